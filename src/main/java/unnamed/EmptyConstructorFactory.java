/*
 * Dagger factory that builds a new WebNavigationViewModel on each get call, offered through one
 * shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory<WebNavigationViewModel> {
    private static final EmptyConstructorFactory INSTANCE = new EmptyConstructorFactory();

    public static EmptyConstructorFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final WebNavigationViewModel get() {
        return new WebNavigationViewModel();
    }
}
