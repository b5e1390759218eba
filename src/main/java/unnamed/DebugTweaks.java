/*
 * Builds the entries of a debug settings screen as Tweak objects, each pairing a TweakId or title
 * with a value to show or an action to run. Callers pick groups with groupsFor(category), then
 * call tweaksFor(group), which walks every TweakId in that group through the createTweak switch.
 * That switch produces one of several kinds of value: fixed booleans, Runnables that call the
 * presenter when triggered, and supplier-backed holders that read stored overrides from
 * tweakRepository or live state from the injected providers. getDebugTweaks separately builds a
 * fixed six-entry information list. Nothing is cached, so each call yields fresh Tweak objects,
 * and all lasting state stays in the injected collaborators.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.net.Uri;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.common.log.LogGroup;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.Promise;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;
import com.elrefen.storage.tweaks.domain.TweakCategory;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.List;

public final class DebugTweaks {
    private final AndroidDeviceInfo androidDeviceInfo;
    private final ApiEnvironmentRepository apiEnvironmentRepository;
    private final AppPreferences appPreferences;
    private final ChatStateProvider chatStateProvider;
    private final DirectLineStorage directLineStorage;
    private final EndpointConfigRepository endpointConfigRepository;
    private final IsAssistantEnabled isAssistantEnabled;
    private final IsConnectivityDiagnosticsEnabled isConnectivityDiagnosticsEnabled;
    /**
     * Target of most actions: the Runnables built below hold method references or lambdas, so
     * presenter methods run only when a tweak is triggered, not when the list is built.
     */
    private final DebugSettingsPresenter presenter;
    private final RegistrationStateSource registrationStateSource;
    private final RemoteConfigRepository remoteConfigRepository;
    private final SelectionCheck selectionCheck;
    private final SessionStateProvider sessionStateProvider;
    private final SyncedSettingsStore settingsRepository;
    /**
     * Filled from the constructor parameter lastUsedKeyProvider; supplies the USERNAME,
     * REFRESH_TOKEN and ACCESS_TOKEN labels.
     */
    private final StringStore stringStore;
    /**
     * Store of per-TweakId overrides; the getter helpers below return the stored value when
     * present and otherwise a hardcoded or derived default.
     */
    private final TweakPreferences tweakRepository;
    private final AccountDomainManager accountDomainManager;

    /**
     * Several parameter names differ from the fields they fill (appPrefs becomes tweakRepository,
     * checkIpcommsMultilogin becomes selectionCheck, lastUsedKeyProvider becomes stringStore); the
     * mapping is by assignment only.
     */
    public DebugTweaks(SyncedSettingsStore settingsRepository2, DebugSettingsPresenter presenter, TweakPreferences appPrefs, ChatStateProvider chatStateProvider, AndroidDeviceInfo androidDeviceInfo, AccountDomainManager accountDomainManager, RegistrationStateSource registrationStateSource, EndpointConfigRepository endpointConfigRepository, SelectionCheck checkIpcommsMultilogin, AppPreferences appPreferences2, StringStore lastUsedKeyProvider, ApiEnvironmentRepository apiEnvironmentRepository, SessionStateProvider sessionStateProvider, IsConnectivityDiagnosticsEnabled isConnectivityDiagnosticsEnabled, DirectLineStorage directLineStorage, IsAssistantEnabled isAssistantEnabled, RemoteConfigRepository remoteConfigRepository) {
        this.settingsRepository = settingsRepository2;
        this.presenter = presenter;
        this.tweakRepository = appPrefs;
        this.chatStateProvider = chatStateProvider;
        this.androidDeviceInfo = androidDeviceInfo;
        this.endpointConfigRepository = endpointConfigRepository;
        this.accountDomainManager = accountDomainManager;
        this.registrationStateSource = registrationStateSource;
        this.selectionCheck = checkIpcommsMultilogin;
        this.appPreferences = appPreferences2;
        this.stringStore = lastUsedKeyProvider;
        this.apiEnvironmentRepository = apiEnvironmentRepository;
        this.sessionStateProvider = sessionStateProvider;
        this.isConnectivityDiagnosticsEnabled = isConnectivityDiagnosticsEnabled;
        this.directLineStorage = directLineStorage;
        this.isAssistantEnabled = isAssistantEnabled;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    /**
     * Maps one TweakId to its Tweak. Cases that pass a supplier (FlagHolder, LazyString, LazyMap,
     * StringTweak) read their value each time that supplier is called, while cases that pass a
     * computed value (STRICT_MODE, LEAK_CANARY, USERNAME and the token labels) read it once, when
     * this method runs.
     */
    private Tweak<?> createTweak(TweakId tweakId) {
        switch (tweakId) {
            case API_SERVER:
                // A method reference, so the endpoint is read through the supplier rather than
                // copied here.
                return new Tweak<>(tweakId, new LazyString(this.endpointConfigRepository::getEndpoint));
            case ENVIRONMENT:
                // The option list is every NovumEnvironment constant's toString in declaration
                // order, and the current value comes from getEnvironmentName.
                return new StringTweak(tweakId, () -> { return getEnvironmentName(); }, Stream.of(NovumEnvironment.values()).map(Enum::toString).collect(Collectors.toList()));
            case TESTING_ACCOUNTS_ALTERNATIVES:
                SyncedSettingsStore settingsRepository2 = this.settingsRepository;
                // The tweak value is the promise returned by then(): the list of account tweaks
                // exists only after the debug settings loader resolves, and createAccountTweaks
                // runs on that result.
                return new Tweak<>(tweakId, settingsRepository2.debugSettingsLoader.load().then(((DeferredChainHandler<ItemListState, List>) itemListState -> {
                    return createAccountTweaks(itemListState);
                })));
            case ARE_DEFAULT_LOGS_ENABLED:
                // The six ARE_*_LOGS_ENABLED cases all use a fixed TRUE; no stored override is
                // consulted here.
                return new Tweak<>(tweakId, Boolean.TRUE);
            case ARE_API_LOGS_ENABLED:
                return new Tweak<>(tweakId, Boolean.TRUE);
            case ARE_CHAT_LOGS_ENABLED:
                return new Tweak<>(tweakId, Boolean.TRUE);
            case ARE_CONTACTS_LOGS_ENABLED:
                return new Tweak<>(tweakId, Boolean.TRUE);
            case ARE_EXPLORE_LOGS_ENABLED:
                return new Tweak<>(tweakId, Boolean.TRUE);
            case ARE_XMPP_LOGS_ENABLED:
                return new Tweak<>(tweakId, Boolean.TRUE);
            case SHOW_ALL_LOGS:
                // SHOW_ALL_LOGS runs presenter.clearLogs, while each other SHOW_* case below
                // passes its own LogGroup to presenter.logGroup through a helper.
                return new Tweak<>(tweakId, (Runnable) this.presenter::clearLogs);
            case SHOW_API_LOGS:
                return new Tweak<>(tweakId, (Runnable) () -> {
                    showApiLogs();
                });
            case SHOW_CHAT_LOGS:
                return new Tweak<>(tweakId, (Runnable) () -> {
                    showChatLogs();
                });
            case SHOW_CONTACTS_LOGS:
                return new Tweak<>(tweakId, (Runnable) () -> {
                    showContactsLogs();
                });
            case SHOW_EXPLORE_LOGS:
                return new Tweak<>(tweakId, (Runnable) () -> {
                    showExploreLogs();
                });
            case SHOW_XMPP_LOGS:
                return new Tweak<>(tweakId, (Runnable) () -> {
                    showXmppLogs();
                });
            case LOGIN_4P:
                // The LOGIN_4P flags read their overrides on each query; LOGIN_4P defaults to
                // TRUE, its debug-mode and custom-tabs variants to FALSE.
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isLogin4p();
                }));
            case LOGIN_4P_DEBUG_MODE:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isLogin4pDebugMode();
                }));
            case LOGIN_4P_CUSTOM_TABS:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isLogin4pCustomTabs();
                }));
            case USER_ID:
                // With a current user the label shows their user id and copies it; with none it
                // shows "Not available" and has no copy action. The fallback label is built on
                // every call because orElse takes a value, not a supplier.
                return new Tweak<>(tweakId, this.appPreferences.getCurrentUser().map(contact -> {
                    return userLabel(contact);
                }).orElse(new LabeledAction("Not available")));
            case USERNAME:
                // The three credential labels are read once here, from the store's last, default
                // and previous values respectively; an absent value becomes an empty, still
                // copyable label.
                return new Tweak<>(tweakId, createCopyableLabel(this.stringStore.getLastValue().orElse("")));
            case REFRESH_TOKEN:
                return new Tweak<>(tweakId, createCopyableLabel(this.stringStore.getDefaultValue().orElse("")));
            case ACCESS_TOKEN:
                return new Tweak<>(tweakId, createCopyableLabel(this.stringStore.getPreviousValue().orElse("")));
            case INVALIDATE_ACCESS_TOKEN:
                // The INVALIDATE_* cases each call a single presenter method when triggered.
                return new Tweak<>(tweakId, (Runnable) this.presenter::setTestKey);
            case INVALIDATE_REFRESH_TOKEN:
                return new Tweak<>(tweakId, (Runnable) this.presenter::setTestToken);
            case INVALIDATE_ALL_CREDENTIALS:
                return new Tweak<>(tweakId, (Runnable) this.presenter::clearDebugPrefs);
            case RENEW_SESSION:
                return new Tweak<>(tweakId, (Runnable) this.presenter::trackDebugSession);
            case LOGOUT_ALL_ACCOUNTS:
                return new Tweak<>(tweakId, (Runnable) this.presenter::logout);
            case TIME_UNLOCKED:
                // TIME_UNLOCKED and UNLOCK_RETRY_COUNT are strings, defaulting to "300" and "3"
                // when no override is stored.
                return new Tweak<>(tweakId, new LazyString(() -> {
                    return getTimeUnlocked();
                }));
            case UNLOCK_RETRY_COUNT:
                return new Tweak<>(tweakId, new LazyString(() -> {
                    return getUnlockRetryCount();
                }));
            case LOG_EMAIL:
                // Same action as the LOG_EMAIL entry built by logEmailTweak.
                return new Tweak<>(tweakId, (Runnable) this.presenter::runRefreshAction);
            case RECORD_SCREEN:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isRecordScreen();
                }));
            case CRASH_APPLICATION:
                return new Tweak<>(tweakId, (Runnable) this.presenter::forceCrash);
            case CHAT_STATUS:
                return new Tweak<>(tweakId, (Runnable) this.presenter::openChatStatus);
            case CHAT_RESEND_TIMEOUT:
                // The chat flags below each read their own override and default to FALSE.
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isChatResendTimeout();
                }));
            case CHAT_MESSAGE_DELETION_ENABLED:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isChatMessageDeletionEnabled();
                }));
            case CHAT_ENABLE_FORWARD_ON_MULTISELECTION:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isChatEnableForwardOnMultiselection();
                }));
            case CHAT_ENABLE_MODULAR_SCREEN:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isChatEnableModularScreen();
                }));
            case CHAT_FORCE_EMPTY_PINNED_CONVERSATIONS:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isChatForceEmptyPinnedConversations();
                }));
            case CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS:
                return new Tweak<>(tweakId, new FlagHolder(() -> {
                    return isChatForceEmptyRecentConversations();
                }));
            case SHOW_CHAT_CONVERSATIONS_CACHE_VIEWER:
                return new Tweak<>(tweakId, (Runnable) this.presenter::openCacheViewer);
            case CHAT_FORCE_VIDEO_TAP_REGISTER:
                // A fixed FALSE, not backed by a stored override.
                return new Tweak<>(tweakId, Boolean.FALSE);
            case IS_MULTILOGIN_ENABLED:
                // Reads selectionCheck on every query, so it follows that check and not
                // tweakRepository.
                return new Tweak<>(tweakId, new FlagHolder(this.selectionCheck::isSelected));
            case ONBOARDING_CARD_ID:
                // These two card ids fall back to null, so the supplier can return null when
                // nothing is stored.
                return new Tweak<>(tweakId, new LazyString(this::getOnboardingCardId));
            case MULTILOGIN_ONBOARDING_CARD_ID:
                return new Tweak<>(tweakId, new LazyString(this::getMultiloginOnboardingCardId));
            case USER_INACTIVITY_TIME:
                // With no override the value is the string "86400000".
                return new Tweak<>(tweakId, new LazyString(this::getUserInactivityTime));
            case IPCOMMS_FLAGS_OVERRIDE:
                return new Tweak<>(tweakId, new FlagHolder(this::isIpcommsFlagsOverride));
            case IPCOMMS_USER_STATUS:
                // Both the current value and the options come from SubscriptionStatus.toString, so
                // the current entry matches one option as long as the session state holds such a
                // status.
                return new StringTweak(tweakId, () -> {
                    return getIpcommsUserStatus();
                }, Stream.of(SubscriptionStatus.values()).map(SubscriptionStatus::toString).collect(Collectors.toList()));
            case OTHER_IPCOMMS_SUBSCRIPTIONS_STATUS:
                return new StringTweak(tweakId, () -> {
                    return getOtherIpcommsSubscriptionsStatus();
                }, Stream.of(SubscriptionStatus.values()).map(SubscriptionStatus::toString).collect(Collectors.toList()));
            case IPCOMMS_STATUS_FLAG:
                // Uses IpCommsStatus.getValue on both sides, not toString, so values and options
                // share the getValue format.
                return new StringTweak(tweakId, this::getIpcommsStatusFlag, Stream.of(IpCommsStatus.values()).map(IpCommsStatus::getValue).collect(Collectors.toList()));
            case PIM_SYNC:
                return new Tweak<>(tweakId, (Runnable) this.presenter::runResetAction);
            case EXPLORE:
                return new Tweak<>(tweakId, new FlagHolder(this::isExplore));
            case EXPLORE_SUPPORTED_VERSION:
                // The Explore string defaults are "5.0", "5" and "250" respectively.
                return new Tweak<>(tweakId, new LazyString(this::getExploreSupportedVersion));
            case EXPLORE_CLEAR_CACHE:
                return new Tweak<>(tweakId, (Runnable) this.presenter::clearExploreCache);
            case EXPLORE_EXPONENTIAL_BACKOFF_MAX_RETRIES:
                return new Tweak<>(tweakId, new LazyString(this::getExploreMaxRetries));
            case EXPLORE_EXPONENTIAL_BACKOFF_INITIAL_DELAY:
                return new Tweak<>(tweakId, new LazyString(this::getExploreInitialDelay));
            case SUPPORT_AREA:
                return new Tweak<>(tweakId, (Runnable) this.presenter::runDebugAction);
            case IS_SUPPORT_ENABLED:
                return new Tweak<>(tweakId, new FlagHolder(this::isSupportEnabled));
            case IS_TICKETING_ENABLED:
                return new Tweak<>(tweakId, new FlagHolder(this::isTicketingEnabled));
            case IS_CONNECTIVITY_DIAGNOSTICS:
                // When no override is stored this falls back to isConnectivityDiagnosticsEnabled.
                return new Tweak<>(tweakId, new FlagHolder(this::isConnectivityDiagnostics));
            case ENABLE_ASSISTANT:
                // Reads isAssistantEnabled directly; no stored override for ENABLE_ASSISTANT is
                // consulted here.
                return new Tweak<>(tweakId, new FlagHolder(this.isAssistantEnabled::invoke));
            case AURA_ID:
                // Stored override first, then the id from directLineStorage, then an empty string.
                return new Tweak<>(tweakId, new LazyString(this::getAuraId));
            case DIRECTLINE_TOKEN:
                return new Tweak<>(tweakId, new LazyString(this::getDirectLineToken));
            case DIRECTLINE_SERVER:
                // The Direct Line URL setting this build adds to TweakId: shown as set, empty while unset.
                return new Tweak<>(tweakId, new LazyString(() -> this.tweakRepository.getStringOptional(TweakId.DIRECTLINE_SERVER).orElse("")));
            case RESET_ASSISTANT:
                return new Tweak<>(tweakId, (Runnable) () -> {
                    resetAssistant();
                });
            case STRICT_MODE:
                // STRICT_MODE defaults to TRUE and LEAK_CANARY to FALSE; both are read once, at
                // creation, not on each query.
                return new Tweak<>(tweakId, this.tweakRepository.getBooleanOptional(TweakId.STRICT_MODE).orElse(Boolean.TRUE));
            case LEAK_CANARY:
                return new Tweak<>(tweakId, this.tweakRepository.getBooleanOptional(TweakId.LEAK_CANARY).orElse(Boolean.FALSE));
            case VIEW_LEAK_CANARY:
                return new Tweak<>(tweakId, (Runnable) this.presenter::runSyncAction);
            case UPDATE_HOCKEY_APP:
                return new Tweak<>(tweakId, (Runnable) this.presenter::sendHockeyAppUpdate);
            case ACCOUNT_DOMAIN:
                return new Tweak<>(tweakId, new LazyString(this::getAccountDomain));
            case WEBVIEWS_DEFAULT_TEST_PAGE:
                return new Tweak<>(tweakId, (Runnable) this.presenter::openTestWebView);
            case WEBVIEWS_CUSTOM_TEST_PAGE_URL:
                return new Tweak<>(tweakId, new LazyString(this::getCustomTestPageUrl));
            case WEBVIEWS_CUSTOM_TEST_PAGE:
                return new Tweak<>(tweakId, (Runnable) () -> {
                    openCustomTestPage();
                });
            case REMOTE_CONFIG_MAP:
                // Reads the whole remote config map through the supplier each time it is asked.
                return new Tweak<>(tweakId, new LazyMap(this.remoteConfigRepository::getAll));
            case REMOTE_CONFIG_FORCE_REFRESH:
                // Gives RefreshPageOnComplete a supplier of the refresh promise, so a refresh
                // starts only when that supplier is called.
                return new Tweak<>(tweakId, new RefreshPageOnComplete(() -> {
                    return refreshRemoteConfig();
                }));
            default:
                // Each id in a requested group reaches this switch through tweaksFor, so a TweakId
                // without a case makes tweaksFor throw for its whole group.
                throw new IllegalStateException("Missing initialization definition for tweak: " + tweakId);
        }
    }

    private String getEnvironmentName() {
        // Uses name(), the constant's declared identifier, while the option list in createTweak
        // uses toString.
        return this.apiEnvironmentRepository.findEnvironment().name();
    }

    private void showApiLogs() {
        // Each show*Logs helper asks the presenter to show a single LogGroup.
        this.presenter.logGroup(LogGroup.API_CLIENT);
    }

    private void showChatLogs() {
        this.presenter.logGroup(LogGroup.CHAT);
    }

    private void showContactsLogs() {
        this.presenter.logGroup(LogGroup.CONTACTS);
    }

    private void showExploreLogs() {
        this.presenter.logGroup(LogGroup.EXPLORE);
    }

    private void showXmppLogs() {
        this.presenter.logGroup(LogGroup.XMPP);
    }

    private Boolean isLogin4p() {
        return this.tweakRepository.getBooleanOptional(TweakId.LOGIN_4P).orElse(Boolean.TRUE);
    }

    private Boolean isLogin4pDebugMode() {
        return this.tweakRepository.getBooleanOptional(TweakId.LOGIN_4P_DEBUG_MODE).orElse(Boolean.FALSE);
    }

    private Boolean isLogin4pCustomTabs() {
        return this.tweakRepository.getBooleanOptional(TweakId.LOGIN_4P_CUSTOM_TABS).orElse(Boolean.FALSE);
    }

    private String getTimeUnlocked() {
        return this.tweakRepository.getStringOptional(TweakId.TIME_UNLOCKED).orElse("300");
    }

    private String getUnlockRetryCount() {
        return this.tweakRepository.getStringOptional(TweakId.UNLOCK_RETRY_COUNT).orElse("3");
    }

    private Boolean isRecordScreen() {
        return this.tweakRepository.getBooleanOptional(TweakId.RECORD_SCREEN).orElse(Boolean.FALSE);
    }

    private Boolean isChatResendTimeout() {
        return this.tweakRepository.getBooleanOptional(TweakId.CHAT_RESEND_TIMEOUT).orElse(Boolean.FALSE);
    }

    private Boolean isChatMessageDeletionEnabled() {
        return this.tweakRepository.getBooleanOptional(TweakId.CHAT_MESSAGE_DELETION_ENABLED).orElse(Boolean.FALSE);
    }

    private Boolean isChatEnableForwardOnMultiselection() {
        return this.tweakRepository.getBooleanOptional(TweakId.CHAT_ENABLE_FORWARD_ON_MULTISELECTION).orElse(Boolean.FALSE);
    }

    private Boolean isChatEnableModularScreen() {
        return this.tweakRepository.getBooleanOptional(TweakId.CHAT_ENABLE_MODULAR_SCREEN).orElse(Boolean.FALSE);
    }

    private Boolean isChatForceEmptyPinnedConversations() {
        return this.tweakRepository.getBooleanOptional(TweakId.CHAT_FORCE_EMPTY_PINNED_CONVERSATIONS).orElse(Boolean.FALSE);
    }

    private Boolean isChatForceEmptyRecentConversations() {
        return this.tweakRepository.getBooleanOptional(TweakId.CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS).orElse(Boolean.FALSE);
    }

    private String getOnboardingCardId() {
        return this.tweakRepository.getStringOptional(TweakId.ONBOARDING_CARD_ID).orElse(null);
    }

    private String getMultiloginOnboardingCardId() {
        return this.tweakRepository.getStringOptional(TweakId.MULTILOGIN_ONBOARDING_CARD_ID).orElse(null);
    }

    private String getUserInactivityTime() {
        return this.tweakRepository.getStringOptional(TweakId.USER_INACTIVITY_TIME).orElse(Long.toString(86400000L));
    }

    private Boolean isIpcommsFlagsOverride() {
        return this.tweakRepository.getBooleanOptional(TweakId.IPCOMMS_FLAGS_OVERRIDE).orElse(Boolean.FALSE);
    }

    private String getIpcommsUserStatus() {
        // The three IP comms helpers read fresh session state on each call and take a single field
        // from it.
        return this.sessionStateProvider.getState().mobileStatus.toString();
    }

    private String getOtherIpcommsSubscriptionsStatus() {
        return this.sessionStateProvider.getState().otherStatus.toString();
    }

    private String getIpcommsStatusFlag() {
        return this.sessionStateProvider.getState().ipCommsStatus.getValue();
    }

    /**
     * Example: with no stored value and AppDefaults.SECTIONS containing Section.EXPLORE the result
     * is true; without that section it is false. The default is computed even when an override
     * exists.
     */
    private Boolean isExplore() {
        // Defaults to whether EXPLORE is among the default sections (0 = any match)
        return this.tweakRepository.getBooleanOptional(TweakId.EXPLORE).orElse(Stream.of(AppDefaults.SECTIONS).anyMatch(section -> isExploreSection(section)));
    }

    private static boolean isExploreSection(Section section) {
        return section == Section.EXPLORE;
    }

    private String getExploreSupportedVersion() {
        return this.tweakRepository.getStringOptional(TweakId.EXPLORE_SUPPORTED_VERSION).orElse("5.0");
    }

    private String getExploreMaxRetries() {
        return this.tweakRepository.getStringOptional(TweakId.EXPLORE_EXPONENTIAL_BACKOFF_MAX_RETRIES).orElse(Integer.toString(5));
    }

    private String getExploreInitialDelay() {
        return this.tweakRepository.getStringOptional(TweakId.EXPLORE_EXPONENTIAL_BACKOFF_INITIAL_DELAY).orElse(Long.toString(250L));
    }

    private Boolean isSupportEnabled() {
        return this.tweakRepository.getBooleanOptional(TweakId.IS_SUPPORT_ENABLED).orElse(Boolean.FALSE);
    }

    private Boolean isTicketingEnabled() {
        return this.tweakRepository.getBooleanOptional(TweakId.IS_TICKETING_ENABLED).orElse(Boolean.FALSE);
    }

    private Boolean isConnectivityDiagnostics() {
        // invoke() runs on every call, even when an override is stored, since orElse takes an
        // evaluated value.
        return this.tweakRepository.getBooleanOptional(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).orElse(this.isConnectivityDiagnosticsEnabled.invoke());
    }

    private String getAuraId() {
        // Two-level fallback: a stored AURA_ID wins, otherwise the directLineStorage device id,
        // otherwise an empty string.
        return this.tweakRepository.getStringOptional(TweakId.AURA_ID).orElse(this.directLineStorage.getDeviceId().orElse(""));
    }

    private String getDirectLineToken() {
        // Same fallback chain as getAuraId, using the channel id as the second source.
        return this.tweakRepository.getStringOptional(TweakId.DIRECTLINE_TOKEN).orElse(this.directLineStorage.getChannelId().orElse(""));
    }

    /**
     * Clears every stored tweak in the ASSISTANT group, then asks the view to update; updating
     * first would redraw the old values.
     */
    private void resetAssistant() {
        DebugSettingsPresenter debugSettingsPresenter = this.presenter;
        TweakGroup tweakGroup = TweakGroup.ASSISTANT;
        debugSettingsPresenter.tweakStore.resetGroup(tweakGroup);
        debugSettingsPresenter.getView().update();
    }

    private String getCustomTestPageUrl() {
        // Falls back to a fixed default page when no custom URL is stored.
        return this.tweakRepository.getStringOptional(TweakId.WEBVIEWS_CUSTOM_TEST_PAGE_URL).orElse("https://www.google.com");
    }

    private void openCustomTestPage() {
        // Reads the URL when the action runs, so it opens whatever is stored at that moment rather
        // than when the tweak was built.
        this.presenter.openUrl(getCustomTestPageUrl());
    }

    private Promise refreshRemoteConfig() {
        return this.remoteConfigRepository.refresh(0L);
    }

    private String getAccountDomain() {
        // Host of the first settings entry's URL; an empty list gives "". Android's Uri.getHost
        // returns null for a URL with no host, and that null is passed through.
        return Stream.of(this.accountDomainManager.getOrCreateSettings().entries).findFirst().map(dashboardSection -> getHost(dashboardSection)).orElse("");
    }

    private static String getHost(DashboardSection namedSection) {
        return Uri.parse(namedSection.getUrl()).getHost();
    }

    private LabeledAction userLabel(ContactModel contact) {
        return createCopyableLabel(contact.getUserId());
    }

    /**
     * The action captures the same string that is shown, so the copied text always matches the
     * label.
     */
    private LabeledAction createCopyableLabel(String str) {
        LabeledAction label = new LabeledAction(str);
        label.setAction(() -> copyText(str));
        return label;
    }

    private void copyText(String str) {
        this.presenter.copyToClipboard(str);
    }

    /**
     * Builds the testing-account entries in TESTING_ACCOUNTS. If state.changed, an "Any" entry
     * opening the debug log comes first; then one entry per item, in item order, titled by item
     * title. Example: changed with two items gives three entries; unchanged with no items gives an
     * empty list.
     */
    private List<Tweak> createAccountTweaks(ItemListState state) {
        List arrayList = new ArrayList();
        if (state.changed) {
            Tweak tweak = new Tweak("Any", TweakGroup.TESTING_ACCOUNTS, (Runnable) this.presenter::openDebugLog);
            arrayList.add(tweak);
        }

        for (final NamedItem namedItem : state.items) {
            Tweak tweak2 = new Tweak(namedItem.title, TweakGroup.TESTING_ACCOUNTS, (Runnable) () -> {
                openTestAccount(namedItem);
            });
            arrayList.add(tweak2);
        }
        return arrayList;
    }

    private void openTestAccount(NamedItem namedItem) {
        // Uses the item's id, not its title, as the login argument.
        this.presenter.navigator.loginWithEmail(namedItem.id);
    }

    /**
     * Returns the TweakGroup constants, in declaration order, whose category equals the given one;
     * the list is empty if none match.
     */
    public static List<TweakGroup> groupsFor(TweakCategory tweakCategory) {
        return Stream.of(TweakGroup.values()).filter(tweakGroup -> {
            return isInCategory(tweakCategory, tweakGroup);
        }).collect(Collectors.toList());
    }

    private static boolean isInCategory(TweakCategory tweakCategory, TweakGroup tweakGroup) {
        return tweakGroup.getCategory().equals(tweakCategory);
    }

    /**
     * Builds new Tweak objects on every call, in TweakId declaration order, keeping only ids whose
     * group equals the given one; each passes through createTweak.
     */
    public final List<Tweak<?>> tweaksFor(TweakGroup tweakGroup) {
        return Stream.of(TweakId.values()).filter(tweakId -> {
            return isInGroup(tweakGroup, tweakId);
        }).map(tweakId -> createTweak(tweakId)).collect(Collectors.toList());
    }

    private static boolean isInGroup(TweakGroup tweakGroup, TweakId tweakId) {
        return tweakId.getGroup().equals(tweakGroup);
    }

    /**
     * A fixed list of six entries in display order, separate from the TweakId-driven groups;
     * labels built with LabeledAction capture their values now, while LazyLabel entries read
     * theirs later.
     */
    public final List<Tweak> getDebugTweaks() {
        List<Tweak> arrayList = new ArrayList();
        arrayList.add(versionTweak());
        arrayList.add(chatConnectionTweak());
        arrayList.add(pushTweak());
        arrayList.add(installationIdTweak());
        arrayList.add(apiEndpointTweak());
        arrayList.add(logEmailTweak());
        return arrayList;
    }

    private Tweak<LazyLabel> apiEndpointTweak() {
        return new Tweak<>("API Endpoint", new LazyLabel(this.endpointConfigRepository::getEndpoint));
    }

    /**
     * Label and action come from one registration snapshot. Example: unregistered gives
     * "Unregistered" with no action; registered without a token gives "Registered" with no action;
     * registered with a token gives "Registered (copy token)", which copies it.
     */
    private Tweak pushTweak() {
        RegistrationState state = this.registrationStateSource.getRegistrationState();

        String str = "Registered";
        if (!state.registered) {
            str = "Unregistered";
        }
        LabeledAction label;
        if (!state.registered || !state.token.isPresent()) {
            label = new LabeledAction(str);
        } else {
            label = new LabeledAction(str + " (copy token)");
            label.setAction(() -> copyRegistrationToken(state));
        }
        return new Tweak<>("Push", label);
    }

    private void copyRegistrationToken(RegistrationState state) {
        // Reached only through the action that pushTweak attaches when the token is present, and
        // it reads the token from that same captured snapshot.
        this.presenter.copyToClipboard(state.token.get());
    }

    private Tweak installationIdTweak() {
        // The device id is read once, when the list is built.
        return new Tweak<>("InstallationId", new LabeledAction(this.androidDeviceInfo.deviceIdGenerator.getDeviceId()));
    }

    private Tweak chatConnectionTweak() {
        return new Tweak<>("Chat connection status", new LazyLabel(this::getChatConnectionStatus));
    }

    private String getChatConnectionStatus() {
        // Shows the chat state's toString, read each time the LazyLabel asks.
        return this.chatStateProvider.getState().toString();
    }

    private Tweak versionTweak() {
        // Joins the brand variant, the fixed numeric literal and an optional suffix with " - ".
        // Example: variant "X" and suffix "beta" give "X - <literal> - beta"; with no suffix the
        // string ends after the literal.
        StringBuilder sb = new StringBuilder(this.androidDeviceInfo.getBrandVariant());
        sb.append(" - 192100831");
        this.androidDeviceInfo.getBuildSuffix().ifPresent(suffix -> appendSuffix(sb, suffix));
        return new Tweak<>("Version", new LabeledAction(sb.toString()));
    }

    private static void appendSuffix(StringBuilder sb, String str) {
        sb.append(" - ");
        sb.append(str);
    }

    private Tweak logEmailTweak() {
        // Same action as the LOG_EMAIL case in createTweak, so both entries trigger
        // runRefreshAction.
        return new Tweak<>(TweakId.LOG_EMAIL, (Runnable) this.presenter::runRefreshAction);
    }
}
