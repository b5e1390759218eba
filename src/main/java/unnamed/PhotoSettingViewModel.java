/*
 * Copies a user's info into a shared profile photo view model and into its own bindable fields,
 * and forwards photo taps and uploads to that photo view model. The photo menu offers viewing the
 * photo only once a photo URL has been set, either by bindState or by a finished upload. Each tap
 * is logged to analytics before the menu opens.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.settings.ui.viewmodel.AvatarSource;

/**
 * Links some of the user's properties to the profile photo ViewModel and handles the click of the photo.
 */
public class PhotoSettingViewModel extends BaseViewModel {

    public final ProfilePhotoViewModel photoViewModel;
    public final MultiAccountPresenter navigator;
    public final ObservableBoolean hasAvatar = new ObservableBoolean();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> photoUrl = new ObservableField<>();
    public ObservableBoolean dirtyFlag = new ObservableBoolean();
    public boolean photoPending;
    public boolean hasPhoto;

    private final SelectionCheck preferences;
    public final UserAccountSwitcherBottomSheetBuilder dialogHelper;
    public final AnalyticsManager tracker;
    private final ShouldDisplayAvatarTooltip settingsModule;

    public PhotoSettingViewModel(
            ProfilePhotoViewModel photoViewModel,
            MultiAccountPresenter navigator,
            SelectionCheck preferences,
            UserAccountSwitcherBottomSheetBuilder dialogHelper,
            AnalyticsManager tracker,
            ShouldDisplayAvatarTooltip settingsModule
    ) {
        this.photoViewModel = photoViewModel;
        this.navigator = navigator;
        this.preferences = preferences;
        this.dialogHelper = dialogHelper;
        this.tracker = tracker;
        this.settingsModule = settingsModule;
    }

    public final void bindState(UserInfo info) {
        photoPending = info.pending;
        hasPhoto = preferences.isSelected();
        // True when either flag is set: pending false with a selected preference gives true, and
        // both false gives false.
        hasAvatar.set(hasPhoto || photoPending);

        // The photo view model gets the name from getName(), while this model's own statusText
        // below uses displayName.
        photoViewModel.setStatusText(info.getName());
        // Prefers the avatar's cover URL and falls back to its URL. Both setters update
        // photoViewModel's dirty flag.
        photoViewModel.setPhotoUrl(info.user.phoneType.localPath.orElse(info.user.phoneType.url));

        statusText.set(info.displayName);
        photoUrl.set(info.getAvatarVersion());

        // dirtyFlag is set from info.online and is separate from the inherited dirty field, which
        // bindState does not touch.
        dirtyFlag.set(info.online);
    }

    public final void showPhotoMenu() {
        // The analytics label reflects whether the avatar prompt shows at tap time.
        String labelValue = settingsModule.ownProfileRepository.shouldShowAvatarPrompt()
                ? "with_notification" : "no_notification";
        // The check runs on each tap, so the label can differ from one tap to the next.
        tracker.eventTracker.track(new AnalyticsEvent("settings", "photo_tapped", labelValue));
        photoViewModel.showPhotoMenu();
    }

    public final void uploadAvatar(
            AvatarSource source,
            String absolutePath,
            ProfilePhotoViewModel.AvatarReadyListener detailRefresher
    ) {
        // Only delegates: the notifications, loading and callbacks happen in the photo view model,
        // and detailRefresher is called only after a successful upload.
        photoViewModel.uploadAvatar(
                source,
                absolutePath,
                detailRefresher
        );
    }
}
