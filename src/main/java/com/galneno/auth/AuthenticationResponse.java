/*
 * Mutable result of a successful sign-in, filled through setters while authentication runs and
 * handed back to the caller as a parcelled extra. It travels as a five-string array of SSO code,
 * token, email, user id and environment value; writeToParcel and the Parcel constructor must keep
 * that order, which differs from the order the fields are declared in.
 */
package com.galneno.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth3.AuthEnvironment;

public class AuthenticationResponse implements Parcelable
{
    private String ssoCode;
    private String email;
    private String token;
    private String userId;
    private AuthEnvironment authenticationEnvironment;

    /**
     * Starts with all fields null; the SSO view creates one up front and fills it as the flow
     * reaches each step.
     */
    public AuthenticationResponse()
    {

    }

    protected AuthenticationResponse(Parcel in)
    {
        String[] info = new String[5];
        in.readStringArray(info);
        ssoCode = info[0];
        token = info[1];
        email = info[2];
        userId = info[3];
        // Index 4 is null when the environment was never set, since writeToParcel writes null for
        // it in that case.
        authenticationEnvironment = AuthEnvironment.fromValue(info[4]);
    }

    public String getEmail()
    {
        return email;
    }

    public String getSsoCode()
    {
        return ssoCode;
    }

    public String getToken()
    {
        return token;
    }

    public void setAuthenticationEnvironment(AuthEnvironment environment)
    {
        this.authenticationEnvironment = environment;
    }

    public static final Creator<AuthenticationResponse> CREATOR = new Creator<AuthenticationResponse>()
    {
        @Override
        public AuthenticationResponse createFromParcel(Parcel in)
        {
            return new AuthenticationResponse(in);
        }

        @Override
        public AuthenticationResponse[] newArray(int size)
        {
            return new AuthenticationResponse[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setSsoCode(String ssoCode)
    {
        this.ssoCode = ssoCode;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    @Override
    public String toString()
    {
        return "AuthenticationResponse{" +
            "ssoCode='" + ssoCode + '\'' +
            ", email='" + email + '\'' +
            ", token='" + token + '\'' +
            ", userId='" + userId + '\'' +
            ", authenticationEnvironment=" + authenticationEnvironment +
            '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        String[] info = new String[5];
        info[0] = ssoCode;
        info[1] = token;
        info[2] = email;
        info[3] = userId;
        // Null-checked, unlike in the request, because the default constructor leaves the
        // environment unset until setAuthenticationEnvironment is called.
        info[4] = (authenticationEnvironment == null ? null : authenticationEnvironment.value);
        dest.writeStringArray(info);
    }
}
