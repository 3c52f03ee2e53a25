/*
 * Holds two untyped slots whose meaning depends on the constructor. The no-argument form puts a
 * HashMap in value and null in error, as the signal dispatcher expects. The Context form puts the
 * context in value and a CellInfoProvider in error. addCellInfo works only with the second form,
 * since it casts error. It starts listening to the telephony service at most once, then copies the
 * provider's cells into the cell list of the shared user extra info.
 */
package signals;

import android.content.Context;
import android.telephony.TelephonyManager;

import ir.tapsell.sdk.device.cell.CellTower;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.CellInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

import java.util.ArrayList;
import java.util.HashMap;

import userinfo.UserInfoHolder;
import cellinfo.CellInfoProvider;

public final class SignalHolder {

    public final Object value;
    /**
     * Not final: failUnsupported replaces it with an error message.
     */
    public Object error;

    public SignalHolder() {
        this.value = new HashMap<>();
        this.error = null;
    }

    public SignalHolder(Context context) {
        this.value = context;
        this.error = new CellInfoProvider(context);
    }

    /**
     * add some cellId information to userInfo metadata
     */
    public final void addCellInfo() {
        // first fetch latest cell ids
        CellInfoProvider cellInfoProvider = (CellInfoProvider) error;
        // This check skips the lock when collection is impossible; it is repeated under the lock
        // below.
        if (!cellInfoProvider.canCollect()) {
            return;
        }
        // start listening to the telephony service only once
        synchronized (cellInfoProvider) {
            // started is set before any registration. A later caller therefore skips this block
            // even if no TelephonyManager was returned and nothing was registered.
            if (!cellInfoProvider.started && cellInfoProvider.canCollect()) {
                cellInfoProvider.started = true;
                if (cellInfoProvider.telephonyManager == null) {
                    cellInfoProvider.cellListener = cellInfoProvider.new CellStateListener();
                    TelephonyManager telephonyManager =
                            (TelephonyManager) cellInfoProvider.context.getSystemService("phone");
                    cellInfoProvider.telephonyManager = telephonyManager;
                    if (telephonyManager != null) {
                        telephonyManager.listen(cellInfoProvider.cellListener, android.telephony.PhoneStateListener.LISTEN_CELL_INFO);
                    }
                }
            }
        }
        // Until the provider is ready, the call adds nothing; a later call may add cells.
        if (!cellInfoProvider.isReady()) {
            return;
        }
        // then add them to request object
        ArrayList<CellTower> cellInfo = new ArrayList<>(cellInfoProvider.getCells());
        if (cellInfo.isEmpty()) {
            return;
        }
        // now add cellInfo if available
        UserExtraInfo userExtraInfo = UserInfoHolder.instance.extraInfo;
        // Cells are appended, never replaced, so each call adds its own copies of the current
        // cells.
        if (userExtraInfo.cellList == null)
            userExtraInfo.cellList = new ArrayList<>();
        for (CellTower cell : cellInfo) {
            // Only these six fields are copied from each tower.
            CellInfo info = new CellInfo();
            info.radio = cell.radio;
            info.cid = cell.cid;
            info.lac = cell.lac;
            info.mcc = cell.mcc;
            info.mnc = cell.mnc;
            info.psc = cell.psc;
            userExtraInfo.cellList.add(info);
        }
    }
}
