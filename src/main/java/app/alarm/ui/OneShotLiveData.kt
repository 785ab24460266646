/*
 * OneShotLiveData hands each setValue to only one observer callback. setValue raises the pending
 * flag before delegating. observe wraps every observer in a case-0 StateActionHandler, which
 * forwards a value only when it can clear that flag.
 */
package app.alarm.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.navigation.LambdaObserver
import java.util.concurrent.atomic.AtomicBoolean

class OneShotLiveData<T> : androidx.lifecycle.D_2<T>() {

    @JvmField
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val handler = StateActionHandler(this, 0, observer)
        super.observe(owner, LambdaObserver(5, handler))
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
