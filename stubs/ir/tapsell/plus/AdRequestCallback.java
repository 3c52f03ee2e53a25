package ir.tapsell.plus;

import android.util.Log;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/** Stand-in for the TapsellPlus SDK's request callback: both answers are logged under "TapsellPlus". */
public abstract class AdRequestCallback {
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
        Log.i("TapsellPlus", "response " + tapsellPlusAdModel.getResponseId());
    }

    public void error(String message) {
        Log.i("TapsellPlus", "error " + message);
    }
}
