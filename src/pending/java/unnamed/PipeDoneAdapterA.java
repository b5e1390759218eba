package unnamed;

import com.elrefen.deferred.Promise;

@mlr(aWw = {1, 1, 13})
public final class PipeDoneAdapterA implements DoneCallbacks.DonePipes.First {
    private final moq function;

    public PipeDoneAdapterA(moq function) {
        this.function = function;
    }

    @Override
    public final Promise pipeDone(Object result) {
        return (Promise) this.function.invoke(result);
    }
}
