package com.elrefen.messenger;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.WindowManager;
import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import dagger.internal.DoubleCheck;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import javax.inject.Provider;
import unnamed.ActivityUriHandlerFactory;
import unnamed.AssistantCardActionViewFactory;
import unnamed.AssistantMarkDownRenderer;
import unnamed.CardColumnRendererFactory;
import unnamed.CardColumnSetRendererFactory;
import unnamed.CardComponentRenderer;
import unnamed.CardComponentRendererFactory;
import unnamed.CardComponentViewFactory;
import unnamed.CardComponentViewFactoryProvider;
import unnamed.CardContainerRendererFactory;
import unnamed.CardFactRendererFactory;
import unnamed.CardFactSetRendererFactory;
import unnamed.CardGraphRendererFactory;
import unnamed.AllowanceBarGraphDataProvider;
import unnamed.AllowanceBarGraphRenderer;
import unnamed.CircularBarGraphDataProvider;
import unnamed.CircularBarGraphRenderer;
import unnamed.CircularWithImageBarGraphDataProvider;
import unnamed.CircularWithImageBarGraphRenderer;
import unnamed.GraphCardRenderer;
import unnamed.GraphRenderer;
import unnamed.RemainingBarGraphRenderer;
import unnamed.RemainingGraphDataProvider;
import unnamed.CardImageRendererFactory;
import unnamed.CardLayoutHelperFactory;
import unnamed.CardTextRendererFactory;
import unnamed.CardViewRenderer;
import unnamed.ColumnRendererDeps;
import unnamed.ColumnRendererDepsFactory;
import unnamed.WebHasLoggedAccountAdapter;
import unnamed.HostLinkHandlerFactory;
import unnamed.ProcessDeepLinkFromACardAdapter;
import unnamed.ProcessDeepLinkWithWebViewFallback;
import unnamed.SecureUriValidator;
import unnamed.SessionFlagProvider;
import unnamed.UriDispatcher;
import unnamed.UriDispatcherFactory;
import unnamed.ActionMapperFactory;
import unnamed.ActivityModule;
import unnamed.ActivityToAssistantConversationResponseMapper;
import unnamed.ActivityToAssistantDiscoverabilityResponseMapper;
import unnamed.ActivityToAssistantResponseMapper;
import unnamed.ActivityToAssistantResponseMapperFactory;
import unnamed.AdaptiveCardActionMapper;
import unnamed.AdaptiveCardColumnSetToCardColumnSet;
import unnamed.AdaptiveCardColumnToCardColumn;
import unnamed.AdaptiveCardElementMapperAdapter;
import unnamed.AnalyticsTrackerBoundProductB;
import unnamed.AndroidInfo;
import unnamed.AppContextFactoryFactory;
import unnamed.AssistantApiClient;
import unnamed.AssistantApiClientFactory;
import unnamed.AssistantCounterStore;
import unnamed.AssistantDirectLineFacadeFactory;
import unnamed.AssistantIntentMapperFactory;
import unnamed.IntentHandler;
import com.elrefen.support.chat.domain.HandoverToSupportChat;
import unnamed.AssistantMapperFactory;
import unnamed.AssistantNotificationHandler;
import unnamed.AssistantNotificationPresenterFactory;
import unnamed.AssistantPreferencesStorageFactory;
import unnamed.AssistantPrefetchResourcesFactory;
import unnamed.AssistantRepository;
import unnamed.AssistantStatisticsClient;
import unnamed.CancelMvnoNotification;
import unnamed.CancelMvnoNotificationInteractor;
import unnamed.CardContainerMapper;
import unnamed.ClearAssistantNotificationFactory;
import unnamed.ConfigHolder;
import unnamed.ConfigReader;
import unnamed.ConfigWriter;
import unnamed.ContextHolder;
import unnamed.DefaultAssistantRepositoryFactory;
import unnamed.DeferredFactory;
import unnamed.DensityNameResolver;
import unnamed.DeviceTypeProviderFactory;
import unnamed.DirectLineClient;
import unnamed.DirectLineClientProvider;
import unnamed.DirectLineModule;
import unnamed.DirectLineRepositoryFactory;
import unnamed.DirectLineSendHandlerFactory;
import unnamed.DirectLineServiceFactory;
import unnamed.DirectLineStorage;
import unnamed.EmptyOptionalFactory;
import unnamed.ExecutorProvider;
import unnamed.GetUnreadNotificationsFactory;
import unnamed.KeyValueStorage;
import unnamed.MvnoContextHolder;
import unnamed.NetworkConnectivityMonitor;
import unnamed.MvnoNotifier;
import unnamed.NotificationActionUseCase;
import unnamed.ChannelNotificationBuilderProvider;
import unnamed.NotificationFrameworkWrapper;
import unnamed.Preferences;
import unnamed.PrefetchDataFactory;
import unnamed.Repository;
import unnamed.RequestChannelDataFactoryFactory;
import unnamed.RequestConversationConfig;
import unnamed.RequestStorageFactory;
import unnamed.SendDirectLineRequestFactory;
import unnamed.ServiceModule;
import unnamed.MvnoCommRepository;
import unnamed.TaskRunner;
import unnamed.ScreenComponents;
import unnamed.AssistantAnalyticsTracker;
import unnamed.AssistantNotificationPresenter;
import unnamed.AssistantStateExtensionsKt;
import unnamed.MvnoCommPresenter;
import unnamed.ShowMvnoNotification;
import unnamed.MvnoCommRemoteProviderFactory;
import unnamed.NeoMvnoCommRemote;
import unnamed.PreferencesStringSetStore;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import unnamed.AssistantAnimator;
import unnamed.Clock;
import unnamed.ImageLoader;
import unnamed.LocalizedDateFormatter;
import unnamed.NavigationHelper;
import unnamed.NotificationRenderer;
import unnamed.NotificationRendererBuilder;
import unnamed.ResponseAnimator;
import unnamed.TitleRenderer;
import unnamed.AnalyticsTracker;
import unnamed.AssistantListeningFragment;
import unnamed.AssistantNotificationsFragment;
import unnamed.AssistantResponseFragment;
import unnamed.AssistantThinkingFragment;
import unnamed.AssistantErrorPresenter;
import unnamed.AssistantAvailabilityChecker;
import unnamed.AssistantPermissionsChecker;
import unnamed.DiscoverabilityAnimator;
import unnamed.DiscoverabilityModeFragment;
import unnamed.DiscoverabilityPresenter;
import unnamed.DiscoverabilityStore;
import unnamed.AssistantVoicePresenter;
import unnamed.AndroidSpeechToTextFactory;
import unnamed.SpeechToTextHolder;
import unnamed.AssistantErrorStateFragment;
import unnamed.ErrorStateAnimator;
import unnamed.GetSupportChatWorkingHoursMessage;
import unnamed.SupportChatSessionConfigRepository;
import unnamed.SupportChatSessionConfigStorage;
import unnamed.AssistantTypingFragment;
import unnamed.AssistantWelcomeFragment;
import unnamed.BaseFragment;
import unnamed.InputAnimator;
import unnamed.LastShownScreen;
import unnamed.ListeningAnimations;
import unnamed.NavigatorLookup;
import unnamed.RequestAnimator;
import unnamed.RequestFormatter;
import unnamed.ScreenTransitionController;
import unnamed.WelcomeAnimations;

/**
 * The assistant part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class AssistantScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;
    /** The app's analytics (shared with the other parts' screens) and the screen it saw last. */
    final Provider<AnalyticsTracker> analyticsTrackerProvider;
    final Provider<LastShownScreen> lastShownScreenProvider;

    /** The assistant's data, one for the app: the bot channel (Direct Line), the assistant API and its stores. */
    public final Provider<AssistantRepository> assistantRepositoryProvider;
    /** The notifications' events and their unread count, shared by the assistant's screens. */
    final Provider<AssistantNotificationHandler> notificationHandlerProvider =
            DoubleCheck.provider(AssistantNotificationHandler::new);
    final Provider<AssistantCounterStore> counterStoreProvider = DoubleCheck.provider(AssistantCounterStore::new);

    public AssistantScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        analyticsTrackerProvider = app.analyticsTrackerProvider;
        lastShownScreenProvider = app.lastShownScreenProvider;
        assistantRepositoryProvider = DoubleCheck.provider(assistantRepository());
    }

    /**
     * The assistant repository as the tree's factories build it: the Direct Line client (one, both the
     * channel's API and the requests' sender) on the Direct Line setting's host, the bot's replies' mappers,
     * the assistant API over the app's Neo, and the stores over the app's key-value storage.
     */
    private Provider<AssistantRepository> assistantRepository() {
        Provider<Context> context = app.contextProvider;
        Provider<KeyValueStorage> storage = app.keyValueStorageProvider::get;
        Provider<DirectLineServiceFactory> config =
                DoubleCheck.provider(EmptyOptionalFactory.create(new DirectLineModule(), app.tweakStorageProvider));
        Provider<DirectLineClient> client =
                DoubleCheck.provider(DirectLineClientProvider.of(app.jsonProvider::get, config::get)::get);
        Provider<AdaptiveCardElementMapperAdapter>[] elements = new Provider[1];
        elements[0] = DoubleCheck.provider(() -> new AdaptiveCardElementMapperAdapter(
                new CardContainerMapper(DoubleCheck.lazy(() -> elements[0].get()), DoubleCheck.lazy(AdaptiveCardActionMapper::new)),
                new AdaptiveCardColumnSetToCardColumnSet(new AdaptiveCardColumnToCardColumn(DoubleCheck.lazy(() -> elements[0].get())))));
        Provider<ActivityToAssistantResponseMapper> mapper = new ActivityToAssistantResponseMapperFactory(
                () -> new ActivityToAssistantConversationResponseMapper(ActionMapperFactory.getInstance().get(),
                        AssistantIntentMapperFactory.getInstance().get(), new Repository(elements[0].get())),
                ActivityToAssistantDiscoverabilityResponseMapper::new);
        Provider<AssistantPrefetchResources> prefetch =
                new AssistantPrefetchResourcesFactory(ExecutorProvider::new, () -> new ImageLoader(context.get()));
        // One monitor for the assistant, listening from its start (as the app's monitors do once initialized).
        Provider<ConnectionMonitor> connection = DoubleCheck.provider(() -> {
            NetworkConnectivityMonitor monitor = new NetworkConnectivityMonitor(context.get(),
                    components.onboardingScreens.get().networkStateChecker());
            monitor.init();
            return monitor;
        });
        Provider<DirectLineRepository> directLine = DoubleCheck.provider(new DirectLineRepositoryFactory(client::get, mapper,
                prefetch, connection, () -> new DirectLineStorage(storage.get()), app.jsonProvider,
                new SendDirectLineRequestFactory(client, new RequestChannelDataFactoryFactory(
                        new AppContextFactoryFactory(new DeviceTypeProviderFactory(context), () -> new ContextHolder(context.get()),
                                () -> new ConfigReader(new ConfigWriter(new ConfigHolder(new Preferences(storage.get()))))),
                        () -> new DensityNameResolver((WindowManager) context.get().getSystemService(Context.WINDOW_SERVICE)),
                        app.jsonProvider)),
                app.tweakPreferencesProvider));
        Provider<AssistantApiClient> apiClient = new AssistantApiClientFactory(app.neoProvider, new AssistantMapperFactory(app.jsonProvider));
        return new AssistantDirectLineFacadeFactory(directLine, mapper, prefetch, apiClient, connection,
                new AssistantPreferencesStorageFactory(storage),
                new PrefetchDataFactory(apiClient, () -> (TaskRunner) app.jobDispatcherProvider.get(), DeferredFactory::new),
                new DirectLineSendHandlerFactory(directLine, new RequestStorageFactory(storage),
                        () -> new AssistantStatisticsClient(app.statisticsApiProvider.get()),
                        () -> new AnalyticsTrackerBoundProductB(analyticsTrackerProvider.get()), Clock::new),
                this::notificationManager);
    }

    NotificationManager notificationManager() {
        return (NotificationManager) app.contextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public AssistantMainActivity.Builder assistantMainBuilder(ActivityModule module) {
        return new AssistantMainActivity.Builder() {
            /** BaseActivity's fields and the assistant's data; its fragments are filled by the components below. */
            @Override
            public void onResult(AssistantMainActivity activity) {
                components.injectBaseActivity(activity, module);
                activity.assistantRepository = assistantRepositoryProvider.get();
                activity.requestConversationConfig = new RequestConversationConfig(assistantRepositoryProvider.get());
                activity.intentHandler = new IntentHandler(new HandoverToSupportChat(
                        components.mainScreens.get().supportChatRepositoryProvider.get()), assistantRepositoryProvider.get());
                // The device's speech recogniser, in the assistant's language; its EncProvider ("dispatcher") is never read.
                activity.voicePresenter = new AssistantVoicePresenter(new SpeechToTextHolder(AndroidSpeechToTextFactory.create(
                        () -> activity, () -> null, () -> (TaskRunner) app.jobDispatcherProvider.get()).get()),
                        new ConfigReader(new ConfigWriter(new ConfigHolder(new Preferences(app.keyValueStorageProvider.get())))));
            }

            @Override
            public AssistantWelcomeFragment.AssistantWelcomeInjectionComponent getAssistantWelcomeInjectionComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.animations = new WelcomeAnimations(module.activity);
                };
            }

            @Override
            public AssistantTypingFragment.Subcomponent buildComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.inputAnimator = new InputAnimator(module.activity);
                };
            }

            @Override
            public AssistantListeningFragment.AssistantListeningInjectionComponent getAssistantListeningInjectionComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.animations = new ListeningAnimations(module.activity);
                };
            }

            @Override
            public AssistantThinkingFragment.Subcomponent buildThinkingComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.requestFormatter = new RequestFormatter();
                    fragment.requestAnimator = new RequestAnimator(module.activity);
                };
            }

            @Override
            public AssistantResponseFragment.Subcomponent buildResponseComponent() {
                // The answer's links (in its markdown, its buttons and its cards) go to the app's deep links first.
                return fragment -> {
                    CareScreens care = components.careScreens.get();
                    ProcessDeepLinkWithWebViewFallback deepLinks = care.processDeepLink(module.activity);
                    injectBaseFragment(fragment, module.activity);
                    fragment.jobRunner = app.jobDispatcherProvider.get();
                    fragment.imageLoader = new ImageLoader(module.activity);
                    fragment.requestFormatter = new RequestFormatter();
                    fragment.interactionTracker = new NavigationHelper(analyticsTrackerProvider.get());
                    fragment.assistantViewModel = new AssistantAnalyticsTracker(analyticsTrackerProvider.get());
                    fragment.responseAnimator = new ResponseAnimator(module.activity);
                    fragment.urlOpener = uriDispatcher(module.activity, care, deepLinks);
                    fragment.markdownRenderer = new AssistantMarkDownRenderer(fragment.urlOpener, care.resourceWrapper());
                    fragment.cardViewFactory = cardViewRenderer(module.activity, deepLinks);
                };
            }

            /** The help topics (discoverability), asked of the bot through the assistant repository. */
            @Override
            public DiscoverabilityModeFragment.InjectionComponent getDiscoverabilityModeInjectionComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.jobDispatcher = app.jobDispatcherProvider.get();
                    fragment.imageLoader = new ImageLoader(module.activity);
                    fragment.animator = new DiscoverabilityAnimator(module.activity);
                    AssistantRepository repository = assistantRepositoryProvider.get();
                    fragment.presenter = new DiscoverabilityPresenter(new DiscoverabilityStore(repository),
                            new AssistantPermissionsChecker(repository), new AssistantAvailabilityChecker(repository),
                            components.onboardingScreens.get().networkStateChecker(),
                            new AnalyticsTrackerBoundProductB(analyticsTrackerProvider.get()),
                            new AssistantStatisticsClient(app.statisticsApiProvider.get()));
                };
            }

            /** The error state: its presenter resets the conversation and the assistant's store on a server error. */
            @Override
            public AssistantErrorStateFragment.InjectionComponent getErrorStateInjectionComponent() {
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.requestFormatter = new RequestFormatter();
                    fragment.animator = new ErrorStateAnimator(module.activity);
                    fragment.presenter = new AssistantErrorPresenter(new AssistantAnalyticsTracker(analyticsTrackerProvider.get()),
                            new AssistantStatisticsClient(app.statisticsApiProvider.get()),
                            new GetSupportChatWorkingHoursMessage(new SupportChatSessionConfigRepository(
                                    new SupportChatSessionConfigStorage(app.keyValueStorageProvider.get()))),
                            app.resourcesProvider.get(), new DirectLineStorage(app.keyValueStorageProvider.get()),
                            new AssistantPreferencesStorageFactory(app.keyValueStorageProvider::get).get());
                };
            }

            @Override
            public AssistantNotificationsFragment.Subcomponent getNotificationsSubcomponent() {
                // The presenter waits on the assistant's notification repository and event handler.
                return fragment -> {
                    injectBaseFragment(fragment, module.activity);
                    fragment.rendererBuilder = new NotificationRendererBuilder(
                            new NotificationRenderer(new LocalizedDateFormatter(module.activity, new Clock())),
                            new TitleRenderer());
                    fragment.animator = new AssistantAnimator(module.activity);
                    fragment.presenter = notificationPresenter(module.activity);
                    // A notification's link (NotificationDetailState) names the notification to open.
                    AssistantMainActivity activity = (AssistantMainActivity) module.activity;
                    fragment.presenter.attach(activity, AssistantStateExtensionsKt.getNotificationId(activity.state));
                };
            }
        };
    }

    /**
     * Opens an answer's url: a link from one of the app's hosts (or a secure one) as a deep link, any other in the
     * app that views it.
     */
    UriDispatcher uriDispatcher(Activity activity, CareScreens care, ProcessDeepLinkWithWebViewFallback deepLinks) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        SecureUriValidator secureHosts = new SecureUriValidator(onboarding.webConfiguration(),
                new WebHasLoggedAccountAdapter(new SessionFlagProvider(components.accountManagerProvider.get())));
        return UriDispatcherFactory.create(HostLinkHandlerFactory.create(() -> secureHosts, care::deepLinkValidator,
                () -> deepLinks)::get, ActivityUriHandlerFactory.create(() -> activity)::get).get();
    }

    /**
     * The answer's cards: their components (nested through column sets and containers) and their one action, whose
     * url goes to the deep links. A graph component is drawn by the graph renderers (GraphCardRenderer).
     */
    CardViewRenderer cardViewRenderer(Activity activity, ProcessDeepLinkWithWebViewFallback deepLinks) {
        Provider<Context> context = () -> activity;
        AnalyticsTracker analytics = analyticsTrackerProvider.get();
        Provider<CardComponentViewFactory> spacing = new CardComponentViewFactoryProvider(context)::get;
        Provider<CardComponentRenderer>[] components = new Provider[1];
        Provider<CardComponentRenderer> component = () -> components[0].get();
        components[0] = DoubleCheck.provider(new CardComponentRendererFactory(
                new CardColumnSetRendererFactory(context, new CardColumnRendererFactory(context, component, spacing)::get, spacing)::get,
                new CardContainerRendererFactory(context, component)::get,
                new CardImageRendererFactory(context, () -> new ImageLoader(activity))::get,
                new CardTextRendererFactory(context)::get,
                new CardFactSetRendererFactory(context, CardFactRendererFactory.getInstance()::get)::get,
                new CardGraphRendererFactory(context, () -> graphCardRenderer(activity))::get,
                context)::get);
        Provider<ColumnRendererDeps> action = new ColumnRendererDepsFactory(context, new CardLayoutHelperFactory(context)::get,
                new AssistantCardActionViewFactory(context, () -> new ProcessDeepLinkFromACardAdapter(deepLinks),
                        () -> new AnalyticsTrackerBoundProductB(analytics), () -> (TaskRunner) app.jobDispatcherProvider.get(),
                        () -> new NavigationHelper(analytics)::deeplink)::get)::get;
        return new CardViewRenderer(activity, DoubleCheck.lazy(components[0]), DoubleCheck.lazy(action), spacing.get(),
                new ImageLoader(activity));
    }

    /** The graphs of a card: each kind of bar by its renderer, with the assistant's date formatter. */
    GraphCardRenderer graphCardRenderer(Activity activity) {
        LocalizedDateFormatter dates = new LocalizedDateFormatter(activity, new Clock());
        return new GraphCardRenderer(
                new AllowanceBarGraphRenderer(activity, new AllowanceBarGraphDataProvider(activity, dates)),
                new RemainingBarGraphRenderer(activity, new RemainingGraphDataProvider(dates, activity)),
                new GraphRenderer(activity),
                new CircularBarGraphRenderer(activity, new CircularBarGraphDataProvider(activity, dates)),
                new CircularWithImageBarGraphRenderer(activity, new CircularWithImageBarGraphDataProvider(activity, dates)));
    }

    /** The notifications' presenter over the assistant repository; it cancels the system's "ASSISTANT" notification. */
    AssistantNotificationPresenter notificationPresenter(Activity activity) {
        Provider<CancelMvnoNotification> cancel = () -> new CancelMvnoNotificationInteractor(settingsSyncManager(),
                new NotificationFrameworkWrapper(notificationManager(), app.resourcesProvider.get()));
        Provider<MvnoCommPresenter> mvno = () -> mvnoCommPresenter(activity, cancel.get());
        return new AssistantNotificationPresenterFactory(new GetUnreadNotificationsFactory(assistantRepositoryProvider)::get,
                new ClearAssistantNotificationFactory(assistantRepositoryProvider, cancel)::get, notificationHandlerProvider::get,
                () -> new NotificationActionUseCase(assistantRepositoryProvider.get()),
                new DefaultAssistantRepositoryFactory(assistantRepositoryProvider)::get, mvno::get,
                () -> new AssistantAnalyticsTracker(analyticsTrackerProvider.get()), counterStoreProvider::get,
                () -> (TaskRunner) app.jobDispatcherProvider.get()).get();
    }

    /** The operator's messages as notifications (MvnoNotifier posts them), over the given context. */
    MvnoCommPresenter mvnoCommPresenter(Context context, CancelMvnoNotification cancel) {
        return ServiceModule.createMessageRenderer(context, new MvnoContextHolder(context),
                new ImageLoader(context), new ChannelNotificationBuilderProvider(context), new AndroidInfo(),
                (TaskRunner) app.jobDispatcherProvider.get(), new DeferredFactory(), app.resourcesProvider.get(),
                new MvnoNotifier(settingsSyncManager(), notificationManager()), cancel);
    }

    /** An operator's pushed message shown as its notification, and confirmed as received. */
    public ShowMvnoNotification showMvnoNotification(Context context) {
        return ServiceModule.create(mvnoCommPresenter(context, new CancelMvnoNotificationInteractor(settingsSyncManager(),
                new NotificationFrameworkWrapper(notificationManager(), app.resourcesProvider.get()))), settingsSyncManager());
    }

    /** The MVNO communications' store, as the care screens build it. */
    MvnoCommRepository settingsSyncManager() {
        return new MvnoCommRepository(MvnoCommRemoteProviderFactory.provideMvnoCommRemote(
                new NeoMvnoCommRemote(app.neoProvider.get())), app.deferredManagerProvider.get(),
                new PreferencesStringSetStore(app.sharedPreferencesProvider.get()));
    }

    /** BaseFragment's fields: the action bar lookup and the screen tracking of the fragment's activity. */
    void injectBaseFragment(BaseFragment fragment, Activity activity) {
        fragment.actionBarHelper = new NavigatorLookup();
        fragment.fragmentNavigator = new ScreenTransitionController(
                new ScreenAnalyticsTracker(analyticsTrackerProvider.get()), activity,
                lastShownScreenProvider.get(), app.jobDispatcherProvider.get());
    }
}
