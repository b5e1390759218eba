package com.elrefen.messenger;

import com.elrefen.deferred.DeferredManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.elrefen.messenger.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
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
import unnamed.ActivityModule;
import unnamed.AppUpdateDataMapperFactory;
import unnamed.ApplicationModuleProvideAppUpdateManagerFactory;
import unnamed.AppUpdateManager;
import unnamed.AppUpdateObservable;
import unnamed.ClearCacheActionFactory;
import unnamed.ClearCacheActionImpl;
import unnamed.Clock;
import unnamed.DeferredFactory;
import unnamed.DeferredManagerSource;
import unnamed.InMemoryAppUpdateLocalSource;
import unnamed.KeyValueStorage;
import unnamed.NeoAppUpdateRemoteSource;
import unnamed.PreferencesAppUpdateLocalSource;
import unnamed.RemoteUpdateCheckFlow;
import unnamed.SharedPreferencesKeyValueStorage;
import unnamed.UpdateCheckFlowFactory;
import unnamed.UrlOpener;

/**
 * The care part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class CareScreens {
    private final MessengerAppComponent app;

    /** The app's deferred manager and its preferences as a key-value storage (as OnboardingScreens keeps them). */
    final Provider<DeferredManager> deferredManagerProvider =
            DoubleCheck.provider(() -> new DeferredManagerSource(new DeferredFactory()));
    final Provider<KeyValueStorage> keyValueStorageProvider;
    /** The app's update check: the server's answer, kept in memory and in the preferences. */
    final Provider<AppUpdateManager> appUpdateManagerProvider;

    public CareScreens(MessengerAppComponent app) {
        this.app = app;
        keyValueStorageProvider = DoubleCheck.provider(() -> new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                app.sharedPreferencesProvider.get(), app.jobDispatcherProvider.get()));
        appUpdateManagerProvider = DoubleCheck.provider(ApplicationModuleProvideAppUpdateManagerFactory.create(null,
                () -> new NeoAppUpdateRemoteSource(app.neoProvider.get(),
                        app.deviceInfoProviderProvider.get().getVersionName().orElse(""),
                        app.deviceInfoProviderProvider.get().getDeviceName()),
                () -> new InMemoryAppUpdateLocalSource(new DeferredFactory()),
                () -> new PreferencesAppUpdateLocalSource(keyValueStorageProvider.get(), new DeferredFactory(),
                        app.jobDispatcherProvider.get()),
                AppUpdateDataMapperFactory.getInstance()::get, deferredManagerProvider::get, DeferredFactory::new,
                Clock::new, app.deviceInfoProviderProvider::get));
    }

    public SettingsGroupActivity.SettingsGroupComponent settingsGroupBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("settingsGroupBuilder: not wired yet");
    }

    public SettingsDetailActivity.SettingsDetailComponent settingsDetailBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("settingsDetailBuilder: not wired yet");
    }

    public DeepLinkingActivity.InjectionComponent deepLinkingBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("deepLinkingBuilder: not wired yet");
    }

    public AppUpdateActivity.AppUpdateComponent appUpdateBuilder(ActivityModule module) {
        return activity -> activity.viewModel = new AppUpdateObservable(new UrlOpener(module.activity),
                ClearCacheActionFactory.provide(new ClearCacheActionImpl(appUpdateManagerProvider.get())),
                UpdateCheckFlowFactory.provide(new RemoteUpdateCheckFlow(appUpdateManagerProvider.get())));
    }

    public CreateTicketActivity.InjectionComponent createTicketBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("createTicketBuilder: not wired yet");
    }

    public CreateLegacyTicketActivity.Builder createLegacyTicketBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }

    public OpenSupportChatActivity.Builder openSupportChatBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }

    public TicketsListActivity.Builder ticketsListBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }

    public TicketDetailActivity.Builder ticketDetailBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }

    public ExploreResolveUrlActivity.InjectionComponent exploreResolveUrlBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("exploreResolveUrlBuilder: not wired yet");
    }

    public ExploreDetailActivity.InjectionComponent exploreDetailBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("exploreDetailBuilder: not wired yet");
    }

    public ExploreTermsAndConditionsActivity.Builder exploreTermsBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }

    public CacheViewerActivity.InjectionComponent cacheViewerBuilder() {
        throw new UnsupportedOperationException("cacheViewerBuilder: not wired yet");
    }

    public WebViewActivity.InjectionComponent webViewBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("webViewBuilder: not wired yet");
    }

    public TransferActivity.Builder transferBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("transferBuilder: not wired yet");
    }

    public TelcoProfileActivity.Builder telcoProfileBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("telcoProfileBuilder: not wired yet");
    }

    public AccountWidgetSettingsActivity.Builder accountWidgetSettingsBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }

    public PostSurveyActivity.Builder postSurveyBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }

    public IpCommsLineSelectorActivity.Builder ipCommsLineSelectorBuilder(ActivityModule module) {
        // The screen fills no fields of its own.
        return activity -> { };
    }
}
