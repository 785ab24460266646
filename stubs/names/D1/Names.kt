// Hands on to androidx.datastore.core (DataStore 1.1.7): the initializer's updateData and the
// migration step of DataMigrationInitializer.runMigrations, whose lambda the library keeps private.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package D1

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi

typealias l_2 = InitializerApi<Any?>

suspend fun InitializerApi<Any?>.a(transform: suspend (Any?) -> Any?): Any? = updateData(transform)

/** Runs each migration that should run on the data and collects its clean-up into [cleanUps]. */
class h_2(private val migrations: List<*>, private val cleanUps: MutableList<suspend () -> Unit>, private val continuation: Any?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
typealias c0_2 = androidx.datastore.core.State<Any?>
typealias d_2 = androidx.datastore.core.Data<*>
typealias V_2 = androidx.datastore.core.ReadException<*>
typealias T_2 = androidx.datastore.core.Final<*>
/** The in-memory cache's first state. */
object d0_2 {
    val b: androidx.datastore.core.State<Any?> get() = androidx.datastore.core.UnInitialized as androidx.datastore.core.State<Any?>
}
val androidx.datastore.core.State<*>.a: Int get() = this.version
