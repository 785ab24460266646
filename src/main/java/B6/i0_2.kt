/*
 * Calls alertGroupSwitchClicked on the bound receiver, cast to alerts.X_2, with the argument cast
 * to an alert group. The FunctionReferenceImpl superclass keeps the receiver, name, signature and
 * flags.
 */
package B6

import kotlin.jvm.internal.FunctionReferenceImpl

/** A one-argument function reference on [receiver]; [kind] 5 is ProfileViewModel.alertGroupSwitchClicked. */
class i0_2(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (boundReceiver as alerts.X_2).alertGroupSwitchClicked(value as J7.a_2)
        return Unit
    }
}
