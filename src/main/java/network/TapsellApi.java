/*
 * Declares the HTTP endpoints that ApiClient.create wraps in a proxy. They cover SDK config and
 * token lookup, a user-data upload, a European-location check, three ad-suggestion fetches and
 * suggestion status updates. They also cover error logs and two calls whose URL is supplied on
 * each call. Each method returns a b_2 call object typed by its response model, or Void where no
 * body is read. ApiClient rejects the interface if it or any interface it extends declares type
 * parameters.
 */
package network;

import ir.tapsell.sdk.models.requestModels.IabInventoryModel;
import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;
import ir.tapsell.sdk.models.requestModels.UpdateSuggestionJsonParams;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.models.responseModels.TokenModel;
import ir.tapsell.sdk.models.sdkErrorLogModels.SdkErrorLogModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.sentry.model.SentryEventPayload;

import java.util.Map;

import r7.b_2;

import t7.a_2;
import t7.f_2;
import t7.i_2;
import t7.j_2;
import t7.o_2;
import t7.s_2;
import t7.t_2;
import t7.y;

public interface TapsellApi {

    @f_2("sdks/config")
    b_2<SdkConfigurationResponseModel> getSdkConfig(@t_2("secretKey") String secretKey);

    /**
     * TokenAuthenticator calls this synchronously, with the stored developer key, to get a new
     * token when a request is rejected.
     */
    @f_2("token/")
    b_2<TokenModel> getToken(@i_2("developer-key") String developerKey);

    @o_2("user-data/up-v2")
    b_2<Void> updateUserData(@j_2 Map<String, String> headers, @a_2 IabInventoryModel iabInventoryModel);

    @f_2("location/european")
    b_2<LocationEuropean> getEuropeanLocation();

    /**
     * The direct and native-banner fetches both take an sdk-platform value, while the native-video
     * fetch below does not.
     */
    @o_2("suggestions/")
    b_2<SuggestionListDirectResponseModel> getDirectSuggestions(@j_2 Map<String, String> headers,
                                                                @i_2(value = "sdk-platform") String sdkPlatform,
                                                                @a_2 RequestAdSuggestionJsonParams suggestionParams);

    @o_2("native/banner")
    b_2<SuggestionListNativeBannerResponseModel> getNativeBannerSuggestions(@j_2 Map<String, String> headers,
                                                                            @i_2(value = "sdk-platform") String sdkPlatform,
                                                                            @a_2 RequestAdSuggestionJsonParams suggestionParams);

    @o_2("native/video")
    b_2<SuggestionListNativeVideoResponseModel> getNativeVideoSuggestions(@j_2 Map<String, String> headers,
                                                                          @a_2 RequestAdSuggestionJsonParams suggestionParams);

    /**
     * The s_2 value must match the {suggestionsId} placeholder exactly, even though the Java
     * parameter is named suggestionId; keep the two identical if either is renamed.
     */
    @o_2("suggestions/{suggestionsId}/status/")
    b_2<Void> updateSuggestionStatus(@s_2("suggestionsId") String suggestionId,
                                     @j_2 Map<String, String> headers,
                                     @a_2 UpdateSuggestionJsonParams updateSuggestionJsonParams);

    @o_2("sdk-error-log/")
    b_2<Void> sendErrorLog(@a_2 SdkErrorLogModel model);

    /**
     * Unlike the other methods, this one and fetchUrl give no path in their annotation and take a
     * url argument instead; the Sentry auth value is passed per call as X-Sentry-Auth.
     */
    @o_2
    b_2<Void> sendSentryEvent(@y String url, @i_2("X-Sentry-Auth") String authHeader, @a_2 SentryEventPayload event);

    @f_2
    b_2<Void> fetchUrl(@y String url);

}
