// Hands on to androidx.compose.material3.tokens (material3 1.3.1): the radio button tokens, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package O

import androidx.compose.material3.tokens.RadioButtonTokens

object k_2 {
    val c: Float get() = RadioButtonTokens.IconSize.value
}
