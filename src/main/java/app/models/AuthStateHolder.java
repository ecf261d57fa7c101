/*
 * Immutable snapshot of authentication progress: an AuthState plus optional token, settings and
 * error, where any null constructor argument becomes an empty Optional.
 */
package app.models;

import account.AuthToken;
import account.SettingsModel;
import com.annimon.stream.Optional;

public final class AuthStateHolder {
    /**
     * Starting value of IDLE with no token, settings or error, because all three null arguments
     * are wrapped as empty Optionals.
     */
    public static final AuthStateHolder INITIAL = new AuthStateHolder(AuthState.IDLE, null, null, null);

    public final AuthState state;
    public final Optional<AuthToken> user;
    public final Optional<SettingsModel> userInfo;
    public final Optional<Throwable> error;


    public AuthStateHolder(AuthState state, AuthToken user, SettingsModel userInfo, Throwable error) {
        this.state = state;
        this.user = Optional.ofNullable(user);
        this.userInfo = Optional.ofNullable(userInfo);
        this.error = Optional.ofNullable(error);
    }

    public enum AuthState {
        IDLE,
        IN_PROGRESS,
        AUTHENTICATED,
        ERROR,
        EXPIRED,
        FORCE_SSO,
        FORCE_END
    }
}
