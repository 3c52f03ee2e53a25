package ir.tapsell.plus.model;

/** Stand-in for the TapsellPlus SDK's body of a waterfall request. */
public class WaterfallRequestModel {
    private final String gaid;
    private final String packageName;
    private final int appVersionCode;
    private final String googleAdvertisingId;
    private final String username;
    private final String kind;
    private String size;

    public WaterfallRequestModel(String gaid, String packageName, int appVersionCode,
                                 String googleAdvertisingId, String username, String kind) {
        this.gaid = gaid;
        this.packageName = packageName;
        this.appVersionCode = appVersionCode;
        this.googleAdvertisingId = googleAdvertisingId;
        this.username = username;
        this.kind = kind;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
