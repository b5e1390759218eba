package unnamed;

/**
 * Why a call of the app-to-app engine ended (CallState.Ended): read off the last call's end reason,
 * or the state the call ended in (dropped, rejected, busy).
 */
public abstract class CallEndCause {

    private CallEndCause() {
    }

    public static final class Success extends CallEndCause {
        public static final Success INSTANCE = new Success();
    }

    public static final class Dropped extends CallEndCause {
        public static final Dropped INSTANCE = new Dropped();
    }

    public static final class NotAnswered extends CallEndCause {
        public static final NotAnswered INSTANCE = new NotAnswered();
    }

    public static final class Busy extends CallEndCause {
        public static final Busy INSTANCE = new Busy();
    }

    public static final class Declined extends CallEndCause {
        public static final Declined INSTANCE = new Declined();
    }

    public static final class Unreachable extends CallEndCause {
        public static final Unreachable INSTANCE = new Unreachable();
    }

    public static final class Cancelled extends CallEndCause {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class NotEstablished extends CallEndCause {
        public static final NotEstablished INSTANCE = new NotEstablished();
    }

    public static final class SelfCall extends CallEndCause {
        public static final SelfCall INSTANCE = new SelfCall();
    }

    public static final class GsmPhoneOff extends CallEndCause {
        public static final GsmPhoneOff INSTANCE = new GsmPhoneOff();
    }

    public static final class ServiceUnavailable extends CallEndCause {
        public static final ServiceUnavailable INSTANCE = new ServiceUnavailable();
    }

    public static final class GeneralError extends CallEndCause {
        public static final GeneralError INSTANCE = new GeneralError();
    }

    public static final class UnknownNumber extends CallEndCause {
        public static final UnknownNumber INSTANCE = new UnknownNumber();
    }

    public static final class MsisdnNotAllowed extends CallEndCause {
        public static final MsisdnNotAllowed INSTANCE = new MsisdnNotAllowed();
    }

    public static final class NoReason extends CallEndCause {
        public static final NoReason INSTANCE = new NoReason();
    }

    public static final class Rejected extends CallEndCause {
        public static final Rejected INSTANCE = new Rejected();
    }

    /** A new instance each time the call ends for lack of balance. */
    public static final class NoBalance extends CallEndCause {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
