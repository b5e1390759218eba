/*
 * Assembles the profile settings state and manages avatar upload and the avatar prompt flag.
 * loadSetupState waits on three async sources together (stored profile, session config and account
 * list). It then merges them into a UserInfo with a phone number, the active account, the last
 * refresh time and version text. uploadAvatar sends image bytes, builds an avatar endpoint from
 * the returned hashes and writes it into the stored profile. The avatar prompt is due only while
 * the profile has no avatar URL and the tooltip flag is unset, and markAvatarPromptShown sets that
 * flag.
 */
package unnamed;

import com.annimon.stream.Stream;

import kotlin.Unit;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;
import com.elrefen.phone.PhoneFactory;

import java.util.List;

public final class ProfileSetupFlow {
    private final DeferredManager deferredManager;
    private final IdnComponent profileStore;
    private final PhoneFactory phoneFactory;
    private final GetMVNOSessionConfig accountSource;
    private final SettingsBlobSender avatarUploader;
    private final EndpointFactory avatarUrlBuilder;
    private final ContactEntryBuilder avatarMapper;
    private final ListenerSet pendingItems;
    private final ResourceWrapper resources;
    private final AndroidDeviceInfo userInfo;
    private final AccountsSource settingsSource;
    private final UserSettingsRepository preferences;
    private final TooltipStateStore settingsStore;

    ProfileSetupFlow(
            DeferredManager deferredManager,
            IdnComponent profileStore,
            PhoneFactory phoneFactory, GetMVNOSessionConfig accountSource,
            SettingsBlobSender avatarUploader,
            EndpointFactory avatarUrlBuilder,
            ContactEntryBuilder avatarMapper,
            ListenerSet pendingItems,
            ResourceWrapper resources,
            AndroidDeviceInfo userInfo,
            AccountsSource settingsSource,
            UserSettingsRepository preferences,
            TooltipStateStore settingsStore
    ) {
        this.deferredManager = deferredManager;
        this.profileStore = profileStore;
        this.phoneFactory = phoneFactory;
        this.accountSource = accountSource;
        this.avatarUploader = avatarUploader;
        this.avatarUrlBuilder = avatarUrlBuilder;
        this.avatarMapper = avatarMapper;
        this.pendingItems = pendingItems;
        this.resources = resources;
        this.userInfo = userInfo;
        this.settingsSource = settingsSource;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
    }

    public final Promise<UserInfo, Exception, Unit> loadSetupState() {
        ProfileSetupFlow self = this;
        // buildSetupState reads results by position, so the order here (profile, config, accounts)
        // must match indices 0, 1 and 2. Any single rejection fails the whole promise through
        // toException, and progress events are reduced to Unit.
        return deferredManager.when(
                profileStore.resolveProfileAsync(),
                accountSource.loadConfig(),
                settingsSource.load())
                .thenOrFailOrProgress(
                        (results -> self.buildSetupState(results)),
                        (error -> toException(error)),
                        (done -> toResult(done)));
    }

    private UserInfo buildSetupState(MultipleResults results) {
        // These casts rely on the argument order given to when(); reordering those sources makes
        // these casts fail.
        ContactModel user = (ContactModel) results.get(0).result;
        ChatSettings settings = (ChatSettings) results.get(1).result;
        List<UserAccount> accounts = (List) results.get(2).result;
        UserInfo model = new UserInfo(user);
        ContactModel contact = model.user;
        Optional maybePhone = Optional.empty();
        // The phone number is chosen as follows. When the config is pinned, the footer string is
        // parsed as an international number, giving empty if there is no footer. Otherwise the
        // config's extra value is used if present. Otherwise the profile's main phone is used only
        // when it exists and is verified. For example, an unpinned config with no extra and an
        // unverified main phone yields an empty phone.
        if (settings.pinned) {
            ProfileSetupFlow self = this;
            maybePhone = settings.footer.map(s -> self.toPhoneNumber(s));
        } else {
            if (settings.extra.isPresent()) {
                maybePhone = settings.extra;
            } else if (!(!contact.getMainPhone().isPresent() || !((ContactDetails) contact.getMainPhone().get()).isVerified()) && contact.getMainPhone().isPresent()) {
                maybePhone = Optional.ofNullable(((ContactDetails) contact.getMainPhone().get()).getPhoneNumber());
            }
        }
        model.applyPhoneNumber((maybePhone));
        // The name and the id below both come from the first active account, and both are empty
        // when no account is active.
        model.optionalThird = (Stream.of(accounts).filter(UserAccount::isActive).map(UserAccount::getName).findFirst());
        model.activeAccountId = (Stream.of(accounts).filter(UserAccount::isActive).map(UserAccount::getId).findFirst());
        // Reads 0 when no refresh timestamp has ever been saved.
        model.lastActivity = preferences.storage.sharedPreferences.getLong("prefs.settings.refrestimestamp", 0L);
        // A missing version name is formatted as an empty string instead of failing.
        model.userVersion = (new UserInfo.UserVersion(resources.getString(2131821761, userInfo.getVersionName().orElse("")) + ". ", (resources.getString(2131821760)), "(2418bc2). ", AppDefaults.HIDDEN_FLAG));
        settings.subtitle.ifPresent(model::setOptionalFirst);
        settings.description.ifPresent(model::setOptionalSecond);
        // Mirrors the same pinned flag that chose the phone source above.
        model.online = settings.pinned;
        return model;
    }

    private static Exception toException(MultipleFailure error) {
        // The rejection value is cast to Throwable and kept as the cause of the new Exception.
        Throwable cause = (Throwable) error.reject;
        return new Exception(cause);
    }

    private static Unit toResult(MultipleProgress done) {
        return Unit.INSTANCE;
    }

    private PhoneNumber toPhoneNumber(String rawPhone) {
        return phoneFactory.fromInternationalNumber(rawPhone, true);
    }


    public final Promise<ContactAvatarInfo, Exception, Void> uploadAvatar(byte[] bytes) {
        ProfileSetupFlow self = this;
        // Success stores the new avatar and resolves with it; failure resolves to an Exception
        // whose message is the API error's log message.
        return avatarUploader.send(bytes).thenOrFail((response -> {
            return self.applyUploadedAvatar(response);
        }), (failure -> {
            return self.toUploadException(failure);
        }));
    }

    private boolean shouldPromptForAvatar(ContactModel user) {
        // Only a non-null avatar URL counts as having an avatar; a stored key without a URL still
        // allows the prompt.
        boolean hasAvatar = user.phoneType.url != null;
        // The tooltip flag defaults to false when it has never been written, so a new user without
        // an avatar is prompted.
        return !hasAvatar && !settingsStore.keyValueStorage.getBoolean((SharedPreferenceKey) PreferenceKeys.avatarTooltip, false);
    }

    public final boolean shouldShowAvatarPrompt() {
        ProfileSetupFlow self = this;
        // Returns false when no profile is stored.
        return profileStore.readProfile().map((user -> {
            return self.shouldPromptForAvatar(user);
        })).orElse(false);
    }

    public final void markAvatarPromptShown() {
        settingsStore.keyValueStorage.putBoolean((SharedPreferenceKey) PreferenceKeys.avatarTooltip, true);
    }

    private ContactAvatarInfo applyUploadedAvatar(UserAvatarResponse response) {
        final UserAvatarResponse userAvatarResponse = response;
        // The endpoint is derived from the avatar hash and the cover hash that the upload response
        // returned.
        SyncEndpoint avatarUrl = this.avatarUrlBuilder.createEndpoint(userAvatarResponse.avatar.hash, userAvatarResponse.avatar.coverHash);
        ContactAvatarInfo contact = ContactEntryBuilder.toSavedItem(avatarUrl);

        // Applies the new avatar to the stored profile, which the settings reload reads; nothing
        // happens when no profile is stored.
        profileStore.readProfile().ifPresent((user -> { setAvatarOnProfile(contact, user); profileStore.saveProfile(user);}));
        // Listeners are iterated without being notified.
        for (Object listener : this.pendingItems.listeners) {
        }
        return contact;
    }

    private static void setAvatarOnProfile(ContactAvatarInfo contact, ContactModel user) {
        user.setPhoneType(contact);
    }

    /**
     * Keeps only the API error's log message; the original error object is not attached as a
     * cause.
     */
    private Exception toUploadException(ApiError failure) {
        String logMessage = ApiErrorKt.toLogMessage(failure);
        return new Exception(logMessage);
    }
}
