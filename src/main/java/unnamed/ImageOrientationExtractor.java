package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** The rotation in degrees that an image's EXIF orientation asks for; 0 when it has none or cannot be read. */
public class ImageOrientationExtractor {
    private final Context context;

    public ImageOrientationExtractor(Context context) {
        this.context = context;
    }

    public int getOrientation(Uri uri) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            if (stream == null) {
                return 0;
            }
            switch (new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | SecurityException e) {
            return 0;
        }
    }
}
