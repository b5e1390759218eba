/*
 * Dagger factory that assembles a MainTaskSet from thirty separately provided dependencies. create
 * captures the providers and stores them without calling any. Only get() resolves them, once each,
 * and passes the results to MainTaskSet in one fixed order shared by the fields, the constructor,
 * create and get(). The factory caches nothing, so every get() returns a new MainTaskSet.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainTaskFactory implements Factory<MainTaskSet> {
  /**
   * First of the thirty providers. Like every field here it is named after the type it yields,
   * with no Provider suffix, so contactCache.get() is the call that returns the ContactsCache.
   */
  private final Provider<ContactsCache> contactCache;

  private final Provider<ConversationStateManager> conversationStateManager;

  private final Provider<PersonalDataRepository> personalDataRepository;

  private final Provider<PhoneNumberValidator> phoneNumberValidator;

  private final Provider<NumberStoreBundle> numberStoreBundle;

  private final Provider<AppUpdateManager> appUpdateManager;

  private final Provider<ChatRepository> chatRepository;

  private final Provider<ConversationsCache> conversationsCache;

  /**
   * Declaration order here is the argument order used everywhere else in this class; adding,
   * removing or moving a field means changing the constructor, create and get() in the same
   * position.
   */
  private final Provider<ConversationsRepository> conversationsRepository;

  private final Provider<TicketCreationFlowCache> ticketCreationFlowCache;

  private final Provider<SupportAreaRepository> supportAreaRepository;

  private final Provider<CallOnboardingRepository> callOnboardingRepository;

  private final Provider<ConfigManager> configManager;

  private final Provider<RegistrationStateHolder> registrationStateHolder;

  private final Provider<SessionStateRepository> sessionStateRepository;

  /**
   * updateDispatcher, deviceUpdateDispatcher, valueDispatcher, syncDispatcher and
   * combinedDispatcher have five distinct types, and each resolves through its own provider.
   */
  private final Provider<UpdateDispatcher> updateDispatcher;

  private final Provider<DeviceUpdateDispatcher> deviceUpdateDispatcher;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<ValueDispatcher> valueDispatcher;

  private final Provider<SyncDispatcher> syncDispatcher;

  /**
   * Despite its name, this field yields an AvatarConfigRepository. It occupies the twenty-first
   * position in the constructor, create and get().
   */
  private final Provider<AvatarConfigRepository> promiseDispatcher;

  /**
   * The ContactsSyncManager type is also requested by TaskFactory for SessionConfigUpdater,
   * through a separate provider field there.
   */
  private final Provider<ContactsSyncManager> contactsSyncManager;

  private final Provider<PttConfigRepository> pttConfigRepository;

  private final Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepository;

  private final Provider<CombinedDispatcher> combinedDispatcher;

  private final Provider<VoipFlagsManager> voipFlagsManager;

  /**
   * Yields a SessionConfigManager, a different type from the SessionConfigUpdater that TaskFactory
   * builds.
   */
  private final Provider<SessionConfigManager> sessionConfigManager;

  private final Provider<StagingVersionController> stagingVersionController;

  private final Provider<SupportTicketRepository> supportTicketRepository;

  /**
   * Last of the thirty providers, so its get() is the final provider call made while building a
   * MainTaskSet.
   */
  private final Provider<LegacyTicketingRepository> legacyTicketingRepository;

  /**
   * Private, so create is the only entry point. It assigns each provider to the field of the same
   * name and calls none of them, so constructing the factory triggers no dependency creation.
   */
  private MainTaskFactory(Provider<ContactsCache> contactCache,
                          Provider<ConversationStateManager> conversationStateManager,
                          Provider<PersonalDataRepository> personalDataRepository,
                          Provider<PhoneNumberValidator> phoneNumberValidator,
                          Provider<NumberStoreBundle> numberStoreBundle,
                          Provider<AppUpdateManager> appUpdateManager,
                          Provider<ChatRepository> chatRepository,
                          Provider<ConversationsCache> conversationsCache,
                          Provider<ConversationsRepository> conversationsRepository,
                          Provider<TicketCreationFlowCache> ticketCreationFlowCache,
                          Provider<SupportAreaRepository> supportAreaRepository,
                          Provider<CallOnboardingRepository> callOnboardingRepository,
                          Provider<ConfigManager> configManager,
                          Provider<RegistrationStateHolder> registrationStateHolder,
                          Provider<SessionStateRepository> sessionStateRepository,
                          Provider<UpdateDispatcher> updateDispatcher,
                          Provider<DeviceUpdateDispatcher> deviceUpdateDispatcher,
                          Provider<ProfileProvider> profileProvider,
                          Provider<ValueDispatcher> valueDispatcher,
                          Provider<SyncDispatcher> syncDispatcher,
                          Provider<AvatarConfigRepository> promiseDispatcher,
                          Provider<ContactsSyncManager> contactsSyncManager,
                          Provider<PttConfigRepository> pttConfigRepository,
                          Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepository,
                          Provider<CombinedDispatcher> combinedDispatcher,
                          Provider<VoipFlagsManager> voipFlagsManager,
                          Provider<SessionConfigManager> sessionConfigManager,
                          Provider<StagingVersionController> stagingVersionController,
                          Provider<SupportTicketRepository> supportTicketRepository,
                          Provider<LegacyTicketingRepository> legacyTicketingRepository) {
    this.contactCache = contactCache;
    this.conversationStateManager = conversationStateManager;
    this.personalDataRepository = personalDataRepository;
    this.phoneNumberValidator = phoneNumberValidator;
    this.numberStoreBundle = numberStoreBundle;
    this.appUpdateManager = appUpdateManager;
    this.chatRepository = chatRepository;
    this.conversationsCache = conversationsCache;
    this.conversationsRepository = conversationsRepository;
    this.ticketCreationFlowCache = ticketCreationFlowCache;
    this.supportAreaRepository = supportAreaRepository;
    this.callOnboardingRepository = callOnboardingRepository;
    this.configManager = configManager;
    this.registrationStateHolder = registrationStateHolder;
    this.sessionStateRepository = sessionStateRepository;
    this.updateDispatcher = updateDispatcher;
    this.deviceUpdateDispatcher = deviceUpdateDispatcher;
    this.profileProvider = profileProvider;
    this.valueDispatcher = valueDispatcher;
    this.syncDispatcher = syncDispatcher;
    this.promiseDispatcher = promiseDispatcher;
    this.contactsSyncManager = contactsSyncManager;
    this.pttConfigRepository = pttConfigRepository;
    this.supportChatSessionConfigRepository = supportChatSessionConfigRepository;
    this.combinedDispatcher = combinedDispatcher;
    this.voipFlagsManager = voipFlagsManager;
    this.sessionConfigManager = sessionConfigManager;
    this.stagingVersionController = stagingVersionController;
    this.supportTicketRepository = supportTicketRepository;
    this.legacyTicketingRepository = legacyTicketingRepository;
  }

  /**
   * Each argument maps to the constructor parameter in the same position. Because no two of the
   * thirty provider types are equal, a swapped pair here fails to compile rather than wiring the
   * wrong dependency.
   */
  public static MainTaskFactory create(Provider<ContactsCache> contactCache,
                                       Provider<ConversationStateManager> conversationStateManager,
                                       Provider<PersonalDataRepository> personalDataRepository,
                                       Provider<PhoneNumberValidator> phoneNumberValidator,
                                       Provider<NumberStoreBundle> numberStoreBundle,
                                       Provider<AppUpdateManager> appUpdateManager,
                                       Provider<ChatRepository> chatRepository,
                                       Provider<ConversationsCache> conversationsCache,
                                       Provider<ConversationsRepository> conversationsRepository,
                                       Provider<TicketCreationFlowCache> ticketCreationFlowCache,
                                       Provider<SupportAreaRepository> supportAreaRepository,
                                       Provider<CallOnboardingRepository> callOnboardingRepository,
                                       Provider<ConfigManager> configManager,
                                       Provider<RegistrationStateHolder> registrationStateHolder,
                                       Provider<SessionStateRepository> sessionStateRepository,
                                       Provider<UpdateDispatcher> updateDispatcher,
                                       Provider<DeviceUpdateDispatcher> deviceUpdateDispatcher,
                                       Provider<ProfileProvider> profileProvider,
                                       Provider<ValueDispatcher> valueDispatcher,
                                       Provider<SyncDispatcher> syncDispatcher,
                                       Provider<AvatarConfigRepository> promiseDispatcher,
                                       Provider<ContactsSyncManager> contactsSyncManager,
                                       Provider<PttConfigRepository> pttConfigRepository,
                                       Provider<SupportChatSessionConfigRepository> supportChatSessionConfigRepository,
                                       Provider<CombinedDispatcher> combinedDispatcher,
                                       Provider<VoipFlagsManager> voipFlagsManager,
                                       Provider<SessionConfigManager> sessionConfigManager,
                                       Provider<StagingVersionController> stagingVersionController,
                                       Provider<SupportTicketRepository> supportTicketRepository,
                                       Provider<LegacyTicketingRepository> legacyTicketingRepository) {
    return new MainTaskFactory(contactCache, conversationStateManager, personalDataRepository, phoneNumberValidator, numberStoreBundle, appUpdateManager, chatRepository, conversationsCache, conversationsRepository, ticketCreationFlowCache, supportAreaRepository, callOnboardingRepository, configManager, registrationStateHolder, sessionStateRepository, updateDispatcher, deviceUpdateDispatcher, profileProvider, valueDispatcher, syncDispatcher, promiseDispatcher, contactsSyncManager, pttConfigRepository, supportChatSessionConfigRepository, combinedDispatcher, voipFlagsManager, sessionConfigManager, stagingVersionController, supportTicketRepository, legacyTicketingRepository);
  }

  @Override
  public MainTaskSet get() {
    // Java evaluates these thirty arguments left to right, so contactCache is asked first and
    // legacyTicketingRepository last. If any provider throws, the later providers are never called
    // and no MainTaskSet is built. Whether the resolved dependencies are fresh or shared between
    // calls is up to each provider, not this factory.
    return new MainTaskSet(contactCache.get(), conversationStateManager.get(), personalDataRepository.get(), phoneNumberValidator.get(), numberStoreBundle.get(), appUpdateManager.get(), chatRepository.get(), conversationsCache.get(), conversationsRepository.get(), ticketCreationFlowCache.get(), supportAreaRepository.get(), callOnboardingRepository.get(), configManager.get(), registrationStateHolder.get(), sessionStateRepository.get(), updateDispatcher.get(), deviceUpdateDispatcher.get(), profileProvider.get(), valueDispatcher.get(), syncDispatcher.get(), promiseDispatcher.get(), contactsSyncManager.get(), pttConfigRepository.get(), supportChatSessionConfigRepository.get(), combinedDispatcher.get(), voipFlagsManager.get(), sessionConfigManager.get(), stagingVersionController.get(), supportTicketRepository.get(), legacyTicketingRepository.get());
  }
}
