/*
 * Gson model of the authentication response, filled by reflection through the SerializedName keys;
 * there are no setters. Keys absent from the JSON leave fields null, or 0 for expires_in.
 * AuthenticationApiMapperImpl reads the tokens, ids, ego user and products from it. A debug
 * factory builds a fixed response without a server.
 */
package com.galneno.data.authentication.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A POJO representing an object returned by response of Gaia's authentication endpoint.
 */
public final class AuthenticationResponseData {
    @SerializedName("access_token")
    private String access_token;
    @SerializedName("client_id")
    private String client_id;
    @SerializedName("egoUser")
    private EgoUserResponseData egoUserResponseData;
    @SerializedName("email")
    private String email;
    /**
     * Token lifetime in seconds; the mapper multiplies it by 1000, so a missing value gives an
     * expiry equal to the mapping time.
     */
    @SerializedName("expires_in")
    private long expires_in;
    @SerializedName("organizationId")
    private String organizationId;
    @SerializedName("permissions")
    private List<String> permissions;

    /**
     * Product rights consulted by the mapper; null is treated by mapUserType as having no rights.
     */
    @SerializedName("products")
    private ProductsResponseData productsResponseData;

    @SerializedName("refresh_token")
    private String refresh_token;
    @SerializedName("roles")
    private List<String> roles;
    @SerializedName("rsa_media_server_address")
    private String rsa_media_server_address;
    @SerializedName("rsa_roles")
    private List<String> rsa_roles;
    @SerializedName("rsa_token")
    private String rsa_token;
    @SerializedName("token_type")
    private String token_type;
    @SerializedName("uep_access_token")
    private String uep_access_token;
    /**
     * Passed by the mapper to both the AuthToken and the UserAccount.
     */
    @SerializedName("userId")
    private String userId;

    /**
     * Returns a fake auth response for debugging purposes.
     *
     * @return a response with placeholder tokens and a fake ego user
     */
    public static AuthenticationResponseData getDebugAuthenticationResponse() {
        // Only the fields set below are filled; products, client id and the rest stay null.
        final AuthenticationResponseData authenticationResponseData = new AuthenticationResponseData();
        authenticationResponseData.access_token = "access_token";
        authenticationResponseData.refresh_token = "refresh_token";
        authenticationResponseData.token_type = "TOKEN_TYPE";
        authenticationResponseData.uep_access_token = "uep_access_token";
        authenticationResponseData.email = "email";
        authenticationResponseData.userId = "debugUserId";
        authenticationResponseData.egoUserResponseData = EgoUserResponseData.getDebugEgoUser();
        // 3600 seconds, which the mapper turns into a one-hour expiry.
        authenticationResponseData.expires_in = 3600l;
        return authenticationResponseData;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getClient_id() {
        return client_id;
    }

    public EgoUserResponseData getEgoUserResponseData() {
        return egoUserResponseData;
    }

    public String getEmail() {
        return email;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public ProductsResponseData getProductsResponseData() {
        return productsResponseData;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getRsa_media_server_address() {
        return rsa_media_server_address;
    }

    public List<String> getRsa_roles() {
        return rsa_roles;
    }

    public String getRsa_token() {
        return rsa_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUep_access_token() {
        return uep_access_token;
    }

    public String getUserId() {
        return userId;
    }
}
