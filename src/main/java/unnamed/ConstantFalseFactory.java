package unnamed;

public final class ConstantFalseFactory implements mdq<Boolean> {
    private final ContextModule module;

    public ConstantFalseFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Boolean get() {
        // Always false, whatever module was given.
        return Boolean.valueOf(false);
    }
}
