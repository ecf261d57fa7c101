/*
 * Contract for choosing the speech engine's Language value for a given Locale.
 */
package app.speech;

import com.galneno.speech.RSpeechInterfaces;

import java.util.Locale;

public interface LocaleLanguageMapper {
    RSpeechInterfaces.Language mapLocale(Locale locale);
}
