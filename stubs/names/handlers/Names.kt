// Hands on to DataStore 1.1.7: the write actor's handler of an update that was never delivered (it fails the
// update's answer), a singleton lambda private to DataStoreImpl.
@file:Suppress("UNCHECKED_CAST")

package handlers

object UndeliveredHandler {
    val handler: (Any?, Throwable?) -> Unit
        get() = Class.forName("androidx.datastore.core.DataStoreImpl\$writeActor\$2").getField("INSTANCE").get(null) as (Any?, Throwable?) -> Unit
}
