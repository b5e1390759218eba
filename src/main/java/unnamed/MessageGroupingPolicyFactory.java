package unnamed;

import dagger.internal.Factory;

/**
 * Both createPolicy and get build a new MessageGroupingPolicy on every call.
 */
public final class MessageGroupingPolicyFactory implements Factory<MessageGroupingPolicy> {
    private static final MessageGroupingPolicyFactory INSTANCE = new MessageGroupingPolicyFactory();

    /**
     * A static factory method for the {@link MessageGroupingPolicy}
     *
     * @return a new instance of {@link MessageGroupingPolicy}
     */
    public static MessageGroupingPolicy createPolicy() {
        return new MessageGroupingPolicy();
    }

    @Override
    public final MessageGroupingPolicy get() {
        return new MessageGroupingPolicy();
    }
}
