/*
 * Draws the login method dropdown as a composable lambda taking scope, composer and change flags,
 * of which only the composer is used. expanded and selection are state holders owned by the
 * caller. The menu reads expanded for its visibility and writes false back to it on dismiss or on
 * any choice.
 */
package f8

import P.composeWith
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import se.callanex.larm.R

/**
 * The login method menu: Mobile BankID and each municipality. Choosing one sets [selection]
 * ("mobilebankid" for BankID) and closes the menu.
 */
class e_2(private val expanded: P.Y0_2, private val municipalities: List<String>, private val selection: P.Y0_2) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as P.n_2) {
            // expanded.value must hold a Boolean; anything else, null included, fails the cast.
            DropdownMenu(expanded = expanded.value as Boolean, onDismissRequest = { expanded.value = false }) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.login_method_bankid)) },
                    onClick = {
                        selection.value = "mobilebankid"
                        expanded.value = false
                    },
                )
                // Municipalities follow BankID in list order. An empty list leaves BankID alone,
                // and duplicate names give separate items that set the same selection.
                for (municipality in municipalities) {
                    DropdownMenuItem(
                        text = { Text(municipality) },
                        onClick = {
                            selection.value = municipality
                            expanded.value = false
                        },
                    )
                }
            }
        }
        // The function type needs a return value, and Unit carries no result.
        return Unit
    }
}
