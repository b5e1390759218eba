package unnamed;

/**
 * Where a call stands: being started, connecting, dialled (ringing at the other end), ringing here,
 * being established, active, or failed (ended) for a reason. One sealed set of seven (the call
 * processor's exhaustive when); the files name its members each their own way: the processor's
 * Idle, Paused, Stopped are Starting, Dialing, Establishing; the engine's RingingOutgoing,
 * RingingIncoming, InProgress, Ended are Dialing, Ringing, Active, Failed.
 */
public abstract class CallState {

    private CallState() {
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

    public static final class Establishing extends CallState {
        public static final Establishing INSTANCE = new Establishing();
    }

    public static final class Active extends CallState {
        public static final Active INSTANCE = new Active();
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

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
