/*
 * Persists IpCommsSettings as nine key-value entries and rebuilds it from them. The rebuild runs
 * either on the caller's thread through load or on a TaskRunner job through fetchRemote. save,
 * load and clear are synchronized on the instance, so they do not overlap with each other. load
 * turns missing subscription statuses into UNKNOWN and a missing flag into provisioned.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;

import java.util.Set;

public final class SessionStatePreferences {
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobExecutor;
    private final KeyValueStorage preferences;

    public SessionStatePreferences(DeferredFactory deferredFactory2, TaskRunner taskRunner, KeyValueStorage preferenceStore) {
        this.deferredFactory = deferredFactory2;
        this.jobExecutor = taskRunner;
        this.preferences = preferenceStore;
    }

    public final synchronized void save(IpCommsSettings ipCommsSettings) {
        // The emergency and untraceable lists each take two string-set keys, values and regexp,
        // matching what load reads back.
        CandidateList candidateList = ipCommsSettings.candidates.emergency;
        CandidateList candidateList2 = ipCommsSettings.candidates.untraceable;
        SharedPreferencesKeyValueStorage.Editor edit = this.preferences.edit();
        // Stores the validity flag, which load passes back as the first constructor argument.
        edit.putBoolean(PreferenceKeys.isProvisioned, ipCommsSettings.isValid());
        edit.putStringSet(PreferenceKeys.specialPhonesEmergencyValues, candidateList.values);
        edit.putStringSet(PreferenceKeys.specialPhonesEmergencyRegexp, candidateList.regexp);
        edit.putStringSet(PreferenceKeys.specialPhonesUntraceableValues, candidateList2.values);
        edit.putStringSet(PreferenceKeys.specialPhonesUntraceableRegexp, candidateList2.regexp);
        edit.putString(PreferenceKeys.ipcommsUserStatus, ipCommsSettings.mobileStatus.getValue());
        edit.putString(PreferenceKeys.otherIpcommsSubscriptionsStatus, ipCommsSettings.otherStatus.getValue());
        // The user token goes under the otherContractUrl key, and a null token is written as null.
        edit.putString(PreferenceKeys.otherContractUrl, Optional.ofNullable(ipCommsSettings.userToken).orElse(null));
        edit.putString(PreferenceKeys.ipCommsStatus, ipCommsSettings.ipCommsStatus.getValue());
        // All nine writes are committed together by this single apply.
        edit.apply();
    }

    public final Promise<IpCommsSettings, ConfigNotAvailableException, Void> fetchRemote() {
        // load runs on the job executor with the default job config. Any failure is replaced by a
        // new ConfigNotAvailableException, and the original cause is dropped.
        return this.jobExecutor.postCallableLegacy(this::load, JobConfig.DEFAULT).pipeFail(SessionStatePreferences::toConfigError);
    }

    private static ConfigNotAvailableException toConfigError(Throwable th) {
        return new ConfigNotAvailableException();
    }

    public final synchronized IpCommsSettings load() {
        // A missing flag defaults to true, so an empty store reads as provisioned.
        boolean provisioned = this.preferences.getBoolean(PreferenceKeys.isProvisioned, true);
        Set<String> stringSet = this.preferences.getStringSet(PreferenceKeys.specialPhonesEmergencyValues);
        Set<String> stringSet2 = this.preferences.getStringSet(PreferenceKeys.specialPhonesEmergencyRegexp);
        Set<String> stringSet3 = this.preferences.getStringSet(PreferenceKeys.specialPhonesUntraceableValues);
        Set<String> stringSet4 = this.preferences.getStringSet(PreferenceKeys.specialPhonesUntraceableRegexp);
        String storedMobileStatus = this.preferences.getString(PreferenceKeys.ipcommsUserStatus);
        // A missing status string falls back to UNKNOWN's value before fromValue parses it.
        String mobileStatus = storedMobileStatus == null ? SubscriptionStatus.UNKNOWN.getValue() : storedMobileStatus;
        String storedOtherStatus = this.preferences.getString(PreferenceKeys.otherIpcommsSubscriptionsStatus);
        String otherStatus = storedOtherStatus == null ? SubscriptionStatus.UNKNOWN.getValue() : storedOtherStatus;
        String userToken = this.preferences.getString(PreferenceKeys.otherContractUrl);
        // Unlike the two subscription statuses, a missing ipCommsStatus is passed to fromValue as
        // null.
        String ipCommsStatus = this.preferences.getString(PreferenceKeys.ipCommsStatus);
        return new IpCommsSettings(provisioned, new CandidateSet(new CandidateList(stringSet, stringSet2), new CandidateList(stringSet3, stringSet4)), SubscriptionStatus.fromValue(mobileStatus), SubscriptionStatus.fromValue(otherStatus), userToken, IpCommsStatus.fromValue(ipCommsStatus));
    }

    public final synchronized void clear() {
        // Removes exactly the nine keys that save writes and leaves any other entries in the store
        // alone.
        SharedPreferencesKeyValueStorage.Editor edit = this.preferences.edit();
        edit.remove(PreferenceKeys.isProvisioned);
        edit.remove(PreferenceKeys.specialPhonesEmergencyValues);
        edit.remove(PreferenceKeys.specialPhonesEmergencyRegexp);
        edit.remove(PreferenceKeys.specialPhonesUntraceableValues);
        edit.remove(PreferenceKeys.specialPhonesUntraceableRegexp);
        edit.remove(PreferenceKeys.ipcommsUserStatus);
        edit.remove(PreferenceKeys.otherIpcommsSubscriptionsStatus);
        edit.remove(PreferenceKeys.otherContractUrl);
        edit.remove(PreferenceKeys.ipCommsStatus);
        edit.apply();
    }
}
