package unnamed;

/**
 * Why a call failed or ended (CallState.Failed). The failures that a call to the phone's own line can
 * stand in for say so (withNativeFallback).
 */
public abstract class CallFailure {

    private CallFailure() {
    }

    public static final class Unknown extends CallFailure {
        public static final Unknown INSTANCE = new Unknown();
    }

    public static final class Busy extends CallFailure {
        public static final Busy INSTANCE = new Busy();
    }

    public static final class Timeout extends CallFailure {
        public static final Timeout INSTANCE = new Timeout();
    }

    public static final class Rejected extends CallFailure {
        public static final Rejected INSTANCE = new Rejected();
    }

    public static final class Congested extends CallFailure {
        public static final Congested INSTANCE = new Congested();
    }

    public static final class Unreachable extends CallFailure {
        public static final Unreachable INSTANCE = new Unreachable();
    }

    public static final class Declined extends CallFailure {
        public static final Declined INSTANCE = new Declined();
    }

    public static final class Cancelled extends CallFailure {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    public static final class Dropped extends CallFailure {
        public static final Dropped INSTANCE = new Dropped();
    }

    public static final class Refused extends CallFailure {
        public static final Refused INSTANCE = new Refused();
    }

    // The app-to-app engine's causes (it names this set CallEndCause), read off the last call's end reason.

    public static final class Success extends CallFailure {
        public static final Success INSTANCE = new Success();
    }

    public static final class NotAnswered extends CallFailure {
        public static final NotAnswered INSTANCE = new NotAnswered();
    }

    public static final class NotEstablished extends CallFailure {
        public static final NotEstablished INSTANCE = new NotEstablished();
    }

    public static final class SelfCall extends CallFailure {
        public static final SelfCall INSTANCE = new SelfCall();
    }

    public static final class GsmPhoneOff extends CallFailure {
        public static final GsmPhoneOff INSTANCE = new GsmPhoneOff();
    }

    public static final class ServiceUnavailable extends CallFailure {
        public static final ServiceUnavailable INSTANCE = new ServiceUnavailable();
    }

    public static final class GeneralError extends CallFailure {
        public static final GeneralError INSTANCE = new GeneralError();
    }

    public static final class UnknownNumber extends CallFailure {
        public static final UnknownNumber INSTANCE = new UnknownNumber();
    }

    public static final class MsisdnNotAllowed extends CallFailure {
        public static final MsisdnNotAllowed INSTANCE = new MsisdnNotAllowed();
    }

    public static final class NoReason extends CallFailure {
        public static final NoReason INSTANCE = new NoReason();
    }

    /** A new instance each time the call ends for lack of balance. */
    public static final class NoBalance extends CallFailure {
    }

    public static final class BridgingUnsupportedNumber extends CallFailure {
        public static final BridgingUnsupportedNumber INSTANCE = new BridgingUnsupportedNumber();
    }

    public static final class OutdatedApp extends CallFailure {
        public static final OutdatedApp INSTANCE = new OutdatedApp();
    }

    public static final class NotSupportedDevice extends CallFailure {
        public static final NotSupportedDevice INSTANCE = new NotSupportedDevice();
    }

    public static final class NoBridgingCallsMinutes extends CallFailure {
        public final boolean withNativeFallback;

        public NoBridgingCallsMinutes(boolean withNativeFallback) {
            this.withNativeFallback = withNativeFallback;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NoBridgingCallsMinutes && ((NoBridgingCallsMinutes) other).withNativeFallback == withNativeFallback;
        }

        @Override
        public int hashCode() {
            return withNativeFallback ? 1 : 0;
        }
    }

    public static final class NoConnectivity extends CallFailure {
        public final boolean withNativeFallback;

        public NoConnectivity(boolean withNativeFallback) {
            this.withNativeFallback = withNativeFallback;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NoConnectivity && ((NoConnectivity) other).withNativeFallback == withNativeFallback;
        }

        @Override
        public int hashCode() {
            return withNativeFallback ? 1 : 0;
        }
    }

    public static final class UnsupportedConnectivity extends CallFailure {
        public final boolean withNativeFallback;

        public UnsupportedConnectivity(boolean withNativeFallback) {
            this.withNativeFallback = withNativeFallback;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof UnsupportedConnectivity && ((UnsupportedConnectivity) other).withNativeFallback == withNativeFallback;
        }

        @Override
        public int hashCode() {
            return withNativeFallback ? 1 : 0;
        }
    }

    public static final class App2AppUnsupportedNumber extends CallFailure {
        public final boolean withNativeFallback;

        public App2AppUnsupportedNumber(boolean withNativeFallback) {
            this.withNativeFallback = withNativeFallback;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof App2AppUnsupportedNumber && ((App2AppUnsupportedNumber) other).withNativeFallback == withNativeFallback;
        }

        @Override
        public int hashCode() {
            return withNativeFallback ? 1 : 0;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
