package unnamed;

import com.annimon.stream.function.Function;

@Metadata(mv = {1, 1, 13}, d1 = "\0\n\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u000e\u0010\u0003\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
    "", "kotlin.jvm.PlatformType", "it", "apply"})
public final class StringCaster<T, R> implements Function {
    public static final StringCaster INSTANCE = new StringCaster<>();

    StringCaster() {
    }

    @Override
    public final Object apply(Object it) {
        return (String) it;
    }
}
