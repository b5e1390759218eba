/*
 * Applies the remote session settings to the local contacts sync flag once those settings are
 * ready. applyConfigAsync returns a Deferred at once and resolves it later from the isReady
 * callbacks: true once the settings have been applied, false when the config is not available. The
 * flag is written only when the permission checker agrees. Turning it on depends on
 * shouldEnableContacts and turning it off on shouldDisableContacts.
 */
package unnamed;

import javax.inject.Provider;

import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class ContactsConfigSync {
    private final DeferredFactory deferredFactory;
    private final PermissionCheckerImpl permissionChecker;
    private final ContactsSettingsHolder settingsHolder;
    private final SessionStateProvider configProvider;
    public final Provider<ContactsSyncTask> syncTaskProvider;
    public final StringResolver contactsPermissionStore;
    public final AppStatusHelper appStatusHelper;

    public ContactsConfigSync(ContactsSettingsHolder contactsSettingsHolder, Provider<ContactsSyncTask> provider, PermissionCheckerImpl permissionChecker, StringResolver stringResolver, DeferredFactory deferredFactory, AppStatusHelper appStatusHelper, SessionStateProvider sessionStateProvider) {
        this.settingsHolder = contactsSettingsHolder;
        this.syncTaskProvider = provider;
        this.permissionChecker = permissionChecker;
        this.contactsPermissionStore = stringResolver;
        this.deferredFactory = deferredFactory;
        this.appStatusHelper = appStatusHelper;
        this.configProvider = sessionStateProvider;
    }

    /**
     * This class does not reject the returned Deferred; a missing config is reported as a resolved
     * FALSE.
     */
    public final Deferred<Boolean, Void, Void> applyConfigAsync() {
        Deferred newDeferred = this.deferredFactory.newDeferred();
        this.configProvider.isReady().onDone((DoneCallback) ((DoneCallbacks.Listener<IpCommsSettings>) settings -> {
            onConfigLoaded(newDeferred, settings);
        })).onFail((CatchCallback) ((FailCallbacks.Listener<ConfigNotAvailableException>) e -> {
            onConfigError(newDeferred, e);
        }));
        return newDeferred;
    }

    private void onConfigLoaded(Deferred<Boolean, Void, Void> deferred, IpCommsSettings ipCommsSettings) {
        // With mobile enabled the flag may only be turned on, otherwise it may only be turned off.
        // A false answer from the checker leaves the stored value unchanged.
        if (ipCommsSettings.isMobileEnabled()) {
            if (this.permissionChecker.shouldEnableContacts()) {
                this.settingsHolder.contactsSettingsStore.setValue(this.settingsHolder.syncEnabledKey, true);
            }
        } else if (this.permissionChecker.shouldDisableContacts()) {
            this.settingsHolder.contactsSettingsStore.setValue(this.settingsHolder.syncEnabledKey, false);
        }
        // Resolves TRUE even when nothing was written.
        deferred.resolve(Boolean.TRUE);
    }

    private static void onConfigError(Deferred<Boolean, Void, Void> deferred, ConfigNotAvailableException configNotAvailableException) {
        deferred.resolve(Boolean.FALSE);
    }
}
