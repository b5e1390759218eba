package com.elrefen.messenger;

import unnamed.FileDownloader;
import unnamed.SaveInvoiceActionAdapter;
import unnamed.CallPhonePermissionManager;
import unnamed.PermissionCallback;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import unnamed.ElrefenWebChromeClient;
import unnamed.GeoLocationPermissionsAdapter;
import unnamed.HandleCameraCaptureRequestAdapter;
import unnamed.HandleGalleryRequestAdapter;
import unnamed.JsBridgePermissionManager;
import unnamed.LocationPermissionRequest;
import unnamed.WebNavigationPermissionHandler;
import unnamed.WriteStoragePermissionsManager;
import unnamed.SaveInvoiceActionCommandFactory;
import unnamed.SaveInvoice;
import unnamed.FileDownloadUseCase;
import unnamed.InvoiceDownloadPermissionFeedback;
import unnamed.AndroidHandlerJavascriptInterface;
import unnamed.VivoEndLoadingEventDispatcher;
import unnamed.AppWebViewClient;
import unnamed.ProcessDeepLinkFromAWebView;
import unnamed.ProcessDeepLinkAdapter;
import unnamed.ProcessDeepLinkWithNoFallback;
import unnamed.ProtocolUrlRouter;
import unnamed.ProtocolUrlHandler;
import unnamed.ConversationsProtocolHandler;
import unnamed.HandleConversationProtocolAdapter;
import unnamed.ProfileProtocolUrlHandler;
import unnamed.HandleProfileProtocolAdapter;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import unnamed.WebViewProtocolUrlHandler;
import unnamed.ExternalProtocolRouter;
import unnamed.ExternalProtocolHandler;
import unnamed.SMSProtocolHandler;
import unnamed.TelProtocolHandler;
import unnamed.ProtocolUrlProvider;
import android.app.Activity;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.elrefen.messenger.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import java.util.Arrays;
import java.util.List;
import unnamed.AccountDeepLinkHandler;
import unnamed.AccountRecoveryDeepLinkHandler;
import unnamed.AccountWidgetAnalyticsTracker;
import unnamed.AccountWidgetModule;
import unnamed.AccountWidgetSettingsViewModel;
import unnamed.TransferListViewModel;
import unnamed.LineSelectorState;
import unnamed.AccountWidgetSettingsViewModelFactory;
import unnamed.CloseActivityActionCommandFactory;
import unnamed.FeedbackProviderFactory;
import unnamed.GetWidgetSubscriptionsFactory;
import unnamed.SaveWidgetSettingsAndCloseActivityActionCommandFactory;
import unnamed.SetCurrentWidgetSubscriptionFactory;
import unnamed.UpdateAccountWidgetActionFactory;
import unnamed.AccountsSourceProvider;
import unnamed.AnalyticsTrackerBoundProductF;
import unnamed.AssistantAnalyticsTracker;
import unnamed.AssistantDeepLinkHandler;
import unnamed.ConfigHolder;
import unnamed.ConfigReader;
import unnamed.ConfigWriter;
import unnamed.ConnectedCheck;
import unnamed.ContextDeepLinkHandler;
import unnamed.OpenUrlIntentProviderFactory;
import unnamed.ConversationsDeepLinkHandler;
import unnamed.DeepLinkBusinessLogic;
import unnamed.DeepLinkValidator;
import unnamed.DeferDeepLink;
import unnamed.DeferredDeepLinkingBusinessLogic;
import unnamed.ExploreDeepLinkHandler;
import unnamed.GetIpCommsConfigInteractor;
import unnamed.GetMultiplanStateInteractor;
import unnamed.GetSupportChatSessionConfig;
import unnamed.IsExploreEnabled;
import unnamed.NoFallbackDeepLinkHandler;
import unnamed.NovumStartScreenDeepLinkHandler;
import unnamed.OpenAsWebViewActionCommand;
import unnamed.OpenPostSurveyActionCommand;
import unnamed.OpenSupportConversationActionCommand;
import unnamed.OpenSupportConversationWithAgentActionCommand;
import unnamed.PhoneBookDeepLinkHandler;
import unnamed.Preferences;
import unnamed.ProcessDeepLinkWithWebViewFallback;
import unnamed.ProfileDeepLinkHandler;
import unnamed.SessionFlagProvider;
import com.google.gson.Gson;
import unnamed.AlertMessageHandler;
import unnamed.ConfirmMessageHandler;
import unnamed.FeedbackMessageHandler;
import unnamed.ElrefenWebViewJavascriptInterface;
import unnamed.WebHasLoggedAccountAdapter;
import unnamed.SecureUriValidator;
import unnamed.ShowFeedback;
import unnamed.VendorMessageHandler;
import unnamed.WebMessageReceiver;
import unnamed.WebMessageSender;
import unnamed.WebBL;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.WebNavigationResultHandler;
import unnamed.UpdateNavigationBarMessageHandler;
import unnamed.CreateCalendarEventMessageHandler;
import unnamed.SessionStateMemoryCache;
import unnamed.SessionStatePreferences;
import unnamed.SessionStateRepository;
import unnamed.ShouldInterceptConversationLinks;
import unnamed.SingleConversationDeepLinkHandler;
import unnamed.StartConversationDeepLinkHandler;
import unnamed.SupportConversationAnalyticsTracker;
import unnamed.SupportConversationDeepLinkHandler;
import unnamed.SupportConversationDeepLinkHandlerTracker;
import unnamed.SupportPostSurveyDeepLinkHandler;
import unnamed.TelcoProfileDeepLinkHandler;
import unnamed.UserAccountsInteractor;
import unnamed.UserAccountsSource;
import com.elrefen.messenger.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.explore.resolveurl.ui.view.ExploreResolveUrlActivity;
import com.elrefen.messenger.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity;
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity;
import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity;
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.transfer.view.TransferActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import unnamed.AnalyticsEvent;
import unnamed.ActionBarProvider;
import unnamed.ActivityModule;
import unnamed.ConfirmCommReadInteractor;
import unnamed.ConfirmCommReadUseCaseProviderFactory;
import unnamed.MvnoCommRemoteProviderFactory;
import unnamed.NeoMvnoCommRemote;
import unnamed.PreferencesStringSetStore;
import unnamed.MvnoCommRepository;
import unnamed.MenuItemStateRegistry;
import unnamed.AvatarPresenter;
import unnamed.ActionPresenterFactory;
import unnamed.SubSettingsFragment;
import unnamed.FragmentModule;
import unnamed.SwitcherListFragmentMembers;
import unnamed.Navigator;
import unnamed.MultiTypeAdapter;
import unnamed.ViewModelBinderMapFactory;
import unnamed.ImageBinderFactory;
import unnamed.DrawableBinderFactory;
import unnamed.SimpleItemBinder;
import unnamed.FeedbackBinder;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.transfer.usecase.GetCurrentBalance;
import unnamed.AvatarInfoFactory;
import unnamed.ConfigRepository;
import unnamed.ConfigRepositoryImpl;
import unnamed.GetChatSessionConfig;
import unnamed.ItemListViewModel;
import unnamed.MoneyAmountRenderer;
import unnamed.MoneyAmountToNumberMapper;
import unnamed.ParticipantRepository;
import unnamed.RequestBalanceViewModel;
import unnamed.SendBalanceViewModel;
import unnamed.ShowHeaderAnimation;
import unnamed.StringResources;
import unnamed.ObserveTransferBalanceUseCase;
import unnamed.TransferApi;
import unnamed.AskForBalanceTransfer;
import unnamed.TransferConfirmationFragment;
import unnamed.TransferConfirmationViewModel;
import unnamed.TransferFragment;
import unnamed.TransferRepository;
import unnamed.TransferStorage;
import unnamed.TransferViewModelFactory;
import unnamed.ScreenComponents;
import unnamed.AnalyticsTracker;
import unnamed.AppUpdateDataMapperFactory;
import unnamed.AppUpdateManager;
import unnamed.AppUpdateObservable;
import unnamed.ApplicationModuleProvideAppUpdateManagerFactory;
import unnamed.BaseFragment;
import unnamed.CacheItemRenderer;
import unnamed.CacheItemRendererBuilder;
import unnamed.CacheItemsAdapterFactory;
import unnamed.CacheViewerPresenter;
import unnamed.ClearCacheActionFactory;
import unnamed.ClearCacheActionImpl;
import unnamed.Clock;
import unnamed.ContentRepository;
import unnamed.ConversationsToCacheItemMapper;
import unnamed.CreateTicketFlowAnimator;
import unnamed.CreateTicketPresenter;
import unnamed.DeferredFactory;
import unnamed.DeleteContext;
import unnamed.DetailRepository;
import unnamed.DuplicatedStepFragment;
import unnamed.ExploreContentApiClient;
import unnamed.ExploreDetailApiClient;
import unnamed.ExploreDetailCache;
import unnamed.ExploreDetailContentView;
import unnamed.ExploreDetailViewModel;
import unnamed.ExploreResolveUrlViewModel;
import unnamed.ExploreStorage;
import unnamed.GetExploreResolveUrl;
import unnamed.GetExponentialBackoffConfigAdapter;
import unnamed.GetFirstTicketCreationStep;
import unnamed.GetTicketCreationStep;
import unnamed.ImageLoader;
import unnamed.InMemoryAppUpdateLocalSource;
import unnamed.KeyValueStorage;
import unnamed.LastShownScreen;
import unnamed.LongTextStepFragment;
import unnamed.MissingContactInfoStepFragment;
import unnamed.NavigatorLookup;
import unnamed.NeoAppUpdateRemoteSource;
import unnamed.OpenSupportIssueView;
import unnamed.OptionsStepFragment;
import unnamed.PhoneNumberStepFragment;
import unnamed.PreferencesAppUpdateLocalSource;
import unnamed.RelativeDateUtils;
import unnamed.RemoteUpdateCheckFlow;
import unnamed.RemoveCard;
import unnamed.ResolveUrlRepository;
import unnamed.ResourceProvider;
import unnamed.OpenExploreFullTermsAndConditionsActionFactory;
import android.view.Gravity;
import androidx.recyclerview.widget.RecyclerView;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import unnamed.BannerViewModelFactory;
import unnamed.ExploreAnalyticsTracker;
import unnamed.ExploreItemViewModelMapper;
import unnamed.ModuleContextBuilder;
import unnamed.NavigateToUpdateApp;
import unnamed.OpenGooglePlayActionFactoryAdapter;
import unnamed.UpdateAppViewModelFactory;
import unnamed.CarouselViewModelFactory;
import unnamed.TariffListViewModelFactory;
import unnamed.ClickExploreActionFactory;
import unnamed.ClickOnExploreItem;
import unnamed.DisplayExploreActionFactory;
import unnamed.DisplayExploreItem;
import unnamed.DistinctActionBus;
import unnamed.EcommerceTracker;
import unnamed.ExploreEcommerceTracker;
import unnamed.ExploreTracker;
import unnamed.ExploreTrackingBuilder;
import unnamed.OpenExploreDetailActionFactoryAdapter;
import unnamed.OpenExploreResolveUrlActionFactoryAdapter;
import unnamed.OpenExploreTermsAndConditionsActionFactoryAdapter;
import unnamed.OpenExploreUrlActionFactory;
import unnamed.ProcessAsDeeplink;
import unnamed.ProcessAsDeeplinkAdapter;
import unnamed.ProcessDeepLinkWithWebViewFallbackOnlyIfKnown;
import unnamed.UriParser;
import unnamed.ExecuteActionsForVisibleCards;
import unnamed.ExploreFeatureCardRenderer;
import unnamed.ExploreFeaturedCarouselRenderer;
import unnamed.ExploreFragment;
import unnamed.ExploreMediaCardRenderer;
import unnamed.ExploreMediaCarouselRenderer;
import unnamed.ExploreProductCardRenderer;
import unnamed.ExploreProductCarouselRenderer;
import unnamed.ExploreProductCarouselRendererAdapter;
import unnamed.ExploreProductCarouselRendererBuilder;
import unnamed.GetExploreSupportedVersionAdapter;
import unnamed.GetVisibleViews;
import unnamed.IsViewVisible;
import unnamed.ResourceWrapper;
import unnamed.ResourceWrapperFactory;
import unnamed.ScreenTransitionController;
import unnamed.SetContext;
import unnamed.SupportAreaAnalyticsTracker;
import unnamed.TicketContextRepository;
import unnamed.TicketCreationFlowStorage;
import unnamed.TicketStatusHelper;
import unnamed.TicketTitleProvider;
import unnamed.TicketingApiClient;
import unnamed.TicketingRTNotificationHandler;
import unnamed.TicketingPushNotificationHandler;
import unnamed.PostSurveyPresenter;
import unnamed.CanFillPostSurvey;
import unnamed.PostSurveyRepository;
import unnamed.PostSurveyApiClient;
import unnamed.SendPostSurvey;
import unnamed.PostSurveyAnalyticsTracker;
import unnamed.ShowNotification;
import unnamed.NotificationFlags;
import unnamed.NotificationResourcesProvider;
import unnamed.TicketingRepository;
import unnamed.GetTicketDetail;
import unnamed.TicketDetailPresenter;
import unnamed.TicketDetailViewModelFactory;
import unnamed.TicketEventsRendererAdapter;
import unnamed.TicketEventsRendererBuilder;
import unnamed.HeaderRenderer;
import unnamed.DateRenderer;
import unnamed.EventRenderer;
import unnamed.EmptyRenderer;
import unnamed.TicketingStorage;
import unnamed.TweakPreferences;
import unnamed.UpdateCheckFlowFactory;
import unnamed.UrlOpener;
import unnamed.WebNavigationFragmentBuilder;
import unnamed.WebNavigationFragmentModule;
import com.elrefen.messenger.voicemail.ui.VoicemailSettingsFragment;
import unnamed.ChangeEmailFragment;
import unnamed.ChangeNameFragment;
import unnamed.ChangePasswordFragment;
import unnamed.DiagnosticReportGenerator;
import unnamed.DiagnosticsService;
import unnamed.DiagnosticsUploader;
import unnamed.DisableVoicemailInteractor;
import unnamed.EnableVoicemailInteractor;
import unnamed.FeedbackListFragment;
import unnamed.FingerprintTrustUseCase;
import unnamed.GetSupportTopics;
import unnamed.GetTickets;
import unnamed.ManageSessionChecker;
import unnamed.ManageSessionFragment;
import unnamed.MarketingCommsFragment;
import unnamed.MarketingCommsFragmentMembersInjector;
import unnamed.OpenCreateTicketFlow;
import unnamed.OpenSupportTopicActionCommandFactory;
import unnamed.OpenTicketList;
import unnamed.PersonalDetailsFragment;
import unnamed.PhonebookFragment;
import unnamed.PinActivityNavigator;
import unnamed.PinFingerprintFragment;
import unnamed.PreferenceStore;
import unnamed.PresenterBinder;
import unnamed.ProgressSyncController;
import unnamed.SecureSessionManager;
import unnamed.SecureSessionPresetPinUseCase;
import unnamed.SecureSessionRetryCountUseCase;
import unnamed.SecureSessionSettings;
import unnamed.SecureSessionVerifyPinUseCase;
import unnamed.SendDiagnosticFragment;
import unnamed.SendDiagnosticFragmentMembersInjector;
import unnamed.ServiceCommsFragment;
import unnamed.ServiceCommsInjector;
import unnamed.SettingsAnalytics;
import unnamed.SyncedSettingsStore;
import unnamed.CommsSettingDtoToModelMapper;
import unnamed.DatabaseContext;
import unnamed.DebugSettingsLoaderImplFactory;
import unnamed.ChangeEmailPresenter;
import unnamed.PersonalDataNamePresenter;
import unnamed.PersonalDataPasswordPresenter;
import unnamed.PersonalDataSettingsPresenter;
import unnamed.PersonalDataApiClient;
import unnamed.PersonalDataSession;
import unnamed.PersonalDataMappers;
import unnamed.PersonalDataDateFormatFactory;
import unnamed.SettingsModule;
import unnamed.SettingsSyncJobFactory;
import unnamed.SettingsCodecFactory;
import unnamed.SettingsStoreProviderFactory;
import unnamed.DebugSettingsLoaderFactory;
import unnamed.EmailAddressValidator;
import unnamed.RestartSessionCommand;
import unnamed.UserSettingsProvider;
import unnamed.AppComponent;
import unnamed.MarketingCommsRepository;
import unnamed.MarketingCommsSettingPresenter;
import unnamed.PromiseLoginController;
import unnamed.ResettableFlag;
import unnamed.SaveMarketingCommsSetting;
import unnamed.SettingEntryMapper;
import unnamed.SettingSetMapper;
import unnamed.SettingsClassResolver;
import unnamed.SettingsRepository;
import unnamed.SettingsServerClient;
import unnamed.SettingsStorage;
import unnamed.SettingsSyncManager;
import unnamed.SettingsSyncTask;
import unnamed.SyncSettingsWithRetryAsynchronously;
import unnamed.WorkRequestWrapperProvider;
import unnamed.StatisticsUserPropertiesUpdater;
import unnamed.SyncSettingsWithRetry;
import unnamed.SyncSettingsWithoutRetry;
import unnamed.TestAccountsMapper;
import unnamed.SupportAreaApiClient;
import unnamed.SupportAreaFragment;
import unnamed.SupportAreaFullDividerAdapter;
import unnamed.SupportAreaFullDividerItemDecoration;
import unnamed.SupportAreaPartialDividerAdapter;
import unnamed.SupportAreaPartialDividerItemDecoration;
import unnamed.SupportAreaPresenter;
import unnamed.SupportAreaRendererFactory;
import unnamed.SupportAreaRepository;
import unnamed.SupportAreaStorage;
import unnamed.TicketsListFragment;
import unnamed.TicketsListHeader;
import unnamed.TicketsListPresenter;
import unnamed.UploadSourceImpl;
import unnamed.VoicemailConfigInteractor;
import unnamed.VoicemailSettingsPresenter;
import unnamed.ApiClientOtherDeviceSessionStorage;
import unnamed.CloseSessions;
import unnamed.DeviceSessionData;
import unnamed.DeviceSessionRepositoryFactory;
import unnamed.FallbackStorage;
import unnamed.GetDeviceSession;
import unnamed.GetOtherDeviceSessions;
import unnamed.ManageSessionFeedbackProvider;
import unnamed.ManageSessionStatsClient;
import unnamed.ManageSessionViewModel;
import unnamed.SessionError;
import unnamed.SystemInformationProvider;
import kotlin.Unit;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.elrefen.messenger.global.FeedbackFactory;
import unnamed.TweakPreferencesHolder;
import android.app.NotificationManager;
import android.content.Context;
import com.elrefen.messenger.settings.ui.viewmodel.SettingIconProvider;
import unnamed.AccountsSource;
import unnamed.ActivePhoneItemViewModel;
import unnamed.AnalyticsManager;
import unnamed.AvatarBitmapLoader;
import unnamed.AvatarInfoViewModel;
import unnamed.AvatarNotificationHelper;
import unnamed.AvatarTooltipDismisser;
import unnamed.BroadcastRegistryImpl;
import unnamed.CapturedBitmapLoader;
import unnamed.CompatSystemPermissionsManager;
import unnamed.GetMVNOSessionConfigImpl;
import unnamed.SettingsContextHolder;
import unnamed.DeveloperSettingsDeepLinkHandler;
import unnamed.DeveloperSettingsFlagAdapter;
import unnamed.DialogFactory;
import unnamed.FileHelper;
import unnamed.ContextUtils;
import unnamed.GalleryPermissionHandlerFactory;
import unnamed.GalleryPermissionRequest;
import unnamed.GetMVNOSessionConfig;
import unnamed.GetTweakUserInactivityTime;
import unnamed.HideHighlightedSetting;
import unnamed.HighlightedSettings;
import unnamed.ImageOrientationExtractor;
import unnamed.ImageUtils;
import unnamed.IsHighlightedSetting;
import unnamed.LogoutController;
import unnamed.LogoutStatsClient;
import unnamed.MarkAvatarTooltipAsShown;
import unnamed.MultiAccountPresenter;
import unnamed.MultiLoginFeatureFlag;
import unnamed.NeoSettingsRemoteApi;
import unnamed.ChannelNotificationBuilderProvider;
import unnamed.NotificationFrameworkWrapper;
import unnamed.PhoneNumberCache;
import unnamed.PhotoSettingViewModel;
import unnamed.PictureRequest;
import unnamed.PictureRequestFactory;
import unnamed.PrimaryLineManager;
import unnamed.ProfilePhotoViewModel;
import unnamed.ProfileRouter;
import unnamed.ProfileSetupFlow;
import unnamed.SendUserEvent;
import unnamed.SettingsContext;
import unnamed.SettingsGroupLoader;
import unnamed.SettingsGroupsUseCase;
import unnamed.SettingsItemBuilder;
import unnamed.SettingsMapper;
import unnamed.SettingsViewModel;
import unnamed.ShareAlbumActionCommandFactoryProvider;
import unnamed.ShouldDisplayAvatarTooltip;
import unnamed.ImageStorageFactory;
import unnamed.SubscriptionRepository;
import unnamed.SupportAreaEnabledUseCase;
import unnamed.SwitcherListFragment;
import unnamed.TicketingEnabledUseCase;
import unnamed.UserAccountSwitcherBottomSheetBuilder;
import unnamed.UserEventRepository;
import unnamed.UserEventStorage;
import unnamed.UserEventsApiClientImpl;
import unnamed.UserEventsModule;
import unnamed.UserFetcherImpl;
import unnamed.UserProfileDataTask;
import unnamed.UserSettingsRemote;
import unnamed.UserSettingsRepository;
import unnamed.UserSettingsStorage;
import unnamed.VisitHighlightedSetting;
import unnamed.GetIpCommsLineSelectorCandidates;
import unnamed.IpCommsLineSelectorApi;
import unnamed.IpCommsLineSelectorRepository;
import unnamed.ActionFactory;
import unnamed.AddContactCommandFactoryProvider;
import unnamed.AnalyticsTrackerBoundProductD;
import unnamed.BuildFlavorFactory;
import unnamed.CallLauncher;
import unnamed.CallTracker;
import unnamed.CallsNavigator;
import unnamed.ChannelListenerAdder;
import unnamed.ChannelListenerRemover;
import unnamed.ChatActivityIntentBuilderProviderFactory;
import unnamed.ChatScreenLauncher;
import unnamed.LegacyTicketingRepository;
import unnamed.LegacyTicketingApiClient;
import unnamed.LegacyTicketingStorage;
import unnamed.CreateLegacyTicket;
import unnamed.GetDeviceModel;
import unnamed.SupportChatRepository;
import unnamed.OpenSupportChatAction;
import unnamed.GetLegacyTicketingCategoriesStep;
import unnamed.GetLegacyTicketingDescriptionStep;
import unnamed.GetSupportChatCategoriesStep;
import unnamed.GetSupportChatDescriptionStep;
import unnamed.TopicAndDescriptionPresenter;
import unnamed.CommunicationOptionFactoryProvider;
import unnamed.ConfigStringProvider;
import unnamed.ContactProfileBuilderProvider;
import unnamed.ContactProfileLoader;
import unnamed.ContactProfileLoaderTaskProvider;
import unnamed.ContactProfileResolverProvider;
import unnamed.ContactsCache;
import unnamed.ContactsPermissions;
import unnamed.ConversationManager;
import unnamed.EditContactArgs;
import unnamed.FeedbackPresenter;
import unnamed.ProfileFeedbackPresenter;
import unnamed.GetAlbumId;
import unnamed.GetShareConfig;
import unnamed.GroupPhotosAlbumResolver;
import unnamed.GroupPhotosCacheRepository;
import unnamed.HandlerMainThreadPoster;
import unnamed.LocalPhoneBookSourceFactory;
import unnamed.MomentListViewModel;
import unnamed.MomentMapper;
import unnamed.MomentPhotoOpener;
import unnamed.OpenPhotoViewActionFactory;
import unnamed.OwnUserFilter;
import unnamed.PhoneNumberMapper;
import unnamed.PhotosLoaderTask;
import unnamed.AlbumRepository;
import unnamed.CurrentUser;
import unnamed.NeoAlbumApi;
import unnamed.MomentPhotoItemMapper;
import unnamed.SessionErrorAction;
import unnamed.SessionReadyCheckerFactory;
import unnamed.ShareConfigDataSource;
import unnamed.ShareInvite;
import unnamed.MomentItemDelegate;
import unnamed.MomentItemPresenter;
import unnamed.MomentsAdapter;
import unnamed.MomentsListFragment;
import unnamed.MomentsListFragmentInjector;
import unnamed.ProfileFragment;
import unnamed.ProfileFragmentInjector;
import unnamed.TelcoProfileController;
import unnamed.TelcoProfileDelegate;
import unnamed.TelcoProfileIdFactory;
import unnamed.TelcoProfileItemPresenter;
import unnamed.TelcoProfileStatisticsClient;
import unnamed.TelcoProfileViewModel;
import unnamed.TelcoProfileViewModelFactory;
import unnamed.TelcoProfileViewModelHolderFactory;
import com.elrefen.messenger.voip.core.CallStateMonitor;

/**
 * The care part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class CareScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    /** The app's deferred manager and its preferences as a key-value storage (shared with every part). */
    final Provider<DeferredManager> deferredManagerProvider;
    final Provider<KeyValueStorage> keyValueStorageProvider;
    /** The tweaks (developer settings) as the explore back-off reads them. */
    final Provider<TweakPreferences> tweakPreferencesProvider;
    /** The explore cards: stored, fetched, with the back-off that the tweaks set; and the cards' details. */
    final Provider<ContentRepository> exploreContentRepositoryProvider;
    final Provider<DetailRepository> exploreDetailRepositoryProvider;
    /** The support tickets: the server's, the open creation flow and the ticket being written. */
    final Provider<TicketCreationFlowStorage> ticketCreationFlowStorageProvider =
            DoubleCheck.provider(() -> new TicketCreationFlowStorage(new DeferredFactory()));
    final Provider<TicketContextRepository> ticketContextRepositoryProvider = DoubleCheck.provider(TicketContextRepository::new);
    final Provider<TicketingRepository> ticketingRepositoryProvider;
    /** The listeners of the ticketing service's real-time notifications: the tickets' repository and the support area. */
    final Provider<TicketingRTNotificationHandler> ticketingNotificationsProvider =
            DoubleCheck.provider(TicketingRTNotificationHandler::new);
    /** The app's analytics and the screen the app showed last (shared with every part). */
    final Provider<AnalyticsTracker> analyticsTrackerProvider;
    final Provider<LastShownScreen> lastShownScreenProvider;
    /** The app's update check: the server's answer, kept in memory and in the preferences. */
    final Provider<AppUpdateManager> appUpdateManagerProvider;
    /**
     * Whether the account's storages may write (shared by every OrmRepository: kept here until the
     * app component holds one), and the database context their DAOs track their statements with.
     */
    final Provider<ResettableFlag> storagesLockStatusProvider = DoubleCheck.provider(ResettableFlag::new);
    final Provider<DatabaseContext> databaseContextProvider;
    /** The deep link kept to be handled after login (one for the app). */
    final Provider<DeferredDeepLinkingBusinessLogic> deferredDeepLinksProvider =
            DoubleCheck.provider(DeferredDeepLinkingBusinessLogic::new);
    /** The settings that the server keeps for the account (voicemail, marketing and service comms): stored and synced. */
    final Provider<SyncedSettingsStore> settingsRepositoryProvider;
    final Provider<SettingsStorage> settingsStorageProvider;
    final Provider<SettingsSyncManager> settingsSyncManagerProvider;
    /** The settings lists' configuration (groups, sections, pages and their highlights): kept, stored and fetched. */
    final Provider<UserSettingsRepository> userSettingsRepositoryProvider;
    /** The settings' module; the user's personal data on the User service (loaded and saved by the personal data screens). */
    final SettingsModule settingsModule = new SettingsModule();
    final Provider<PersonalDataApiClient> personalDataProvider;

    public CareScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        deferredManagerProvider = app.deferredManagerProvider;
        analyticsTrackerProvider = app.analyticsTrackerProvider;
        lastShownScreenProvider = app.lastShownScreenProvider;
        keyValueStorageProvider = app.keyValueStorageProvider::get;
        tweakPreferencesProvider = app.tweakPreferencesProvider;
        exploreContentRepositoryProvider = DoubleCheck.provider(() -> new ContentRepository(
                new ExploreStorage(keyValueStorageProvider.get()), new ExploreContentApiClient(app.neoProvider.get()),
                new GetExponentialBackoffConfigAdapter(tweakPreferencesProvider.get()), app.jobDispatcherProvider.get()));
        exploreDetailRepositoryProvider = DoubleCheck.provider(() -> new DetailRepository(
                new ExploreDetailApiClient(app.neoProvider.get()), new ExploreDetailCache()));
        ticketingRepositoryProvider = DoubleCheck.provider(() -> new TicketingRepository(ticketingNotificationsProvider.get(),
                new TicketingApiClient(app.neoProvider.get(), new DeferredFactory()), ticketCreationFlowStorageProvider.get(),
                new TicketingStorage(), new DeferredFactory()));
        appUpdateManagerProvider = DoubleCheck.provider(ApplicationModuleProvideAppUpdateManagerFactory.create(null,
                () -> new NeoAppUpdateRemoteSource(app.neoProvider.get(),
                        app.deviceInfoProviderProvider.get().getVersionName().orElse(""),
                        app.deviceInfoProviderProvider.get().getDeviceName()),
                () -> new InMemoryAppUpdateLocalSource(new DeferredFactory()),
                () -> new PreferencesAppUpdateLocalSource(keyValueStorageProvider.get(), new DeferredFactory(),
                        app.jobDispatcherProvider.get()),
                AppUpdateDataMapperFactory.getInstance()::get, deferredManagerProvider::get, DeferredFactory::new,
                Clock::new, app.deviceInfoProviderProvider::get));
        databaseContextProvider = DoubleCheck.provider(() -> new DatabaseContext(
                components.onboardingScreens.get().statisticsDispatcherProvider.get(), new Clock(), storagesLockStatusProvider.get()));
        userSettingsRepositoryProvider = DoubleCheck.provider(() -> new UserSettingsRepository(
                new UserSettingsRemote(app.neoProvider.get(), new SettingsMapper()),
                new UserSettingsStorage(app.sharedPreferencesProvider.get(), app.jobDispatcherProvider.get()),
                new DeveloperSettingsFlagAdapter(), new SettingsMapper(), new DeferredFactory()));
        settingsStorageProvider = DoubleCheck.provider(() -> {
            OnboardingScreens onboarding = components.onboardingScreens.get();
            return new SettingsStorage(onboarding.databaseHelperProvider.get(), databaseContextProvider.get(),
                    new SettingsClassResolver(), app.jsonProvider.get(), new Clock(), onboarding.storageChangeNotifierProvider.get(),
                    storagesLockStatusProvider.get());
        });
        // A sync that leaves keys unresolved books a retry through the app's job scheduler (the sync_settings job).
        settingsSyncManagerProvider = DoubleCheck.provider(() -> new SettingsSyncManager(settingsStorageProvider.get(),
                new SettingsServerClient(app.neoProvider.get(), new SettingsClassResolver(), new SettingEntryMapper(),
                        app.jsonProvider.get()), app.busProvider.get(), new WorkRequestWrapperProvider(app.contextProvider.get())));
        settingsRepositoryProvider = DoubleCheck.provider(() -> {
            SettingsSyncManager sync = settingsSyncManagerProvider.get();
            return new SyncedSettingsStore(settingsStorageProvider.get(), new DeferredFactory(), new SyncSettingsWithoutRetry(sync),
                    new SyncSettingsWithRetry(sync), app.jobDispatcherProvider.get(), app.busProvider.get(), new Clock(),
                    DebugSettingsLoaderFactory.create(settingsModule, DebugSettingsLoaderImplFactory.create(app.neoProvider::get,
                            SettingsStoreProviderFactory.create(settingsModule, TestAccountsMapper::new))).get());
        });
        personalDataProvider = DoubleCheck.provider(SettingsSyncJobFactory.create(settingsModule, app.deviceInfoProviderProvider,
                app.neoProvider, DeferredFactory::new, PersonalDataMappers::new,
                SettingsCodecFactory.create(settingsModule, PersonalDataDateFormatFactory.getInstance(), app.deviceInfoProviderProvider),
                app.jobDispatcherProvider::get, app.jsonProvider));
    }

    /**
     * The settings list's view model of a screen (one per list fragment, built when the fragment is injected):
     * the configuration's entries as rows, the avatar and the version rows, their taps (a group opens
     * SettingsGroupActivity, a native entry SettingsDetailActivity, a page the web screen). The avatar's upload and
     * url wait as in MainScreens (MainScreens.lazy).
     */
    SettingsViewModel settingsViewModel(ActivityModule module, SwitcherListFragment fragment, PictureRequest picture) {
        Activity activity = module.activity;
        OnboardingScreens onboarding = components.onboardingScreens.get();
        MainScreens main = components.mainScreens.get();
        UserSettingsRepository userSettings = userSettingsRepositoryProvider.get();
        GetMVNOSessionConfig sessionConfig = new GetMVNOSessionConfigImpl(components.accountDomainManagerProvider.get());
        AccountsSource accounts = AccountsSourceProvider.provide(new UserAccountsSource(components.accountManagerProvider.get()));
        ProfileSetupFlow profile = main.profileSetupFlow(sessionConfig, accounts, userSettings);
        ShouldDisplayAvatarTooltip avatarTooltip = new ShouldDisplayAvatarTooltip(profile);
        AnalyticsManager analytics = new AnalyticsManager(analyticsTracker());
        FeedbackProvider feedback = new FeedbackProvider(activity);
        FeedbackFactory feedbackFactory = onboarding.feedbackFactory(activity, onboarding.loginNavigator(activity));
        ContextUtils fileUtils = new ContextUtils(activity);
        ImageUtils imageUtils = new ImageUtils(activity, new ImageOrientationExtractor(activity), fileUtils,
                components.serverConfigSourceProvider.get(), app.jobDispatcherProvider.get(), new DeferredFactory());
        CompatSystemPermissionsManager permissions = new CompatSystemPermissionsManager(activity);
        ProfilePhotoViewModel photo = new ProfilePhotoViewModel(new ProfileRouter(activity, fragment, picture,
                components.chatScreens.get().cameraPermissionFlowCreator(module),
                new GalleryPermissionHandlerFactory(new GalleryPermissionRequest(permissions),
                        ShareAlbumActionCommandFactoryProvider.newInstance(activity), new DialogFactory(feedback))),
                analytics, feedback, new AvatarNotificationHelper(activity, new NotificationFrameworkWrapper(
                        (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE), app.resourcesProvider.get()),
                        new ChannelNotificationBuilderProvider(activity)),
                new CapturedBitmapLoader(app.jobDispatcherProvider.get(), picture, imageUtils),
                new AvatarBitmapLoader(new ImageLoader(activity), components.serverConfigSourceProvider.get(), new DeferredFactory()),
                imageUtils, profile, feedbackFactory);
        MultiAccountPresenter multiAccount = main.multiAccountPresenter(activity);
        SubscriptionRepository lines = new SubscriptionRepository(new PrimaryLineManager(new NeoSettingsRemoteApi(app.neoProvider.get()),
                components.sessionRenewalListenersProvider.get(),
                origin -> onboarding.loginSessionReceiverProvider.get().renewSessionInfo(origin),
                components.accountDomainManagerProvider.get()));
        PhoneNumberCache numbers = components.chatScreens.get().phoneNumberCacheProvider.get();
        ActivePhoneItemViewModel activeLine = new ActivePhoneItemViewModel(lines, lines, onboarding.phoneFactory(), feedbackFactory,
                components.chatScreens.get().connectionMonitorProvider.get(), profile, new UserFetcherImpl(onboarding.userLoader(numbers)),
                new DeferredFactory());
        PhotoSettingViewModel avatarItem = new PhotoSettingViewModel(photo, multiAccount,
                new MultiLoginFeatureFlag(new TweakPreferencesHolder(app.tweakPreferencesProvider.get())),
                new UserAccountSwitcherBottomSheetBuilder(activity, () -> main.userAccountSwitcherAdapter(activity), multiAccount,
                        activeLine), analytics, avatarTooltip);
        LogoutController logout = new LogoutController(activity, new SettingsContextHolder(activity), accounts,
                main.logoutHandlerFactory(activity), new LogoutStatsClient(app.statisticsApiProvider.get()));
        SettingsAnalytics settingsAnalytics = new SettingsAnalytics(analyticsTracker());
        IsHighlightedSetting highlighted = new IsHighlightedSetting(userSettings);
        HideHighlightedSetting hideHighlighted = new HideHighlightedSetting(new VisitHighlightedSetting(userSettings), highlighted);
        SendUserEvent userEvents = new SendUserEvent(new UserEventRepository(
                UserEventsModule.provideUserEventsApiClient(new UserEventsApiClientImpl(app.neoProvider.get())),
                new UserEventStorage(app.sharedPreferencesProvider.get()),
                new GetTweakUserInactivityTime(tweakPreferencesProvider.get())));
        return new SettingsViewModel(profile, components.sessionRenewalListenersProvider.get(),
                new SettingsContext(activity, onboarding.urlNavigator(activity)), avatarItem, new AvatarInfoViewModel(), logout,
                new SettingsGroupsUseCase(userSettings),
                new SettingsItemBuilder(logout, settingsAnalytics, new SupportAreaEnabledUseCase(tweakPreferencesProvider.get()),
                        new TicketingEnabledUseCase(tweakPreferencesProvider.get()), hideHighlighted, userEvents),
                new SettingIconProvider(), new SettingsGroupLoader(userSettings, new DeferredFactory()),
                components.voipScreens.get().voipFeaturesProvider.get(), settingsAnalytics,
                new UserProfileDataTask(onboarding.userLoader(numbers),
                        new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(activity)), new HighlightedSettings(userSettings),
                        deferredManagerProvider.get()),
                hideHighlighted, highlighted, userEvents, avatarTooltip, new AvatarTooltipDismisser(),
                new MarkAvatarTooltipAsShown(profile));
    }

    /** The avatar's photo taken with the camera: where it goes, kept by the screen across its result. */
    PictureRequest pictureRequest(Activity activity) {
        return PictureRequestFactory.create(() -> activity, app.jobDispatcherProvider::get,
                () -> new FileHelper(activity, app.deviceInfoProviderProvider.get(), app.jobDispatcherProvider.get()),
                () -> new ContextUtils(activity), Clock::new, ImageStorageFactory.getInstance()::get).get();
    }

    /** The comms settings (marketing and service) over the account's settings store. */
    SettingsRepository commsSettings() {
        return new SettingsRepository(settingsRepositoryProvider.get(), new DeferredFactory(),
                new CommsSettingDtoToModelMapper(), new SettingSetMapper());
    }

    /** BaseFragment's fields: the action bar lookup and the screen tracking of the fragment's activity. */
    void injectBaseFragment(BaseFragment fragment, Activity activity) {
        fragment.actionBarHelper = new NavigatorLookup();
        fragment.fragmentNavigator = new ScreenTransitionController(new ScreenAnalyticsTracker(analyticsTracker()),
                activity, lastShownScreenProvider.get(), app.jobDispatcherProvider.get());
    }

    AnalyticsTracker analyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    ResourceWrapper resourceWrapper() {
        return new ResourceWrapperFactory(null, app.resourcesProvider).get();
    }

    public SettingsGroupActivity.SettingsGroupComponent settingsGroupBuilder(ActivityModule module) {
        return new SettingsGroupActivity.SettingsGroupComponent() {
            @Override
            public void inject(SettingsGroupActivity activity) {
                components.injectBaseActivity(activity, module);
            }

            /** The group's settings list: its view model (one per fragment: it injects once), rows' binders and navigator. */
            @Override
            public SubSettingsFragment.SubSettingsComponent bindFragment(FragmentModule fragmentModule) {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    SwitcherListFragmentMembers.injectViewModel(fragment, settingsViewModel(module, fragment,
                            pictureRequest(module.activity)));
                    SwitcherListFragmentMembers.injectAdapter(fragment, settingsAdapter(module.activity));
                    SwitcherListFragmentMembers.injectNavigator(fragment, new Navigator(module.activity));
                };
            }
        };
    }

    /** The settings lists' rows: images, drawables, two-line items and feedback. */
    MultiTypeAdapter settingsAdapter(Activity activity) {
        return new MultiTypeAdapter(ViewModelBinderMapFactory.create(ImageBinderFactory.create(new ImageLoader(activity)),
                DrawableBinderFactory.create(activity), new SimpleItemBinder(), new FeedbackBinder(new FeedbackProvider(activity))));
    }

    public SettingsDetailActivity.SettingsDetailComponent settingsDetailBuilder(ActivityModule module) {
        Activity activity = module.activity;
        // The personal data's presenters load from and save to the User service; the phone book is built by ContactsScreens.
        PersonalDataApiClient personalData = personalDataProvider.get();
        PersonalDataSession personalDataSession = new PersonalDataSession(personalData);
        // SupportAreaFragment is a Kotlin class: its getter carries no @Override so that javac alone reads this file.
        return new SettingsDetailActivity.SettingsDetailComponent() {
            @Override
            public void inject(SettingsDetailActivity target) {
                components.injectBaseActivity(target, module);
                target.settingsInjector = new NavigatorLookup();
            }

            @Override
            public VoicemailSettingsFragment.Builder voicemailSettingsBuilder() {
                return fragment -> {
                    SyncedSettingsStore settings = settingsRepositoryProvider.get();
                    fragment.presenter = new VoicemailSettingsPresenter(new VoicemailConfigInteractor(settings),
                            new EnableVoicemailInteractor(settings), new DisableVoicemailInteractor(settings));
                };
            }

            @Override
            public PhonebookFragment.PhonebookFragmentInjector subcomponentBuilder() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    components.contactsScreens.get().injectPhonebookSettings(fragment, activity);
                };
            }

            @Override
            public SendDiagnosticFragment.Builder sendDiagnosticBuilder() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    SendDiagnosticFragmentMembersInjector.injectDiagnosticPresenter(fragment, new ProgressSyncController(
                            new FeedbackProvider(activity), new UploadSourceImpl(new DiagnosticsUploader(
                                    new DiagnosticsService(app.neoProvider.get()), new DiagnosticReportGenerator(activity,
                                            app.deviceInfoProviderProvider.get(), app.jobDispatcherProvider.get()), activity))));
                };
            }

            @Override
            public ChangeEmailFragment.Builder changeEmailBuilder() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    fragment.presenter2 = new ChangeEmailPresenter(personalDataSession, personalData, new EmailAddressValidator(),
                            new SettingsAnalytics(analyticsTracker()));
                };
            }

            @Override
            public ManageSessionFragment.Builder manageSessionBuilder() {
                return fragment -> {
                    OnboardingScreens onboarding = components.onboardingScreens.get();
                    // The account's sessions, as the server keeps them (one storage level).
                    FallbackStorage<DeviceSessionData, SessionError, Unit> sessions = DeviceSessionRepositoryFactory.createRepository(
                            new ApiClientOtherDeviceSessionStorage(app.neoProvider.get(), new DeferredFactory()));
                    fragment.viewModel = new ManageSessionViewModel(new ManageSessionFeedbackProvider(
                            onboarding.feedbackFactory(activity, onboarding.loginNavigator(activity)), app.resourcesProvider.get()),
                            app.resourcesProvider.get(), new ManageSessionStatsClient(app.statisticsApiProvider.get()),
                            new SettingsAnalytics(analyticsTracker()), new CloseSessions(sessions),
                            new GetDeviceSession(new DeferredFactory(), new SystemInformationProvider(activity), onboarding.systemUtils()),
                            new GetOtherDeviceSessions(sessions));
                };
            }

            @Override
            public MarketingCommsFragment.Builder withModule(FragmentModule fragmentModule) {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    SettingsRepository comms = commsSettings();
                    MarketingCommsFragmentMembersInjector.injectPresenter(fragment, new MarketingCommsSettingPresenter(
                            new SaveMarketingCommsSetting(comms, new StatisticsUserPropertiesUpdater(analyticsTracker())),
                            new MarketingCommsRepository(comms), new Clock(), new UrlOpener(activity),
                            new SettingsAnalytics(analyticsTracker())));
                };
            }

            @Override
            public ChangeNameFragment.ChangeNameSubcomponent createChangeNameSubcomponent() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    fragment.presenter4 = new PersonalDataNamePresenter(personalDataSession, personalData,
                            new SettingsAnalytics(analyticsTracker()));
                };
            }

            @Override
            public ChangePasswordFragment.ChangePasswordSubcomponent createChangePasswordSubcomponent() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    fragment.presenter5 = new PersonalDataPasswordPresenter(personalDataSession, personalData,
                            new SettingsAnalytics(analyticsTracker()));
                };
            }

            @Override
            public PersonalDetailsFragment.PersonalDetailsSubcomponent createPersonalDetailsSubcomponent() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    fragment.eventTracker = new SettingsAnalytics(analyticsTracker());
                    fragment.presenter6 = new PersonalDataSettingsPresenter(personalDataSession, personalData,
                            new SettingsContextHolder(activity), components.onboardingScreens.get().loginSessionReceiverProvider.get(),
                            new RestartSessionCommand(activity, AppComponent.instance), new SettingsAnalytics(analyticsTracker()),
                            new UserSettingsProvider(userSettingsRepositoryProvider.get()));
                };
            }

            @Override
            public PinFingerprintFragment.PinFingerprintSubcomponent createPinFingerprintSubcomponent() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    SecureSessionManager secureSession = app.secureSessionManagerProvider.get();
                    fragment.presenter7 = new ManageSessionChecker(new PinActivityNavigator(activity),
                            new SecureSessionVerifyPinUseCase(secureSession), new FingerprintTrustUseCase(secureSession),
                            components.onboardingScreens.get().fingerprintCheck(activity),
                            new SecureSessionRetryCountUseCase(secureSession), new SecureSessionPresetPinUseCase(secureSession),
                            new SettingsAnalytics(analyticsTracker()), new PreferenceStore(app.sharedPreferencesProvider.get()));
                    fragment.secureSession = new SecureSessionSettings(analyticsTracker());
                };
            }

            @Override
            public ServiceCommsFragment.ServiceCommsComponent builder() {
                return fragment -> {
                    injectFeedbackListFragment(fragment, activity);
                    SettingsRepository comms = commsSettings();
                    ServiceCommsInjector.injectPresenter(fragment, new PromiseLoginController(comms, comms, new Clock(),
                            new SettingsAnalytics(analyticsTracker())));
                };
            }

            public SupportAreaFragment.InjectionComponent getSupportAreaFragment() {
                return fragment -> {
                    injectBaseFragment(fragment, activity);
                    SupportAreaRepository repository = new SupportAreaRepository(
                            new SupportAreaApiClient(app.neoProvider.get(), new DeferredFactory()),
                            new SupportAreaStorage(new DeferredFactory()));
                    fragment.setSupportAreaPresenter(new SupportAreaPresenter(repository,
                            new GetSupportTopics(repository, new DeferredFactory()),
                            new OpenSupportTopicActionCommandFactory(activity,
                                    components.onboardingScreens.get().urlNavigator(activity)),
                            app.resourcesProvider.get(), ticketingNotificationsProvider.get(),
                            new SupportAreaAnalyticsTracker(analyticsTracker()), new OpenCreateTicketFlow(activity),
                            new OpenTicketList(activity)));
                    fragment.setSupportAreaRendererFactory(new SupportAreaRendererFactory(activity));
                    fragment.setSupportAreaPartialDividerItemDecoration(new SupportAreaPartialDividerItemDecoration(activity,
                            new SupportAreaPartialDividerAdapter(activity)));
                    fragment.setSupportAreaFullDividerItemDecoration(new SupportAreaFullDividerItemDecoration(activity,
                            new SupportAreaFullDividerAdapter()));
                    fragment.setFeedbackProvider(new FeedbackProvider(activity));
                };
            }

            @Override
            public TicketsListFragment.InjectionComponent getTicketListFragment() {
                return ticketsListFragment(activity);
            }
        };
    }

    /** The user's tickets list, in the settings' detail screen or in its own screen. */
    TicketsListFragment.InjectionComponent ticketsListFragment(Activity activity) {
        return fragment -> {
            injectBaseFragment(fragment, activity);
            ResourceProvider resources = app.resourcesProvider.get();
            fragment.feedbackProvider = new FeedbackProvider(activity);
            fragment.presenter = new TicketsListPresenter(new GetTickets(ticketingRepositoryProvider.get(),
                    new TicketTitleProvider(resources, new RelativeDateUtils())), new OpenCreateTicketFlow(activity),
                    new OpenTicketDetail(activity), new SupportAreaAnalyticsTracker(analyticsTracker()), resources);
            fragment.ticketStatusHelper = new TicketStatusHelper(activity);
            fragment.ticketsListHeader = new TicketsListHeader();
        };
    }

    /** FeedbackListFragment's fields: its feedback, the screen tracking of its activity and the action bar lookup. */
    void injectFeedbackListFragment(FeedbackListFragment fragment, Activity activity) {
        fragment.feedbackProvider = new FeedbackProvider(activity);
        PresenterBinder.bind(fragment, new ScreenTransitionController(new ScreenAnalyticsTracker(analyticsTracker()),
                activity, lastShownScreenProvider.get(), app.jobDispatcherProvider.get()));
        fragment.toolbarProvider = new NavigatorLookup();
    }

    public DeepLinkingActivity.InjectionComponent deepLinkingBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.deepLinkHandler = processDeepLink(module.activity);
            activity.tokenExecutor = ConfirmCommReadUseCaseProviderFactory.provideConfirmCommReadUseCase(
                    new ConfirmCommReadInteractor(new MvnoCommRepository(MvnoCommRemoteProviderFactory.provideMvnoCommRemote(
                            new NeoMvnoCommRemote(app.neoProvider.get())), app.deferredManagerProvider.get(),
                            new PreferencesStringSetStore(app.sharedPreferencesProvider.get()))));
            activity.mvnoTokenTracker = () -> app.analyticsTrackerProvider.get()
                    .trackEvent(new AnalyticsEvent("mvno_notification", "opened"));
        };
    }

    /**
     * A deep link goes to the first of the handlers that intercepts its path (once the login state it needs holds);
     * one from an unknown host, or that no handler takes, opens in the web screen (kept for after login when no
     * account is logged in).
     */
    ProcessDeepLinkWithWebViewFallback processDeepLink(Activity activity) {
        ConnectedCheck loggedIn = new SessionFlagProvider(components.accountManagerProvider.get());
        DeferDeepLink deferDeepLink = new DeferDeepLink(deferredDeepLinksProvider.get());
        return new ProcessDeepLinkWithWebViewFallback(deepLinkBusinessLogic(activity, loggedIn, deferDeepLink), loggedIn, deferDeepLink,
                new OpenAsWebViewActionCommand(activity, OpenUrlIntentProviderFactory.provideOpenUrlIntentProvider(activity)));
    }

    /** An Explore card's url: a deep link opens its screen (the web screen for a known one that waits on login). */
    ProcessAsDeeplink processAsDeeplink(Activity activity) {
        DeferDeepLink deferDeepLink = new DeferDeepLink(deferredDeepLinksProvider.get());
        return new ProcessAsDeeplinkAdapter(new ProcessDeepLinkWithWebViewFallbackOnlyIfKnown(deepLinkBusinessLogic(activity,
                new SessionFlagProvider(components.accountManagerProvider.get()), deferDeepLink), deferDeepLink,
                new OpenAsWebViewActionCommand(activity, OpenUrlIntentProviderFactory.provideOpenUrlIntentProvider(activity))), new UriParser());
    }

    private DeepLinkBusinessLogic deepLinkBusinessLogic(Activity activity, ConnectedCheck loggedIn, DeferDeepLink deferDeepLink) {
        return new DeepLinkBusinessLogic(deepLinkHandlers(activity), loggedIn, deepLinkValidator(),
                new NoFallbackDeepLinkHandler(resourceWrapper()), deferDeepLink, new ContextDeepLinkHandler(),
                new AnalyticsTrackerBoundProductF());
    }

    /** The hosts the app's deep links may come from. */
    DeepLinkValidator deepLinkValidator() {
        return new DeepLinkValidator(new unnamed.DeepLinkHandler(resourceWrapper()));
    }

    /**
     * The deep links' handlers in DeepLinkHandlersProvider's order. That provider (and DeepLinkHandlersModule) waits
     * on ContextDeepLinkHandler2, PostSurveyRouter, PostSurveyRenderer, DeepLinkDataHolder and DeepLinkHandlerWithRouters
     * (nothing holds them); DeveloperSettingsDeepLinkHandler comes last, as there.
     */
    List<DeepLinkHandler> deepLinkHandlers(Activity activity) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        ResourceProvider resources = app.resourcesProvider.get();
        ShouldInterceptConversationLinks conversationLinks = new ShouldInterceptConversationLinks(new GetMultiplanStateInteractor(
                new GetIpCommsConfigInteractor(onboarding.sessionStateRepositoryProvider.get(), tweakPreferencesProvider.get()),
                new UserAccountsInteractor(AccountsSourceProvider.provide(new UserAccountsSource(components.accountManagerProvider.get())))));
        GetSupportChatSessionConfig supportChat = components.chatScreens.get().supportChatSessionConfigProvider.get();
        return Arrays.asList(
                new AccountDeepLinkHandler(activity),
                new AccountRecoveryDeepLinkHandler(resources, onboarding.loginRouter(activity)),
                new ConversationsDeepLinkHandler(activity),
                new ExploreDeepLinkHandler(activity, new IsExploreEnabled(tweakPreferencesProvider.get())),
                new PhoneBookDeepLinkHandler(activity),
                new ProfileDeepLinkHandler(activity),
                new SupportConversationDeepLinkHandlerTracker(new SupportConversationDeepLinkHandler(
                        new OpenSupportConversationActionCommand(activity, supportChat),
                        new OpenSupportConversationWithAgentActionCommand(activity, supportChat), resourceWrapper()),
                        new SupportConversationAnalyticsTracker(analyticsTracker())),
                new TelcoProfileDeepLinkHandler(activity, onboarding.phoneFactory()),
                new SingleConversationDeepLinkHandler(activity, conversationLinks),
                new AssistantDeepLinkHandler(activity, new AssistantAnalyticsTracker(analyticsTracker()),
                        new ConfigReader(new ConfigWriter(new ConfigHolder(new Preferences(keyValueStorageProvider.get()))))),
                new StartConversationDeepLinkHandler(activity, conversationLinks),
                new NovumStartScreenDeepLinkHandler(resources, onboarding.loginRouter(activity)),
                new SupportPostSurveyDeepLinkHandler(resources, new OpenPostSurveyActionCommand(activity)),
                new DeveloperSettingsDeepLinkHandler(activity));
    }

    public AppUpdateActivity.AppUpdateComponent appUpdateBuilder(ActivityModule module) {
        // One view model for the screen's component: BaseActivity injects again on each resume, and the
        // screen keeps the update data it bound in onCreate there.
        AppUpdateObservable viewModel = new AppUpdateObservable(new UrlOpener(module.activity),
                ClearCacheActionFactory.provide(new ClearCacheActionImpl(appUpdateManagerProvider.get())),
                UpdateCheckFlowFactory.provide(new RemoteUpdateCheckFlow(appUpdateManagerProvider.get())));
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.viewModel = viewModel;
        };
    }

    public CreateTicketActivity.InjectionComponent createTicketBuilder(ActivityModule module) {
        Activity activity = module.activity;
        ResourceProvider resources = app.resourcesProvider.get();
        // The screen and its step fragments share one view of the flow and one animator.
        OpenSupportIssueView issueView = new OpenSupportIssueView(new SoftKeyboardDetector(app.sharedPreferencesProvider.get(),
                resourceWrapper()), new CreateTicketFlowAnimator(activity), resources, activity);
        CreateTicketFlowAnimator animator = new CreateTicketFlowAnimator(activity);
        // The step fragments are Kotlin classes: their getters carry no @Override so that javac alone reads this file.
        return new CreateTicketActivity.InjectionComponent() {
            @Override
            public void inject(CreateTicketActivity target) {
                components.injectBaseActivity(target, module);
                TicketingRepository repository = ticketingRepositoryProvider.get();
                TicketTitleProvider titles = new TicketTitleProvider(resources, new RelativeDateUtils());
                SetContext setContext = new SetContext(ticketContextRepositoryProvider.get());
                target.openSupportIssueView = issueView;
                target.presenter = new CreateTicketPresenter(activity,
                        new GetFirstTicketCreationStep(repository, titles, setContext, resources),
                        new GetTicketCreationStep(repository, titles, resources), setContext,
                        new DeleteContext(ticketContextRepositoryProvider.get(), ticketCreationFlowStorageProvider.get()),
                        ticketContextRepositoryProvider.get(), new TicketingApiClient(app.neoProvider.get(), new DeferredFactory()),
                        new OpenTicketDetail(activity), new SupportAreaAnalyticsTracker(analyticsTracker()), resources);
            }

            public OptionsStepFragment.InjectionComponent getOptionsStepFragment() {
                return fragment -> {
                    fragment.setJobDispatcher(app.jobDispatcherProvider.get());
                    fragment.setImageLoader(new ImageLoader(activity));
                    fragment.setOpenSupportIssueView(issueView);
                };
            }

            public PhoneNumberStepFragment.InjectionComponent getPhoneNumberStepFragment() {
                return fragment -> {
                    fragment.setOpenSupportIssueView(issueView);
                    fragment.setCreateTicketFlowAnimator(animator);
                    fragment.setSoftKeyboardDetector(new SoftKeyboardDetector(app.sharedPreferencesProvider.get(), resourceWrapper()));
                };
            }

            public LongTextStepFragment.InjectionComponent getLongTextStepFragment() {
                return fragment -> {
                    fragment.setCreateTicketFlowAnimator(animator);
                    fragment.setOpenSupportIssueView(issueView);
                };
            }

            public DuplicatedStepFragment.InjectionComponent getDuplicatedStepFragment() {
                return fragment -> {
                    fragment.setOpenTicketDetail(new OpenTicketDetail(activity));
                    fragment.setSupportAreaAnalyticsTracker(new SupportAreaAnalyticsTracker(analyticsTracker()));
                    fragment.setCreateTicketFlowAnimator(animator);
                    fragment.setTicketStatusHelper(new TicketStatusHelper(activity));
                };
            }

            public MissingContactInfoStepFragment.InjectionComponent getMissingContactInfoStepFragment() {
                return fragment -> fragment.setCreateTicketFlowAnimator(animator);
            }
        };
    }

    /** A legacy ticket: its categories and description steps; the ticket goes with the picked category (CreateLegacyTicket). */
    public CreateLegacyTicketActivity.Builder createLegacyTicketBuilder(ActivityModule module) {
        Activity activity = module.activity;
        ResourceProvider resources = app.resourcesProvider.get();
        LegacyTicketingRepository repository = new LegacyTicketingRepository(new LegacyTicketingApiClient(app.neoProvider.get()),
                new DeferredFactory(), new LegacyTicketingStorage());
        CreateLegacyTicket createTicket = new CreateLegacyTicket(repository, new DeferredFactory(), new GetDeviceModel());
        TopicAndDescriptionPresenter presenter = new TopicAndDescriptionPresenter(activity,
                resources.getString(R.string.hubs_title_create_legacy_ticket),
                new GetLegacyTicketingCategoriesStep(repository, resources)::invoke,
                new GetLegacyTicketingDescriptionStep(resources)::invoke, (category, description) -> {
                    repository.storage.legacyCategorySelected = Integer.valueOf(category);
                    return createTicket.invoke(description);
                }, activity::finish, resources);
        OpenSupportIssueView issueView = openSupportIssueView(activity);
        return new CreateLegacyTicketActivity.Builder() {
            @Override
            public void onResult(CreateLegacyTicketActivity target) {
                components.injectBaseActivity(target, module);
                target.openSupportIssueView = issueView;
                target.presenter = presenter;
            }

            public OptionsStepFragment.InjectionComponent getOptionsStepFragment() {
                return optionsStepInjector(activity, issueView);
            }

            public LongTextStepFragment.InjectionComponent getLongTextStepFragment() {
                return longTextStepInjector(activity, issueView);
            }
        };
    }

    /** The support chat's opening: its topics and description steps; the conversation starts in the picked topic and opens. */
    public OpenSupportChatActivity.Builder openSupportChatBuilder(ActivityModule module) {
        Activity activity = module.activity;
        ResourceProvider resources = app.resourcesProvider.get();
        SupportChatRepository repository = components.mainScreens.get().supportChatRepositoryProvider.get();
        GetSupportChatSessionConfig config = components.chatScreens.get().supportChatSessionConfigProvider.get();
        TopicAndDescriptionPresenter presenter = new TopicAndDescriptionPresenter(activity,
                resources.getString(R.string.hubs_title_open_support_chat),
                new GetSupportChatCategoriesStep(repository, resources, config)::fetchCategoryOptions,
                new GetSupportChatDescriptionStep(resources)::invoke, repository::startConversationInCategory,
                new OpenSupportChatAction(activity, config, new ChatScreenLauncher(ChatActivityIntentBuilderProviderFactory.newProvider()))::execute,
                resources);
        OpenSupportIssueView issueView = openSupportIssueView(activity);
        return new OpenSupportChatActivity.Builder() {
            @Override
            public void onResult(OpenSupportChatActivity target) {
                components.injectBaseActivity(target, module);
                target.openSupportIssueView = issueView;
                target.presenter = presenter;
            }

            public OptionsStepFragment.InjectionComponent getOptionsStepFragment() {
                return optionsStepInjector(activity, issueView);
            }

            public LongTextStepFragment.InjectionComponent getLongTextStepFragment() {
                return longTextStepInjector(activity, issueView);
            }
        };
    }

    private OpenSupportIssueView openSupportIssueView(Activity activity) {
        return new OpenSupportIssueView(new SoftKeyboardDetector(app.sharedPreferencesProvider.get(), resourceWrapper()),
                new CreateTicketFlowAnimator(activity), app.resourcesProvider.get(), activity);
    }

    private OptionsStepFragment.InjectionComponent optionsStepInjector(Activity activity, OpenSupportIssueView issueView) {
        return fragment -> {
            fragment.setJobDispatcher(app.jobDispatcherProvider.get());
            fragment.setImageLoader(new ImageLoader(activity));
            fragment.setOpenSupportIssueView(issueView);
        };
    }

    private LongTextStepFragment.InjectionComponent longTextStepInjector(Activity activity, OpenSupportIssueView issueView) {
        return fragment -> {
            fragment.setCreateTicketFlowAnimator(new CreateTicketFlowAnimator(activity));
            fragment.setOpenSupportIssueView(issueView);
        };
    }

    public TicketsListActivity.Builder ticketsListBuilder(ActivityModule module) {
        // The screen fills no fields of its own; its list is the tickets list fragment.
        return new TicketsListActivity.Builder() {
            @Override
            public void onResult(TicketsListActivity activity) {
                components.injectBaseActivity(activity, module);
            }

            @Override
            public TicketsListFragment.InjectionComponent getTicketListFragment() {
                return ticketsListFragment(module.activity);
            }
        };
    }

    /** A ticket's push shown as its notification (notifications on: a fresh NotificationFlags, as elsewhere). */
    public TicketingPushNotificationHandler ticketingPushNotificationHandler(Context context) {
        return new TicketingPushNotificationHandler(context, new ChannelNotificationBuilderProvider(context),
                new ShowNotification(new NotificationFlags(), new NotificationFrameworkWrapper(
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), app.resourcesProvider.get())),
                new NotificationResourcesProvider());
    }

    public TicketDetailActivity.Builder ticketDetailBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            // Injection repeats on every resume: the presenter that onCreate set up (view, ticket) and the rows'
            // adapter stay the ones made on the first injection.
            if (activity.presenter == null) {
                activity.presenter = new TicketDetailPresenter(new GetTicketDetail(ticketingRepositoryProvider.get()),
                        new TicketDetailViewModelFactory(module.activity), new OpenTicketList(module.activity), app.resourcesProvider.get());
            }
            if (activity.adapter == null) {
                TicketStatusHelper statusHelper = new TicketStatusHelper(module.activity);
                activity.adapter = new TicketEventsRendererAdapter(new TicketEventsRendererBuilder(new HeaderRenderer(statusHelper),
                        new DateRenderer(), new EventRenderer(statusHelper, new AvatarRenderer(module.activity,
                                new ImageLoader(module.activity), app.resourcesProvider.get())), new EmptyRenderer()));
            }
        };
    }

    public ExploreResolveUrlActivity.InjectionComponent exploreResolveUrlBuilder(ActivityModule module) {
        // Its params and card come from the intent's extras (Dart, in BaseActivity).
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.viewModelProvider = new ExploreResolveUrlViewModel.Provider(new GetExploreResolveUrl(
                    new ResolveUrlRepository(app.neoProvider.get()), new RemoveCard(exploreContentRepositoryProvider.get())));
        };
    }

    public ExploreDetailActivity.InjectionComponent exploreDetailBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.detailView =
                    new ExploreDetailContentView(new ExploreDetailViewModel.Provider(exploreDetailRepositoryProvider.get()));
        };
    }

    /**
     * The Explore tab (MainScreens builds the fragment's component): the explore page kept and fetched, its supported
     * version from the tweaks, and the carousels of the three kinds over one pool of card views.
     */
    void injectExploreFragment(ExploreFragment fragment, ActivityModule module) {
        fragment.contentRepository = exploreContentRepositoryProvider.get();
        fragment.getExploreSupportedVersion = new GetExploreSupportedVersionAdapter(tweakPreferencesProvider.get());
        // A card's tap opens its action's screen (a url's deep link through the deep links' handlers).
        ExploreTracker tracker = new ExploreTracker(new ExploreEcommerceTracker(new EcommerceTracker(analyticsTrackerProvider.get())),
                new DistinctActionBus(), new ExploreAnalyticsTracker(analyticsTrackerProvider.get()));
        ExploreTrackingBuilder trackingBuilder = new ExploreTrackingBuilder();
        ClickOnExploreItem click = new ClickOnExploreItem(new OpenExploreUrlActionFactory(module.activity,
                processAsDeeplink(module.activity),
                components.onboardingScreens.get().urlNavigator(module.activity)),
                new OpenExploreResolveUrlActionFactoryAdapter(module.activity), new OpenExploreDetailActionFactoryAdapter(module.activity),
                new OpenExploreTermsAndConditionsActionFactoryAdapter(module.activity), tracker);
        ClickExploreActionFactory clicks = new ClickExploreActionFactory(click, trackingBuilder);
        DisplayExploreActionFactory displays = new DisplayExploreActionFactory(new DisplayExploreItem(tracker), trackingBuilder);
        ImageLoader images = new ImageLoader(module.activity);
        fragment.viewModelMapper = new ExploreItemViewModelMapper(new UpdateAppViewModelFactory(new NavigateToUpdateApp(tracker,
                new OpenGooglePlayActionFactoryAdapter(new UrlOpener(module.activity)))), new BannerViewModelFactory(clicks, displays, images),
                new CarouselViewModelFactory(clicks, displays, images), new TariffListViewModelFactory(clicks, displays, images),
                new ModuleContextBuilder());
        RecyclerView.RecycledViewPool cards = new RecyclerView.RecycledViewPool();
        Provider<ExploreProductCarouselRendererAdapter> adapters = () -> new ExploreProductCarouselRendererAdapter(
                new ExploreProductCarouselRendererBuilder(new ExploreFeatureCardRenderer(), new ExploreProductCardRenderer(),
                        new ExploreMediaCardRenderer()));
        ExecuteActionsForVisibleCards visibleCards = new ExecuteActionsForVisibleCards(new GetVisibleViews(new IsViewVisible()));
        Provider<GravitySnapHelper> snapHelpers = () -> new GravitySnapHelper(Gravity.START);
        fragment.productCarouselRendererProvider = () -> new ExploreProductCarouselRenderer(adapters, cards, visibleCards, snapHelpers);
        fragment.featuredCarouselRendererProvider = () -> new ExploreFeaturedCarouselRenderer(adapters, cards, visibleCards, snapHelpers);
        fragment.mediaCarouselRendererProvider = () -> new ExploreMediaCarouselRenderer(adapters, cards, visibleCards, snapHelpers);
    }

    public ExploreTermsAndConditionsActivity.Builder exploreTermsBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.fullTermsActionFactory = new OpenExploreFullTermsAndConditionsActionFactory(
                    components.onboardingScreens.get().urlNavigator(module.activity), module.activity, app.resourcesProvider.get());
        };
    }

    public CacheViewerActivity.InjectionComponent cacheViewerBuilder() {
        // The conversations come from the chat's repository (ChatDataManager).
        return activity -> {
            activity.presenter = new CacheViewerPresenter(components.chatScreens.get().chatDataManagerProvider.get());
            activity.conversationsMapper = new ConversationsToCacheItemMapper();
            activity.cacheItemsAdapterFactory = new CacheItemsAdapterFactory(new CacheItemRendererBuilder(new CacheItemRenderer()));
        };
    }

    public WebViewActivity.InjectionComponent webViewBuilder(ActivityModule module) {
        // WebViewActivity and its fragment are Kotlin classes: no @Override, so that javac alone reads this file.
        // The screen's web configuration comes from the intent's extra (Dart, in BaseActivity).
        return new WebViewActivity.InjectionComponent() {
            public void inject(WebViewActivity activity) {
                components.injectBaseActivity(activity, module);
                activity.setActionBarProvider(ActionBarProvider.INSTANCE);
                activity.setDeferredFactory(new DeferredFactory());
                activity.setWebNavigationFragmentBuilder(new WebNavigationFragmentBuilder());
            }

            public com.elrefen.messenger.ui.fragment.WebNavigationFragment.InjectionComponent getWebNavigationFragmentComponent(
                    WebNavigationFragmentModule fragmentModule) {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.javascriptInterface = webBridge(fragment, module.activity, webSection(fragment, module.activity));
                };
            }
        };
    }

    /** A web section's page logic (WebBL), and its client that it hands the section. */
    WebBL webSection(com.elrefen.messenger.ui.fragment.WebNavigationFragment fragment, Activity activity) {
        WebBL webBL = new WebBL((AppCompatActivity) activity, fragment, new PreferenceStore(app.sharedPreferencesProvider.get()));
        fragment.webViewClient = webViewClient(activity, webBL);
        // The page's invoice (AndroidHandlerJavascriptInterface.handler) is saved and opened, once storage is allowed.
        FileDownloader downloader = components.chatScreens.get().fileDownloader(activity.getApplicationContext());
        webBL.saveInvoiceAction = new SaveInvoiceActionAdapter(new SaveInvoiceActionCommandFactory(activity,
                new SaveInvoice(downloader), new FileDownloadUseCase(downloader)),
                new InvoiceDownloadPermissionFeedback(new FeedbackProvider(activity), activity),
                new SendUserEvent(new UserEventRepository(UserEventsModule.provideUserEventsApiClient(
                        new UserEventsApiClientImpl(app.neoProvider.get())), new UserEventStorage(app.sharedPreferencesProvider.get()),
                        new GetTweakUserInactivityTime(app.tweakPreferencesProvider.get()))));
        fragment.androidHandler = new AndroidHandlerJavascriptInterface(webBL, app.jobDispatcherProvider.get(),
                new VivoEndLoadingEventDispatcher());
        // A file the page downloads (its invoice by url) is fetched by the system's downloads, once storage is allowed.
        fragment.downloadListener = (url, userAgent, contentDisposition, mimeType, length) ->
                webBL.permissionRequester.requestPermission(SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        webBL.saveInvoiceAction.executeForUrl(url);
                    }

                    @Override
                    public void onDenied() {
                        webBL.saveInvoiceAction.onPermissionDenied();
                    }
                });
        // The page's title, its file chooser (the camera or the gallery) and its geolocation prompt.
        CompatSystemPermissionsManager permissions = new CompatSystemPermissionsManager(activity);
        DialogFactory dialogs = new DialogFactory(new FeedbackProvider(activity));
        webBL.pictureRequest = pictureRequest(activity);
        fragment.webBL = webBL;
        fragment.permissionHandler = new WebNavigationPermissionHandler(ChatScreens.contactsPermissions(app),
                new LocationPermissionRequest(permissions), new CallPhonePermissionManager(permissions),
                new JsBridgePermissionManager(permissions), new WriteStoragePermissionsManager(permissions), fragment);
        fragment.webChromeClient = new ElrefenWebChromeClient(webBL,
                new GeoLocationPermissionsAdapter(fragment.permissionHandler, dialogs),
                new HandleCameraCaptureRequestAdapter(components.chatScreens.get().cameraPermissionFlowCreator(
                        new ActivityModule(activity)), fragment, fragment, webBL.pictureRequest),
                new HandleGalleryRequestAdapter(new GalleryPermissionHandlerFactory(new GalleryPermissionRequest(permissions),
                        ShareAlbumActionCommandFactoryProvider.newInstance(activity), dialogs), fragment, fragment));
        return webBL;
    }

    /**
     * The section's client: a page's link the app's deep links take opens its screen, and an internal url
     * (elrefen-internal://chat, profile or webview) goes to its handler; an sms: url to the messages app, a tel: url to a call.
     */
    private AppWebViewClient webViewClient(Activity activity, WebBL webBL) {
        DeferDeepLink deferDeepLink = new DeferDeepLink(deferredDeepLinksProvider.get());
        ProcessDeepLinkFromAWebView deepLinks = new ProcessDeepLinkAdapter(new ProcessDeepLinkWithNoFallback(deepLinkBusinessLogic(
                activity, new SessionFlagProvider(components.accountManagerProvider.get()), deferDeepLink)));
        ProtocolUrlRouter router = new ProtocolUrlRouter(Arrays.<ProtocolUrlHandler>asList(
                new ConversationsProtocolHandler(new HandleConversationProtocolAdapter(activity)),
                new ProfileProtocolUrlHandler(new HandleProfileProtocolAdapter(activity, new OpenTelcoProfileActionProvider(
                        new TelcoProfileIdFactory(), new TelcoProfileStatisticsClient(app.statisticsApiProvider.get())))),
                new WebViewProtocolUrlHandler(webBL)));
        return new AppWebViewClient(router, new ExternalProtocolRouter(
                Arrays.<ExternalProtocolHandler>asList(new SMSProtocolHandler(), new TelProtocolHandler())), deepLinks, webBL,
                new UriParser(), new ProtocolUrlProvider());
    }

    /** The bridge a web screen's page calls the app through, answering through the fragment's page. */
    private ElrefenWebViewJavascriptInterface webBridge(com.elrefen.messenger.ui.fragment.WebNavigationFragment browser,
            Activity activity, WebBL webBL) {
        OnboardingScreens login = components.onboardingScreens.get();
        WebMessageSender sender = new WebMessageSender(browser, app.jsonProvider.get());
        ShowFeedback feedback = new ShowFeedback(activity);
        browser.navigationResultHandler = new WebNavigationResultHandler(browser);
        WebMessageReceiver receiver = new WebMessageReceiver(new Gson(), sender,
                new WebMessageReceiver.PermissionGate(new CompatSystemPermissionsManager(activity), activity),
                new VendorMessageHandler(app.systemUtilsProvider.get(), sender), new AlertMessageHandler(sender, feedback),
                new ConfirmMessageHandler(feedback, sender), new FeedbackMessageHandler(browser, feedback, sender),
                new UpdateNavigationBarMessageHandler(sender, webBL),
                new CreateCalendarEventMessageHandler(sender, browser.navigationResultHandler),
                new unnamed.AttachToEmailMessageHandler(new unnamed.ShareActionAdapter(new unnamed.ShareActionCommandFactory(activity,
                        components.chatScreens.get().fileDownloader(activity.getApplicationContext()),
                        new FeedbackProvider(activity), (unnamed.TaskRunner) app.jobDispatcherProvider.get())), sender));
        SecureUriValidator validator = new SecureUriValidator(login.webConfiguration(),
                new WebHasLoggedAccountAdapter(new SessionFlagProvider(login.accountManagerProvider.get())));
        return new ElrefenWebViewJavascriptInterface(receiver, browser, validator, app.jobDispatcherProvider.get());
    }

    public TransferActivity.Builder transferBuilder(ActivityModule module) {
        Activity activity = module.activity;
        OnboardingScreens login = components.onboardingScreens.get();
        AnalyticsTracker analytics = analyticsTracker();
        TransferNavigator navigator = new TransferNavigator(activity, new ChatAnalyticsTracker(analytics),
                login.urlNavigator(activity));
        ConfigRepository config = new ConfigRepositoryImpl(components.configManagerProvider.get());
        Provider<GetCurrentBalance> balance = () -> new GetCurrentBalance(new TransferRepository(
                new TransferApi(app.neoProvider.get(), new MoneyAmountToNumberMapper()),
                new TransferStorage(app.keyValueStorageProvider.get())));
        Provider<AskForBalanceTransfer> asking = () -> new AskForBalanceTransfer(new TransferRepository(
                new TransferApi(app.neoProvider.get(), new MoneyAmountToNumberMapper()),
                new TransferStorage(app.keyValueStorageProvider.get())));
        ResourceWrapper resources = resourceWrapper();
        // The transfer's participants come from the chat's ParticipantRepositoryImpl (ParticipantStore).
        Provider<ParticipantRepository> participants = components.chatScreens.get().participantRepositoryProvider;
        // The fragments are Kotlin classes: no @Override, so that javac alone reads this file.
        return new TransferActivity.Builder() {
            public void onResult(TransferActivity target) {
                components.injectBaseActivity(target, module);
            }

            public TransferFragment.InjectionComponent getTransferFragmentComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, activity);
                    fragment.avatarRenderer = new AvatarRenderer(activity, new ImageLoader(activity), app.resourcesProvider.get());
                    fragment.viewModelFactory = new TransferViewModelFactory(
                            () -> new RequestBalanceViewModel(new ItemListViewModel(resources), resources, participants.get(),
                                    config, balance, new AvatarInfoFactory(new StringResources()), navigator,
                                    new MoneyAmountRenderer(new MoneyAmountToNumberMapper()),
                                    new BalanceTransferAnalyticsTracker(analytics), asking.get()),
                            () -> new SendBalanceViewModel(new ItemListViewModel(resources), resources, participants.get(),
                                    config, balance, new AvatarInfoFactory(new StringResources()), navigator,
                                    new MoneyAmountRenderer(new MoneyAmountToNumberMapper()),
                                    new BalanceTransferAnalyticsTracker(analytics), asking.get()));
                };
            }

            public TransferConfirmationFragment.InjectionComponent getTransferConfirmationFragment() {
                return fragment -> {
                    injectBaseFragment(fragment, activity);
                    fragment.viewModel = new TransferConfirmationViewModel(new ItemListViewModel(resources),
                            new BalanceTransferAnalyticsTracker(analytics), navigator, new GetChatSessionConfig(config),
                            new ObserveTransferBalanceUseCase(new TransferRepository(
                                    new TransferApi(app.neoProvider.get(), new MoneyAmountToNumberMapper()),
                                    new TransferStorage(app.keyValueStorageProvider.get()))), resources, participants.get());
                    fragment.showHeaderAnimation = new ShowHeaderAnimation();
                    fragment.avatarRenderer = new AvatarRenderer(activity, new ImageLoader(activity), app.resourcesProvider.get());
                };
            }
        };
    }

    /**
     * The telco profile: one view model per screen (onCreate loads the profile, BaseActivity injects again on each
     * resume). The profile comes from the chat's participants (ContactProfileLoaderTask over ContactProfileResolver),
     * its phones' options from CommunicationOptionFactory; the contact sync's listeners are the contacts cache's. The
     * moments of a user's album: the album of the conversation with the user (GetAlbumId over GroupPhotosAlbumResolver and
     * GroupPhotosCacheRepository), its pages from PhotosLoaderTask, both over AlbumRepository and the API (NeoAlbumApi).
     */
    public TelcoProfileActivity.Builder telcoProfileBuilder(ActivityModule module) {
        Activity activity = module.activity;
        ChatScreens chat = components.chatScreens.get();
        OnboardingScreens onboarding = components.onboardingScreens.get();
        VoipScreens voip = components.voipScreens.get();
        ContactsCache contacts = chat.contactsCacheProvider.get();
        ContactsPermissions permissions = ChatScreens.contactsPermissions(app);
        ResourceWrapper resources = resourceWrapper();
        AnalyticsTrackerBoundProductD tracker = new AnalyticsTrackerBoundProductD(app.analyticsTrackerProvider.get());
        TelcoProfileStatisticsClient telcoStatistics = new TelcoProfileStatisticsClient(app.statisticsApiProvider.get());
        FeedbackFactory feedback = onboarding.feedbackFactory(activity, onboarding.loginNavigator(activity));
        MomentPhotoOpener photoOpener = new MomentPhotoOpener(activity, onboarding.urlNavigator(activity), new ActionFactory());
        CallLauncher callLauncher = voip.callOperations(activity).uiDelegate;
        CommunicationOptionFactoryProvider options = new CommunicationOptionFactoryProvider(() -> activity,
                () -> new ChatScreenLauncher(ChatActivityIntentBuilderProviderFactory.newProvider()),
                () -> voip.callDialogLauncher(activity), () -> telcoStatistics, () -> callLauncher, voip.voipFeaturesProvider,
                SessionReadyCheckerFactory.create(DeferredFactory::new, () -> new GetIpCommsConfigInteractor(
                        onboarding.sessionStateRepositoryProvider.get(), tweakPreferencesProvider.get())),
                () -> new SessionErrorAction(new HandlerMainThreadPoster(new android.os.Handler(android.os.Looper.getMainLooper())),
                        new FeedbackProvider(activity), resources),
                unnamed.CallSessionTrackerProvider.create(voip.voipFeaturesProvider, () -> callLauncher), voip::callInfoFactory,
                BuildFlavorFactory.getInstance());
        ContactProfileLoader loader = new ContactProfileLoaderTaskProvider(chat.jobExecutorProvider,
                new ContactProfileResolverProvider(chat.participantRepositoryProvider, new ContactProfileBuilderProvider(
                        () -> activity, onboarding::phoneFactory, () -> new AvatarInfoFactory(new StringResources()),
                        OpenPhotoViewActionFactory::new, options, chat.phoneNumberCacheProvider)),
                TelcoProfileIdFactory::new, DeferredFactory::new).get();
        AlbumRepository albums = new AlbumRepository(new NeoAlbumApi(app.neoProvider.get()),
                new CurrentUser(app.appPreferencesProvider.get()));
        TelcoProfileViewModel viewModel = new TelcoProfileViewModelFactory(() -> loader,
                () -> new OwnUserFilter(app.appPreferencesProvider.get()),
                () -> new ConversationManager(AccountsSourceProvider.provide(new UserAccountsSource(components.accountManagerProvider.get()))),
                () -> new CallStateMonitor(voip.nativeCallMonitor(activity), voip.voipStateMonitorProvider.get()),
                app.resourcesProvider::get, () -> new AvatarInfoFactory(new StringResources()),
                () -> new EditContactArgs(activity, telcoStatistics, tracker),
                AddContactCommandFactoryProvider.of(() -> activity, () -> telcoStatistics,
                        () -> new PhoneNumberMapper(new ConfigStringProvider(chat.sessionConfigProvider.get())),
                        () -> new ChatAnalyticsTracker(app.analyticsTrackerProvider.get()), () -> tracker, () -> permissions,
                        () -> new FeedbackPresenter(activity, feedback, resources, new CallsNavigator())),
                () -> new ProfileFeedbackPresenter(resources, new DeferredFactory(), feedback, new FeedbackProvider(activity)),
                () -> photoOpener,
                () -> new MomentListViewModel(new PhotosLoaderTask(chat.jobExecutorProvider.get(),
                        new HandlerMainThreadPoster(new android.os.Handler(android.os.Looper.getMainLooper())), albums),
                        new MomentMapper(), photoOpener),
                new TelcoProfileViewModelHolderFactory(() -> new ShareInvite(activity, new GetShareConfig(
                        new ShareConfigDataSource(app.sharedPreferencesProvider.get()))), () -> resources),
                () -> new ItemListViewModel(resources), () -> telcoStatistics, chat.participantRepositoryProvider,
                LocalPhoneBookSourceFactory.create(components.contactsScreens.get().phoneBookRepositoryProvider)::get,
                () -> new ChannelListenerAdder(contacts), () -> new ChannelListenerRemover(contacts), () -> tracker,
                () -> new CallTracker(app.analyticsTrackerProvider.get()), () -> permissions,
                () -> new GetAlbumId(new GroupPhotosAlbumResolver(new GroupPhotosCacheRepository(chat.chatDataManagerProvider.get(),
                        new MomentPhotoItemMapper(activity, new OpenPhotoViewActionFactory()), new Clock(), albums),
                        chat.chatDataManagerProvider.get()),
                        app.jobDispatcherProvider.get(), new DeferredFactory())).get();
        TelcoProfileController listController = new TelcoProfileController(new TelcoProfileDelegate(
                new TelcoProfileItemPresenter(new AvatarPresenter(new AvatarRenderer(activity, new ImageLoader(activity),
                        app.resourcesProvider.get())), ActionPresenterFactory.create())));
        // The screen's component also builds its tabs' (ProfileFragment asks the activity's for its own).
        class Component implements TelcoProfileActivity.Builder, ProfileFragment.Builder, MomentsListFragment.Builder {
            @Override
            public void onResult(TelcoProfileActivity target) {
                components.injectBaseActivity(target, module);
                target.viewModel = viewModel;
                target.listController = listController;
                target.router = new MenuItemStateRegistry();
                target.avatarPresenter = new AvatarPresenter(new AvatarRenderer(module.activity,
                        new ImageLoader(module.activity), app.resourcesProvider.get()));
                target.actionPresenter = ActionPresenterFactory.create();
            }

            @Override
            public ProfileFragment.Component createProfileFragmentComponent() {
                return fragment -> ProfileFragmentInjector.injectViewModel(fragment, viewModel);
            }

            @Override
            public MomentsListFragment.Component createMomentsListFragmentComponent() {
                return fragment -> {
                    MomentsListFragmentInjector.injectViewModel(fragment, viewModel);
                    MomentsListFragmentInjector.injectAdapter(fragment, new MomentsAdapter(new MomentItemDelegate(
                            new MomentItemPresenter(activity, new ImageLoader(activity)))));
                };
            }
        }
        return new Component();
    }

    public AccountWidgetSettingsActivity.Builder accountWidgetSettingsBuilder(ActivityModule module) {
        // One view model per screen: onCreate binds it and loads the lines, and BaseActivity injects again on each resume.
        AccountWidgetModule widgets = new AccountWidgetModule();
        ConnectedCheck loggedIn = new SessionFlagProvider(components.accountManagerProvider.get());
        AccountWidgetSettingsViewModel viewModel = new AccountWidgetSettingsViewModelFactory(
                SetCurrentWidgetSubscriptionFactory.create(widgets), GetWidgetSubscriptionsFactory.create(widgets, DeferredFactory::new),
                new CloseActivityActionCommandFactory(() -> module.activity),
                new SaveWidgetSettingsAndCloseActivityActionCommandFactory(() -> module.activity,
                        UpdateAccountWidgetActionFactory.create(widgets)),
                () -> loggedIn::get, FeedbackProviderFactory.create(module, () -> module.activity),
                () -> new AccountWidgetAnalyticsTracker(analyticsTracker())).get();
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.viewModel = viewModel;
        };
    }

    public PostSurveyActivity.Builder postSurveyBuilder(ActivityModule module) {
        return activity -> {
            components.injectBaseActivity(activity, module);
            // Injection repeats on every resume: the screen keeps the presenter its survey loaded through.
            if (activity.presenter == null) {
                PostSurveyRepository surveys = new PostSurveyRepository(new PostSurveyApiClient(app.neoProvider.get()));
                activity.presenter = new PostSurveyPresenter(new CanFillPostSurvey(surveys, new DeferredFactory()),
                        new SendPostSurvey(surveys), new PostSurveyAnalyticsTracker(analyticsTracker()));
            }
        };
    }

    public IpCommsLineSelectorActivity.Builder ipCommsLineSelectorBuilder(ActivityModule module) {
        // One view model per screen: onCreate binds it, and BaseActivity injects again on each resume.
        IpCommsLineSelectorRepository repository = new IpCommsLineSelectorRepository(new IpCommsLineSelectorApi(app.neoProvider.get()));
        TransferListViewModel viewModel = new TransferListViewModel(module.activity, new GetIpCommsLineSelectorCandidates(
                repository), new LineSelectorState(repository));
        return activity -> {
            components.injectBaseActivity(activity, module);
            activity.viewModel = viewModel;
        };
    }

    /** The sync_settings job's task: the settings sync of the account's settings store, on the job dispatcher. */
    public SettingsSyncTask.InjectionComponent settingsSyncTaskComponent() {
        return task -> task.syncSettingsWithRetryAsynchronously = new SyncSettingsWithRetryAsynchronously(
                settingsSyncManagerProvider.get(), app.jobDispatcherProvider.get());
    }
}
