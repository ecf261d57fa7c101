/*
 * Immutable description of one authentication attempt, handed to the activity as an intent extra.
 * It is parcelled as a five-string array whose order writeToParcel and the Parcel constructor must
 * keep in step: environment value, SSO code, cookie flag, app id, type marker.
 */
package com.galneno.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth3.AuthEnvironment;
import app.auth3.AuthType;

public class AuthenticationRequest implements Parcelable
{
    public final AuthEnvironment authEnvironment;
    public final String ssoCode;
    public final boolean clearCookies;
    public final String appId;
    public final AuthType authenticationType;

    protected AuthenticationRequest(Parcel in)
    {
        String[] info = new String[5];
        in.readStringArray(info);
        authEnvironment = AuthEnvironment.fromValue(info[0]);
        ssoCode = info[1];
        // The flag is written as "1" or an empty string, so only "1" (in any case) reads back as
        // true.
        clearCookies = (info[2] != null && info[2].equalsIgnoreCase("1"));
        appId = info[3];
        // Only the presence of the fifth entry matters: null means SSO and any string means main,
        // matching the null or "main" written below.
        authenticationType = (info[4] == null ? AuthType.AUTH_TYPE_SSO : AuthType.AUTH_TYPE_MAIN);
    }

    public AuthenticationRequest(AuthEnvironment authEnvironment, String ssoCode, boolean clearCookies, String appId, AuthType type)
    {
        this.authEnvironment = authEnvironment;
        this.ssoCode = ssoCode;
        this.clearCookies = clearCookies;
        this.appId = appId;
        this.authenticationType = type;
    }

    /**
     * Required by Parcelable; getParcelableExtra uses it to rebuild the request.
     */
    public static final Creator<AuthenticationRequest> CREATOR = new Creator<AuthenticationRequest>()
    {
        @Override
        public AuthenticationRequest createFromParcel(Parcel in)
        {
            return new AuthenticationRequest(in);
        }

        @Override
        public AuthenticationRequest[] newArray(int size)
        {
            return new AuthenticationRequest[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        String[] info = new String[5];
        // authEnvironment must be non-null here, since its value is read directly.
        info[0] = authEnvironment.value;
        info[1] = ssoCode;
        info[2] = (clearCookies ? "1" : "");
        info[3] = appId;
        info[4] = (authenticationType == AuthType.AUTH_TYPE_SSO ? null : "main");
        dest.writeStringArray(info);
    }

    @Override
    public String toString()
    {
        return "AuthenticationRequest{" +
            "authenticationEnvironment=" + authEnvironment +
            ", ssoCode='" + ssoCode + '\'' +
            ", clearCookies=" + clearCookies +
            ", appId='" + appId + '\'' +
            ", authenticationType=" + authenticationType +
            '}';
    }
}
