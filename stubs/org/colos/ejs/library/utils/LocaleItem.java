package org.colos.ejs.library.utils;

import java.util.Locale;

/**
 * Stand-in for the library's LocaleItem: a locale known by a name such as es or en_US.
 */
public class LocaleItem {

    private final Locale locale;

    private LocaleItem(Locale locale) {
        this.locale = locale;
    }

    public static LocaleItem getLocaleItem(String name) {
        return new LocaleItem(Locale.forLanguageTag(name.replace('_', '-')));
    }

    public Locale getLocale() {
        return locale;
    }
}
