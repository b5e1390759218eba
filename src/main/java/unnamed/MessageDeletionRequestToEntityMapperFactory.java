/*
 * Dagger factory with one shared, stateless instance of itself; each get call builds a new
 * request-to-entity mapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class MessageDeletionRequestToEntityMapperFactory implements Factory<MessageDeletionRequestToMessageDeletionEntityMapper> {
  private static final MessageDeletionRequestToEntityMapperFactory INSTANCE = new MessageDeletionRequestToEntityMapperFactory();

  @Override
  public MessageDeletionRequestToMessageDeletionEntityMapper get() {
    return new MessageDeletionRequestToMessageDeletionEntityMapper();
  }

  public static MessageDeletionRequestToEntityMapperFactory getInstance() {
    return INSTANCE;
  }
}
