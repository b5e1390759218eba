package unnamed;

import android.content.Context;

/** Reads the app's resources for classes that hold no Context. */
public interface ResourceProvider {
    String getString(int resId, Object... args);

    String getQuantityString(int resId, int quantity, Object... args);

    CharSequence getHtml(int resId, Object... args);

    int getColor(int resId);

    int getStyleId(int resId);

    int getDimensionPixelSize(int resId);

    int getDimensionPixelOffset(int resId);

    int getOrientation();

    int getInteger(int resId);

    int getIdentifier(String name, String defType, String defPackage);

    Context getContext();

    void setContext(Context context);
}
