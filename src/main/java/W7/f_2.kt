package W7

import P.composeWith
import androidx.compose.material3.Text

/** The reminder button's label: the reminder [text] ([kind] 4). */
class f_2(private val text: String?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as P.n_2) { Text(text ?: "") }
        return Unit
    }
}
