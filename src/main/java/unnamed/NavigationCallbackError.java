/*
 * Closed error hierarchy for navigation callbacks; subclasses go through the byte constructor, and
 * RefreshFailed is a shared singleton.
 */
package unnamed;

public abstract class NavigationCallbackError {
    private NavigationCallbackError() {
    }

    public NavigationCallbackError(byte b) {
        this();
    }

    public static final class RefreshFailed extends NavigationCallbackError {
        /**
         * Use this single instance rather than creating RefreshFailed objects.
         */
        public static final RefreshFailed INSTANCE = new RefreshFailed();

        private RefreshFailed() {
            super((byte) 0);
        }
    }
}
