/*
 * Emits the single NoOpState instance on eventChannel.
 */
package alerts

class RefreshEmitter(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        viewModel.eventChannel.emit(NoOpState.instance)
    }
}
