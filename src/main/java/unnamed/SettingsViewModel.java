/*
 * Drives the settings screen: it loads the user's setup state, turns a fetched list of setting
 * entries into row view models, and publishes them through settingItems with loading and hasError
 * flags for data binding. The main path runs loadSettings, onConfigChanged, a config fetch,
 * onConfigReceived, loadSettingsByKey and onSettingsLoaded, chained through promise callbacks, and
 * a failure at any step ends in showError. loadSettingGroup instead shows one named group, without
 * avatar and version rows. The avatar tooltip logic reads items and expects the row after the
 * avatar at index 1. Row clicks record analytics, then open a web page or a group screen.
 */
package unnamed;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settings.ui.viewmodel.AvatarSource;
import com.elrefen.messenger.settings.ui.viewmodel.SettingIconProvider;
import com.elrefen.ui.feedback.tooltip.TooltipView;
import com.elrefen.web.ui.WebUIConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class SettingsViewModel
        implements TooltipView.ToolTipClickListener, 
                UserDataChangeListener,
                ProfilePhotoViewModel.AvatarReadyListener {

    private final ProfileSetupFlow settingsRepository;
    public final PhotoSettingViewModel avatarItem;
    private final AvatarInfoViewModel versionItem;
    private final SettingsGroupsUseCase settingsGroupsUseCase;
    private final SettingIconProvider iconProvider;
    private final SettingsGroupLoader settingsGroupLoader;
    private final VoipFeatures featureToggles;
    private final SettingsAnalytics analytics;
    public final UserProfileDataTask screenTracker;
    private final HideHighlightedSetting settingsOrderer;
    private final IsHighlightedSetting isHighlightedSetting;
    private final SendUserEvent linkHandler;
    private final ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip;
    private final AvatarTooltipDismisser avatarTooltipDismisser;
    private final MarkAvatarTooltipAsShown markAvatarTooltipAsShown;
    public final ListenerRegistry router;
    private final SettingsItemBuilder nativeSettingFactory;
    private final SettingsContext settingsContext;
    public final LogoutController settingsTooltip;
    /**
     * Starts empty; each completed build hands set a new list instance rather than changing the
     * bound one in place.
     */
    public final ObservableField<List<BaseViewModel>> settingItems = new ObservableField<>(Collections.emptyList());
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    /**
     * Starts true, so the view shows progress before any load finishes.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * Rows of the main path, rebuilt in onConfigChanged; refreshHighlight and hideSectionTooltip
     * read it.
     */
    private List<BaseViewModel> items;
    /**
     * Setup state the rows were last built from; an equal state skips the rebuild, and showError
     * nulls it so the next state always rebuilds.
     */
    private UserInfo currentConfig;

    public SettingsViewModel(ProfileSetupFlow settingsRepository,
            ListenerRegistry router,
            SettingsContext settingsContext,
            PhotoSettingViewModel avatarItem,
            AvatarInfoViewModel versionItem,
            LogoutController settingsTooltip,
            SettingsGroupsUseCase settingsGroupsUseCase,
            SettingsItemBuilder nativeSettingFactory,
            SettingIconProvider iconProvider,
            SettingsGroupLoader settingsGroupLoader,
            VoipFeatures featureToggles,
            SettingsAnalytics analytics,
            UserProfileDataTask screenTracker,
            HideHighlightedSetting settingsOrderer,
            IsHighlightedSetting isHighlightedSetting,
            SendUserEvent linkHandler,
            ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip,
            AvatarTooltipDismisser avatarTooltipDismisser,
            MarkAvatarTooltipAsShown markAvatarTooltipAsShown) {
        this.settingsRepository = settingsRepository;
        this.router = router;
        this.settingsContext = settingsContext;
        this.avatarItem = avatarItem;
        this.versionItem = versionItem;
        this.settingsTooltip = settingsTooltip;
        this.settingsGroupsUseCase = settingsGroupsUseCase;
        this.nativeSettingFactory = nativeSettingFactory;
        this.iconProvider = iconProvider;
        this.settingsGroupLoader = settingsGroupLoader;
        this.featureToggles = featureToggles;
        this.analytics = analytics;
        this.screenTracker = screenTracker;
        this.settingsOrderer = settingsOrderer;
        this.isHighlightedSetting = isHighlightedSetting;
        this.linkHandler = linkHandler;
        this.shouldDisplayAvatarTooltip = shouldDisplayAvatarTooltip;
        this.avatarTooltipDismisser = avatarTooltipDismisser;
        this.markAvatarTooltipAsShown = markAvatarTooltipAsShown;
    }

    /**
     * When useDirectConfig is false and sectionId is empty, nothing loads and loading remains
     * true.
     */
    public final void loadSettingsOrFallback(boolean useDirectConfig, Optional<String> sectionId) {
        this.loading.set(true);
        if (useDirectConfig) {
            this.loadSettings();
        } else {
            sectionId.ifPresent(id -> loadSettingGroup(id));
        }
    }

    public final void onAvatarSelected(AvatarSource source, String imagePath) {
        // This object is passed as the listener, so onPhotoReady below runs once the upload
        // reports ready.
        this.avatarItem.uploadAvatar(source, imagePath, this);
    }

    @Override
    public final void onPhotoReady() {
        // The prompt is marked shown before the reload, so the repository already reflects it when
        // refreshHighlight asks again.
        this.dismissAvatarTooltip();
        this.loadSettings();
    }

    @Override
    public final void onChanged() {
        // Any user data change reloads; if the new UserInfo equals currentConfig, only the tooltip
        // state is refreshed.
        this.loadSettings();
    }

    @Override
    public final void onTooltipClicked(TooltipView tooltipView) {
        this.dismissAvatarTooltip();
    }

    @Override
    public final void onCloseRequested() {
        this.dismissAvatarTooltip();
    }

    private final void dismissAvatarTooltip() {
        // Order: persist the prompt as shown, dismiss the tooltip, record the event, then hide the
        // row tooltip.
        this.markAvatarTooltipAsShown.ownProfileRepository.markAvatarPromptShown();
        this.avatarTooltipDismisser.dismiss();
        analytics.trackTooltipDismissed();
        this.hideSectionTooltip();
    }

    public final void loadSettings() {
        // The casts select callback types for the method references; success goes to
        // onConfigChanged, failure to the error state.
        settingsRepository.loadSetupState()
                .onDone((DoneCallback<UserInfo>)this::onConfigChanged)
                .onFail((FailCallback<Exception>)this::onLoadError);
    }

    private final void onLoadError(Exception error) {
        showError();
    }

    private final void loadSettingGroup(String sectionId) {
        settingsGroupLoader.load(sectionId)
                .onDone((DoneCallback<List<SettingsEntry>>)this::onGroupLoaded)
                .onFail((FailCallback<ConfigNotAvailableException>)this::onSettingsError);
    }

    /**
     * Builds into a new local list, not items, so the tooltip logic never sees group rows; no
     * avatar or version rows are added.
     */
    private final void onGroupLoaded(List settings) {
        loading.set(false);
        List<BaseViewModel> mutableItems = new ArrayList<>();
        buildItems(settings, mutableItems);
        settingItems.set(mutableItems);
    }

    private final void onConfigChanged(UserInfo newConfig) {
        // On the first load currentConfig is null, and equals(null) is false, so a full build
        // runs.
        if (newConfig.equals(currentConfig)) {
            refreshHighlight();
            return;
        }
        currentConfig = newConfig;
        // A new list on each change; the avatar goes first, so setting rows begin at index 1,
        // where refreshHighlight looks.
        this.items = new ArrayList<>();
        this.avatarItem.bindState(currentConfig);
        // versionItem is filled now but appended only after the settings load, which makes it the
        // last row.
        versionItem.title.set(newConfig.userVersion.version);
        versionItem.enabled.set(newConfig.userVersion.enabled);
        versionItem.subtitle.set(newConfig.userVersion.subtitle);
        this.items.add(this.avatarItem);
        // The fetched config supplies the settings key; an empty result or a null key ends in
        // showError.
        settingsGroupsUseCase.repository
                .fetchConfig()
                .onDone((DoneCallback<Optional<UserSettings>>)this::onConfigResult)
                .onFail((FailCallback<ConfigNotAvailableException>)this::onGroupError);
    }

    private final void onConfigResult(Optional response) {
        response.ifPresentOrElse((Consumer<UserSettings>) this::onConfigReceived, this::showError);
    }

    private final void onConfigReceived(UserSettings config) {
        Optional.ofNullable(config.settingsKey)
                .ifPresentOrElse(this::loadSettingsByKey, this::showError);
    }

    private final void loadSettingsByKey(String settingsKey) {
        settingsGroupLoader.load(settingsKey)
                .onDone((DoneCallback<List<SettingsEntry>>)this::onSettingsLoaded)
                .onFail((FailCallback<ConfigNotAvailableException>)this::onSettingsError);
    }

    /**
     * Example: avatar plus three built rows plus version gives five items; refreshHighlight runs
     * before publishing, so the tooltip state is set before the view sees the list.
     */
    private final void onSettingsLoaded(List loadedSettings) {
        hasError.set(false);
        this.loading.set(false);
        buildItems(loadedSettings, this.items);
        this.items.add(this.versionItem);
        refreshHighlight();
        this.settingItems.set(this.items);
    }

    private final void onSettingsError(ConfigNotAvailableException error) {
        showError();
    }

    private final void onGroupError(ConfigNotAvailableException error) {
        showError();
    }

    private final void refreshHighlight() {
        // The item right after the avatar item carries the avatar tooltip.
        if (this.items.size() > 2) {
            BaseViewModel avatarItemViewModel = items.get(1);
            if (avatarItemViewModel instanceof TooltipViewModel) {
                // A pending prompt shows the tooltip with this object as click listener and
                // records it; otherwise the row tooltip is hidden and the dismisser runs.
                if (this.shouldDisplayAvatarTooltip.ownProfileRepository.shouldShowAvatarPrompt()) {
                    ((TooltipViewModel)avatarItemViewModel).showTooltip(this);
                    analytics.trackTooltipShown();
                } else {
                    this.hideSectionTooltip();
                    this.avatarTooltipDismisser.dismiss();
                }
            }
        }
    }

    private final void hideSectionTooltip() {
        if (this.items.size() > 2) {
            BaseViewModel avatarItemViewModel = items.get(1);
            if (avatarItemViewModel instanceof TooltipViewModel) {
                ((TooltipViewModel)avatarItemViewModel).hideTooltip();
            }
        }
    }

    /**
     * A new empty list is published and currentConfig is cleared so the next config rebuilds, but
     * this.items keeps its value.
     */
    private final void showError() {
        currentConfig = null;
        // Clearing loading lets the view show the error instead of progress.
        loading.set(false);
        hasError.set(true);
        settingItems.set(new ArrayList<>());
    }

    private final void buildItems(List<SettingsEntry> configSettings, List<BaseViewModel> destinationItems) {
        // Entries are handled in list order, so rows keep config order; one entry may add no row,
        // one row, or, for NATIVE, whatever the factory adds.
        Stream.of(configSettings)
                .forEach(setting -> addSettingItem(destinationItems, setting));
    }

    private final void addSettingItem(List targetList, SettingsEntry setting) {
        // A null icon name or one IconKey.fromString does not recognise gives no icon; a known
        // name becomes its resource id.
        Optional iconKey = Optional.ofNullable(setting.iconName);
        Optional iconRes = Optional.empty();
        if (iconKey.isPresent()) {
            Optional<SettingIconProvider.IconKey> parsedKey = SettingIconProvider.IconKey.fromString((String) iconKey.get());
            if (parsedKey.isPresent()) {
                iconRes = Optional.of(parsedKey.get().getIconResId());
            }
        }
        boolean voipOnly = setting.metadata.voipOnly;
        IsHighlightedSetting highlightChecker = this.isHighlightedSetting;
        UserSettingsRepository repository = highlightChecker.repository;
        // BooleanRef lets the lambda write the result; it is true only when observeSettingChanges
        // holds a value and the repository reports this setting's id as highlighted.
        Ref.BooleanRef highlightResult = new Ref.BooleanRef();
        highlightResult.element = false;
        repository.observeSettingChanges()
                .ifPresent((Consumer) change -> highlightResult.element = repository.isHighlightedSetting(setting.id));
        boolean isHighlighted = highlightResult.element;
        // This label goes to analytics with each click on the row.
        String analyticsLabel = isHighlighted ? "with_notification" : "no_notification";

        // The highlight lookup above still runs for skipped entries; voip-only entries add no row
        // while voip calling is disabled.
        if (voipOnly && !featureToggles.isVoipCallingEnabled()) {
            return;
        }

        switch (setting.type) {
            case NATIVE: {
                nativeSettingFactory.buildItems(setting, targetList, iconRes, isHighlighted);
                break;
            }
            case SECTION: {
                // SECTION and GROUP entries without children add nothing; a SECTION header is a
                // TooltipViewModel, the type refreshHighlight checks for at index 1.
                if (!setting.children.isEmpty()) {
                    targetList.add(new TooltipViewModel(setting.title));
                }
                break;
            }
            case WEBVIEW: {
                // isHighlighted becomes the row's initial enabled flag.
                targetList.add(new SettingsGroupItem(
                        setting.id,
                        setting.title,
                        iconRes,
                        () -> this.openWebSetting(setting, analyticsLabel),
                        isHighlighted
                ));
                break;
            }
            case GROUP: {
                if (!setting.children.isEmpty()) {
                    targetList.add(new SettingsGroupItem(
                            setting.id,
                            setting.title,
                            iconRes,
                            () -> this.openGroupSettings(setting, analyticsLabel),
                            isHighlighted
                    ));
                }
                break;
            }
        }
    }

    /**
     * rawEvent is sent only when non-null; the click is always tracked; orderable entries go to
     * settingsOrderer with the published list, skipped if that list is null.
     */
    private final void trackSettingClick(SettingsEntry setting, String highlightLabel) {
        String rawEvent = setting.metadata.rawEvent;
        Optional.ofNullable(rawEvent).ifPresent(linkHandler::sendRawEvent);

        String category = setting.metadata.analyticsCategory;
        String action = setting.metadata.analyticsAction;
        analytics.trackClick(category, action, highlightLabel);

        if (setting.orderable) {
            List<BaseViewModel> currentItems = settingItems.get();
            if (currentItems != null) {
                settingsOrderer.invoke(setting, currentItems);
            }
        }
    }

    private final void openWebSetting(SettingsEntry setting, String highlightLabel) {
        String url = setting.metadata.url;
        boolean disableAnimation = setting.metadata.entryAnimationDisabled;
        // Tracking happens before navigation.
        trackSettingClick(setting, highlightLabel);
        // With a title, the launcher result is cast to NavigationBuilder to reach its web UI
        // configuration and set the title; without one it launches unchanged.
        if (setting.title != null) {
            NavigationBuilder navigator = (NavigationBuilder) settingsContext.urlLauncher.forUrl(url);
            // Mask 2047 keeps every other field of the current configuration; only the title is replaced.
            navigator.webUIConfiguration = WebUIConfiguration.copy$default(navigator.webUIConfiguration, null, false, null, false, null,
                    false, false, false, false, false, false, setting.title, 2047);
            navigator.disableEntryAnimation(disableAnimation)
                    .navigate(settingsContext.activity);
        } else {
            settingsContext.urlLauncher.forUrl(url)
                    .disableEntryAnimation(disableAnimation)
                    .navigate(settingsContext.activity);
        }
    }

    private final void openGroupSettings(SettingsEntry setting, String highlightLabel) {
        trackSettingClick(setting, highlightLabel);
        // The three extra keys are the names SettingsGroupActivity has to read the group key,
        // title and stats screen under.
        Intent intent = new Intent(settingsContext.activity, SettingsGroupActivity.class);
        intent.putExtra("setting_group_key_extra", setting.id);
        intent.putExtra("setting_group_title_extra", setting.title);
        intent.putExtra("setting_group_stats_screen_extra", setting.metadata.statsScreen);
        settingsContext.activity.startActivity(intent);
    }
}
