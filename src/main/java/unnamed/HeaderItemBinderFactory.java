/*
 * Dagger factory for HeaderItemBinder; newInstance and get each create a new binder, so none is
 * shared.
 */
package unnamed;

import dagger.internal.Factory;

public final class HeaderItemBinderFactory implements Factory<HeaderItemBinder> {
    private static final HeaderItemBinderFactory HEADER_INSTANCE = new HeaderItemBinderFactory();

    public static HeaderItemBinder newInstance() {
        return new HeaderItemBinder();
    }

    @Override
    public final HeaderItemBinder get() {
        return new HeaderItemBinder();
    }
}
