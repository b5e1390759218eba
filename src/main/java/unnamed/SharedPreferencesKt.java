package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\u001a\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a#\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0017\u0010\u0003\u001a\u0013\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00010\u0004\u00a2\u0006\u0002\b\u0006\u00a8\u0006\u0007",
        d2 = {"edit", "", "Landroid/content/SharedPreferences;", "f", "Lkotlin/Function1;", "Landroid/content/SharedPreferences$Editor;", "Lkotlin/ExtensionFunctionType;", "commons_release"}
)
public final class SharedPreferencesKt {
    
    public static final void edit(SharedPreferences $receiver, Function1<? super SharedPreferences.Editor, Unit> f) {
        Intrinsics.checkParameterIsNotNull($receiver, "receiver$0");
        Intrinsics.checkParameterIsNotNull(f, "f");
        final SharedPreferences.Editor edit = $receiver.edit();
        f.invoke(edit);
        edit.apply();
    }
}
