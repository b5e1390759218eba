/*
 * Feature holding a UserToMsisdnConfig that starts disabled; its binder is handed to the base
 * class.
 */
package unnamed;

import com.elrefen.messenger.msisdn.feature.UserToMsisdnConfig;

public final class UserToMsisdnFeature extends BaseFeature {
    public UserToMsisdnConfig config = new UserToMsisdnConfig();

    public UserToMsisdnFeature(FeatureBinder binder) {
        super(binder);
        config.enabled = false;
    }

    public final void setConfig(UserToMsisdnConfig config) {
        this.config = config;
        // The base class is notified after the field is replaced, so it sees the new config.
        onConfigUpdated();
    }
}
