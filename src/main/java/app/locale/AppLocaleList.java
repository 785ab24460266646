/*
 * Wraps a platform LocaleList in a LocaleListWrapper and builds such wrappers from comma-separated
 * language tags. Each piece of the tag string is parsed by LocaleParser, and the resulting Locale
 * array is handed to DefinitionFactory. Equality compares the wrappers, while hashCode and
 * toString read the wrapper's inner list field directly.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
    public static final AppLocaleList EMPTY;
    public final LocaleListWrapper localeList;

    static {
        // EMPTY is built once at class load from a factory call with no locales.
        LocaleList list = DefinitionFactory.create();
        EMPTY = new AppLocaleList(new LocaleListWrapper(list));
    }

    public AppLocaleList(LocaleListWrapper localeListWrapper) {
        this.localeList = localeListWrapper;
    }

    /** Builds a list from comma-separated language tags; null or empty input gives {@link #EMPTY}. */
    public static AppLocaleList fromTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty pieces, so "en,,fr," yields four entries, including
        // two empty strings, and each one goes to the parser.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < split.length; i++) {
            localeArr[i] = LocaleParser.parse(split[i]);
        }
        LocaleList list = DefinitionFactory.create(localeArr);
        return new AppLocaleList(new LocaleListWrapper(list));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppLocaleList) {
            return this.localeList.equals(((AppLocaleList) obj).localeList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.localeList.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.list.toString();
    }
}
