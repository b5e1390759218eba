package com.elrefen.messenger;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.phone.PhoneFactory;

import java.util.Collections;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import com.elrefen.messenger.contactpicker.domain.ContactSelection;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.contactpicker.view.ContactPickerFragment;
import unnamed.Callback;
import unnamed.ContactListAdapterHolder_Factory;
import unnamed.ContactPickerActivity_MembersInjector;
import unnamed.ContactPickerModelBuilder;
import unnamed.ContactPickerModelBuilder_Factory;
import unnamed.ContactPickerPresenter_Factory;
import unnamed.GroupProfileTracker;
import unnamed.SelectableContactViewHolder_Factory;
import unnamed.AccountEnabledLifecycleAwareDispatcherFactory;
import unnamed.AccountProvider;
import unnamed.ContactKeyMapper;
import unnamed.ContactPhoneBookMapperFactory;
import unnamed.ContactSummaryMapperFactory;
import unnamed.SystemDeviceInfoProviderFactory;
import unnamed.PimSyncInteractorFactory;
import unnamed.PimSyncUploadInteractorFactory;
import unnamed.SyncStateHolderFactory;
import unnamed.AccountsSourceProvider;
import unnamed.ActivityModule;
import unnamed.AddContactCommandFactoryProvider;
import unnamed.AnalyticsTrackerBoundProductD;
import unnamed.BuildFlavorFactory;
import unnamed.CallsNavigator;
import unnamed.ChannelListenerAdder;
import unnamed.ChannelListenerRemover;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import unnamed.ConfigStringProvider;
import unnamed.ContactInitialsProvider;
import unnamed.ContactParticipantMapper;
import unnamed.OldContactListPresenter;
import unnamed.ContactRowAdapterFactory_Factory;
import unnamed.ContactSectionAdapter_Factory;
import unnamed.ContactViewRenderer;
import unnamed.ContactsListFragment;
import unnamed.ContactsListFragmentInjector;
import unnamed.ContactsListPresenter;
import unnamed.ConversationEvent;
import unnamed.EventFactory;
import unnamed.StatEventRepository;
import unnamed.FeedbackPresenter;
import unnamed.GetIpCommsConfigInteractor;
import unnamed.GetMultiplanStateInteractor;
import unnamed.HandlerMainThreadPoster;
import unnamed.OpenDialerCommand;
import unnamed.PhoneBookFragment;
import unnamed.PhoneBookFragmentInjector;
import unnamed.PhoneBookPresenter;
import unnamed.PhoneBookStateProvider;
import unnamed.PhoneNumberMapper;
import unnamed.PowerTracker;
import unnamed.ResourceWrapper;
import unnamed.SearchAndOpenConversationTask;
import unnamed.TelcoProfileIdFactory;
import unnamed.TelcoProfileStatisticsClient;
import unnamed.UserAccountsInteractor;
import unnamed.UserAccountsSource;
import unnamed.UserToMsisdnBindingProvider;
import unnamed.UserToMsisdnFeatureFactory;
import unnamed.AndroidNativeContactsRepository;
import unnamed.AndroidNativeContactsRepositoryFactory;
import unnamed.BroadcastRegistryImpl;
import unnamed.Clock;
import unnamed.ContactFormatter;
import unnamed.ContactMapper;
import unnamed.ContactMapperFactory;
import unnamed.ContactSignatures;
import unnamed.ContactSignaturesFactory;
import unnamed.ContactsApiErrorHandler;
import unnamed.ContactsCache;
import unnamed.ViewModelBindingFragment;
import unnamed.ContactsItemBinderFactory;
import unnamed.HeaderItemBinderFactory;
import unnamed.SectionItemBinderFactory;
import unnamed.ItemBinderRouterFactory;
import unnamed.ContactsAdapter;
import unnamed.SyncContactsStateSource;
import unnamed.ClearPhoneBookCacheTask;
import unnamed.ContactDeltaMapper;
import unnamed.ContactDtoMapper;
import unnamed.ContactLinkBuilder;
import unnamed.ContactPhoneDtoMapper;
import unnamed.ContactPhoneMapper;
import unnamed.ContactSnapshotMapper;
import unnamed.ContactSyncRequestMapper;
import unnamed.ContactsApiGateway;
import unnamed.ContactsApiHolder;
import unnamed.PhoneNumberDtoMapper;
import unnamed.SavePhoneBookTask;
import unnamed.ContactsAnalyticsTracker;
import unnamed.PhoneBookViewModelFactory;
import unnamed.PhonebookSelectorMembersInjector;
import unnamed.PhonebookSelectorDialog;
import unnamed.PhoneBookPermissionPresenter;
import unnamed.ContactsPermissionRequesterFactory;
import unnamed.SyncInteractorFactory;
import unnamed.PhonebookHeaderItem;
import unnamed.ItemListViewModel;
import unnamed.LastUpdatedFormatter;
import unnamed.PhonebookItemFactoryProvider;
import unnamed.PhonebookViewModel;
import unnamed.PhonebookFragmentMembersInjector;
import unnamed.PhonebookFragment;
import unnamed.ContactsCacheControllerFactory;
import unnamed.ContactsContentObserver;
import unnamed.ContactsContentObserverFactory;
import unnamed.ContactsEventListener;
import unnamed.ContactsEventObserver_Factory;
import unnamed.ContactsPermissions;
import unnamed.ContactsRepository;
import unnamed.ContactsStatsClient;
import unnamed.ContactsSyncDisabledConditionFactory;
import unnamed.ContactsSyncInteractor;
import unnamed.ContactsSyncListenerImpl;
import unnamed.ContactsSyncScheduler;
import unnamed.ContactsSyncSchedulerFactory;
import unnamed.ContactsSyncWriter;
import unnamed.DeferredFactory;
import unnamed.ForegroundUpdateDispatcher;
import unnamed.ImpersonationStatusInteractorFactory;
import unnamed.IsFirstSyncUseCase;
import unnamed.JobExecutorImpl;
import unnamed.JobConfigHolder;
import unnamed.LoaderArgsFactory;
import unnamed.LocalPhoneBookSourceFactory;
import unnamed.LocalSyncInteractorFactory;
import unnamed.PhoneBookChangedCheckerFactory;
import unnamed.PhoneBookMapperFactory;
import unnamed.PhoneBookRemoteSourceFactory;
import unnamed.PhoneBookRepository;
import unnamed.PhoneBookRepositoryFactory;
import unnamed.PhoneBookSaverFactory;
import unnamed.PhoneBookSignatureProviderFactory;
import unnamed.PhoneBookStorageFactory;
import unnamed.PhoneMapperFactory;
import unnamed.PhoneNumberCache;
import unnamed.PhoneNumberResolver;
import unnamed.PimConfigHandlerFactory;
import unnamed.PimSyncExecutor;
import unnamed.ReceiverFactory;
import unnamed.RemotePhoneBookSourceFactory;
import unnamed.RemoteContactsSyncInteractorFactory;
import unnamed.ScreenComponents;
import unnamed.ShouldSyncContactsAdapterFactory;
import unnamed.SyncConfigMapper;
import unnamed.SyncContactsMonitor;
import unnamed.SyncContactsMonitorFactory;
import unnamed.SyncFlagMarkerFactory;
import unnamed.SyncSession;
import unnamed.SyncStartInteractorFactory;
import unnamed.SyncStore;
import unnamed.SyncRestartTaskFactory;
import unnamed.SetUpSyncServices;
import unnamed.ProvideSetUpSyncServicesFactory;
import unnamed.SyncClientFactory;
import unnamed.SyncClientModule;
import com.elrefen.messenger.service.usecase.DefaultSetUpSyncServices;
import unnamed.TimeProvider;
import unnamed.TimedSyncRunnerFactory;
import unnamed.VoidCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The contacts part's builders of the app component: the contacts sync (ContactsSyncInteractor, run
 * for each app event by ContactsSyncListenerImpl once the account is enabled and the app has been in
 * the foreground, ContactsEventObserver), the device phone book's observer that restarts it
 * (ContactsContentObserver, SyncRestartTask), and what they share: the sync's flags, the phone book.
 */
public final class ContactsScreens {
    private final MessengerAppComponent app;
    final ScreenComponents components;

    /** The app events that start a contacts sync (ContactsEventObserver): one, app-wide. */
    public final Provider<ContactsEventListener> contactsEventListenerProvider =
            DoubleCheck.provider(this::newContactsEventObserver);
    /** The device phone book's observer: its begin and restart tell the event listener the app is created. */
    public final Provider<ContactsContentObserver> contentObserverProvider = DoubleCheck.provider(this::newContentObserver);
    /** The one contacts sync (its execute is synchronized: two events never sync at once). */
    public final Provider<ContactsSyncInteractor> contactsSyncProvider = DoubleCheck.provider(this::newContactsSync);
    /** The sync's flags: local changes, metadata, phone book replacement (ContactsSyncScheduler). */
    final Provider<ContactsSyncScheduler> syncFlagsProvider;
    /** The phone book the user has (stored, and on the server). */
    final Provider<PhoneBookRepository> phoneBookRepositoryProvider;
    final Provider<ContactsSyncWriter> syncWriterProvider;
    /** The phone book's number lookups: the chat part's (ContactsNetworkModule's PhoneNumberSource), as ContactsCache's. */
    final Provider<PhoneNumberCache> phoneNumberCacheProvider = this::phoneNumbers;

    public ContactsScreens(MessengerAppComponent app, ScreenComponents components) {
        this.app = app;
        this.components = components;
        syncWriterProvider = DoubleCheck.provider(() -> new ContactsSyncWriter(new ContactsApiClient(app.neoProvider.get()),
                new SyncConfigMapper(), ContactsCacheControllerFactory.create(app.keyValueStorageProvider::get, Clock::new).get(),
                () -> new ContactsApiErrorHandler(contactsEventListenerProvider.get())));
        syncFlagsProvider = DoubleCheck.provider(ContactsSyncSchedulerFactory.create(
                () -> new SyncStore(app.sharedPreferencesProvider.get()), TimeProvider::new, syncWriterProvider::get));
        phoneBookRepositoryProvider = DoubleCheck.provider(PhoneBookRepositoryFactory.create(DeferredFactory::new,
                PhoneBookRemoteSourceFactory.create(app.neoProvider), PhoneBookMapperFactory.create(),
                PhoneBookStorageFactory.create(app.keyValueStorageProvider::get),
                ContactsCacheControllerFactory.create(app.keyValueStorageProvider::get, Clock::new)));
    }

    private PhoneNumberCache phoneNumbers() {
        return components.chatScreens.get().phoneNumberCacheProvider.get();
    }

    /** The login's and the main screen's set-up of the sync services (DefaultSetUpSyncServices): the phone book's observer. */
    public SetUpSyncServices setUpSyncServices() {
        return ProvideSetUpSyncServicesFactory.provideSetUpSyncServices(new DefaultSetUpSyncServices(
                SyncClientFactory.create(new SyncClientModule(), contentObserverProvider::get).get()));
    }

    /** SyncRestartTask: a job that restarts the device phone book's observer (and so a contacts sync). */
    public VoidCallback syncRestartTask() {
        return new SyncRestartTaskFactory(() -> new JobExecutorImpl(new JobConfigHolder(), app.jobDispatcherProvider.get()),
                DeferredFactory::new, contentObserverProvider::get).get();
    }

    private ContactsEventListener newContactsEventObserver() {
        ContactsSyncListenerImpl syncListener = new ContactsSyncListenerImpl(contactsSyncProvider.get(),
                syncFlagsProvider.get(), app.jobDispatcherProvider.get());
        return ContactsEventObserver_Factory.create(() -> syncListener,
                AccountEnabledLifecycleAwareDispatcherFactory.create(app.deferredManagerProvider::get,
                        components.onboardingScreens.get().accountObservableProvider::get,
                        () -> new ForegroundUpdateDispatcher(new BroadcastRegistryImpl(
                                LocalBroadcastManager.getInstance(app.contextProvider.get()))))::get).get();
    }

    private ContactsContentObserver newContentObserver() {
        return ContactsContentObserverFactory.create(() -> ChatScreens.contactsPermissions(app),
                app.contextProvider.get()::getContentResolver,
                () -> new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(app.contextProvider.get())),
                () -> (ReceiverFactory) null, this::statsClient, contactsEventListenerProvider::get).get();
    }

    /** The device's name, maker and model (SystemDeviceInfoProvider), sent with a phone book's commit. */
    private AccountProvider deviceInfo() {
        return SystemDeviceInfoProviderFactory.create(app.systemUtilsProvider::get).get();
    }

    private ContactsStatsClient statsClient() {
        return new ContactsStatsClient(app.statisticsApiProvider.get(), this::syncDisabled);
    }

    private IsFirstSyncUseCase syncDisabled() {
        return ContactsSyncDisabledConditionFactory.create(syncWriterProvider::get).get();
    }

    /**
     * The contacts sync over the device's phone book (AndroidNativeContactsRepository) and the contacts
     * store (the chat part's ContactsCache); the phone book's upload (PimSyncUploadInteractor) gets the server's
     * phone book; without contacts permissions (PimSyncInteractor) only the empty diff and the commit; a remote phone book's changes
     * come page by page (RemoteContactsSyncInteractor, its page tokens in ContactsApiGateway), and so do the contacts'
     * metadata (MetadataSyncInteractor: who of them uses the app, their avatars). A phone book the server holds other
     * than the stored one (another id, or local to another installation: PhoneBookChangedChecker) is replaced: the
     * sync starts a new phone book on the server.
     */
    private ContactsSyncInteractor newContactsSync() {
        ContactsPermissions permissions = ChatScreens.contactsPermissions(app);
        ContactsCache contacts = components.chatScreens.get().contactsCacheProvider.get();
        ContactSignatures signatures = ContactSignaturesFactory.getInstance().get();
        PhoneFactory phones = components.onboardingScreens.get().phoneFactory();
        AndroidNativeContactsRepository deviceContacts = AndroidNativeContactsRepositoryFactory.create(
                app.contextProvider.get()::getContentResolver, LoaderArgsFactory.create(syncWriterProvider::get)).get();
        ContactMapper contactMapper = ContactMapperFactory.create(phoneNumberCacheProvider, () -> signatures,
                PhoneMapperFactory.create(() -> phones, () -> new PhoneNumberResolver(phones, phoneNumberCacheProvider.get())),
                ContactFormatter::new).get();
        SyncContactsMonitor monitor = SyncContactsMonitorFactory.create(app.busProvider::get, () -> contacts.storage).get();
        ContactsStatsClient stats = statsClient();
        PhoneBookRepository phoneBooks = phoneBookRepositoryProvider.get();
        ContactsSyncScheduler syncFlags = syncFlagsProvider.get();
        SyncSession phoneBookReplaced = PhoneBookChangedCheckerFactory.create(
                () -> RemotePhoneBookSourceFactory.create(() -> phoneBooks).get(),
                () -> LocalPhoneBookSourceFactory.create(() -> phoneBooks).get(),
                () -> permissions).get()::needsPhoneBookReplacement;
        return new ContactsSyncInteractor(permissions,
                new unnamed.PhoneBookSignatures(permissions, deviceInfo()),
                SyncStartInteractorFactory.create(syncWriterProvider, () -> phoneBookReplaced).get(),
                LocalSyncInteractorFactory.create(() -> contacts.storage.searchDao, () -> deviceContacts, () -> contacts,
                        () -> signatures, () -> contactMapper, () -> monitor, () -> stats, app.jobDispatcherProvider::get).get(),
                new ContactsRepository(permissions, PimSyncUploadInteractorFactory.create(() -> new ContactsApiClient(app.neoProvider.get()),
                        ContactKeyMapper::new, ContactSummaryMapperFactory.getInstance()::get, () -> contacts, this::deviceInfo,
                        SyncStateHolderFactory.getInstance()::get, () -> phoneBooks, ContactPhoneBookMapperFactory.create()::get).get(),
                        PimSyncInteractorFactory.create(() -> new ContactsApiClient(app.neoProvider.get()), this::deviceInfo,
                                () -> phoneBooks, ContactPhoneBookMapperFactory.create()::get).get()),
                SyncInteractorFactory.create(this::contactsSyncTokens, () -> contacts, () -> monitor,
                        TimedSyncRunnerFactory.create(Clock::new), this::statsClient,
                        () -> new ClearPhoneBookCacheTask(phoneBooks, contacts, contactsSyncTokens())).get(),
                RemoteContactsSyncInteractorFactory.create(this::contactsSyncTokens, () -> contacts, () -> monitor,
                        () -> contacts.storage.searchDao,
                        () -> new ClearPhoneBookCacheTask(phoneBooks, contacts, contactsSyncTokens())).get(),
                PhoneBookSignatureProviderFactory.create(() -> permissions, () -> deviceContacts, () -> phoneBooks,
                        () -> contacts, () -> signatures).get(),
                syncDisabled(),
                RemotePhoneBookSourceFactory.create(() -> phoneBooks).get(),
                PimConfigHandlerFactory.create(syncWriterProvider::get).get(),
                monitor, stats, TimedSyncRunnerFactory.create(Clock::new).get(),
                ShouldSyncContactsAdapterFactory.create(ImpersonationStatusInteractorFactory.create(
                        components.accountManagerProvider)::get).get(),
                SyncFlagMarkerFactory.create(syncWriterProvider::get).get(),
                LocalPhoneBookSourceFactory.create(() -> phoneBooks).get(),
                PhoneBookSaverFactory.create(components.phonebookDispatcherProvider).get(),
                phoneBooks, syncFlags, phoneBookReplaced);
    }

    /**
     * The new call screen's contacts list: the phone book's contacts with a number, searched as the contacts list
     * searches them, made into participants to call.
     */
    public OldContactListPresenter oldContactListPresenter() {
        ChatScreens chat = components.chatScreens.get();
        ContactsCache contacts = chat.contactsCacheProvider.get();
        PowerTracker<ConversationEvent> searchTracker = new PowerTracker<>(new EventFactory<>(Collections.emptyList()),
                new StatEventRepository(), new Clock());
        return new OldContactListPresenter(
                new SearchAndOpenConversationTask(chat.jobExecutorProvider.get(), new DeferredFactory(), contacts, searchTracker),
                new ContactParticipantMapper(phoneNumberCacheProvider.get()),
                new PhoneBookStateProvider(new JobExecutorImpl(new JobConfigHolder(), app.jobDispatcherProvider.get()),
                        new DeferredFactory(), ChatScreens.contactsPermissions(app),
                        LocalPhoneBookSourceFactory.create(phoneBookRepositoryProvider).get()),
                new ChannelListenerAdder(contacts), new ChannelListenerRemover(contacts),
                new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())));
    }

    /**
     * The phone book tab: its presenter shows the contacts list once the session's own line has IP comms
     * and a phone book is set (PhoneBookStateProvider), and reloads when a contacts sync brings changes.
     */
    void injectPhoneBook(PhoneBookFragment fragment) {
        ContactsCache contacts = components.chatScreens.get().contactsCacheProvider.get();
        PhoneBookFragmentInjector.injectPresenter(fragment, new PhoneBookPresenter(
                new PhoneBookStateProvider(new JobExecutorImpl(new JobConfigHolder(), app.jobDispatcherProvider.get()),
                        new DeferredFactory(), ChatScreens.contactsPermissions(app),
                        LocalPhoneBookSourceFactory.create(phoneBookRepositoryProvider).get()),
                new ChannelListenerAdder(contacts), new ChannelListenerRemover(contacts),
                new GetMultiplanStateInteractor(new GetIpCommsConfigInteractor(
                        components.onboardingScreens.get().sessionStateRepositoryProvider.get(), app.tweakPreferencesProvider.get()),
                        new UserAccountsInteractor(AccountsSourceProvider.provide(
                                new UserAccountsSource(components.accountManagerProvider.get())))),
                components.sessionRenewalListenersProvider.get(), app.jobDispatcherProvider.get()));
    }

    /**
     * The phone book permission case (EmptyCaseFragment's presenter): once permitted the device's phone book is saved
     * as the one the app uses; the server's phone book, when it is another device's, is offered (PhoneBookSaver).
     */
    PhoneBookPermissionPresenter phoneBookPermissionPresenter() {
        ContactsPermissions permissions = ChatScreens.contactsPermissions(app);
        return new PhoneBookPermissionPresenter(phoneBookSaver(), new unnamed.PhoneBookSignatures(permissions, deviceInfo()),
                ContactsPermissionRequesterFactory.create(permissions, new DeferredFactory()),
                RemotePhoneBookSourceFactory.create(phoneBookRepositoryProvider).get(),
                PhoneBookSaverFactory.create(components.phonebookDispatcherProvider).get(),
                new AnalyticsTrackerBoundProductD(app.analyticsTrackerProvider.get()), components.careScreens.get().resourceWrapper(),
                permissions);
    }

    /** The contacts sync permission screen's presenter (AskSyncContactsPermissionsActivity). */
    unnamed.AskSyncContactsPermissionsPresenter askSyncContactsPresenter() {
        ContactsPermissions permissions = ChatScreens.contactsPermissions(app);
        return new unnamed.AskSyncContactsPermissionsPresenter(phoneBookSaver(), new unnamed.PhoneBookSignatures(permissions,
                deviceInfo()), ContactsPermissionRequesterFactory.create(permissions, new DeferredFactory()), permissions);
    }

    /** The phone book selector (PhonebookSelectorDialog): the server's phone book and the device's, one to choose. */
    void injectPhonebookSelector(PhonebookSelectorDialog dialog) {
        ContactsPermissions permissions = ChatScreens.contactsPermissions(app);
        ResourceWrapper resources = components.careScreens.get().resourceWrapper();
        PhonebookSelectorMembersInjector.injectViewModelFactory(dialog, new PhoneBookViewModelFactory(
                PhonebookItemFactoryProvider.newPhonebookItemFactory(resources, new LastUpdatedFormatter(resources, new Clock())),
                new unnamed.PhoneBookSignatures(permissions, deviceInfo()), RemotePhoneBookSourceFactory.create(phoneBookRepositoryProvider).get(),
                phoneBookSaver(), statsClient(), new ContactsAnalyticsTracker(app.analyticsTrackerProvider.get()), permissions,
                components.phonebookDispatcherProvider.get()));
        PhonebookSelectorMembersInjector.injectAdapter(dialog, new ContactsAdapter(resources, ItemBinderRouterFactory.newInstance(
                SectionItemBinderFactory.newInstance(), HeaderItemBinderFactory.newInstance(),
                ContactsItemBinderFactory.newInstance(), new ViewModelBindingFragment())));
    }

    /** Saves the chosen phone book (SavePhoneBookTask): the stored one dropped with the contacts and the sync's tokens. */
    SavePhoneBookTask phoneBookSaver() {
        return new SavePhoneBookTask(app.jobDispatcherProvider.get(), new DeferredFactory(), phoneBookRepositoryProvider.get(),
                components.sessionRenewalListenersProvider, new ClearPhoneBookCacheTask(phoneBookRepositoryProvider.get(),
                        components.chatScreens.get().contactsCacheProvider.get(), contactsSyncTokens()));
    }

    /**
     * The contacts sync's page tokens (and the remote changes' mappers) as ContactsApiGateway keeps them, in the
     * app's preferences.
     */
    private ContactsApiGateway contactsSyncTokens() {
        PhoneFactory phones = components.onboardingScreens.get().phoneFactory();
        PhoneNumberResolver numbers = new PhoneNumberResolver(phones, phoneNumberCacheProvider.get());
        ContactPhoneMapper avatars = new ContactPhoneMapper(new ContactLinkBuilder(components.serverConfigSourceProvider.get()));
        ContactDtoMapper contactMapper = new ContactDtoMapper(new PhoneNumberDtoMapper(phones, numbers, avatars),
                phoneNumberCacheProvider.get());
        return new ContactsApiGateway(new ContactsApiClient(app.neoProvider.get()),
                new ContactSyncRequestMapper(contactMapper, new ContactSnapshotMapper(new ContactPhoneDtoMapper(numbers, avatars))),
                new ContactDeltaMapper(contactMapper), new ContactsApiHolder(app.keyValueStorageProvider.get()),
                () -> new ContactsApiErrorHandler(contactsEventListenerProvider.get()));
    }

    /**
     * The settings' phone book (PIM_SYNC): the server's phone books and the one stored, the sync's state through the
     * contacts store's listeners. Saving a chosen phone book (SavePhoneBookTask) drops the stored phone book, the
     * contacts and the sync's tokens (ClearPhoneBookCacheTask), stores the new one and tells the phone book tab
     * (the session renewal listeners, where PhoneBookPresenter listens).
     */
    void injectPhonebookSettings(PhonebookFragment fragment, Activity activity) {
        OnboardingScreens onboarding = components.onboardingScreens.get();
        ContactsCache contacts = components.chatScreens.get().contactsCacheProvider.get();
        ContactsPermissions permissions = ChatScreens.contactsPermissions(app);
        ResourceWrapper resources = components.careScreens.get().resourceWrapper();
        PhonebookFragmentMembersInjector.injectViewModel(fragment, new PhonebookViewModel(app.deferredManagerProvider.get(),
                PhonebookItemFactoryProvider.newPhonebookItemFactory(resources, new LastUpdatedFormatter(resources, new Clock())),
                new FeedbackPresenter(activity, onboarding.feedbackFactory(activity, onboarding.loginNavigator(activity)),
                        resources, new CallsNavigator()),
                new ItemListViewModel(resources), new PhonebookHeaderItem(permissions),
                RemotePhoneBookSourceFactory.create(phoneBookRepositoryProvider).get(),
                phoneBookSaver(),
                LocalPhoneBookSourceFactory.create(phoneBookRepositoryProvider).get(),
                new AnalyticsTrackerBoundProductD(app.analyticsTrackerProvider.get()),
                new unnamed.PhoneBookSignatures(permissions, deviceInfo()), permissions,
                new SyncContactsStateSource(new ChannelListenerAdder(contacts), new ChannelListenerRemover(contacts))));
        PhonebookFragmentMembersInjector.injectAdapter(fragment, new ContactsAdapter(resources, ItemBinderRouterFactory.newInstance(
                SectionItemBinderFactory.newInstance(), HeaderItemBinderFactory.newInstance(),
                ContactsItemBinderFactory.newInstance(), new ViewModelBindingFragment())));
        PhonebookFragmentMembersInjector.injectContactsPermissions(fragment, permissions);
    }

    /**
     * The contacts list: its presenter searches the stored contacts (ContactsCache, a search task on the
     * app's job executor) and hears the contacts sync through the cache's listeners; a row opens the
     * contact's telco profile, the menu adds a contact or opens the dialer.
     */
    void injectContactsList(ContactsListFragment fragment, ActivityModule module) {
        Activity activity = module.activity;
        ChatScreens chat = components.chatScreens.get();
        OnboardingScreens onboarding = components.onboardingScreens.get();
        ContactsCache contacts = chat.contactsCacheProvider.get();
        ContactsPermissions permissions = ChatScreens.contactsPermissions(app);
        ResourceWrapper resources = components.careScreens.get().resourceWrapper();
        AnalyticsTrackerBoundProductD tracker = new AnalyticsTrackerBoundProductD(app.analyticsTrackerProvider.get());
        TelcoProfileStatisticsClient telcoStatistics = new TelcoProfileStatisticsClient(app.statisticsApiProvider.get());
        PowerTracker<ConversationEvent> searchTracker = new PowerTracker<>(new EventFactory<>(Collections.emptyList()),
                new StatEventRepository(), new Clock());
        ContactsListFragmentInjector.injectPresenter(fragment, new ContactsListPresenter(
                new SearchAndOpenConversationTask(chat.jobExecutorProvider.get(), new DeferredFactory(), contacts, searchTracker),
                new ChannelListenerAdder(contacts), new ChannelListenerRemover(contacts),
                AddContactCommandFactoryProvider.of(() -> activity, () -> telcoStatistics,
                        () -> new PhoneNumberMapper(new ConfigStringProvider(chat.sessionConfigProvider.get())),
                        () -> new ChatAnalyticsTracker(app.analyticsTrackerProvider.get()), () -> tracker, () -> permissions,
                        () -> new FeedbackPresenter(activity, onboarding.feedbackFactory(activity, onboarding.loginNavigator(activity)),
                                resources, new CallsNavigator())).get().create(null, null, null),
                new UserToMsisdnFeatureFactory(new UserToMsisdnBindingProvider(null, app.keyValueStorageProvider::get)).get(),
                new OpenTelcoProfileActionProvider(new TelcoProfileIdFactory(), telcoStatistics),
                new ContactParticipantMapper(phoneNumberCacheProvider.get()), searchTracker,
                new HandlerMainThreadPoster(new Handler(Looper.getMainLooper())),
                new OpenDialerCommand(activity, components.voipScreens.get().callOperations(activity)), tracker,
                BuildFlavorFactory.getInstance().get(), permissions,
                LocalPhoneBookSourceFactory.create(phoneBookRepositoryProvider).get()));
        ContactsListFragmentInjector.injectAdapterFactory(fragment, ContactRowAdapterFactory_Factory.create(
                LayoutInflater.from(activity), ContactSectionAdapter_Factory.create(new ContactViewRenderer(resources)),
                new ContactInitialsProvider(activity), resources));
        ContactsListFragmentInjector.injectAnalyticsTracker(fragment, tracker);
    }

    /**
     * The contact picker: its model (ContactPickerModelBuilder: the own user left out), and its list's presenter, which
     * searches the stored contacts (ContactsCache, on the chat part's job executor) and lets Next through only with a
     * connection when the model asks for one.
     */
    public ContactPickerActivity.Builder contactPickerBuilder(ActivityModule module) {
        Provider<ContactPickerModelBuilder> modelBuilders = ContactPickerModelBuilder_Factory.create(app.appPreferencesProvider);
        return new ContactPickerActivity.Builder() {
            @Override
            public void onResult(ContactPickerActivity activity) {
                components.injectBaseActivity(activity, module);
                ContactPickerActivity_MembersInjector.injectModelBuilderProvider(activity, modelBuilders);
            }

            @Override
            public Callback<ContactPickerFragment> contactPickerFragmentInjector() {
                return fragment -> {
                    ChatScreens chat = components.chatScreens.get();
                    PowerTracker<ConversationEvent> searchTracker = new PowerTracker<>(new EventFactory<>(Collections.emptyList()),
                            new StatEventRepository(), new Clock());
                    fragment.presenter = ContactPickerPresenter_Factory.create(new SearchAndOpenConversationTask(
                                    chat.jobExecutorProvider.get(), new DeferredFactory(), chat.contactsCacheProvider.get(), searchTracker),
                            new ContactSelection(), new GroupProfileTracker(app.analyticsTrackerProvider.get()),
                            chat.connectionMonitorProvider.get());
                    fragment.adapterHolder = ContactListAdapterHolder_Factory.create(SelectableContactViewHolder_Factory.create(
                            components.careScreens.get().resourceWrapper()), LayoutInflater.from(module.activity),
                            new ContactInitialsProvider(module.activity));
                    fragment.modelBuilderProvider = modelBuilders;
                };
            }
        };
    }
}
