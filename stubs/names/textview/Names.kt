// Hands on to androidx.core.widget.TextViewCompat (androidx.core): its per-API-level helpers and its wrapper
// of a custom selection action mode callback. TextViewCompat keeps them package-private, so the helpers
// call the framework methods they wrap, and the wrapper passes every call on to the wrapped callback.
package textview

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.view.ActionMode
import android.widget.TextView
import java.util.Locale

object TextViewApi23 {
    fun getBreakStrategy(view: TextView): Int = view.breakStrategy
    fun getHyphenationFrequency(view: TextView): Int = view.hyphenationFrequency
}

object TextViewApi24 {
    fun getDecimalFormatSymbols(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}

object TextViewApi28 {
    fun getTextMetricsParams(view: TextView): PrecomputedText.Params = view.textMetricsParams
    fun getDigitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings
    fun setFirstBaselineToTopHeight(view: TextView, height: Int) { view.firstBaselineToTopHeight = height }
}

class ActionModeCallbackWrapper(val wrappedCallback: ActionMode.Callback, val textView: TextView) : ActionMode.Callback by wrappedCallback
