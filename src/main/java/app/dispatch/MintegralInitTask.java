/*
 * When run, starts the Mintegral SDK with an app id and key, and logs through its listener whether
 * the start succeeded or failed. The outcome is only logged and is not passed back to the network.
 */
package app.dispatch;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

import app.logging.Logger;
import mintegral.MintegralNetwork;

/**
 * Starts the Mintegral SDK for the network with the app's Mintegral id and key, and logs how the
 * start went.
 */
public final class MintegralInitTask implements Runnable {
    public final MintegralNetwork network;
    public final Context context;
    public final String appId;
    public final String appKey;
    public final int kind;

    public MintegralInitTask(MintegralNetwork network, Context context, String appId, String appKey, int kind) {
        this.network = network;
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        // The SDK builds its configuration map from the id and key. The listener only logs, so no
        // caller learns the result.
        sdk.init(sdk.getMBConfigurationMap(appId, appKey), context, new SDKInitStatusListener() {
            @Override
            public void onInitSuccess() {
                // debugOnly is false, so this is written whatever the tag's loggable level.
                Logger.debug(false, "MintegralImp", "onInitSuccess");
            }

            @Override
            public void onInitFail(String message) {
                // A failed start is logged at ERROR along with the SDK's message.
                Logger.error("MintegralImp", "onInitFail: " + message);
            }
        });
    }
}
