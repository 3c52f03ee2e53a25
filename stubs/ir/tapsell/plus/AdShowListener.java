package ir.tapsell.plus;

import android.util.Log;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/** Stand-in for the TapsellPlus SDK's show listener: each event is logged under "TapsellPlus". */
public abstract class AdShowListener {
    public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
        Log.i("TapsellPlus", "onOpened " + tapsellPlusAdModel.getResponseId());
    }

    public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
        Log.i("TapsellPlus", "onClosed " + tapsellPlusAdModel.getResponseId());
    }

    public void onError(TapsellPlusErrorModel error) {
        Log.i("TapsellPlus", "onError " + error);
    }

    public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
        Log.i("TapsellPlus", "onRewarded " + tapsellPlusAdModel.getResponseId());
    }
}
