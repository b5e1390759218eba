/*
 * Dagger factory for ProfileSetupFlow. get() builds a new flow from thirteen providers, and the
 * static create() builds one from already resolved values. Both pass arguments in the
 * ProfileSetupFlow constructor's order. Several fields here are named differently from the
 * constructor parameters they feed, so the wiring is easiest to follow from the constructor
 * assignments.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.phone.PhoneFactory;

public final class ProfileSetupFlowProvider implements Factory<ProfileSetupFlow> {
    private Provider<AndroidDeviceInfo> userInfoProvider;
    /**
     * Supplies the AccountsSource passed to the flow as settingsSource, from which loadSetupState
     * reads the account list.
     */
    private Provider<AccountsSource> analyticsProvider;
    private Provider<DeferredManager> deferredManagerProvider;
    private Provider<ResourceWrapper> resourcesProvider;
    private Provider<PhoneFactory> phoneFactoryProvider;
    /**
     * Supplies the EndpointFactory that the flow uses as avatarUrlBuilder to turn upload hashes
     * into an endpoint.
     */
    private Provider<EndpointFactory> avatarFactoryProvider;
    /**
     * Supplies the GetMVNOSessionConfig that the flow uses as accountSource for its config load.
     */
    private Provider<GetMVNOSessionConfig> phoneLineProvider;
    /**
     * Supplies the ListenerSet that the flow holds as pendingItems.
     */
    private Provider<ListenerSet> detailsProvider;
    /**
     * Supplies the IdnComponent the flow uses to read, resolve and save the stored profile.
     */
    private Provider<IdnComponent> profileStoreProvider;
    private Provider<ContactEntryBuilder> avatarMapperProvider;
    private Provider<SettingsBlobSender> avatarUploaderProvider;
    private Provider<UserSettingsRepository> preferencesProvider;
    private Provider<TooltipStateStore> settingsStoreProvider;

    /**
     * The parameter order follows the ProfileSetupFlow constructor, not the field declarations;
     * each field is assigned by name, so declaration order has no effect.
     */
    public ProfileSetupFlowProvider(
            Provider<DeferredManager> deferredManagerProvider,
            Provider<IdnComponent> profileStoreProvider,
            Provider<PhoneFactory> phoneFactoryProvider,
            Provider<GetMVNOSessionConfig> phoneLineProvider,
            Provider<SettingsBlobSender> avatarUploaderProvider,
            Provider<EndpointFactory> avatarFactoryProvider,
            Provider<ContactEntryBuilder> avatarMapperProvider,
            Provider<ListenerSet> detailsProvider,
            Provider<ResourceWrapper> resourcesProvider,
            Provider<AndroidDeviceInfo> userInfoProvider,
            Provider<AccountsSource> analyticsProvider,
            Provider<UserSettingsRepository> preferencesProvider,
            Provider<TooltipStateStore> settingsStoreProvider
    ) {
        this.deferredManagerProvider = deferredManagerProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.phoneFactoryProvider = phoneFactoryProvider;
        this.phoneLineProvider = phoneLineProvider;
        this.avatarUploaderProvider = avatarUploaderProvider;
        this.avatarFactoryProvider = avatarFactoryProvider;
        this.avatarMapperProvider = avatarMapperProvider;
        this.detailsProvider = detailsProvider;
        this.resourcesProvider = resourcesProvider;
        this.userInfoProvider = userInfoProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Needs no providers; every call returns a new ProfileSetupFlow built directly from the given
     * values.
     */
    public static ProfileSetupFlow create(
            DeferredManager deferredManager,
            IdnComponent profileStore,
            PhoneFactory phoneFactory,
            GetMVNOSessionConfig accountSource,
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
        return new ProfileSetupFlow(deferredManager, profileStore, phoneFactory, accountSource, avatarUploader,
                avatarUrlBuilder, avatarMapper, pendingItems, resources, userInfo, settingsSource, preferences,
                settingsStore);
    }

    @Override
    public final ProfileSetupFlow get() {
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        Provider<IdnComponent> profileStoreProvider = this.profileStoreProvider;
        Provider<PhoneFactory> phoneFactoryProvider = this.phoneFactoryProvider;
        Provider<GetMVNOSessionConfig> phoneLineProvider = this.phoneLineProvider;
        Provider<SettingsBlobSender> avatarUploaderProvider = this.avatarUploaderProvider;
        Provider<EndpointFactory> avatarFactoryProvider = this.avatarFactoryProvider;
        Provider<ContactEntryBuilder> avatarMapperProvider = this.avatarMapperProvider;
        Provider<ListenerSet> detailsProvider = this.detailsProvider;
        Provider<ResourceWrapper> resourcesProvider = this.resourcesProvider;
        Provider<AndroidDeviceInfo> userInfoProvider = this.userInfoProvider;
        Provider<AccountsSource> analyticsProvider = this.analyticsProvider;
        Provider<UserSettingsRepository> preferencesProvider = this.preferencesProvider;
        Provider<TooltipStateStore> settingsStoreProvider = this.settingsStoreProvider;

        // Each provider is queried once per get(); whether two flows share a dependency depends on
        // how that provider is scoped.
        DeferredManager deferredManager = deferredManagerProvider.get();
        IdnComponent profileStore = profileStoreProvider.get();
        PhoneFactory phoneFactory = phoneFactoryProvider.get();
        GetMVNOSessionConfig accountSource = phoneLineProvider.get();
        SettingsBlobSender avatarUploader = avatarUploaderProvider.get();
        EndpointFactory avatarUrlBuilder = avatarFactoryProvider.get();
        ContactEntryBuilder avatarMapper = avatarMapperProvider.get();
        ListenerSet pendingItems = detailsProvider.get();
        ResourceWrapper resources = resourcesProvider.get();
        AndroidDeviceInfo userInfo = userInfoProvider.get();
        AccountsSource settingsSource = analyticsProvider.get();
        UserSettingsRepository preferences = preferencesProvider.get();
        TooltipStateStore settingsStore = settingsStoreProvider.get();

        // The arguments are positional and must stay in the ProfileSetupFlow constructor's order,
        // which differs from the order in which the fields are declared above.
        return new ProfileSetupFlow(deferredManager, profileStore, phoneFactory, accountSource, avatarUploader,
                avatarUrlBuilder, avatarMapper, pendingItems, resources, userInfo, settingsSource, preferences,
                settingsStore);
    }
}
