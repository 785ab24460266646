// Hands on to android.os.LocaleList and java.util.Locale (Android) under the names the decompiled code uses.
package app.locale

import android.os.LocaleList
import java.util.Locale

object DefinitionFactory {
    @JvmStatic
    fun create(vararg locales: Locale): LocaleList = LocaleList(*locales)
}

object LocaleParser {
    /** The locale of a language tag such as "sv" or "en-US". */
    @JvmStatic
    fun parse(tag: String): Locale = Locale.forLanguageTag(tag)
}

/** A LocaleList, equal to another wrapping an equal list. */
class LocaleListWrapper(@JvmField val list: LocaleList) {
    override fun equals(other: Any?) = other is LocaleListWrapper && list == other.list
    override fun hashCode() = list.hashCode()
}
