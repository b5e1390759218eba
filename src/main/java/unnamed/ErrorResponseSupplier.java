/*
 * Supplies the fallback response used when no valid activity produced one.
 */
package unnamed;

import com.annimon.stream.function.Supplier;

import com.elrefen.assistant.data.model.AssistantResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;

final class ErrorResponseSupplier<T> implements Supplier<Either<AssistantError, AssistantResponse>> {
    public static final ErrorResponseSupplier INSTANCE = new ErrorResponseSupplier();

    @Override
    public final Either<AssistantError, AssistantResponse> get() {
        // A new AssistantServerError is created on each call, so no two results share an error
        // instance.
        return Either.left(new AssistantServerError());
    }
}
