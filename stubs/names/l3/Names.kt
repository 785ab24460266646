// Hands on to emoji2's DefaultEmojiCompatConfig helper for API 19 under the R8 name the decompiled code uses.
package l3

import androidx.emoji2.text.DefaultEmojiCompatConfig

/** The API 19 helper; the kind is R8's and picks nothing more. */
fun h_2(kind: Int): Any = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
