package unnamed;

/**
 * Where a call of the phone client stands: idle, being started or dialled, connecting, ringing,
 * active, paused, stopped, or failed for a reason.
 */
public abstract class CallState {

    private CallState() {
    }

    public static final class Idle extends CallState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Starting extends CallState {
        public static final Starting INSTANCE = new Starting();
    }

    public static final class Dialing extends CallState {
        public static final Dialing INSTANCE = new Dialing();
    }

    public static final class Connecting extends CallState {
        public static final Connecting INSTANCE = new Connecting();
    }

    public static final class Ringing extends CallState {
        public static final Ringing INSTANCE = new Ringing();
    }

    public static final class Active extends CallState {
        public static final Active INSTANCE = new Active();
    }

    public static final class Paused extends CallState {
        public static final Paused INSTANCE = new Paused();
    }

    public static final class Stopped extends CallState {
        public static final Stopped INSTANCE = new Stopped();
    }

    public static final class Failed extends CallState {
        public final CallFailure failure;

        public Failed(CallFailure failure) {
            this.failure = failure;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failed && ((Failed) other).failure.equals(failure);
        }

        @Override
        public int hashCode() {
            return failure.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(" + failure + ")";
        }
    }

    // The app-to-app engine's (WebRtcVoipClient's) states of a call, beside the phone client's above.

    public static final class RingingOutgoing extends CallState {
        public static final RingingOutgoing INSTANCE = new RingingOutgoing();
    }

    public static final class Establishing extends CallState {
        public static final Establishing INSTANCE = new Establishing();
    }

    public static final class InProgress extends CallState {
        public static final InProgress INSTANCE = new InProgress();
    }

    public static final class Ended extends CallState {
        public final CallEndCause cause;

        public Ended(CallEndCause cause) {
            this.cause = cause;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ended && ((Ended) other).cause.equals(cause);
        }

        @Override
        public int hashCode() {
            return cause.hashCode();
        }

        @Override
        public String toString() {
            return "Ended(" + cause + ")";
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
