/*
 * Holds an image's type and media URI and converts them to and from a JSON object string token
 * with Gson. getToken writes only the non-null fields, and createToken reads them back into a new
 * instance. A key that getToken left out comes back as a null field. EMPTY is a shared instance
 * with both fields set to empty strings.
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

public final class ImageModel implements TokenProvider, TokenFactory<ImageModel> {

    @NonNull
    public static final ImageModel EMPTY = new ImageModel("", "");

    @Nullable
    public final String type;

    @Nullable
    public final String mediaUri;

    public ImageModel(@Nullable String type, @Nullable String mediaUri) {
        this.type = type;
        this.mediaUri = mediaUri;
    }

    @Nullable
    @Override
    public ImageModel createToken(@Nullable String token) {
        // A null or empty token yields null, not EMPTY, so callers must handle a null result.
        if (token == null || token.isEmpty()) return null;
        Type mapType = new TypeToken<Map<String, Object>>() {}.getType();
        Map<String, Object> map = new Gson().fromJson(token, mapType);
        // Missing keys become null fields; a token holding only a type key gives a null mediaUri.
        return new ImageModel(
                (String) map.get("type"),
                (String) map.get("mediaUri")
        );
    }

    @NonNull
    @Override
    public String getToken() {
        Map<String, String> map = new HashMap<>();

        // Null fields are left out of the map, so an all-null model produces {}.
        if (type != null) map.put("type", type);
        if (mediaUri != null) map.put("mediaUri", mediaUri);

        return new Gson().toJson(map);
    }

    @NonNull
    @Override
    public String toString() {
        return "ImageModel{" +
                "type='" + type + '\'' +
                ", mediaUri='" + mediaUri + '\'' +
                '}';
    }
}
