// Hands on to androidx.emoji2.text (emoji2 1.3): the API 28 signature helper and the font-request
// emoji config built from a context and a font request.
package J1

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig

typealias t_2 = FontRequestEmojiCompatConfig

/** The signature helper for API 28 and up. */
fun c_2(kind: Int): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()

/** What the font-request metadata loader is made from. */
class s_2(val context: Context, val request: FontRequest)

fun t_2(loader: s_2): FontRequestEmojiCompatConfig = FontRequestEmojiCompatConfig(loader.context, loader.request)
