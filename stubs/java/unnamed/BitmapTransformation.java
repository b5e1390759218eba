// Stand-in for Glide's BitmapTransformation (Glide is served only as an AAR), under the name that
// ElrefenBitmapTransformation gives it: the base of a change made to a loaded bitmap, keyed for the
// loader's disk cache. Only the members that its one subclass overrides; nothing calls them.
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public abstract class BitmapTransformation {
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
