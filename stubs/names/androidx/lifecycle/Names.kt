// Hands on to androidx.lifecycle (lifecycle-livedata, lifecycle-viewmodel's viewModelScope).

package androidx.lifecycle

typealias D_2<T> = MutableLiveData<T>

fun <T> MutableLiveData<T>.h(value: T) = postValue(value)

fun <T> MutableLiveData<T>.g(value: T) = setValue(value)

fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

object V_2 {
    fun j(viewModel: ViewModel) = viewModel.viewModelScope
    /** The profile screen's view model. */
    fun j(screen: alerts.X_2) = (screen as ViewModel).viewModelScope
}

typealias `Lifecycle$Event` = Lifecycle.Event
typealias u_2 = LifecycleOwner
typealias n_2 = Lifecycle

fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)

fun <T> LiveData<T>.d(): T? = value
/** LiveData's private data field, NOT_SET until a value is set. */
val LiveData<*>.e: Any? get() = LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.get(this)
object C_2 {
    val k: Any? = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
}
typealias E_2 = Observer<Any?>
fun Observer<Any?>.a(value: Any?) = onChanged(value)
