// Hands on to emoji2's DefaultEmojiCompatConfig helper for API 28 under the R8 name the decompiled code uses.
package k4

import androidx.emoji2.text.DefaultEmojiCompatConfig

/** The API 28 helper; the kind is R8's and picks nothing more. */
fun e_2(kind: Int): Any = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
