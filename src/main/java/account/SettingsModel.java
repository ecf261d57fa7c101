package account;

import java.io.Serializable;

/**
 * SSO sign-in info kept with a session: field a is the token sent after the bearer prefix when the
 * SSO info is validated.
 */
public final class SettingsModel implements Serializable {
    public final String a;

    public SettingsModel(String a) {
        this.a = a;
    }
}
