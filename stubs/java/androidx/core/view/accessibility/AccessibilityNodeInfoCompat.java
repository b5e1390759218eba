// Stand-in for androidx.core:core's AccessibilityNodeInfoCompat (AAR only): wraps the platform node.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo mInfo;

    private AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        mInfo = info;
    }

    public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
        return new AccessibilityNodeInfoCompat(info);
    }

    public AccessibilityNodeInfo unwrap() {
        return mInfo;
    }

    public void setClassName(CharSequence className) {
        mInfo.setClassName(className);
    }

    public void setContentDescription(CharSequence description) {
        mInfo.setContentDescription(description);
    }

    public void setCheckable(boolean checkable) {
        mInfo.setCheckable(checkable);
    }

    public void setChecked(boolean checked) {
        mInfo.setChecked(checked);
    }

    public void setSelected(boolean selected) {
        mInfo.setSelected(selected);
    }

    public void setEnabled(boolean enabled) {
        mInfo.setEnabled(enabled);
    }

    public void setText(CharSequence text) {
        mInfo.setText(text);
    }
}
