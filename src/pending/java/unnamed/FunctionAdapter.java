package unnamed;

@mlr(aWw = {1, 1, 13})
public final class FunctionAdapter implements mfv {
    private final moq function;

    // No null check here, so a null function fails only when apply runs.
    public FunctionAdapter(moq function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }
}
