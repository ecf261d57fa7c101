package app.speech;

import static org.junit.Assert.assertEquals;

import com.galneno.speech.RSpeechInterfaces.Language;

import java.util.Locale;

import org.junit.Test;

/** The speech model's language comes from the learning language's locale; the country picks a regional model. */
public class LocaleLanguageMapperImplTest {

    private final LocaleLanguageMapperImpl mapper = new LocaleLanguageMapperImpl();

    @Test
    public void theCountryPicksTheRegionalModel() {
        assertEquals(Language.EN_GB, mapper.mapLocale(new Locale("en", "GB")));
        assertEquals(Language.EN_US, mapper.mapLocale(new Locale("en", "CA")));
        assertEquals(Language.ES_419, mapper.mapLocale(new Locale("es", "MX")));
        assertEquals(Language.CIC_US, mapper.mapLocale(new Locale("cic")));
    }
}
