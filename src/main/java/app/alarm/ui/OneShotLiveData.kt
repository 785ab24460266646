package app.alarm.ui

import androidx.lifecycle.E_2
import java.util.concurrent.atomic.AtomicBoolean
import lambdas.ObserverLambda

class OneShotLiveData : androidx.lifecycle.D_2() {

    @JvmField
    val pending = AtomicBoolean(false)

    /**
     * Each observer is wrapped so that it shares the one-shot flag.
     */
    override fun e(owner: androidx.lifecycle.u_2, observer: E_2?) {
        val handler = StateActionHandler(this, 0, observer)
        super.e(owner, ObserverLambda(handler, 5))
    }

    override fun g(value: Any?) {
        // The flag must be set before dispatching, or observers would find it false and drop the
        // value.
        pending.set(true)
        super.g(value)
    }
}
