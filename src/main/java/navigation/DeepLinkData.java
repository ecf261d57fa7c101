/*
 * Immutable value holding the path, user id, user name, auth token, sso code and namespace parsed
 * from a deep link, with value-based equality, hashing and a text form.
 */
package navigation;

import java.util.Objects;

/**
 * Data read from a deep link.
 */
public final class DeepLinkData {

    private final String path;

    private final String userId;

    private final String userName;

    private final String authToken;

    private final String namespace;

    private final String ssoCode;

    /**
     * Takes ssoCode before namespace, the reverse of the field order, so callers must pass the two
     * in this order.
     */
    public DeepLinkData(String path, String userId, String userName, String authToken, String ssoCode, String namespace) {
        this.path = path;
        this.userId = userId;
        this.userName = userName;
        this.authToken = authToken;
        this.namespace = namespace;
        this.ssoCode = ssoCode;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    /**
     * Identical references are equal at once. Otherwise all six fields must match, and
     * Objects.equals treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DeepLinkData)) {
                return false;
            }
            DeepLinkData deepLinkData = (DeepLinkData) other;
            if (!Objects.equals(this.path, deepLinkData.path) || !Objects.equals(this.userId, deepLinkData.userId) || !Objects.equals(this.userName, deepLinkData.userName) || !Objects.equals(this.authToken, deepLinkData.authToken) || !Objects.equals(this.namespace, deepLinkData.namespace) || !Objects.equals(this.ssoCode, deepLinkData.ssoCode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the fields with a 31 multiplier in declaration order. path, userId, userName and
     * authToken are dereferenced and so must be non-null, while a null namespace or ssoCode
     * contributes 0.
     */
    public int hashCode() {
        int iHashCode = ((((((this.path.hashCode() * 31) + this.userId.hashCode()) * 31) + this.userName.hashCode()) * 31) + this.authToken.hashCode()) * 31;
        String str = this.namespace;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ssoCode;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Lists the fields in declaration order, printing null values as null.
     */
    public String toString() {
        return "DeepLinkData(path=" + this.path + ", userId=" + this.userId + ", userName=" + this.userName + ", authToken=" + this.authToken + ", namespace=" + this.namespace + ", ssoCode=" + this.ssoCode + ")";
    }
}
