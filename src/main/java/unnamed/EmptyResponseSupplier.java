/*
 * Supplies a new ActivityToAssistantEmptyResponseMapper on each call; its shared INSTANCE is the
 * last fallback when a response mapper is chosen.
 */
package unnamed;

import com.annimon.stream.function.Supplier;

final class EmptyResponseSupplier<T> implements Supplier<ActivityToAssistantEmptyResponseMapper> {
    public static final EmptyResponseSupplier INSTANCE = new EmptyResponseSupplier();

    @Override
    public final ActivityToAssistantEmptyResponseMapper get() {
        return new ActivityToAssistantEmptyResponseMapper();
    }
}
