package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

/** Stand-in for the TapsellPlus SDK's request callback: both answers do nothing unless overridden. */
public abstract class AdRequestCallback {
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }
}
