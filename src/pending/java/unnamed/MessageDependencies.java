/*
 * Bundles a builder provider, notifier, sender, reader and tracker into one object with public
 * final fields.
 */
package unnamed;

import javax.inject.Provider;

public final class MessageDependencies {

  /**
   * A Provider is held rather than a builder, so holders obtain builders on demand through get.
   */
  public final Provider<ForwardMessageBuilder> messageProvider;
  public final MessageNotifier notifier;
  public final MessageSender sender;
  public final MessageReader reader;
  public final MessageTracker tracker;

  public MessageDependencies(Provider<ForwardMessageBuilder> messageProvider, MessageNotifier notifier,
      MessageSender sender, MessageReader reader, MessageTracker tracker) {
    this.messageProvider = messageProvider;
    this.notifier = notifier;
    this.sender = sender;
    this.reader = reader;
    this.tracker = tracker;
  }
}
