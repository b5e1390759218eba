/*
 * Dagger factory that builds a new ChatMessageHistoryApiImpl on each get call, drawing one value
 * from each of its six providers. The constructor is private, so instances come only from create,
 * which just stores the providers. No dependency is resolved until get runs, so a provider that
 * fails throws from get, not from create.
 */
package unnamed;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatHistoryPresenterFactory implements Factory<ChatMessageHistoryApiImpl> {
  /**
   * Provider names don't match the types they supply. For example, chatEventBusProvider yields a
   * TaskRunner and dispatcherProvider yields a ContactNameResolver. Wire by type, not by name.
   */
  private final Provider<ChatBusDispatcher> conversationStoreProvider;

  private final Provider<ChatDataManager> chatClientProvider;

  private final Provider<TaskRunner> chatEventBusProvider;

  private final Provider<Neo> neoProvider;

  private final Provider<ContactNameResolver> dispatcherProvider;

  private final Provider<ChatMessageInfoMapper> chatMessageInfoMapperProvider;

  private ChatHistoryPresenterFactory(
      Provider<ChatBusDispatcher> conversationStoreProvider,
      Provider<ChatDataManager> chatClientProvider,
      Provider<TaskRunner> chatEventBusProvider,
      Provider<Neo> neoProvider,
      Provider<ContactNameResolver> dispatcherProvider,
      Provider<ChatMessageInfoMapper> chatMessageInfoMapperProvider) {
    this.conversationStoreProvider = conversationStoreProvider;
    this.chatClientProvider = chatClientProvider;
    this.chatEventBusProvider = chatEventBusProvider;
    this.neoProvider = neoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.chatMessageInfoMapperProvider = chatMessageInfoMapperProvider;
  }

  @Override
  public ChatMessageHistoryApiImpl get() {
    // The providers are read in the order the ChatMessageHistoryApiImpl constructor takes its
    // arguments. Whether each value is fresh or shared depends on how that provider is scoped.
    return new ChatMessageHistoryApiImpl(
        conversationStoreProvider.get(),
        chatClientProvider.get(),
        chatEventBusProvider.get(),
        neoProvider.get(),
        dispatcherProvider.get(),
        chatMessageInfoMapperProvider.get());
  }

  public static ChatHistoryPresenterFactory create(
      Provider<ChatBusDispatcher> conversationStoreProvider,
      Provider<ChatDataManager> chatClientProvider,
      Provider<TaskRunner> chatEventBusProvider,
      Provider<Neo> neoProvider,
      Provider<ContactNameResolver> dispatcherProvider,
      Provider<ChatMessageInfoMapper> chatMessageInfoMapperProvider) {
    return new ChatHistoryPresenterFactory(conversationStoreProvider, chatClientProvider,
        chatEventBusProvider, neoProvider, dispatcherProvider,
        chatMessageInfoMapperProvider);
  }
}
