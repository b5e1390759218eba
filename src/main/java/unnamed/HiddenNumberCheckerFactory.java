package unnamed;

public final class HiddenNumberCheckerFactory implements mdq<HiddenNumberChecker> {
    /**
     * One shared factory, but each get returns a new checker.
     */
    private static final HiddenNumberCheckerFactory INSTANCE = new HiddenNumberCheckerFactory();

    public static HiddenNumberCheckerFactory create() {
        return INSTANCE;
    }

    @Override
    public final HiddenNumberChecker get() {
        return new HiddenNumberChecker();
    }
}
