package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK's reward report given when a video closes. */
public class RewardInfo {
    public final boolean completeView;

    public RewardInfo(boolean completeView) {
        this.completeView = completeView;
    }

    public boolean isCompleteView() {
        return completeView;
    }
}
