package unnamed;

import com.annimon.stream.function.Supplier;

@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0001\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
    "", "get"})
final class NullResponseSupplier<T> implements Supplier {
    public static final NullResponseSupplier INSTANCE = new NullResponseSupplier<>();

    NullResponseSupplier() {
    }

    @Override
    public final Object get() {
        return null;
    }
}
