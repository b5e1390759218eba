package unnamed;

/**
 * The fallback that QueueTimedTangleIqSender holds beside its queue. XmppEventFactory builds it with no
 * arguments and no file calls a member of it, so it is written empty.
 */
public final class TangleFallbackSender {
}
