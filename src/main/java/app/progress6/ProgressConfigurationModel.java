/*
 * Immutable settings bundle holding a user id, access token, server URL, user agent and a
 * clearDbOnInit flag. The four strings are required. The flag can be left to its default false
 * through the mask constructor. Equality and hashing cover all five values, so any change to the
 * token or URL produces an unequal configuration.
 */
package app.progress6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressConfigurationModel {
   private final String userId;
   private final String accessToken;
   private final String progressServerUrl;
   private final String userAgent;
   private final boolean clearDbOnInit;
   public static final ProgressConfigurationModel.Companion Companion = new ProgressConfigurationModel.Companion((DefaultConstructorMarker)null);

   /**
    * All four strings must be non-null; their content, such as URL format, is not checked here.
    */
   public ProgressConfigurationModel(String userId, String accessToken, String progressServerUrl, String userAgent, boolean clearDbOnInit) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(progressServerUrl, "progressServerUrl");
      Intrinsics.checkNotNullParameter(userAgent, "userAgent");
      this.userId = userId;
      this.accessToken = accessToken;
      this.progressServerUrl = progressServerUrl;
      this.userAgent = userAgent;
      this.clearDbOnInit = clearDbOnInit;
   }

   // Uses the default for clearDbOnInit when its bit is set in mask.
   public ProgressConfigurationModel(String userId, String accessToken, String progressServerUrl, String userAgent, boolean clearDbOnInit, int mask, DefaultConstructorMarker constructorMarker) {
      // Bit 16 (1 << 4) marks the fifth parameter. With mask 16, clearDbOnInit becomes false even
      // if true was passed; with mask 0 the passed value is kept. Other mask bits have no effect
      // because the strings have no default.
      this(userId, accessToken, progressServerUrl, userAgent, (mask & 16) != 0 ? false : clearDbOnInit);
   }

   public final String getAccessToken() {
      return this.accessToken;
   }

   public final boolean getClearDbOnInit() {
      return this.clearDbOnInit;
   }

   public final String getProgressServerUrl() {
      return this.progressServerUrl;
   }

   public final String getUserAgent() {
      return this.userAgent;
   }

   public final String getUserId() {
      return this.userId;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProgressConfigurationModel) {
            ProgressConfigurationModel that = (ProgressConfigurationModel)other;
            // The four strings are compared first; the flag is checked only once they all match.
            if (Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.accessToken, that.accessToken) && Intrinsics.areEqual(this.progressServerUrl, that.progressServerUrl) && Intrinsics.areEqual(this.userAgent, that.userAgent)) {
               if (this.clearDbOnInit == that.clearDbOnInit) {
                  return true;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Each string hash is added and multiplied by 31 in declaration order; the flag contributes 1
    * or 0 last.
    */
   public int hashCode() {
      String userId = this.userId;
      int result = (userId != null ? userId.hashCode() : 0) * 31;
      String accessToken = this.accessToken;
      result = (result + (accessToken != null ? accessToken.hashCode() : 0)) * 31;
      String progressServerUrl = this.progressServerUrl;
      result = (result + (progressServerUrl != null ? progressServerUrl.hashCode() : 0)) * 31;
      String userAgent = this.userAgent;
      result = (result + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
      return result + (this.clearDbOnInit ? 1 : 0);
   }

   public String toString() {
      // Every field is included as stored, accessToken among them, so the returned text contains
      // the token value.
      return "ProgressConfigurationModel(userId=" + this.userId + ", accessToken=" + this.accessToken + ", progressServerUrl=" + this.progressServerUrl + ", userAgent=" + this.userAgent + ", clearDbOnInit=" + this.clearDbOnInit + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
