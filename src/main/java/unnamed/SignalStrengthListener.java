/*
 * Turns phone signal strength callbacks into a value from 0 to 1 and pushes it to signalView.
 * onSignalStrengthsChanged maps the GSM reading into bands and, when that reading is unknown,
 * falls back to getCellSignalLevel, which reads the registered cells from TelephonyManager if a
 * location permission is held. signalView is dereferenced without a check on every callback, so it
 * must be assigned before any callback arrives.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.voip.ui.component.SignalStrengthView;

import java.util.Iterator;
import java.util.List;

public final class SignalStrengthListener extends PhoneStateListener {
    private final SystemPermissionsManager systemPermissions;
    public SignalStrengthView signalView;
    public final TelephonyManager telephonyManager;

    public SignalStrengthListener(Context context, SystemPermissionsManager systemPermissions) {
        this.systemPermissions = systemPermissions;
        // "phone" is the Context.TELEPHONY_SERVICE name.
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        float cellSignalLevel;
        SignalStrengthView signalStrengthView = this.signalView;
        int gsmSignalStrength = signalStrength.getGsmSignalStrength();
        // 99 is reported when the GSM signal strength is unknown
        if (gsmSignalStrength == 99) {
            cellSignalLevel = getCellSignalLevel();
        } else if (gsmSignalStrength > 2 && gsmSignalStrength != 99) {
            if (gsmSignalStrength >= 12) {
                cellSignalLevel = 1.0f;
            } else if (gsmSignalStrength >= 8) {
                cellSignalLevel = 0.75f;
            } else if (gsmSignalStrength >= 5) {
                cellSignalLevel = 0.5f;
            } else {
                cellSignalLevel = 0.25f;
            }
        } else {
            // Readings of 2 or below, including negatives, show as no signal.
            cellSignalLevel = 0.0f;
        }
        signalStrengthView.setSignalStrength(cellSignalLevel);
    }

    public final float getCellSignalLevel() {
        // Without location permission (fine from API 29, coarse before), cell info is not read and
        // a fixed 0.75 is shown.
        if (!this.systemPermissions.hasPermission(Build.VERSION.SDK_INT >= 29
                ? "android.permission.ACCESS_FINE_LOCATION"
                : "android.permission.ACCESS_COARSE_LOCATION")) {
            return 0.75f;
        }
        // A null list, or one with no registered cell, leaves the result at 0.
        List allCellInfo = this.telephonyManager.getAllCellInfo();
        float f = 0.0f;
        if (allCellInfo != null) {
            Iterator it = allCellInfo.iterator();
            while (it.hasNext()) {
                CellInfo cellInfo = (CellInfo) it.next();
                // Each registered cell of a handled type overwrites f, so with several registered
                // cells the last one in the list wins; unregistered cells and other cell types are
                // skipped.
                if (cellInfo.isRegistered()) {
                    if (cellInfo instanceof CellInfoCdma) {
                        f = (float) ((CellInfoCdma) cellInfo).getCellSignalStrength().getLevel();
                        // getLevel runs from 0 to 4, so dividing by 4 gives the same 0 to 1 scale;
                        // level 3 becomes 0.75.
                        f /= 4.0f;
                    } else if (cellInfo instanceof CellInfoWcdma) {
                        f = (float) ((CellInfoWcdma) cellInfo).getCellSignalStrength().getLevel();
                        f /= 4.0f;
                    } else if (cellInfo instanceof CellInfoGsm) {
                        f = (float) ((CellInfoGsm) cellInfo).getCellSignalStrength().getLevel();
                        f /= 4.0f;
                    } else if (cellInfo instanceof CellInfoLte) {
                        f = (float) ((CellInfoLte) cellInfo).getCellSignalStrength().getLevel();
                        f /= 4.0f;
                    }
                }
            }
        }
        return f;
    }
}
