/*
 * Wraps Material 3 OutlinedTextField and passes value and onValueChange straight through, so the
 * caller holds the text and must feed each change back as value.
 */
package inputs

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text field showing [placeholder] while empty. */
@Composable
fun InputField(modifier: Modifier, value: String, onValueChange: (String) -> Unit, placeholder: String) {
    OutlinedTextField(value, onValueChange, modifier, placeholder = { Text(placeholder) })
}
