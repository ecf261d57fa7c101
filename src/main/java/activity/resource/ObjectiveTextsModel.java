/*
 * Holds the texts of an objective as plain text, HTML text and a list of per-locale
 * LocalizationModel entries, with value equality and a JSON string token form. getToken stores the
 * two texts directly and first packs the localizations into one string with
 * StringListCodec.joinModels. createToken reverses this, calling StringListCodec.splitModels with
 * LocalizationModel.EMPTY. A shared empty instance is available through getEmpty and through
 * COMPANION.getEmptyModel.
 */
package activity.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.models.TokenFactory;
import app.models.TokenProvider;
import app.serialization.StringListCodec;
import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveTextsModel implements TokenProvider<ObjectiveTextsModel>, TokenFactory<ObjectiveTextsModel> {

    @NonNull
    public final static ObjectiveTextsCompanion COMPANION = new ObjectiveTextsCompanion(null);

    /**
     * Built with an empty text rather than null, so under equals it differs from new
     * ObjectiveTextsModel(), which has all fields null.
     */
    @NonNull
    private static final ObjectiveTextsModel EMPTY = new ObjectiveTextsModel("", null, null);

    @Nullable
    private final String text;

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    private final String htmlText;

    @Nullable
    public final String getHtmlText() {
        return this.htmlText;
    }

    @Nullable
    private final List<LocalizationModel> localizations;

    @Nullable
    public final List<LocalizationModel> getLocalizations() {
        return this.localizations;
    }

    public ObjectiveTextsModel() {
        // Mask 7 sets bits 0, 1 and 2, so all three fields end up null.
        this(null, null, null, 7, null);
    }

    public ObjectiveTextsModel(@Nullable String text, @Nullable String htmlText, @Nullable List<LocalizationModel> localizations) {
        this.text = text;
        this.htmlText = htmlText;
        this.localizations = localizations;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public ObjectiveTextsModel(@Nullable String text, @Nullable String htmlText, @Nullable List localizations, int mask, @Nullable DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : htmlText, (mask & 4) != 0 ? null : localizations);
    }

    @NonNull
    public static final ObjectiveTextsModel getEmpty() {
        return EMPTY;
    }

    @Nullable
    @Override
    public ObjectiveTextsModel createToken(@Nullable String token) {
        // A null or empty token yields null, not the empty model.
        if (token == null || token.length() == 0) return null;
        // Tokens written by getToken hold only string values, and the map is read here as
        // string-to-string on that basis.
        Type mapType = (new ObjectiveTextsTypeToken()).getType();
        Map<String, String> map = new Gson().fromJson(token, mapType);
        String text = map.getOrDefault("text", null);
        String htmlText = map.getOrDefault("htmlText", null);
        // The localizations value is the joined string that getToken wrote; when the key is
        // absent, null is passed on to splitModels.
        List<LocalizationModel> localizations = (List<LocalizationModel>) StringListCodec.splitModels(map.getOrDefault("localizations", null), LocalizationModel.EMPTY);
        return new ObjectiveTextsModel(text, htmlText, localizations);
    }

    @NonNull
    @Override
    public String getToken() {
        Map<String, String> map = new HashMap<>();
        // Each null field is omitted, so an all-null model serialises to {}.
        if (this.text != null)
            map.put("text", this.text);
        if (this.htmlText != null)
            map.put("htmlText", this.htmlText);
        if (this.localizations != null) {
            // The list is flattened to one string so the outer map stays string-to-string;
            // createToken splits it back.
            String localizationsString = StringListCodec.joinModels(this.localizations);
            map.put("localizations", localizationsString);
        }
        String token = (new Gson()).toJson(map);
        return token;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ObjectiveTextsModel)) {
            return false;
        } else {
            ObjectiveTextsModel o = (ObjectiveTextsModel) other;
            if (!Intrinsics.areEqual(this.text, o.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.htmlText, o.htmlText)) {
                return false;
            } else {
                // Lists compare element by element with List.equals, and LocalizationModel does
                // not override equals, so entries match only when they are the same instances.
                return Intrinsics.areEqual(this.localizations, o.localizations);
            }
        }
    }

    @NonNull
    public String toString() {
        return "ObjectiveTextsModel(text=" + this.text + ", htmlText=" + this.htmlText + ", localizations=" + this.localizations + ")";
    }

    public int hashCode() {
        // Uses the same three fields as equals, with null counting as 0; for example, text "a"
        // alone gives 97 * 31 * 31 = 93217.
        int result = this.text != null ? this.text.hashCode() : 0;
        result = result * 31 + (this.htmlText != null ? this.htmlText.hashCode() : 0);
        result = result * 31 + (this.localizations != null ? this.localizations.hashCode() : 0);
        return result;
    }

    /**
     * Stateless holder for the shared empty model; every instance behaves the same.
     */
    public static final class ObjectiveTextsCompanion {

        private ObjectiveTextsCompanion() {
        }

        public ObjectiveTextsCompanion(@Nullable DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NonNull
        public final ObjectiveTextsModel getEmptyModel() {
            // Reads the private EMPTY field directly, so it returns the same instance as getEmpty.
            return ObjectiveTextsModel.EMPTY;
        }
    }
}
