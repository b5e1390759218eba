/*
 * Builds a TelcoProfileViewModel on demand for Dagger. The constructor stores one Provider per
 * dependency, and each get() call asks all twenty-two providers for a value and passes the results
 * straight into the view model's package-private constructor, which this factory can reach because
 * it shares the package. No state is kept between calls beyond the providers themselves.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.CallStateMonitor;

/**
 * Implements dagger.internal.Factory, so the generated component can call get() wherever a
 * TelcoProfileViewModel is injected.
 */
public final class TelcoProfileViewModelFactory implements Factory<TelcoProfileViewModel> {
  /**
   * Each field holds the provider for exactly one constructor parameter, and every one is final
   * and assigned only in the constructor.
   */
  private final Provider<ContactProfileLoader> profileRepositoryProvider;

  private final Provider<OwnUserFilter> contactFilterProvider;

  private final Provider<ConversationManager> conversationManagerProvider;

  private final Provider<CallStateMonitor> callStateMonitorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AvatarInfoFactory> chatDataProviderProvider;

  private final Provider<EditContactArgs> profileEditDataProvider;

  private final Provider<AddContactCommandFactory> addContactUseCaseProvider;

  private final Provider<ProfileFeedbackPresenter> feedbackRouterProvider;

  private final Provider<MomentPhotoOpener> profileNavigatorProvider;

  private final Provider<MomentListViewModel> nameBinderProvider;

  private final Provider<TelcoProfileViewModelHolder> placeholderViewModelProvider;

  private final Provider<ItemListViewModel> toolbarControllerProvider;

  private final Provider<TelcoProfileStatisticsClient> messageStoreProvider;

  private final Provider<ParticipantRepository> settingsStoreProvider;

  private final Provider<PhoneBookAsyncSource> featureCheckerProvider;

  private final Provider<ResultListener> dataManagerProvider;

  private final Provider<ResultHandler> eventRegistryProvider;

  private final Provider<AnalyticsTrackerBoundProductD> phoneNumberFormatterProvider;

  private final Provider<CallTracker> presenceProviderProvider;

  private final Provider<ContactsPermissions> featureTogglesProvider;

  private final Provider<GetAlbumId> conversationProfileLoaderProvider;

  /**
   * Takes the providers in the same order as the view model's constructor parameters and stores
   * each without calling it, so no dependency is created until get() runs.
   */
  public TelcoProfileViewModelFactory(Provider<ContactProfileLoader> profileRepositoryProvider, Provider<OwnUserFilter> contactFilterProvider, Provider<ConversationManager> conversationManagerProvider, Provider<CallStateMonitor> callStateMonitorProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AvatarInfoFactory> chatDataProviderProvider, Provider<EditContactArgs> profileEditDataProvider, Provider<AddContactCommandFactory> addContactUseCaseProvider, Provider<ProfileFeedbackPresenter> feedbackRouterProvider, Provider<MomentPhotoOpener> profileNavigatorProvider, Provider<MomentListViewModel> nameBinderProvider, Provider<TelcoProfileViewModelHolder> placeholderViewModelProvider, Provider<ItemListViewModel> toolbarControllerProvider, Provider<TelcoProfileStatisticsClient> messageStoreProvider, Provider<ParticipantRepository> settingsStoreProvider, Provider<PhoneBookAsyncSource> featureCheckerProvider, Provider<ResultListener> dataManagerProvider, Provider<ResultHandler> eventRegistryProvider, Provider<AnalyticsTrackerBoundProductD> phoneNumberFormatterProvider, Provider<CallTracker> presenceProviderProvider, Provider<ContactsPermissions> featureTogglesProvider, Provider<GetAlbumId> conversationProfileLoaderProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contactFilterProvider = contactFilterProvider;
    this.conversationManagerProvider = conversationManagerProvider;
    this.callStateMonitorProvider = callStateMonitorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.chatDataProviderProvider = chatDataProviderProvider;
    this.profileEditDataProvider = profileEditDataProvider;
    this.addContactUseCaseProvider = addContactUseCaseProvider;
    this.feedbackRouterProvider = feedbackRouterProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.nameBinderProvider = nameBinderProvider;
    this.placeholderViewModelProvider = placeholderViewModelProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.messageStoreProvider = messageStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.featureCheckerProvider = featureCheckerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.eventRegistryProvider = eventRegistryProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.presenceProviderProvider = presenceProviderProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.conversationProfileLoaderProvider = conversationProfileLoaderProvider;
  }

  /**
   * Creates a new TelcoProfileViewModel on every call; whether its dependencies are fresh or
   * shared instances is decided by the bindings behind each provider, not here.
   */
  @Override
  public final TelcoProfileViewModel get() {
    // Arguments are passed in the view model's parameter order, and since the twenty-two parameter
    // types all differ, a misplaced argument fails to compile instead of wiring the wrong
    // dependency.
    return new TelcoProfileViewModel(
        profileRepositoryProvider.get(), 
        contactFilterProvider.get(), 
        conversationManagerProvider.get(), 
        callStateMonitorProvider.get(), 
        resourceProviderProvider.get(), 
        chatDataProviderProvider.get(), 
        profileEditDataProvider.get(), 
        addContactUseCaseProvider.get(), 
        feedbackRouterProvider.get(), 
        profileNavigatorProvider.get(), 
        nameBinderProvider.get(), 
        placeholderViewModelProvider.get(), 
        toolbarControllerProvider.get(), 
        messageStoreProvider.get(), 
        settingsStoreProvider.get(), 
        featureCheckerProvider.get(), 
        dataManagerProvider.get(), 
        eventRegistryProvider.get(), 
        phoneNumberFormatterProvider.get(), 
        presenceProviderProvider.get(), 
        featureTogglesProvider.get(), 
        conversationProfileLoaderProvider.get());
  }
}
