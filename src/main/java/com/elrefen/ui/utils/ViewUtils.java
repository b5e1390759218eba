package com.elrefen.ui.utils;

import unnamed.Metadata;

import android.content.Context;
import android.util.TypedValue;

@Metadata(mv = {1, 1, 13}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/elrefen/ui/utils/ViewUtils;", "", "()V", "Companion", "components_brandRelease"})
public final class ViewUtils {
    public static final Companion Companion = new Companion((byte) 0);

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0007\u00a8\u0006\b", d2 = {"Lcom/elrefen/ui/utils/ViewUtils$Companion;", "", "()V", "convertDpToPx", "", "dim", "context", "Landroid/content/Context;", "components_brandRelease"})
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */Companion(byte b) {
            this();
        }

        public static int convertDpToPx(Context context) {
            return (int) TypedValue.applyDimension(1, 0.0f, context.getResources().getDisplayMetrics());
        }
    }
}
