/*
 * Reacts to new VoIP user details by logging the user id and host, with a fixed mask in place of
 * the middle part. It then runs the service starter's init, but only while the account is logged
 * in and ready.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class VoipUserDetailsUpdater implements ChangeObserver {

	private final VoipServiceStarter updater;
	private final ActiveAccountManager loginChecker;

	public final ValueObservable<VoipUserDetailsConfig> userDetails;

	public VoipUserDetailsUpdater(VoipServiceStarter updater,
			ActiveAccountManager loginChecker, VoipUserDetailsHolder userDetailsHolder) {
		this.updater = updater;
		this.loginChecker = loginChecker;
		this.userDetails = userDetailsHolder;
	}

	@Override
	public void onUpdate(Object userDetails) {
		// Any other type throws ClassCastException here, and a null argument fails on the field
		// reads in the log line.
		VoipUserDetailsConfig voipUserDetails = (VoipUserDetailsConfig) userDetails;
		final String logTag = "VoipServiceLogic";
		Logger.i(logTag, "updateVoipUserDetails(): " + voipUserDetails.xmppUserId + ":****"
				+ "@" + voipUserDetails.xmppHost);
		if (loginChecker.isLoggedInAndReady()) {
			updater.init();
		}
	}
}
