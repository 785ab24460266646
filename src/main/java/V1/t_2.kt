package V1

import a0.sendNotifications
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Calls [action]; [kind] 22 to 25 wrap a card click and the three buttons of the need-position dialog, 27 a group's action, 6 an observer's notifications. */
class t_2(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    /** Sends [observer]'s pending notifications. */
    constructor(kind: Int, observer: SnapshotStateObserver) : this(kind, { observer.sendNotifications() })

    override fun invoke() = action()
}
