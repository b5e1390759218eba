/*
 * Dagger factory for SectionItemBinder; the static newInstance and get both return a new binder
 * each time.
 */
package unnamed;

import dagger.internal.Factory;

public final class SectionItemBinderFactory implements Factory<SectionItemBinder> {
    private static final SectionItemBinderFactory SECTION_INSTANCE = new SectionItemBinderFactory();

    public static SectionItemBinder newInstance() {
        return new SectionItemBinder();
    }

    @Override
    public final SectionItemBinder get() {
        return new SectionItemBinder();
    }
}
