/*
 * Dagger factory for ForwardMessagePresenter: it keeps ten providers and, on each get(), asks
 * every one for a value once and passes the results to a new presenter in the constructor's
 * parameter order. Nothing is cached here, so each call yields a separate presenter; whether the
 * dependencies inside it are shared depends on how each provider is bound.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForwardMessageModelFactory implements Factory<ForwardMessagePresenter> {
  private final Provider<ForwardMessageStatisticsClient> navigator;
  private final Provider<MessageForwarder> messageForwarder;
  private final Provider<TaskRunner> tracker;
  private final Provider<Search> chatService;
  private final Provider<SearchResultToSearchResultPresentationModel> contactsProvider;
  private final Provider<ContextUtils> sessionManager;
  private final Provider<ClearSearch> photoService;
  private final Provider<PrefetchSearchResults> userRepository;
  private final Provider<GetConversationPreviews> messageRepository;
  private final Provider<ConversationPreviewToSearchResultMapper> settingsProvider;

  /**
   * Each parameter has a distinct Provider type, so passing two providers in swapped order fails
   * to compile rather than wiring the wrong dependency.
   */
  public ForwardMessageModelFactory(Provider<ForwardMessageStatisticsClient> navigator,
      Provider<MessageForwarder> messageForwarder, Provider<TaskRunner> tracker,
      Provider<Search> chatService,
      Provider<SearchResultToSearchResultPresentationModel> contactsProvider,
      Provider<ContextUtils> sessionManager, Provider<ClearSearch> photoService,
      Provider<PrefetchSearchResults> userRepository,
      Provider<GetConversationPreviews> messageRepository,
      Provider<ConversationPreviewToSearchResultMapper> settingsProvider) {
    this.navigator = navigator;
    this.messageForwarder = messageForwarder;
    this.tracker = tracker;
    this.chatService = chatService;
    this.contactsProvider = contactsProvider;
    this.sessionManager = sessionManager;
    this.photoService = photoService;
    this.userRepository = userRepository;
    this.messageRepository = messageRepository;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Copying the fields into locals changes nothing; the provider calls below run left to right, so
   * any side effects of a provider's get() happen in argument order.
   */
  @Override public final ForwardMessagePresenter get() {
    Provider<ForwardMessageStatisticsClient> navigator = this.navigator;
    Provider<MessageForwarder> messageForwarder = this.messageForwarder;
    Provider<TaskRunner> tracker = this.tracker;
    Provider<Search> chatService = this.chatService;
    Provider<SearchResultToSearchResultPresentationModel> contactsProvider =
        this.contactsProvider;
    Provider<ContextUtils> sessionManager = this.sessionManager;
    Provider<ClearSearch> photoService = this.photoService;
    Provider<PrefetchSearchResults> userRepository = this.userRepository;
    Provider<GetConversationPreviews> messageRepository = this.messageRepository;
    Provider<ConversationPreviewToSearchResultMapper> settingsProvider = this.settingsProvider;
    // An exception from any provider propagates out of get() and no presenter is built.
    return new ForwardMessagePresenter(navigator.get(), messageForwarder.get(), tracker.get(),
        chatService.get(), contactsProvider.get(), sessionManager.get(), photoService.get(),
        userRepository.get(), messageRepository.get(), settingsProvider.get());
  }
}
