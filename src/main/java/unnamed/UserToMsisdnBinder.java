/*
 * Saves and restores the enabled flag of a UserToMsisdnFeature in key-value storage under one
 * preference key.
 */
package unnamed;

import com.elrefen.messenger.msisdn.feature.UserToMsisdnConfig;

final class UserToMsisdnBinder implements FeatureBinder {
    private final KeyValueStorage preferences;

    @Override
    public final void save(Feature feature) {
        // Cast without a check: any other feature type throws ClassCastException, and a null
        // config throws on the read below.
        UserToMsisdnFeature userFeature = (UserToMsisdnFeature) feature;
        preferences.putBoolean(PreferenceKeys.userToMsisdnKeyEnabled, userFeature.config.enabled);
    }

    @Override
    public final void load(Feature feature) {
        UserToMsisdnFeature userFeature = (UserToMsisdnFeature) feature;
        // A missing key loads as disabled, and a null config is replaced first so the flag has an
        // object to land in.
        boolean enabled = preferences.getBoolean(PreferenceKeys.userToMsisdnKeyEnabled, false);
        if (userFeature.config == null) {
            userFeature.config = new UserToMsisdnConfig();
        }
        userFeature.config.enabled = enabled;
    }

    public UserToMsisdnBinder(KeyValueStorage preferences) {
        this.preferences = preferences;
    }
}
