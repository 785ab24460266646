/*
 * Links the given scope's c to the c of the stored g_2 through DataStoreFactory.linkTo, with the
 * offset chosen by fallbackLaunch each time the block is invoked.
 */
package app.review

import W0.f_2
import W0.g_2
import W0.*
import app.datastore.DataStoreFactory
import kotlin.jvm.internal.Lambda

class ConstraintBlock(val constraintManageArrayArr: g_2, val fallbackLaunch: Int) : Lambda<Unit>(1), (f_2) -> Unit {
    override fun invoke(scope: f_2) {
        val i = this.fallbackLaunch
        // Values 0 and 1 both pass 4f and every other value passes 46f; for example ReviewContent
        // builds this with 2, which gives 46f.
        if (i == 0) {
            DataStoreFactory.linkTo(scope.c, this.constraintManageArrayArr.c, 4f, 4)
        } else if (i == 1) {
            DataStoreFactory.linkTo(scope.c, this.constraintManageArrayArr.c, 4f, 4)
        } else {
            DataStoreFactory.linkTo(scope.c, this.constraintManageArrayArr.c, 46f, 4)
        }
    }
}
