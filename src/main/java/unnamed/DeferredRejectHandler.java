package unnamed;

/** Maps the failure of a rejected promise to the failure of the promise chained after it. */
public interface DeferredRejectHandler<F, F_OUT> {
    F_OUT filterFail(F failure);
}
