/*
 * Dagger factory that builds a new ActivityToAssistantConversationResponseMapper on every get,
 * from an ActionMapper, an AssistantIntentMapper and a Repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoverabilityFactory implements Factory<ActivityToAssistantConversationResponseMapper> {
   private final Provider<ActionMapper> store;
   private final Provider<AssistantIntentMapper> dispatcher;
   private final Provider<Repository> repository;

   public DiscoverabilityFactory(Provider<ActionMapper> store, Provider<AssistantIntentMapper> dispatcher, Provider<Repository> repository) {
      this.store = store;
      this.dispatcher = dispatcher;
      this.repository = repository;
   }

   @Override
   public ActivityToAssistantConversationResponseMapper get() {
      // Each get reads all three providers afresh; the fields store and dispatcher hold the action
      // and intent mappers.
      return new ActivityToAssistantConversationResponseMapper(this.store.get(), this.dispatcher.get(), this.repository.get());
   }
}
