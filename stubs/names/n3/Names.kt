// Hands on to play-services-base's ListenerHolder.Notifier (com.google.android.gms.common.api.internal) under the
// R8 name the decompiled code uses.
package n3

import com.google.android.gms.common.api.internal.ListenerHolder
import se.callanex.larm.services.MultiRoleDelegate

/** ListenerHolder.Notifier, its notifyListener under the R8 name m; a failed notification is dropped. */
interface i_2 : ListenerHolder.Notifier<MultiRoleDelegate> {
    fun m(listener: MultiRoleDelegate)
    override fun notifyListener(listener: MultiRoleDelegate) = m(listener)
    override fun onNotifyListenerFailed() {}
}
