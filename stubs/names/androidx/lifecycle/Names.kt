// Hands on to androidx.lifecycle (lifecycle-livedata).
package androidx.lifecycle

typealias D_2<T> = MutableLiveData<T>

fun <T> MutableLiveData<T>.h(value: T) = postValue(value)

fun <T> MutableLiveData<T>.g(value: T) = setValue(value)
