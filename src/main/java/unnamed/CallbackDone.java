package unnamed;

/** The done callbacks by the name CallbackDone, beside CallbackFailure's fail callbacks. */
public interface CallbackDone {
    interface DoneListener<D> extends DoneCallback<D> {
    }
}
