/*
 * Builds the Intent that launches AuthenticationActivity, packing every option into one
 * AuthenticationRequest extra under the key "request", and exposes environment lookup by value.
 */
package app.auth3;

import android.content.Context;
import android.content.Intent;

import com.galneno.auth.AuthenticationActivity;
import com.galneno.auth.AuthenticationRequest;

public final class AuthIntentFactory {

    public static final Intent createIntent(Context context, AuthEnvironment ase, String appId,
                                            String disableSSOForDomainName, boolean clearCookies, AuthType authType) {

        Intent intent = new Intent(context, AuthenticationActivity.class);

        // The request constructor takes clearCookies before disableSSOForDomainName, the reverse
        // of this method's parameter order, so keep them aligned when editing.
        intent.putExtra("request",
                        new AuthenticationRequest(
                                ase,
                                appId,
                                clearCookies,
                                disableSSOForDomainName,
                                authType
                        )
        );

        return intent;
    }

    /**
     * Returns null for unknown names, as AuthEnvironment.fromValue does.
     */
    public static final AuthEnvironment toEnvironment(String name) {
        return AuthEnvironment.fromValue(name);
    }

}
