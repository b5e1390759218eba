package unnamed;

import android.widget.ImageView;

/**
 * Binds an ImageViewModel to an ImageView: no model clears the image; otherwise the url is loaded
 * and the alt text becomes the content description.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void setImage(ImageView view, ImageViewModel image) {
        if (image == null) {
            view.setImageDrawable(null);
            view.setContentDescription(null);
            return;
        }
        view.setContentDescription(image.alt);
        image.imageLoader.load(image.url).into(view);
    }
}
