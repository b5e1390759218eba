/*
 * A closed set of refresh outcomes for ApiRequestSender: granted, denied with a reason, or a plain
 * error. The private constructor lets only the nested classes extend it.
 */
package unnamed;

import com.elrefen.neo.core.requestsender.AccessDeniedReason;

public abstract class AuthenticationResult {
    private AuthenticationResult() {
    }

    public static final class Error extends AuthenticationResult {
        public Error() {
            super();
        }
    }

    public static final class AccessDenied extends AuthenticationResult {
        final AccessDeniedReason reason;

        public AccessDenied(AccessDeniedReason reason) {
            super();
            this.reason = reason;
        }
    }

    public static final class AccessGranted extends AuthenticationResult {
        public AccessGranted() {
            super();
        }
    }
}
