/*
 * Adjusts the shared connection quality when the phone reports its mobile data connection as
 * connected. GOOD becomes BAD on a 2G network, and BAD becomes GOOD on any other network.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.elrefen.commons.network.NetworkType;
import com.elrefen.xmpp.extensions.QualityConnection;

public final class PhoneDataStateListener extends PhoneStateListener {
	private final NetworkStateChecker networkInfo;

	/**
	 * Package-private so the holder can be attached from outside; ConnectionQualityReporter.stop
	 * sets it back to null, after which callbacks do nothing.
	 */
	ConnectionQualityHolder connectionHolder;

	public PhoneDataStateListener(NetworkStateChecker networkInfo) {
		this.networkInfo = networkInfo;
	}

	@Override
	public void onDataConnectionStateChanged(int state, int type) {
		super.onDataConnectionStateChanged(state);
		if (connectionHolder != null) {
			boolean isCurrentlyConnectedToGsm = !NetworkType.MOBILE_2G.equals(networkInfo.getNetworkType());
			QualityConnection.QualityConnectionValue connectionType = connectionHolder.getValue();
			// Only DATA_CONNECTED is handled, and a value that already matches the network is left
			// alone so nothing is resent.
			switch (state) {
				case TelephonyManager.DATA_CONNECTED:
					if (!isCurrentlyConnectedToGsm && connectionType.equals(QualityConnection.QualityConnectionValue.GOOD)) {
						connectionHolder.setValue(QualityConnection.QualityConnectionValue.BAD);
					} else if (isCurrentlyConnectedToGsm && connectionType.equals(QualityConnection.QualityConnectionValue.BAD)) {
						connectionHolder.setValue(QualityConnection.QualityConnectionValue.GOOD);
					}
					break;
			}
		}
	}
}
