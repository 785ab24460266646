// Hands on to androidx.navigation.NavArgument (Navigation 2.9): nullability and default-value flags.
package V1

import androidx.navigation.NavArgument

typealias i_2 = NavArgument

val NavArgument.b: Boolean get() = isNullable
val NavArgument.c: Boolean get() = isDefaultValuePresent
