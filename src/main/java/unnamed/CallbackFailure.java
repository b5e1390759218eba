package unnamed;

/** A fail callback by the name onFail, and the other names the app gives fail callbacks. */
public interface CallbackFailure<F> extends FailCallback<F> {
    void onFail(F failure);

    @Override
    default void catchCallback(F failure) {
        onFail(failure);
    }

    interface FailListener<F> extends CallbackFailure<F> {
    }

    interface FailCallback<F> extends unnamed.FailCallback<F> {
    }

    interface FailHandler<F> extends unnamed.FailCallback<F> {
    }

    interface FailListener2<F> extends unnamed.FailCallback<F> {
    }

    /** The fail side of a pipe, beside Observable3.Done's done side. */
    final class Fail {
        private Fail() {
        }

        public interface Callback<F, D_OUT, F_OUT, P_OUT> extends DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> {
        }
    }
}
