package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;

import java.util.Map;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\b\b\u001a5\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0003\"\u0004\b\u0001\u0010\u0002*\u000e\u0012\u0004\u0012\u0002H\u0003\u0012\u0004\u0012\u0002H\u00020\u00042\u0006\u0010\u0005\u001a\u0002H\u0003\u00a2\u0006\u0002\u0010\u0006\u001a\u001d\u0010\u0007\u001a\u0004\u0018\u0001H\b\"\u0004\b\0\u0010\b*\b\u0012\u0004\u0012\u0002H\b0\u0001\u00a2\u0006\u0002\u0010\t\u001a\u001d\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\b0\u0001\"\u0004\b\0\u0010\b*\u0004\u0018\u0001H\b\u00a2\u0006\u0002\u0010\u000b\u00a8\u0006\f",
        d2 = {"getAsOptional", "Lcom/annimon/stream/Optional;", "V", "K", "", "key", "(Ljava/util/Map;Ljava/lang/Object;)Lcom/annimon/stream/Optional;", "toNullableValue", "T", "(Lcom/annimon/stream/Optional;)Ljava/lang/Object;", "toOptional", "(Ljava/lang/Object;)Lcom/annimon/stream/Optional;", "commons_release"}
)
public final class OptionalKt {
    
    public static final <T> T toNullableValue(Optional<T> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        final T orElse = $receiver.orElse(null);
        return orElse;
    }
    
    public static final <K, V> Optional<V> getAsOptional(Map<K, ? extends V> $receiver, K key) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        Optional optional = Optional.ofNullable($receiver.get(key));
        Intrinsics.checkExpressionValueIsNotNull(optional, "Optional.ofNullable(this[key])");
        return optional;
    }
    
    public static final <T> Optional<T> toOptional(T $receiver) {
        final Optional optional = Optional.ofNullable($receiver);
        Intrinsics.checkExpressionValueIsNotNull(optional, "Optional.ofNullable(this)");
        return optional;
    }
}
