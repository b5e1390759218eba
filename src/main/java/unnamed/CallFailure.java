package unnamed;

/**
 * Why a call of the phone client failed. The failures that a call to the phone's own line can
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
