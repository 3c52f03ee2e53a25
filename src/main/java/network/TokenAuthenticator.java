/*
 * Re-authenticates a rejected request. It fetches a new token synchronously with the developer key
 * and stores it in TokenHolder and in SdkStorage under authorization. It then returns a copy of
 * the original request with its authorization header set from j3_2.a(). A failed token call
 * returns null, which tells OkHttp to give up and deliver the rejected response.
 */
package network;

import auth.TokenHolder;

import com.google.android.gms.internal.measurement.j3_2;

import ir.tapsell.sdk.SdkStorage;
import ir.tapsell.sdk.models.responseModels.TokenModel;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;

import r7.a0_2;

import userinfo.UserInfoHolder;

public final class TokenAuthenticator implements Authenticator {

    @Override
    public final Request a(Response response) throws IOException {
        TapsellApi tapsellApi = (TapsellApi) ApiClient.create();
        a0_2<TokenModel> tokenResponse = tapsellApi.getToken(UserInfoHolder.getDeveloperKey()).execute();
        if (tokenResponse.a.c()) {
            TokenHolder.token = tokenResponse.b.getToken();
            SdkStorage.getInstance().putString("authorization", TokenHolder.token);
            Request.Builder CustomRequestBuilder = new Request.Builder(response.c);
            CustomRequestBuilder.c.d("authorization", j3_2.a());
            Request customRequest = CustomRequestBuilder.a();
            return customRequest;
        }
        return null;
    }

}
