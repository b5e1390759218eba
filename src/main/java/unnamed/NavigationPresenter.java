/*
 * Presenter for the main screen's bottom navigation. It turns section-state streams into tab items
 * and selection changes, and reports screen start and end for each section to the session tracker.
 * It also shows or hides badges and tab highlights, and decides when the call and switch-account
 * tooltips appear. attachView replaces the initial view and, when the ConnectedCheck passes,
 * subscribes to section state. onResume registers the presenter with the event bus and several
 * notification sources. pendingSection holds the latest selected section, which tracking, the
 * pending account page and the screen context all read.
 */
package unnamed;

import dagger.Lazy;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.chat.bus.ChatEvent;
import com.squareup.otto.Subscribe;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.logging.session.ElrefenSessionTracker;
import com.elrefen.messenger.R;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.userevents.domain.UserEvents;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NavigationPresenter implements AppRatingNotificationHandler.Listener, ChatSession.Listener, AssistantNotificationHandler.Listener, AvatarTooltipDismisser.Listener {
    // Screen names reported to the session tracker for each section
    private static final Map<Section, String> sectionTabNames = new HashMap<Section, String>() {
        {
            // ASSISTANT has no entry, so looking up its screen name returns null.
            put(Section.CONVERSATIONS, "conversation_list");
            put(Section.CONTACTS, "contact_list");
            put(Section.EXPLORE, "explore");
            put(Section.SETTINGS, "own_profile");
            put(Section.ACCOUNT, "mvno");
        }
    };
    /**
     * Switch-account tooltip made by showSettingsPopup. It is hidden by release and by a later
     * selection that shows no new tooltip.
     */
    private TooltipController tooltip;
    /**
     * Only markHandled changes it, from false to true, and nothing here sets it back.
     */
    public boolean settingsShown = false;
    /** Set on any permission result; MainActivity saves and restores it with its state. */
    public boolean locationPermissionMessageShown = false;
    /**
     * True while an account page may be waiting to open. attachView and showAccountFor set it;
     * only selectPendingAccount clears it, and only after it loads an id.
     */
    private boolean accountPending = false;
    /**
     * Collects the subscriptions made in attachView, in onSectionSelected for the tooltip, and in
     * each onPostResume call.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final JobEventListener eventBus;
    private ResetCommand resetTask;
    private final AsyncBooleanCheck asyncCheck;
    public final ContactsConfigSync contactsConfigSync;
    private final OpenSupportConversationActionCommand openSupportTask;
    private final TaskLookup pendingTaskRepository;
    private final RefreshTask refreshTask;
    private final SelectionCheck accountInfo;
    private final ElrefenSessionTracker sessionTracker;
    public final ConfigReader badgeSource;
    public final AssistantNotificationHandler connectionListener;
    public final AppRatingNotificationHandler pushListener;
    private TaskRunner jobScheduler;
    private final GetMVNOSessionConfig notificationSource;
    /**
     * Resolved and invoked only when the contacts config result in onFailure is true.
     */
    public final Lazy<VoidCallback> provider;
    private final SecureSessionStatusUseCase serviceFacade;
    private final AppUpdateUseCase refreshAction;
    private final SetUpSyncServices syncAction;
    private final RefreshSupportChatStatusInfo startupTracker;
    private final DroidAgent navigationHelper;
    public final PageState pageState;
    public final SectionNavigatorImpl sectionView;
    private final SwitchAccountTooltipUseCase accountFlow;
    private final SettingsTooltip settingsTab;
    public final OnboardingNavigationPresenter settingsPresenter;
    private final CallOnboardingNavigationPresenter sectionPresenter;
    private final SectionSource sectionSource;
    public final SetCurrentSectionAction navigator;
    private final SendUserEvent userEvents;
    private final BuildFlavor trackingHelper;
    public final MainNavigationTracker analytics;
    private final ReloadSectionNavigationItems startupRecorder;
    private final SplashFinishedMonitor uiScheduler;
    private final IntentHolder intentHolder;
    private final ProcessDeepLinkWithWebViewFallback uriHandler;
    public final ChatSession lifecycleListener;
    private final ConnectedCheck featureFlag;
    public final ContactsPermissions appState;
    private final PendingTasksExecutor mainScreenLoader;
    private final HasUnreadConversations conversationsSource;
    private final ShouldHighlightSettings settingsSwitch;
    private final IsAssistantEnabled featureGate;
    public final AvatarTooltipDismisser lifecycleHost;
    public final AssistantTabRepository assistantRepository;
    public final CallsPermissionsController callSessionHolder;
    public final InitialPermissionsHandler permissionsHandler;
    public final DroidAgentPermissionsHandler deniedPermissionsChecker;
    public final Lazy<PermissionsResultCommand> permissionsUpdater;
    /**
     * Current tab items in display order. applySections replaces the whole list and hands the same
     * list object to the view.
     */
    private List<SectionNavigationItem> sections;
    /**
     * Section-to-item lookup rebuilt together with sections; onSectionSelected reads each item's
     * title from it.
     */
    private BidirectionalMap<Section, SectionNavigationItem> sectionItems;
    /**
     * Account id to open once ACCOUNT is selected; stays empty unless showAccountFor received a
     * non-null id.
     */
    private Optional<String> pendingAccountId;
    /**
     * Latest selected section, empty until the first selection arrives from the section stream.
     */
    private Optional<Section> pendingSection;
    /**
     * Starts as the section navigator passed to the constructor; attachView replaces it.
     */
    public NavigationView view;

    /**
     * Only stores the collaborators and starts with empty tab lists, no pending section or
     * account, and the section navigator as the view. No background work begins until attachView.
     */
    public NavigationPresenter(JobEventListener eventBus, ResetCommand resetTask, AsyncBooleanCheck asyncCheck, ContactsConfigSync contactsConfigSync, OpenSupportConversationActionCommand openSupportTask, TaskLookup pendingTaskRepository, RefreshTask refreshTask, SelectionCheck accountInfo, ElrefenSessionTracker sessionTracker, ConfigReader badgeSource, AssistantNotificationHandler connectionListener, AppRatingNotificationHandler pushListener, TaskRunner jobScheduler, GetMVNOSessionConfig notificationSource, Lazy<VoidCallback> provider, SecureSessionStatusUseCase serviceFacade, AppUpdateUseCase refreshAction, SetUpSyncServices syncAction, RefreshSupportChatStatusInfo startupTracker, DroidAgent navigationHelper, PageState pageState, SectionNavigatorImpl sectionView, SwitchAccountTooltipUseCase accountFlow, SettingsTooltip settingsTab, OnboardingNavigationPresenter settingsPresenter, CallOnboardingNavigationPresenter sectionPresenter, SectionSource sectionSource, SetCurrentSectionAction navigator, SendUserEvent userEvents, BuildFlavor trackingHelper, MainNavigationTracker analytics, ReloadSectionNavigationItems startupRecorder, SplashFinishedMonitor uiScheduler, IntentHolder intentHolder, ProcessDeepLinkWithWebViewFallback uriHandler, ChatSession lifecycleListener, ConnectedCheck featureFlag, ContactsPermissions appState, PendingTasksExecutor mainScreenLoader, HasUnreadConversations conversationsSource, ShouldHighlightSettings settingsSwitch, IsAssistantEnabled featureGate, AvatarTooltipDismisser lifecycleHost, AssistantTabRepository assistantRepository, CallsPermissionsController callSessionHolder, InitialPermissionsHandler permissionsHandler, DroidAgentPermissionsHandler deniedPermissionsChecker, Lazy<PermissionsResultCommand> permissionsUpdater) {
        this.eventBus = eventBus;
        this.resetTask = resetTask;
        this.asyncCheck = asyncCheck;
        this.contactsConfigSync = contactsConfigSync;
        this.openSupportTask = openSupportTask;
        this.pendingTaskRepository = pendingTaskRepository;
        this.refreshTask = refreshTask;
        this.accountInfo = accountInfo;
        this.sessionTracker = sessionTracker;
        this.badgeSource = badgeSource;
        this.connectionListener = connectionListener;
        this.pushListener = pushListener;
        this.jobScheduler = jobScheduler;
        this.notificationSource = notificationSource;
        this.provider = provider;
        this.serviceFacade = serviceFacade;
        this.refreshAction = refreshAction;
        this.syncAction = syncAction;
        this.startupTracker = startupTracker;
        this.navigationHelper = navigationHelper;
        this.pageState = pageState;
        this.sectionView = sectionView;
        this.accountFlow = accountFlow;
        this.settingsTab = settingsTab;
        this.settingsPresenter = settingsPresenter;
        this.sectionPresenter = sectionPresenter;
        this.sectionSource = sectionSource;
        this.navigator = navigator;
        this.userEvents = userEvents;
        this.trackingHelper = trackingHelper;
        this.analytics = analytics;
        this.startupRecorder = startupRecorder;
        this.uiScheduler = uiScheduler;
        this.intentHolder = intentHolder;
        this.uriHandler = uriHandler;
        this.lifecycleListener = lifecycleListener;
        this.featureFlag = featureFlag;
        this.appState = appState;
        this.mainScreenLoader = mainScreenLoader;
        this.conversationsSource = conversationsSource;
        this.settingsSwitch = settingsSwitch;
        this.featureGate = featureGate;
        this.lifecycleHost = lifecycleHost;
        this.assistantRepository = assistantRepository;
        this.callSessionHolder = callSessionHolder;
        this.permissionsHandler = permissionsHandler;
        this.deniedPermissionsChecker = deniedPermissionsChecker;
        this.permissionsUpdater = permissionsUpdater;
        this.sections = new ArrayList<>();
        this.sectionItems = new BidirectionalMap<>();
        this.pendingAccountId = Optional.empty();
        this.pendingSection = Optional.empty();
        this.view = sectionView;
    }

    public final void attachView(NavigationView view) {
        NavigationPresenter presenter = this;
        // The refresh task runs on the disk job queue; when it is done, runRefresh starts the app
        // update use case with an empty string.
        jobScheduler.postCallableLegacy(refreshTask::execute, JobConfig.DISK_CONFIG).onDone(
                (DoneCallbacks.Listener<Void>) v -> {
                    presenter.runRefresh(v);
                });
        this.view = view;
        // The view is set before bindPresenters so that both sub-presenters receive the new view,
        // not the constructor's one.
        bindPresenters();
        if (isFeatureEnabled()) {
            // Each state is reduced to its item list. distinctUntilChanged(identity) drops a
            // NavigationSections that equals the previous one by its equals method, so tabs are
            // rebuilt only for a differing value.
            disposables.add(sectionSource.load().observeOn(AndroidSchedulers.mainThread())
                    .map(state -> presenter.mapToSections(state))
                    .distinctUntilChanged(Functions.identity())
                    .subscribe(sectionsState -> {
                        presenter.applySections(sectionsState);
                    }));
            // A second, independent subscription keyed on the section alone, so a selection is
            // handled only when the section differs from the previous state's, whatever happens to
            // the items.
            disposables.add(sectionSource.load().observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged(SectionNavigationState::getSection)
                    .map(SectionNavigationState::getSection)
                    .subscribe(section -> {
                        presenter.onSectionSelected(section);
                    }));
            asyncCheck.isAvailable().onDone((DoneCallbacks.Listener<Boolean>) b2 -> {
                presenter.consumeFlag(b2);
            });
            // Counts this attach for the call onboarding and starts the support chat status
            // refresh.
            sectionPresenter.incrementOnboardingCountUseCase.invoke();
            startupTracker.invoke();
            // Lets the next applyPendingAccount check pendingSection and pendingAccountId, so an
            // account id given before the view attached can still open.
            accountPending = true;
        }
    }

    /**
     * Runs after the refresh job completes; the Void result carries nothing.
     */
    private void runRefresh(Void v) {
        refreshAction.execute("");
    }

    /**
     * The ConnectedCheck result gates stream setup, navigation, post-resume work and the
     * conversations highlight.
     */
    private boolean isFeatureEnabled() {
        return featureFlag.get();
    }

    /**
     * Rebuilds the lookup before the ordered list and notifies the view only afterwards, so titles
     * for new items are found; badges are then recomputed.
     */
    private void applySections(NavigationSections state) {
        List<SectionNavigationItem> list = Stream.of(state.items).map(SectionNavigationKt::toSectionNavigationItem).collect(Collectors.toList());
        // Cleared first so that sections dropped from the state no longer resolve to an item.
        sectionItems.clear();
        NavigationPresenter presenter = this;
        Stream.of(list).forEach(item -> {
            presenter.addSectionItem(item);
        });
        sections.clear();
        sections.addAll(list);
        view.onItemsUpdated(sections);
        refreshBadges();
    }

    private NavigationSections mapToSections(SectionNavigationState state) {
        return new NavigationSections(state.items);
    }

    /**
     * Steps run in this order: explore event for the previous section, screen end, conversations
     * highlight, call tooltip, view title, pending account, screen start, and then the one-time
     * switch-account tooltip or hiding of an old one.
     */
    public final void onSectionSelected(Section section) {
        NavigationPresenter presenter = this;
        // Reads the previous section before it is overwritten; leaving EXPLORE sends the EXPLORE
        // user event, and any other previous section sends nothing.
        pendingSection.ifPresent(section1 -> {
            presenter.trackExplore(section1);
        });
        pendingSection = Optional.of(section);
        // pendingSection already holds the new section here, so both screen end and, further down,
        // screen start are reported for the new section's name.
        untrackSectionAsDefault();
        // Looked up among the items from the most recent applySections; item.title is read a few
        // lines below.
        SectionNavigationItem item = sectionItems.get(section);
        bindConversationsFlag();
        CallOnboardingNavigationPresenter sectionPresenter = this.sectionPresenter;
        Intrinsics.checkParameterIsNotNull(section, "section");
        // When the onboarding use case allows it for this section, the call tooltip is shown and
        // then recorded as shown through the mark use case.
        if (sectionPresenter.shouldShowOnboardingUseCase.invoke(section)) {
            MainNavigationCallOnboardingView callOnboardingView = sectionPresenter.view;
            // Kotlin lateinit guard: throws if the call-onboarding view was never assigned.
            if (callOnboardingView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            callOnboardingView.showCallTooltip();
            sectionPresenter.markOnboardingShownUseCase.invoke();
        }
        view.onSectionHidden(section);
        view.setSectionTitle(section, item.title);
        // Opens the waiting account page only if the new section is ACCOUNT and an id is stored.
        applyPendingAccount();
        trackSectionAsDefault();
        SwitchAccountTooltipUseCase accountFlow = this.accountFlow;
        Intrinsics.checkParameterIsNotNull(section, "section");
        List<UserAccount> accounts = accountFlow.getUserAccounts.getCurrentAccounts();
        Intrinsics.checkExpressionValueIsNotNull(accounts, "getUserAccounts.executeSync()");
        KeyValueStorage preferences = accountFlow.repository.storage.preferences;
        SharedPreferenceKey key = PreferenceKeys.SHOW_SWITCH_ACCOUNT_TOOLTIP;
        // The switch-account tooltip is shown once, only with several accounts and outside settings
        int showTooltip = 1;
        // Example: the preference is unset (read as true), there are two accounts and the section
        // is CONTACTS, so the value stays 1. With one account, or on SETTINGS, or after the
        // preference has been written false, it becomes 0.
        if (!preferences.getBoolean(key, true) || accounts.size() <= 1 || section == Section.SETTINGS) {
            showTooltip = 0;
        }
        if (showTooltip != 0) {
            // Written false as soon as the tooltip is scheduled, before it is displayed, so later
            // selections skip it.
            accountFlow.repository.storage.preferences.putBoolean(PreferenceKeys.SHOW_SWITCH_ACCOUNT_TOOLTIP, false);
        }
        if (showTooltip != 0) {
            // Display waits for the splash-finished signal on the main thread. The early return
            // leaves any tooltip already on screen as it is.
            disposables.add(uiScheduler.finished.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> presenter.showSettingsPopup()));
            return;
        }
        // A selection that schedules no new tooltip hides one left from an earlier selection.
        if (tooltip != null) {
            tooltip.hide();
        }
    }

    private void addSectionItem(SectionNavigationItem item) {
        sectionItems.put(item.section, item);
    }

    /**
     * Loads the conversation config, runs the section-item reload use case, then shows or hides
     * badges from that config.
     */
    public final void refreshBadges() {
        ConversationConfig config = badgeSource.loadConfig();
        startupRecorder.invoke();
        applyBadges(config);
    }

    /**
     * Does nothing when the ConnectedCheck fails. With a section, it asks the navigator to select
     * it. With none, it loads the session config and only hides the settings tab if that config is
     * archived.
     */
    public final void navigateTo(Optional<Section> optional) {
        if (isFeatureEnabled()) {
            if (!optional.isPresent()) {
                NavigationPresenter presenter = this;
                notificationSource.loadConfig().onDone((DoneCallbacks.Listener<ChatSettings>) settings -> {
                    presenter.onSettingsFlagChanged(settings);
                });
                return;
            }
            navigator.invoke(optional.get());
        }
    }

    private void onSettingsFlagChanged(ChatSettings settings) {
        if (settings.archived) {
            view.hideSettingsTab();
        }
    }

    /**
     * Reports a tab tap. For conversations and settings the label comes from an async check
     * (unread conversations, settings highlight); the other tabs report no_notification. ASSISTANT
     * falls to default and reports nothing.
     */
    public final void onTabTapped(Section section) {
        switch (section) {
            case CONVERSATIONS: {
                NavigationPresenter presenter = this;
                conversationsSource.invoke().onDone((DoneCallbacks.Listener<Boolean>) b -> {
                    presenter.trackConversationsTab(b);
                });
                return;
            }
            case CONTACTS:
                analytics.trackMainSectionTapped("tab_contacts_tapped", "no_notification");
                return;
            case EXPLORE:
                analytics.trackMainSectionTapped("tab_explore_tapped", "no_notification");
                return;
            case SETTINGS: {
                // The promise result is cast to Boolean; true means the settings tab is
                // highlighted.
                settingsSwitch.invoke().onDone(new PromiseHandlers.Handler2(view) {
                    @Override
                    public final void onResult(Object o) {
                        if ((Boolean) o) {
                            NavigationPresenter.this.analytics.trackMainSectionTapped("tab_settings_tapped", "with_notification");
                            return;
                        }
                        NavigationPresenter.this.analytics.trackMainSectionTapped("tab_settings_tapped", "no_notification");
                    }
                });
                return;
            }
            case ACCOUNT:
                analytics.trackMainSectionTapped("tab_account_tapped", "no_notification");
                break;
            default:
                break;
        }
    }

    /**
     * Runs with the unread-conversations result; true reports the tap as with_notification.
     */
    private void trackConversationsTab(Boolean b) {
        if (b) {
            analytics.trackMainSectionTapped("tab_conversations_tapped", "with_notification");
            return;
        }
        analytics.trackMainSectionTapped("tab_conversations_tapped", "no_notification");
    }

    /**
     * Called with the section being left, not the new one.
     */
    private void trackExplore(Section section) {
        if (section == Section.EXPLORE) {
            userEvents.invoke(UserEvents.EXPLORE);
        }
    }

    public final void showConversations() {
        navigator.invoke(Section.CONVERSATIONS);
    }

    /**
     * Besides asking for the selection, it shows the settings indicator when the account selection
     * check passes.
     */
    public final void showSettings() {
        navigator.invoke(Section.SETTINGS);
        if (accountInfo.isSelected()) {
            view.showSettingsIndicator();
        }
    }

    public final void showContacts() {
        navigator.invoke(Section.CONTACTS);
    }

    public final void showExplore() {
        navigator.invoke(Section.EXPLORE);
    }

    public final void showAccount() {
        navigator.invoke(Section.ACCOUNT);
    }

    /**
     * A null id becomes empty, so ACCOUNT opens without a specific account page, and
     * accountPending stays set until an id is later loaded.
     */
    public final void showAccountFor(String s) {
        pendingAccountId = Optional.ofNullable(s);
        accountPending = true;
        navigator.invoke(Section.ACCOUNT);
    }

    /**
     * Only stores the count and marks it pending; onResumeFragments applies it.
     */
    public final void setSettingsBadge(int badgeCount) {
        OnboardingNavigationPresenter settingsPresenter = this.settingsPresenter;
        settingsPresenter.badgeCount = badgeCount;
        settingsPresenter.pendingUpdate = true;
    }

    private void showBadges() {
        view.showBadges();
    }

    @Override
    public final void onFirstSync() {
        NavigationPresenter presenter = this;
        // The badge change goes through the job scheduler's runOrPost instead of touching the view
        // directly in the listener callback.
        jobScheduler.runOrPost(() -> presenter.showBadges());
    }

    private void hideBadges() {
        view.hideBadges();
    }

    @Override
    public final void onRefreshFailed() {
        NavigationPresenter presenter = this;
        jobScheduler.runOrPost(() -> presenter.hideBadges());
    }

    @Override
    public final void onRatingRequested() {
        view.showRatingPrompt();
    }

    @Override
    public final void onSettingsFlagChanged() {
        bindSettingsFlag();
    }

    /**
     * A count stored by setSettingsBadge is applied through ApplyUpdate if the badge view is
     * present, or SkipUpdate otherwise. Screen tracking then restarts for the current section, and
     * a waiting account page is retried.
     */
    public final void onResumeFragments() {
        OnboardingNavigationPresenter settingsPresenter = this.settingsPresenter;
        if (settingsPresenter.pendingUpdate) {
            settingsPresenter.badgeView.ifPresentOrElse((Consumer) new OnboardingNavigationPresenter.ApplyUpdate(settingsPresenter),
                    (Runnable) new OnboardingNavigationPresenter.SkipUpdate(settingsPresenter));
        }
        trackSectionAsDefault();
        applyPendingAccount();
    }

    /**
     * After the splash finishes, pending tasks for the current screen context are run, and the
     * sync services are set up on the computing queue. Each call adds one more subscription.
     */
    public final void onPostResume() {
        if (isFeatureEnabled()) {
            NavigationPresenter presenter = this;
            disposables.add(uiScheduler.finished.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> presenter.loadScreenContext()));
            jobScheduler.postRunnableLegacy(syncAction::execute, JobConfig.COMPUTING_CONFIG);
        }
    }

    /**
     * Nothing happens unless accountPending is true and a section has been selected;
     * selectPendingAccount then also needs ACCOUNT and a stored id.
     */
    private void applyPendingAccount() {
        if (accountPending) {
            NavigationPresenter presenter = this;
            pendingSection.ifPresent(section -> {
                presenter.selectPendingAccount(section);
            });
        }
    }

    private void selectPendingAccount(Section section) {
        if (section.equals(Section.ACCOUNT) && pendingAccountId.isPresent()) {
            view.loadSectionPromise(pendingAccountId.get());
            // Cleared only after an id was loaded, so selecting another section first keeps the
            // page waiting.
            accountPending = false;
        }
    }

    private void consumeFlag(Boolean b) {
        b.booleanValue();
    }

    /**
     * Recomputes both highlights, registers this presenter with the event bus and four listener
     * sources, then recomputes badges.
     */
    public final void onResume() {
        bindConversationsFlag();
        bindSettingsFlag();
        eventBus.onItemAdded(this);
        connectionListener.setListener(this);
        pushListener.setListener(this);
        lifecycleListener.attachTag(this);
        lifecycleHost.listener = this;
        refreshBadges();
    }

    /**
     * True marks the settings tab as entered (highlighted); false marks it as exited.
     */
    private void bindSettingsFlag() {
        settingsSwitch.invoke().onDone(new PromiseHandlers.Handler2(view) {
            @Override
            public final void onResult(Object o) {
                if ((Boolean) o) {
                    NavigationPresenter.this.view.onSectionEntered(Section.SETTINGS);
                    return;
                }
                NavigationPresenter.this.view.onSectionExited(Section.SETTINGS);
            }
        });
    }

    /**
     * Skipped when the ConnectedCheck fails. Otherwise the unread-conversations result decides
     * whether the conversations tab is entered or exited. The chat bus handlers below run it again
     * for each message, preview or seen event.
     */
    private void bindConversationsFlag() {
        if (!featureFlag.get()) {
            return;
        }
        NavigationPresenter presenter = this;
        conversationsSource.invoke().onDone((DoneCallbacks.Listener<Boolean>) b -> {
            presenter.applyConversationsFlag(b);
        });
    }

    private void applyConversationsFlag(Boolean b) {
        if (b) {
            view.onSectionEntered(Section.CONVERSATIONS);
            return;
        }
        view.onSectionExited(Section.CONVERSATIONS);
    }

    /**
     * Example: assistant enabled with version 0 and voice off hides badges, while version 3 or
     * voice on shows them. With the assistant disabled, badges are always hidden.
     */
    private void applyBadges(ConversationConfig config) {
        if (featureGate.invoke() && (config.version > 0 || config.voiceEnabled)) {
            view.showBadges();
            return;
        }
        view.hideBadges();
    }

    /**
     * Ends screen tracking for the current section; onResumeFragments or the next selection starts
     * it again.
     */
    public final void trackSectionSwitch() {
        if (isFeatureEnabled()) {
            untrackSectionAsDefault();
        }
    }

    private void loadScreenContext() {
        // MAIN_WITH_RECENT only when the current section is CONVERSATIONS; any other section, or
        // none yet, gives MAIN.
        ScreenContext context = (ScreenContext) pendingSection.filter(Section.CONVERSATIONS::equals).map(section -> mainContext(section))
                .orElse(ScreenContext.MAIN);
        NavigationPresenter presenter = this;
        SecureSessionManager secureSession = serviceFacade.repository;
        // The flag is true when a secure session is enabled but not yet open, which stops the
        // pending task run.
        presenter.showIfNeeded(context, secureSession.isSecureSessionEnabled() && !secureSession.isOpen);
    }

    /**
     * The argument is ignored; the result is always MAIN_WITH_RECENT.
     */
    private static ScreenContext mainContext(Section section) {
        return ScreenContext.MAIN_WITH_RECENT;
    }

    private void showIfNeeded(ScreenContext context, Boolean b) {
        if (!b) {
            NavigationPresenter presenter = this;
            // Only a failed run is handled; a successful run needs nothing further here.
            mainScreenLoader.run(context).onFail((CatchCallback) (CallbackFailure.FailListener<Exception>) e -> {
                presenter.onFailure(e);
            });
        }
    }

    /**
     * After a failed pending task run, the reset command runs and the contacts config is applied
     * asynchronously. A true result invokes the lazy callback; false opens an accepted support
     * conversation and sets settingsShown.
     */
    private void onFailure(Exception e) {
        resetTask.execute();
        contactsConfigSync.applyConfigAsync().onDone(new PromiseHandlers.Handler2(view) {
            @Override
            public final void onResult(Object o) {
                if ((Boolean) o) {
                    provider.get().invoke();
                    return;
                }
                NavigationPresenter.this.openSupportConversation();
                NavigationPresenter.this.markHandled();
            }
        });
        DeferredDeepLinkingBusinessLogic deferred = intentHolder.deferred;
        Optional optional = OptionalKt.toOptional(deferred.deferredUri);
        // The field is cleared before the link is handled, so a later failure does not process the
        // same deferred link again.
        deferred.deferredUri = null;
        optional.ifPresent((Consumer<Uri>) uriHandler::process);
    }

    public final void markHandled() {
        // Only flips false to true, so repeated calls change nothing.
        if (!settingsShown) {
            settingsShown = true;
        }
    }

    /**
     * Each chat bus event only recomputes the conversations highlight.
     */
    @Subscribe
    public final void onMessageReceived(ChatEvent.MessageReceived received) {
        bindConversationsFlag();
    }

    @Subscribe
    public final void onPreviewDataModified(ChatEvent.PreviewDataModified modified) {
        bindConversationsFlag();
    }

    @Subscribe
    public final void onNotificationsSeenEvent(ChatEvent.MarkNotificationsSeen seen) {
        bindConversationsFlag();
    }

    public final void openSupportConversation() {
        Optional<PendingTask> optional = pendingTaskRepository.findByType(TaskType.OPEN_SUPPORT_CONVERSATION);
        // The cast expects the task stored for this type to be an OpenSupportConversationTask. Its
        // accepted flag is cleared before the command runs, so a second call finds it unaccepted
        // and does nothing.
        if (optional.isPresent() && ((OpenSupportConversationTask) optional.get()).isAccepted()) {
            ((OpenSupportConversationTask) optional.get()).setAccepted(false);
            openSupportTask.execute();
        }
    }

    private void trackSectionAsDefault() {
        NavigationPresenter presenter = this;
        pendingSection.ifPresent(section -> {
            presenter.trackSectionView(section);
        });
    }

    private void trackSectionView(Section section) {
        // Start and end read the same table, so a section's start and end events carry one name.
        sessionTracker.trackScreenStart(sectionTabNames.get(section));
    }

    private void untrackSectionAsDefault() {
        NavigationPresenter presenter = this;
        pendingSection.ifPresent(section -> {
            presenter.untrackSectionView(section);
        });
    }

    private void untrackSectionView(Section section) {
        sessionTracker.trackScreenEnd(sectionTabNames.get(section));
    }

    private void showSettingsPopup() {
        SettingsTooltip settingsTooltip = this.settingsTab;
        // Anchors the tooltip on the settings navigation item of the stored activity and keeps the
        // result so that release or a later selection can hide it.
        tooltip = settingsTooltip.feedbackProvider.tooltip(settingsTooltip.activity.findViewById(R.id.navigation_settings))
                .setDescriptionRes(2131822109).showIn(settingsTooltip.activity);
    }

    /** Opens the account wizard on the page of the given section ordinal. */
    public final void showWizardPage(int index) {
        settingsPresenter.showWizardPage(index);
    }

    /** The session data was renewed: the tab items and badges are loaded again. */
    public final void onSessionDataRenewed() {
        refreshBadges();
    }

    /**
     * The view is going away: an open tooltip is hidden and the sub-presenters are pointed at the
     * presenter's current view (the section navigator after MainActivity.onDestroy).
     */
    public final void release() {
        if (tooltip != null) {
            tooltip.hide();
        }
        bindPresenters();
    }

    /** After a permission answer: granted contacts permissions are stored. */
    public final void checkPermissions() {
        // Storage runs only when the permission check passes; otherwise nothing is recorded.
        if (appState.hasPermissions()) {
            appState.markPermissionsGranted();
        }
    }

    /** After a permission answer: the settings tab's highlight is worked out again. */
    public final void refreshPermissionWarnings() {
        bindSettingsFlag();
    }

    /**
     * Both sub-presenters get whatever view this presenter currently holds; attachView and release
     * call it after the view may have changed.
     */
    public final void bindPresenters() {
        settingsPresenter.setView(view);
        sectionPresenter.setView(view);
    }
}
