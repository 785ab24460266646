// Hands on to Play In-App Review (com.google.android.play:review): the review service is reached
// through the context it is created with.
package inappreview

import android.content.Context

fun ReviewService(context: Context): Context = context
