/*
 * Combines an AuthToken, a UserAccount and an optional profile into one session object. Gson reads
 * the first two under the keys accessDto and accountDto.
 */
package account;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class UserSession implements Serializable {
    /**
     * Its profile is null, so hasProfile returns false.
     */
    public static final UserSession EMPTY = new UserSession(AuthToken.UNAUTHORIZED, UserAccount.EMPTY, null);
    @SerializedName("accessDto")
    public final AuthToken access;
    @SerializedName("accountDto")
    public final UserAccount account;
    public final SettingsModel profile;
    /**
     * Transient, so serialization skips it. A restored session reads false until setLoggedIn is
     * called.
     */
    public transient boolean loggedIn;

    public UserSession(AuthToken authToken, UserAccount userAccount, SettingsModel profile) {
        this.access = authToken;
        this.account = userAccount;
        this.profile = profile;
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    public boolean hasProfile() {
        return this.profile != null;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
