/*
 * Immutable record of one login's tokens, their expiry time and the user id. Gson maps each field
 * to the JSON key of the same name. isExpired checks the stored expiry against a clock value the
 * caller passes in.
 */
package account;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

public final class AuthToken implements Serializable {
    /**
     * Its expiry is the time the class loads, so isExpired reports true for any later clock
     * reading.
     */
    public static final AuthToken UNAUTHORIZED = new AuthToken("", "", new Date(), "", "", "unauthorized");
    @SerializedName("accessToken")
    public final String accessToken;
    @SerializedName("refreshToken")
    public final String refreshToken;
    @SerializedName("expires")
    public final Date expires;
    @SerializedName("uepAccessToken")
    public final String uepAccessToken;
    @SerializedName("rsaToken")
    public final String rsaToken;
    @SerializedName("userId")
    public final String userId;

    public AuthToken(String accessToken, String refreshToken, Date expires, String uepAccessToken, String rsaToken, String userId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expires = expires;
        this.uepAccessToken = uepAccessToken;
        this.rsaToken = rsaToken;
        this.userId = userId;
    }

    /**
     * now is in epoch milliseconds, the same unit as Date.getTime. A token that expires exactly at
     * now is not yet expired: expires 1000 and now 1000 gives false. A null expires throws
     * NullPointerException.
     */
    public boolean isExpired(long now) {
        boolean expired = false;
        if (this.expires.getTime() - now < 0) {
            expired = true;
        }
        return expired;
    }
}
