package unnamed;

@mlr(aWw = {1, 1, 13})
final class FailCallbackAdapterB implements FailCallbacks.FailListener {
    private final moq function;

    FailCallbackAdapterB(moq function) {
        this.function = function;
    }

    @Override
    public final void onFail(Object failure) {
        mpw.e(this.function.invoke(failure), "invoke(...)");
    }
}
