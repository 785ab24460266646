// Hands on to android.widget (framework): the text view the TextViewCompat helpers take.
package widget

typealias CompatTextView = android.widget.TextView
