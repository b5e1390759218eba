package unnamed;

public final class BuildFlavorFactory
        implements mdq<BuildFlavor> {
    /**
     * One shared factory, but each get creates a new BuildFlavor.
     */
    private static final BuildFlavorFactory INSTANCE = new BuildFlavorFactory();

    public static BuildFlavorFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final BuildFlavor get() {
        return new BuildFlavor();
    }
}
