package unnamed;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\u000e\n\0\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0001\u00a8\u0006\u0004",
        d2 = {"getColorValue", "", "Landroid/content/Context;", "key", "commons_release"}
)
public final class ContextColorKt {
    
    public static final int getColorValue(Context $receiver, int key) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        return ResourcesCompat.getColor($receiver.getResources(), key, null);
    }
}
