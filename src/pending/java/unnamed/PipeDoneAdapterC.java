package unnamed;

import com.elrefen.deferred.Promise;

@mlr(aWw = {1, 1, 13})
public final class PipeDoneAdapterC implements DoneCallbacks.DonePipes.Third {
    private final moq function;

    public PipeDoneAdapterC(moq function) {
        this.function = function;
    }

    @Override
    public final Promise pipeDone(Object result) {
        return (Promise) this.function.invoke(result);
    }
}
