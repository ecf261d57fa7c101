/*
 * Keeps a java.util.Locale together with its language-country tag string, built from either one.
 * Both fields are fixed at construction, and the class is Serializable.
 */
package activity.resource;

import androidx.annotation.NonNull;
import kotlin.text.StringsKt;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public final class LocaleModel implements Serializable {

    @NonNull
    private final String localeString;

    @NonNull
    private final Locale locale;

    public LocaleModel(@NonNull Locale locale) {
        this.locale = locale;
        // For example, English with country US gives "en-US", while a locale with no country gives
        // just "en".
        this.localeString = !this.locale.getCountry().isEmpty()
                ? this.locale.getLanguage() + "-" + this.locale.getCountry()
                : this.locale.getLanguage();
    }

    public LocaleModel(@NonNull String localeString) {
        // The string is kept exactly as given, so getLocaleString returns the caller's text even
        // where the Locale constructor normalises case.
        this.localeString = localeString;
        this.locale = parseLocale(localeString);
    }

    // "language-country" gives a locale with a country, anything else a language-only locale.
    @NonNull
    private final Locale parseLocale(String string) {
        if (StringsKt.contains(string, "-", false)) {
            List<String> segments = StringsKt.split(string, new String[]{"-"}, false, 0);
            return new Locale(segments.get(0), segments.get(1));
        } else {
            return new Locale(string);
        }
    }

    @NonNull
    public final Locale getLocale() {
        return this.locale;
    }

    @NonNull
    public final String getLocaleString() {
        return this.localeString;
    }
}
