// Stand-in for androidx.core:core's TextViewCompat (AAR only): the platform TextView calls.
package androidx.core.widget;

import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        textView.setTextAppearance(resId);
    }
}
