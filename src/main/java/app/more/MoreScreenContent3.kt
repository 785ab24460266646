/*
 * Code 0 draws the fragment's settings list, and code 1 draws an AppScaffold with menus disabled
 * whose content is a code-0 instance. Both skip their body when the changed bits masked with 0xb
 * equal 2 and the composer is skipping.
 */
package app.more

import androidx.compose.runtime.Composer
import app.ui.AppScaffold
import se.callanex.larm.ui.more.MoreFragment

class MoreScreenContent3(
    private val type: Int,
    private val fragment: MoreFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (type == 0) {
            if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                fragment.SettingsList(p1, 8)
            }
        } else {
            if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                AppScaffold(
                    enableMenus = false,
                    content = X.b_2.c(
                        696570045,
                        MoreScreenContent3(0, fragment),
                        p1
                    ),
                    composer = p1,
                    changed = 48
                )
            }
        }
    }
}
