/*
 * Factory with one shared instance from getInstance; each get call returns a new BuildFlavor,
 * which holds no instance state.
 */
package unnamed;

import dagger.internal.Factory;

public final class BuildFlavorFactory
        implements Factory<BuildFlavor> {
    private static final BuildFlavorFactory INSTANCE = new BuildFlavorFactory();

    public static BuildFlavorFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final BuildFlavor get() {
        return new BuildFlavor();
    }
}
