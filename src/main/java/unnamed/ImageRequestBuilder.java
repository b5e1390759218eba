package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.common.imageloader.interfaces.Priority;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One image load of an ImageLoader: its source, what shows while it loads and when it fails, the
 * size and crop, the transformations in the order given, the cache strategy and the priority. It
 * ends in a view, a target, a callback or a bitmap.
 */
public class ImageRequestBuilder {
    private final ImageLoader loader;
    final Context context;
    final Object source;
    private int placeholderResId;
    private Drawable placeholderDrawable;
    private int errorResId;
    private int width;
    private int height;
    private boolean centerCrop;
    private boolean fit;
    private final List<ImageTransformation> transformations = new ArrayList<>();
    CacheStrategy cacheStrategy = CacheStrategy.ALL;
    Priority priority = Priority.NORMAL;
    private ImageLoadCallback loadCallback;

    ImageRequestBuilder(ImageLoader loader, Context context, Object source) {
        this.loader = loader;
        this.context = context;
        this.source = source;
    }

    public ImageRequestBuilder placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public ImageRequestBuilder placeholderResId(int resId) {
        return placeholder(resId);
    }

    public ImageRequestBuilder placeholderDrawable(Drawable drawable) {
        placeholderDrawable = drawable;
        return this;
    }

    public ImageRequestBuilder error(int resId) {
        errorResId = resId;
        return this;
    }

    public ImageRequestBuilder withError(int resId) {
        return error(resId);
    }

    public ImageRequestBuilder withErrorImage(int resId) {
        return error(resId);
    }

    public ImageRequestBuilder errorResId(int resId) {
        return error(resId);
    }

    /** The bitmap is scaled to this size (cropped to it with centerCrop). */
    public ImageRequestBuilder resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequestBuilder overrideSize(int width, int height) {
        return resize(width, height);
    }

    /** Fills the size, cropping what falls outside it. */
    public ImageRequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    /** Takes the size of the view it is loaded into. */
    public ImageRequestBuilder fit() {
        fit = true;
        return this;
    }

    public ImageRequestBuilder transform(ImageTransformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public ImageRequestBuilder withTransformation(ImageTransformation transformation) {
        return transform(transformation);
    }

    public ImageRequestBuilder cacheStrategy(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public ImageRequestBuilder withPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    final ImageRequestBuilder withLoadCallback(ImageLoadCallback callback) {
        loadCallback = callback;
        return this;
    }

    /** The result is a bitmap in every form; kept for the callers that ask for one. */
    public ImageRequestBuilder asBitmap() {
        return this;
    }

    public ImageRequestBuilder options() {
        return this;
    }

    public ImageRequestBuilder build() {
        return this;
    }

    public void into(ImageView view) {
        if (fit || centerCrop) {
            if (width == 0 && view.getWidth() > 0 && view.getHeight() > 0) {
                resize(view.getWidth(), view.getHeight());
            }
        }
        loader.track(view, this);
        Bitmap cached = loader.cached(this);
        if (cached != null) {
            view.setImageBitmap(cached);
            notifyLoaded();
            return;
        }
        Drawable placeholder = placeholder();
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        loader.submit(this, bitmap -> {
            if (loader.isCurrent(view, this)) {
                view.setImageBitmap(bitmap);
            }
            notifyLoaded();
        }, exception -> {
            if (loader.isCurrent(view, this) && errorResId != 0) {
                view.setImageResource(errorResId);
            }
            notifyError(exception);
        });
    }

    public void loadInto(ImageView view) {
        into(view);
    }

    /** The listener hears whether the image reached the view. */
    public void loadInto(ImageView view, ImageCallback listener) {
        withLoadCallback(new ImageLoadCallbackAdapter() {
            @Override
            public void onLoaded() {
                listener.onSuccess();
            }

            @Override
            public void onError(Exception exception) {
                listener.onError();
            }
        }).into(view);
    }

    /** The view no longer waits for a request: a load that ends after its page is gone leaves it alone. */
    public void trackView(ImageView view) {
        loader.track(view, null);
    }

    /** The view's current image goes first, so nothing stale shows while this one loads. */
    public void clearImage(ImageView view) {
        view.setImageDrawable(null);
        into(view);
    }

    public void into(ImageTarget target) {
        target.onLoadStarted(placeholder());
        loader.submit(this, bitmap -> {
            target.onResourceReady(bitmap);
            notifyLoaded();
        }, exception -> {
            target.onLoadFailed(errorResId != 0 ? context.getResources().getDrawable(errorResId, context.getTheme()) : null);
            notifyError(exception);
        });
    }

    /** Loads the image into the caches and tells the callback whether it is there. */
    public void withCallback(ImageCallback callback) {
        preload(callback);
    }

    final void preload(ImageCallback callback) {
        loader.submit(this, bitmap -> {
            notifyLoaded();
            if (callback != null) {
                callback.onSuccess();
            }
        }, exception -> {
            notifyError(exception);
            if (callback != null) {
                callback.onError();
            }
        });
    }

    /** Loads on the calling thread. */
    public Bitmap get() throws IOException {
        if (source == null) {
            // A request with no image gives no bitmap (GroupInfoLoader loads a group's photo this way, a group
            // without one has no URL).
            return null;
        }
        try {
            Bitmap bitmap = loader.loadNow(this);
            notifyLoaded();
            return bitmap;
        } catch (IOException | RuntimeException e) {
            notifyError(e);
            throw e;
        }
    }

    private Drawable placeholder() {
        if (placeholderDrawable != null) {
            return placeholderDrawable;
        }
        return placeholderResId != 0 ? context.getResources().getDrawable(placeholderResId, context.getTheme()) : null;
    }

    private void notifyLoaded() {
        if (loadCallback != null) {
            loadCallback.onLoaded();
            loadCallback.onFinished();
        }
    }

    private void notifyError(Exception exception) {
        if (loadCallback != null) {
            loadCallback.onError(exception);
        }
    }

    /** The memory cache's key: the source with everything that changes the bitmap. */
    final String cacheKey() {
        StringBuilder key = new StringBuilder(String.valueOf(source)).append('|').append(width).append('x')
                .append(height).append(centerCrop ? "|crop" : "");
        for (ImageTransformation transformation : transformations) {
            key.append('|').append(transformation.key());
        }
        return key.toString();
    }

    /** The decoded bitmap at the asked size and crop, then through each transformation. */
    final Bitmap shape(BitmapPool pool, Bitmap bitmap) {
        if (width > 0 && height > 0) {
            if (centerCrop) {
                float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                int cropWidth = Math.min(bitmap.getWidth(), Math.round(width / scale));
                int cropHeight = Math.min(bitmap.getHeight(), Math.round(height / scale));
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                        (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        for (ImageTransformation transformation : transformations) {
            bitmap = transformation.transform(pool, bitmap, width > 0 ? width : bitmap.getWidth(),
                    height > 0 ? height : bitmap.getHeight());
        }
        return bitmap;
    }
}
