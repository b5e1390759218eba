/*
 * Deserializes a JSON payload into a MessageDTO and wraps the outcome in an Either. The result is
 * Right with the message, or Left with the MalformedMessageError singleton when the JSON library
 * returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.json.Json;

public final class RtParser {
    private final Json json;

    public RtParser(Json json) {
        // A null json or payload fails at once through the Kotlin intrinsic checks.
        Intrinsics.checkParameterIsNotNull(json, "json");
        this.json = json;
    }

    
    public Either<MalformedMessageError, MessageDTO> parse(String payload) {
        Intrinsics.checkParameterIsNotNull(payload, "payload");
        MessageDTO message = this.json.fromJson(payload, MessageDTO.class);
        if (message != null) {
            Either instance = Either.right(message);
            Intrinsics.checkExpressionValueIsNotNull(instance, "Either.right(message)");
            return instance;
        }
        Either left = Either.left(MalformedMessageError.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(left, "Either.left(MalformedMessageError)");
        return left;

    }
}
