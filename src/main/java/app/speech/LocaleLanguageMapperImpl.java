/*
 * Maps a Locale to a speech-engine Language by lower-casing its language code and matching it
 * against a fixed table of codes. For a few codes, the country then picks between two regional
 * variants. Any code not in the table falls through to EN_US.
 */
package app.speech;

import com.galneno.speech.RSpeechInterfaces.Language;

import java.util.Locale;

public final class LocaleLanguageMapperImpl implements LocaleLanguageMapper {
    @Override
    public Language mapLocale(Locale locale) {
        // A null locale throws NullPointerException here, before any matching happens.
        String country = locale.getCountry();
        String language = locale.getLanguage();
        // Lower-casing makes the language match case-insensitive. The country checks below are
        // exact and compare only against upper-case codes.
        String lowerLanguage = language.toLowerCase();
        // Switching on hashCode narrows the search to one case quickly. Each case constant is the
        // String.hashCode of the code that case then tests; for example, "ar" gives 97*31+114 =
        // 3121. The equals check is still required because other strings can share a hash, and a
        // hash hit without an equals match breaks out to the EN_US default.
        switch (lowerLanguage.hashCode()) {
            case 3121:
                if (lowerLanguage.equals("ar")) {
                    // Only country IQ selects AR_IQ; an Arabic locale with any other country, or
                    // with no country, gets AR.
                    return !"IQ".equals(country) ? Language.AR : Language.AR_IQ;
                }
                break;
            case 3178:
                if (lowerLanguage.equals("cm")) {
                    return Language.CM_US;
                }
                break;
            case 3190:
                if (lowerLanguage.equals("cy")) {
                    return Language.CY_GB;
                }
                break;
            case 3197:
                if (lowerLanguage.equals("da")) {
                    return Language.DA_DK;
                }
                break;
            case 3201:
                if (lowerLanguage.equals("de")) {
                    return Language.DE_DE;
                }
                break;
            case 3239:
                if (lowerLanguage.equals("el")) {
                    return Language.EL_GR;
                }
                break;
            case 3241:
                if (lowerLanguage.equals("en")) {
                    // en with country GB gives EN_GB, while en_US, en_AU or a bare en all give
                    // EN_US.
                    return !"GB".equals(country) ? Language.EN_US : Language.EN_GB;
                }
                break;
            case 3246:
                if (lowerLanguage.equals("es")) {
                    // Here the fallback is the regional form: only country ES gives ES_ES, so
                    // es_MX or a bare es gives ES_419.
                    return !"ES".equals(country) ? Language.ES_419 : Language.ES_ES;
                }
                break;
            case 3259:
                if (lowerLanguage.equals("fa")) {
                    // Only IR gives FA_IR; every other Persian locale, including one with an empty
                    // country, gets FA_AF.
                    return !"IR".equals(country) ? Language.FA_AF : Language.FA_IR;
                }
                break;
            case 3276:
                if (lowerLanguage.equals("fr")) {
                    return Language.FR_FR;
                }
                break;
            case 3290:
                if (lowerLanguage.equals("ga")) {
                    return Language.GA_IE;
                }
                break;
            case 3325:
                if (lowerLanguage.equals("he")) {
                    return Language.HE_IL;
                }
                break;
            case 3329:
                if (lowerLanguage.equals("hi")) {
                    return Language.HI_IN;
                }
                break;
            case 3355:
                if (lowerLanguage.equals("id")) {
                    return Language.ID_ID;
                }
                break;
            case 3362:
                if (lowerLanguage.equals("ik")) {
                    // Only country CO selects IK_CO; any other country gets IK_NS.
                    return !"CO".equals(country) ? Language.IK_NS : Language.IK_CO;
                }
                break;
            case 3371:
                if (lowerLanguage.equals("it")) {
                    return Language.IT_IT;
                }
                break;
            case 3383:
                if (lowerLanguage.equals("ja")) {
                    return Language.JA_JP;
                }
                break;
            case 3428:
                if (lowerLanguage.equals("ko")) {
                    return Language.KO_KR;
                }
                break;
            case 3445:
                if (lowerLanguage.equals("la")) {
                    return Language.LA;
                }
                break;
            case 3476:
                if (lowerLanguage.equals("ma")) {
                    return Language.MA;
                }
                break;
            case 3518:
                if (lowerLanguage.equals("nl")) {
                    return Language.NL_NL;
                }
                break;
            case 3528:
                if (lowerLanguage.equals("nv")) {
                    return Language.NV;
                }
                break;
            case 3580:
                if (lowerLanguage.equals("pl")) {
                    return Language.PL_PL;
                }
                break;
            case 3587:
                if (lowerLanguage.equals("ps")) {
                    return Language.PS_AF;
                }
                break;
            case 3588:
                if (lowerLanguage.equals("pt")) {
                    // The country is not consulted here, so pt_PT maps to PT_BR as well.
                    return Language.PT_BR;
                }
                break;
            case 3683:
                if (lowerLanguage.equals("sv")) {
                    return Language.SV_SE;
                }
                break;
            case 3684:
                if (lowerLanguage.equals("sw")) {
                    return Language.SW_TZ;
                }
                break;
            case 3700:
                if (lowerLanguage.equals("th")) {
                    return Language.TH_TH;
                }
                break;
            case 3704:
                if (lowerLanguage.equals("tl")) {
                    return Language.TL_PH;
                }
                break;
            case 3710:
                if (lowerLanguage.equals("tr")) {
                    return Language.TR_TR;
                }
                break;
            case 3737:
                if (lowerLanguage.equals("un")) {
                    return Language.UN_UN;
                }
                break;
            case 3741:
                if (lowerLanguage.equals("ur")) {
                    return Language.UR_PK;
                }
                break;
            case 3763:
                if (lowerLanguage.equals("vi")) {
                    return Language.VI_VN;
                }
                break;
            case 3886:
                if (lowerLanguage.equals("zh")) {
                    // zh maps to ZH_CN whatever the country, so zh_TW gets the same value.
                    return Language.ZH_CN;
                }
                break;
            case 98493:
                // Three-letter codes hash to larger numbers: "cic" gives 99*961+105*31+99 = 98493.
                if (lowerLanguage.equals("cic")) {
                    return Language.CIC_US;
                }
                break;
            case 107520:
                if (lowerLanguage.equals("lui")) {
                    return Language.LUI;
                }
                break;
            case 110062:
                if (lowerLanguage.equals("oji")) {
                    return Language.OJI;
                }
                break;
            default:
                break;
        }

        // Reached for any code missing from the table, such as "xx" or an empty language, and
        // after a hash match whose equals check fails.
        return Language.EN_US;
    }
}
