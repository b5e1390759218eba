package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0012\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u00042\u0006\u0010\u0006\u001a\u00020\u0007H\u0016J\u0018\u0010\b\u001a\n \u0005*\u0004\u0018\u00010\u00070\u00072\u0006\u0010\u0006\u001a\u00020\u0004H\u0016\u00a8\u0006\t",
        d2 = {"Lcom/elrefen/commons/Base64;", "", "()V", "decode", "", "kotlin.jvm.PlatformType", "value", "", "encode", "commons_release"}
)
public final class Base64Utils {
    
    public static String encode(byte[] value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return Base64.encodeToString(value, 2);
    }
    
    public static byte[] decode(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return Base64.decode(value, 2);
    }
}
