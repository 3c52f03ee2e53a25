/*
 * Checks that addCellInfo reads cells from the TelephonyManager only once fine location permission
 * is granted, and writes them into UserInfoHolder's extra info.
 */
package signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.CellInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;

import java.util.Collections;

import userinfo.UserInfoHolder;

@RunWith(RobolectricTestRunner.class)
public class SignalHolderTest {

    @Test
    public void addCellInfoAddsTheProvidersCellsToTheExtraInfo() {
        Application application = RuntimeEnvironment.getApplication();
        // Registers one LTE cell with known values so that each field copied into CellInfo can be
        // compared.
        shadowOf((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE)).setAllCellInfo(
                Collections.singletonList(CellInfoLteBuilder.newBuilder().setCellIdentity(CellIdentityLteBuilder
                        .newBuilder().setCi(7).setTac(8).setMcc("432").setMnc("11").setPci(9).build()).build()));
        // Starting from null lets the next assert show that nothing was written.
        UserInfoHolder.instance.extraInfo.cellList = null;
        new SignalHolder(application).addCellInfo();
        // Without ACCESS_FINE_LOCATION the cell list stays null.
        assertNull(UserInfoHolder.instance.extraInfo.cellList);

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new SignalHolder(application).addCellInfo();
        CellInfo cell = UserInfoHolder.instance.extraInfo.cellList.get(0);
        // The expected string puts the tracking area code 8 in lac and the physical cell id 9 in
        // psc, with the radio named lte.
        assertEquals("lte 7 8 432 11 9", cell.radio + " " + cell.cid + " " + cell.lac + " " + cell.mcc + " "
                + cell.mnc + " " + cell.psc);
    }
}
