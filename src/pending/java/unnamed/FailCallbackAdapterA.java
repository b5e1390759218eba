package unnamed;

@mlr(aWw = {1, 1, 13})
final class FailCallbackAdapterA implements FailCallbacks.FailCallback {
    private final moq function;

    FailCallbackAdapterA(moq function) {
        this.function = function;
    }

    @Override
    public final void onFail(Object failure) {
        mpw.e(this.function.invoke(failure), "invoke(...)");
    }
}
