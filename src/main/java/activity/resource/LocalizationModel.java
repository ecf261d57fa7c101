/*
 * Holds one locale's version of a text, as plain and HTML strings, and converts it to and from a
 * flat JSON string token with Gson. getToken writes only the non-null fields, and createToken
 * reads them back, so absent keys become null fields. EMPTY is a shared instance with an empty
 * locale and no texts.
 */
package activity.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.models.TokenFactory;
import app.models.TokenProvider;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class LocalizationModel implements TokenProvider, TokenFactory<LocalizationModel> {

    @NonNull
    public static final LocalizationModel EMPTY = new LocalizationModel("", null, null);

    @Nullable
    public final String locale;

    @Nullable
    public final String text;

    @Nullable
    public final String htmlText;

    public LocalizationModel(@Nullable String locale, @Nullable String text, @Nullable String htmlText) {
        this.locale = locale;
        this.text = text;
        this.htmlText = htmlText;
    }

    @Nullable
    @Override
    public LocalizationModel createToken(@Nullable String token) {
        // A null or empty token gives null, not EMPTY, so callers must handle a null result.
        if (token == null || token.isEmpty()) return null;
        Type mapType = new TypeToken<Map<String, Object>>() {}.getType();
        Map<String, String> map = new Gson().fromJson(token, mapType);
        // getOrDefault with a null default behaves like get; a token holding only a locale gives
        // null for both texts.
        return new LocalizationModel(
                map.get("locale"),
                map.getOrDefault("text", null),
                map.getOrDefault("htmlText", null)
        );
    }

    @NonNull
    @Override
    public String getToken() {
        Map<String, String> map = new HashMap<>();

        // Skipping nulls lets createToken restore them as null; EMPTY, for example, serialises to
        // a single locale entry.
        if (locale != null) map.put("locale", locale);
        if (text != null) map.put("text", text);
        if (htmlText != null) map.put("htmlText", htmlText);

        return new Gson().toJson(map);
    }

    @NonNull
    @Override
    public String toString() {
        return "LocalizationModel{" + "locale='" + locale + '\'' +
                ", text='" + text + '\'' +
                ", htmlText='" + htmlText + '\'' +
                '}';
    }
}
