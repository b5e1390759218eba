/*
 * Bridges a platform AccessibilityNodeProvider to overridable compat callbacks. The no-argument
 * constructor picks a platform provider subclass by SDK level, and that subclass forwards
 * framework calls back to this object's createNodeInfo, performAction and findFocusedNode.
 * Subclasses override those three methods. The defaults return null or false, so a bare instance
 * exposes no virtual nodes. Focus lookup is forwarded only on SDK 19 and above, and below SDK 16
 * no platform provider is created at all.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class AccessibilityNodeProviderCompat {
    /**
     * Holds either the provider passed to the second constructor, one of the nested platform
     * subclasses, or null when SDK_INT is below 16.
     */
    public final Object provider;

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusedNode(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeProviderCompat() {
        // Checked from the highest level down, so a device on SDK 19 or newer gets Api19Impl and
        // never the plain Api16Impl.
        if (Build.VERSION.SDK_INT >= 19) {
            this.provider = new Api19Impl(this);
        } else if (Build.VERSION.SDK_INT >= 16) {
            this.provider = new Api16Impl(this);
        } else {
            this.provider = null;
        }
    }

    public AccessibilityNodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    static class Api16Impl extends AccessibilityNodeProvider {
        final AccessibilityNodeProviderCompat compat;

        Api16Impl(AccessibilityNodeProviderCompat compat) {
            this.compat = compat;
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat info = this.compat.createNodeInfo(virtualViewId);
            // A null from createNodeInfo is passed through as null; otherwise the compat wrapper
            // is unwrapped to the platform node the framework expects.
            return info == null ? null : info.unwrap();
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return this.compat.performAction(virtualViewId, action, arguments);
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            return null;
        }
    }

    /**
     * Adds findFocus forwarding on top of Api16Impl and is chosen only when SDK_INT is at least
     * 19.
     */
    static final class Api19Impl extends Api16Impl {
        Api19Impl(AccessibilityNodeProviderCompat compat) {
            super(compat);
        }

        @Override
        public final AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat info = this.compat.findFocusedNode(focus);
            return info == null ? null : info.unwrap();
        }
    }
}
