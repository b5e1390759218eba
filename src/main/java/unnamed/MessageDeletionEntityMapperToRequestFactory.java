/*
 * Dagger factory with one shared, stateless instance of itself; each get call creates a new
 * entity-to-request mapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class MessageDeletionEntityMapperToRequestFactory implements Factory<MessageDeletionEntityMapperToMessageDeletionRequest> {
  private static final MessageDeletionEntityMapperToRequestFactory INSTANCE = new MessageDeletionEntityMapperToRequestFactory();

  @Override
  public MessageDeletionEntityMapperToMessageDeletionRequest get() {
    return new MessageDeletionEntityMapperToMessageDeletionRequest();
  }

  public static MessageDeletionEntityMapperToRequestFactory getInstance() {
    return INSTANCE;
  }
}
