package unnamed;

@mlr(aWw = {1, 1, 13})
final class FunctionAdapter2 implements mfv {
    private final moq invoker;

    FunctionAdapter2(moq function1) {
        this.invoker = function1;
    }

    // apply delegates to the wrapped function, passing argument and result through unchanged.
    @Override
    public final Object apply(Object obj) {
        return this.invoker.invoke(obj);
    }
}
