/*
 * Converts lists to and from single strings. Token models are joined with '|' and rebuilt through
 * a TokenFactory, while string lists round-trip as JSON through Gson. Each public method returns
 * null for a null input.
 */
package app.serialization;

import app.models.TokenFactory;
import app.models.TokenProvider;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.annimon.stream.Stream;

public final class StringListCodec {
    // Entries are separated by '|'; JSON-like entries starting with '{' are split only between '}' and '{'.
    public static final List<? extends TokenProvider> splitModels(String str, TokenFactory tokenFactory) {
        if (str == null) {
            return null;
        }
        // In the plain form, a '|' with a space on either side does not separate entries, so "a|b
        // c | d" gives "a" and "b c | d". Any entries for which the factory returns null are
        // dropped.
        return Stream.of(str.split(str.startsWith("{") ? "(?<![^}])\\|(?![^{])" : "(?<! )\\|(?! )")).map(part -> createModel(tokenFactory, part)).filter(model -> isNotNull(model)).collect(com.annimon.stream.Collectors.toList());
    }

    public static final List<String> fromJsonStrings(String str) {
        if (str == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic List<String> type, so Gson can build
        // a list of strings.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return (List) new Gson().fromJson(str, type);
    }

    private static final TokenProvider createModel(TokenFactory tokenFactory, String str) {
        return tokenFactory.createToken(str);
    }

    private static final boolean isNotNull(TokenProvider tokenProvider) {
        return tokenProvider != null;
    }

    public static final String joinModels(List<? extends TokenProvider> list) {
        if (list == null) {
            return null;
        }
        // Each model contributes the value of its getToken, with a bare '|' between models and
        // none at the ends.
        return Stream.of(list).map(TokenProvider::getToken).collect(com.annimon.stream.Collectors.joining("|"));
    }

    public static final String toJson(List<String> list) {
        if (list == null) {
            return null;
        }
        return new Gson().toJson(list);
    }
}
