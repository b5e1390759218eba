/*
 * Dagger factory that keeps one shared factory instance but builds a fresh HomeScreenSectionMapper
 * on every get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class HomeScreenSectionMapperFactory implements Factory<HomeScreenSectionMapper> {
    private static final HomeScreenSectionMapperFactory INSTANCE = new HomeScreenSectionMapperFactory();

    public static HomeScreenSectionMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final HomeScreenSectionMapper get() {
        return new HomeScreenSectionMapper();
    }
}
