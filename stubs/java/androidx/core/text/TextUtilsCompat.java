// Stand-in for androidx.core:core's TextUtilsCompat (AAR only): hands on to the platform's TextUtils.
package androidx.core.text;

import android.text.TextUtils;

import java.util.Locale;

public final class TextUtilsCompat {
    private TextUtilsCompat() {
    }

    public static int getLayoutDirectionFromLocale(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
