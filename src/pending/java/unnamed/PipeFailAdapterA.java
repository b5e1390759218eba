package unnamed;

import com.elrefen.deferred.Promise;

@mlr(aWw = {1, 1, 13})
public final class PipeFailAdapterA implements FailCallbacks.FailPipes.First {
    private final moq function;

    public PipeFailAdapterA(moq function) {
        this.function = function;
    }

    @Override
    public final Promise pipeFail(Object failure) {
        return (Promise) this.function.invoke(failure);
    }
}
