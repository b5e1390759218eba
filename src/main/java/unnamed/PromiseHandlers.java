package unnamed;

import java.lang.ref.WeakReference;

/** The names the app gives the callbacks it hands a promise's done side. */
public final class PromiseHandlers {
    private PromiseHandlers() {
    }

    public interface Consumer<D> extends DoneCallback<D> {
    }

    /** A screen's done callback: it runs on the main thread (it shows the result in views). */
    public interface Callback<D> extends DoneCallback<D>, DeferredObject.UiCallback {
    }

    public interface DoneHandler<D> extends DoneCallback<D> {
    }

    public interface DoneListener<D> extends DoneCallback<D> {
    }

    public interface DoneAction<D> extends DoneCallback<D> {
    }

    public interface ResultCallback<D> extends DoneCallback<D> {
    }

    public interface ValueCallback<D> extends DoneCallback<D> {
    }

    public interface SuccessConsumer<D> extends DoneCallback<D> {
    }

    public interface Emitter<D> extends DoneCallback<D> {
    }

    /**
     * A done callback of a screen: it holds its view weakly, and hands the result to onResult on
     * the main thread while the view is still there. Raw, as screens hand it to promises of any
     * value type.
     */
    @SuppressWarnings("rawtypes")
    public abstract static class Handler2 implements DoneCallback, DeferredObject.UiCallback {
        private final WeakReference<Object> view;

        protected Handler2(final Object view) {
            this.view = new WeakReference<>(view);
        }

        public abstract void onResult(Object result);

        protected final Object getOwner() {
            return view.get();
        }

        @Override
        public final void onDone(final Object result) {
            if (view.get() != null) {
                onResult(result);
            }
        }
    }

    public static final class Chain {
        private Chain() {
        }

        public interface Handler2<D, D_OUT> extends DeferredChainHandler<D, D_OUT> {
        }
    }

    public static final class Transform {
        private Transform() {
        }

        public interface Mapper<D, D_OUT> extends DeferredChainHandler<D, D_OUT> {
        }
    }

    public static final class Filters {
        private Filters() {
        }

        public interface DoneFilter<D, D_OUT> extends DeferredChainHandler<D, D_OUT> {
        }
    }

    public static final class Pipes {
        private Pipes() {
        }

        public interface DonePipe<D, D_OUT, F_OUT, P_OUT> extends unnamed.DonePipe<D, D_OUT, F_OUT, P_OUT> {
        }
    }

    public static final class Pipe {
        private Pipe() {
        }

        public interface Handler<D, D_OUT, F_OUT, P_OUT> extends unnamed.DonePipe<D, D_OUT, F_OUT, P_OUT> {
        }

        public interface PipeHandler<D, D_OUT, F_OUT, P_OUT> extends unnamed.DonePipe<D, D_OUT, F_OUT, P_OUT> {
        }
    }

    public static final class Done {
        private Done() {
        }

        public interface Callback<D, D_OUT, F_OUT, P_OUT> extends unnamed.DonePipe<D, D_OUT, F_OUT, P_OUT> {
        }
    }
}
