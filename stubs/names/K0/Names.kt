// Hands on to androidx.compose.ui.text.intl (Compose 1.7.6): LocaleList.current.
package K0

import androidx.compose.ui.text.intl.LocaleList

object c_2 {
    val a: LocaleList.Companion = LocaleList.Companion
}

fun LocaleList.Companion.o(): LocaleList = current
