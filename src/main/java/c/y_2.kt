package c

import kotlin.jvm.internal.FunctionReferenceImpl

/** A function reference without arguments on [receiver]; [kind] 4 is ProfileViewModel.cancelReminder. */
class y_2(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as alerts.X_2).cancelReminder()
        return Unit
    }
}
