/*
 * Collects the GSM, WCDMA and LTE cells around the device as CellTower records. Once registered, a
 * CellStateListener replaces the whole cell list on each cell info change. isReady turns true
 * after the first change, and getCells returns the latest list. canCollect checks the fine
 * location permission that cell info needs. The fields started, telephonyManager and cellListener
 * are left for the caller to set.
 */
package cellinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import ir.tapsell.sdk.device.cell.CellTower;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells around the device, from the telephony service. SignalHolder starts the listening;
 * the cells are there once the listener got them.
 */
public final class CellInfoProvider {
    public final Context context;
    public boolean started;
    public TelephonyManager telephonyManager;
    public CellStateListener cellListener;
    /**
     * Volatile so that a list set by the listener is seen by readers on other threads. It stays
     * null until the first change arrives.
     */
    private volatile List<CellTower> cells;

    public CellInfoProvider(Context context) {
        this.context = context;
    }

    /** Cell info needs the fine location permission. */
    public boolean canCollect() {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isReady() {
        return cells != null;
    }

    public List<CellTower> getCells() {
        return cells;
    }

    /** Keeps the GSM, WCDMA and LTE cells of each cell info change. */
    public final class CellStateListener extends PhoneStateListener {
        @Override
        public void onCellInfoChanged(List<CellInfo> cellInfo) {
            List<CellTower> towers = new ArrayList<>();
            // A null cell info list yields an empty list, which still marks the provider ready.
            for (CellInfo info : cellInfo == null ? new ArrayList<CellInfo>() : cellInfo) {
                CellTower tower = new CellTower();
                if (info instanceof CellInfoGsm) {
                    // GSM has no PSC value here, so that slot gets -1.
                    CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
                    set(tower, "gsm", id.getCid(), id.getLac(), id.getMcc(), id.getMnc(), -1);
                } else if (info instanceof CellInfoWcdma) {
                    CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
                    set(tower, "wcdma", id.getCid(), id.getLac(), id.getMcc(), id.getMnc(), id.getPsc());
                } else if (info instanceof CellInfoLte) {
                    // For LTE, ci, tac and pci fill the cid, lac and psc slots.
                    CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                    set(tower, "lte", id.getCi(), id.getTac(), id.getMcc(), id.getMnc(), id.getPci());
                } else {
                    // Other radio kinds, such as CDMA, are left out of the list.
                    continue;
                }
                towers.add(tower);
            }
            // The list is built fully before it is assigned, so a reader sees either the old list
            // or the new one, never a partial one.
            cells = towers;
        }
    }

    private static void set(CellTower tower, String radio, int cid, int lac, int mcc, int mnc, int psc) {
        tower.radio = radio;
        tower.cid = cid;
        tower.lac = lac;
        tower.mcc = mcc;
        tower.mnc = mnc;
        tower.psc = psc;
    }
}
