// Hands on to androidx.emoji2.text.DefaultEmojiCompatConfig's signature helper (emoji2 1.3).
package s5

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

typealias b_2 = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper

/** The helper for API levels below 28. */
fun b_2(kind: Int): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()

fun DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper.p(packageManager: PackageManager, packageName: String): Array<Signature> =
    getSigningSignatures(packageManager, packageName)
