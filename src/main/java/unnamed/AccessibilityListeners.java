/*
 * Adapts an app-side touch-exploration callback to the platform AccessibilityManager listener
 * type. The wrapper forwards each state change to the wrapped listener and takes its equality and
 * hash code from that listener. As a result, two wrappers around the same listener compare equal
 * and hash alike.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListeners {

    public interface TouchExplorationListener {
        void onTouchExplorationStateChanged(boolean z);
    }

    public static final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
        /**
         * Must be non-null, because equals and hashCode call it without a check.
         */
        final TouchExplorationListener listener;

        public TouchExplorationListenerWrapper(TouchExplorationListener touchExplorationListener) {
            this.listener = touchExplorationListener;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return this.listener.equals(((TouchExplorationListenerWrapper) obj).listener);
        }

        @Override
        public final int hashCode() {
            return this.listener.hashCode();
        }

        @Override
        public final void onTouchExplorationStateChanged(boolean z) {
            this.listener.onTouchExplorationStateChanged(z);
        }
    }
}
