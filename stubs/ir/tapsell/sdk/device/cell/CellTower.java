package ir.tapsell.sdk.device.cell;

/** Stand-in for the Tapsell SDK's cell tower record. */
public final class CellTower {
    public String radio;
    public int cid;
    public int lac;
    public int mcc;
    public int mnc;
    public int psc;
}
