/*
 * Holds one shared INSTANCE that, when invoked with a scope, passes the scope's c and its b.b to
 * DataStoreFactory.linkTo with offset 0f and final argument 6.
 */
package app.review

import W0.f_2
import W0.*
import app.datastore.DataStoreFactory
import kotlin.jvm.internal.Lambda

class BaselineConstraintBlock(arity: Int) : Lambda<Unit>(arity), (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        val parentAnchor = scope.b.b
        DataStoreFactory.linkTo(scope.c, parentAnchor, 0f, 6)
    }

    companion object {
        @JvmField
        val INSTANCE = BaselineConstraintBlock(1)
    }
}
