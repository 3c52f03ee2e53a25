package ir.tapsell.sdk;

import android.app.Application;

import diagnostics.SdkLogger;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.utils.e_2;
import network.ApiCallback;

/** Stand-in for the Tapsell SDK's configuration callback: stores the configuration it gets. */
public final class c_2 extends ApiCallback<SdkConfigurationResponseModel, Object> {
    public final Application application;

    public c_2(Application application) {
        this.application = application;
    }

    @Override
    public void onSuccess(Object response) {
        e_2.save((SdkConfigurationResponseModel) response);
    }

    @Override
    public void onHttpError(Object error) {
        SdkLogger.log("Failed to get SDK configuration: " + error);
    }

    @Override
    public void onException(Throwable t) {
        SdkLogger.log("Failed to get SDK configuration: " + t);
    }
}
