package f8

import kotlinx.coroutines.CoroutineScope

/** Copies [selected] into the [selection] state whenever the effect runs. */
class c_2(private val selected: String?, private val selection: P.Y0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selection.value = selected
    }
}
