package unnamed;

@mlr(aWw = {1, 1, 13})
final class FailCallbackAdapterC implements FailCallbacks.FailListener2 {
    private final moq function;

    FailCallbackAdapterC(moq function) {
        this.function = function;
    }

    @Override
    public final void onFail(Object failure) {
        mpw.e(this.function.invoke(failure), "invoke(...)");
    }
}
