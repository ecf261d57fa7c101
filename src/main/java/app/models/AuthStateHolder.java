package app.models;

import account.AuthToken;
import account.SettingsModel;

public final class AuthStateHolder {
    /**
     * Starting value: IDLE with no user, settings or error.
     */
    public static final AuthStateHolder INITIAL = new AuthStateHolder(AuthState.IDLE, null, null, null);

    public final AuthState state;
    public final t1.f_2<AuthToken> user;
    public final t1.f_2<SettingsModel> userInfo;
    public final t1.f_2<Throwable> error;


    /**
     * Any of user, userInfo and error may be null, as INITIAL shows.
     */
    public AuthStateHolder(AuthState state, AuthToken user, SettingsModel userInfo, Throwable error) {
        this.state = state;
        this.user = t1.f_2.i(user);
        this.userInfo = t1.f_2.i(userInfo);
        this.error = t1.f_2.i(error);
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
