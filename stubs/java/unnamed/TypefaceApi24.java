// Stand-in for androidx.core:core's TypefaceCompatApi24Impl (AAR only), under the name that
// TypefaceCompat gives it (its loader on API 24-25, when isSupported): it builds typefaces as
// FontLoader does; isSupported tells whether the platform has the font family class with the
// buffer-loading method that API 24 brought.
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

class TypefaceApi24 extends FontLoader {
    static boolean isSupported() {
        try {
            Class.forName("android.graphics.FontFamily")
                    .getMethod("addFontWeightStyle", ByteBuffer.class, int.class, List.class, int.class, boolean.class);
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return false;
        }
    }
}
