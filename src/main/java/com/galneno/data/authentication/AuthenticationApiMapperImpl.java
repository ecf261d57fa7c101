/*
 * Turns an authentication response into a UserSession. It builds an AuthToken with an absolute
 * expiry, a UserAccount from the ego user, and a FeatureFlags choice. map rejects responses whose
 * product-rights list is empty and uses mapUserType to pick the flags. mapUserType prefers product
 * rights, checking them against a fixed set of product ids. When none match, it decides by the ego
 * user's target language code.
 */
package com.galneno.data.authentication;

import account.AuthToken;
import account.FeatureFlags;
import account.SettingsModel;
import account.UserAccount;
import account.UserSession;
import activity.resource.LocaleModel;

import com.galneno.data.authentication.api.AuthenticationResponseData;
import com.galneno.data.authentication.api.EgoUserResponseData;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import com.annimon.stream.Stream;

public final class AuthenticationApiMapperImpl implements AuthenticationApiMapper {
    /**
     * Compared with equals against the target language, so the match is case-sensitive; "OJI"
     * falls through to NoFeatures.
     */
    private static final String LANGUAGE_OJIBWE = "oji";
    private static final String LANGUAGE_CHICKASAW = "cic";
    private static final String LANGUAGE_LUISENO = "lui";
    /**
     * Key looked up in the ego user's preferences map; when it is absent, null is passed on.
     */
    private static final String KEY_VOICE_TYPE = "voiceType";

    // Product ids whose product rights map the user to limited features.
    private static final Set<String> webiProductIds = new HashSet<>();
    static {
        webiProductIds.add("product.5c49ea4d-767f-4672-d60f-43274498516f");
        webiProductIds.add("product.8c3d3ec6-aa91-e298-0838-c87f9c63492d");
        webiProductIds.add("product.a7d387bb-79c6-771a-9ea3-9e4025133680");
    }

    @Override
    public UserSession map(AuthenticationResponseData authenticationResponseData, SettingsModel settingsModel) {
        // expires_in is in seconds and is converted to milliseconds in long arithmetic; 3600 gives
        // an expiry of now plus 3,600,000 ms.
        final Date expirationDate = new Date(System.currentTimeMillis() + authenticationResponseData.getExpires_in() * 1000);

        // An empty list throws here, but a null products object or null list throws
        // NullPointerException on this line instead.
        if (authenticationResponseData.getProductsResponseData().getProductRightResponseData().isEmpty()) {
            throw new RuntimeException("User is not authorized, has no product rights");
        }

        final AuthToken authToken =  new AuthToken(authenticationResponseData.getAccess_token(),
                authenticationResponseData.getRefresh_token(),
                expirationDate,
                authenticationResponseData.getUep_access_token(),
                authenticationResponseData.getRsa_token(),
                authenticationResponseData.getUserId());

        final EgoUserResponseData egoUserResponseData = authenticationResponseData.getEgoUserResponseData();
        // Requires the ego user, its target language and its preferences to be non-null, since
        // they are dereferenced without checks.
        final UserAccount userAccount = new UserAccount(mapUserType(authenticationResponseData), authenticationResponseData.getUserId(),
                authenticationResponseData.getClient_id(),
                egoUserResponseData.getRegistrationDate(),
                egoUserResponseData.getEmail(),
                egoUserResponseData.getFirstName(),
                egoUserResponseData.getLastName(),
                egoUserResponseData.getGui(),
                egoUserResponseData.getInterfaceLanguage(),
                new LocaleModel(egoUserResponseData.getTargetLanguage().getLanguage()),
                egoUserResponseData.getOriginLanguage(),
                egoUserResponseData.getOrganization(),
                egoUserResponseData.getOrganizationName(),
                egoUserResponseData.getStatus(),
                egoUserResponseData.getCreationDate(),
                egoUserResponseData.getModificationDate(),
                egoUserResponseData.getPreferences().get(KEY_VOICE_TYPE),
                egoUserResponseData.getGroupGuids(),
                egoUserResponseData.getNamespace(),
                egoUserResponseData.getTermsAndConditionsAcceptDate(),
                authenticationResponseData.getEgoUserResponseData().getTargetLanguage().getLevel(),
                egoUserResponseData.getUsageGoalDays(),
                egoUserResponseData.getGetUsageGoalMinutes());

        return new UserSession(authToken, userAccount, settingsModel);
    }
    
    @Override
    public FeatureFlags mapUserType(AuthenticationResponseData data){
        // The product check runs first, so a matching product wins even when the target language
        // is "oji".
        if(data.getProductsResponseData() != null &&
                data.getProductsResponseData().getProductRightResponseData() != null &&
                Stream.of(data.getProductsResponseData().getProductRightResponseData())
                        .anyMatch(productRight -> webiProductIds.contains(productRight.getProductId()))) {
            return new FeatureFlags.LimitedFeatures();
        }else if(data.getEgoUserResponseData() != null && data.getEgoUserResponseData().getTargetLanguage() != null && data.getEgoUserResponseData().getTargetLanguage().getLanguage() != null){
            final String language = data.getEgoUserResponseData().getTargetLanguage().getLanguage();
            if (language.equals(LANGUAGE_LUISENO)){
                return new FeatureFlags.LuisenoFeatures();
            }else if (language.equals(LANGUAGE_OJIBWE)){
                return new FeatureFlags.OjibweFeatures();
            }else if (language.equals(LANGUAGE_CHICKASAW)){
                return new FeatureFlags.ChickasawFeatures();
            }else {
                return new FeatureFlags.NoFeatures();
            }

        }else{
            return new FeatureFlags.NoFeatures();
        }
    }
}
