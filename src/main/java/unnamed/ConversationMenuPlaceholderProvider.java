/*
 * Dagger factory for the stateless placeholder; both create and get return a new instance on each
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ConversationMenuPlaceholderProvider implements Factory<ConversationMenuPlaceholder> {
   private static final ConversationMenuPlaceholderProvider instance = new ConversationMenuPlaceholderProvider();

   public static ConversationMenuPlaceholder create() {
      return new ConversationMenuPlaceholder();
   }

   @Override
   public final ConversationMenuPlaceholder get() {
      return new ConversationMenuPlaceholder();
   }
}
