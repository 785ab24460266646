// Hands on to Play In-App Review (com.google.android.play:review): ReviewManagerFactory.create.
package review

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

fun ReviewClient(service: Context): ReviewManager = ReviewManagerFactory.create(service)
