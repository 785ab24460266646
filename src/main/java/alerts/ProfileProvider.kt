/*
 * Supplies a value chosen by switchingField. A value of 0 resolves a PermissionManager from the
 * fragment's Koin scope with no qualifier or parameters, and any other value returns the fragment
 * itself.
 */
package alerts

import app.alarm.ui.PermissionManager
import org.koin.android.ext.android.getKoinScope
import se.callanex.larm.profile.ui.ProfileFragment

internal class ProfileProvider(
    private val switchingField: Int,
    private val configField: ProfileFragment
) : Function0<Any> {
    override fun invoke(): Any = when (switchingField) {
        0 -> configField.getKoinScope().get<PermissionManager>(PermissionManager::class, null, null)
        else -> configField
    }
}
