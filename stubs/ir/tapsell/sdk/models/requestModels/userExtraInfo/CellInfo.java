package ir.tapsell.sdk.models.requestModels.userExtraInfo;

/** Stand-in for the Tapsell SDK's cell entry of the user's extra info. */
public final class CellInfo {
    public String radio;
    public int cid;
    public int lac;
    public int mcc;
    public int mnc;
    public int psc;
}
