package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.annimon.stream.function.Consumer;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Loads images into views and bitmaps (com.elrefen.common.imageloader.ImageLoader in the Kotlin
 * metadata): the app's resources, files, content uris and http(s) urls, whose data is kept in a
 * disk cache in the app's cache folder. Finished bitmaps are kept in memory by source and options.
 * Loads run on two background threads, higher priority first, and their results reach views,
 * targets and callbacks on the main thread; get() loads on the calling thread.
 */
public class ImageLoader {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());
    private final AtomicLong sequence = new AtomicLong();
    private final BitmapPool bitmapPool = new BitmapPool();
    /** Which request a view waits for: a later request for the same view wins. */
    private final Map<ImageView, ImageRequestBuilder> viewRequests = new WeakHashMap<>();
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public ImageLoader(Context context) {
        this.context = context;
        executor.allowCoreThreadTimeOut(true);
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(this, context, url);
    }

    public ImageRequestBuilder load(int resourceId) {
        return new ImageRequestBuilder(this, context, resourceId);
    }

    public ImageRequestBuilder loadDrawable(String url) {
        return load(url);
    }

    public ImageRequestBuilder loadBitmap(String url) {
        return load(url);
    }

    public ImageRequestBuilder loadResource(int resourceId) {
        return load(resourceId);
    }

    public ImageRequestBuilder loadUriDrawable(Uri uri) {
        return new ImageRequestBuilder(this, context, uri);
    }

    public ImageRequestBuilder loadUri(Uri uri, ImageLoadCallback callback) {
        return loadUriDrawable(uri).withLoadCallback(callback);
    }

    /** The uri is read through the given context. */
    public ImageRequestBuilder loadWith(Context context, Uri uri) {
        return new ImageRequestBuilder(this, context, uri);
    }

    /** A GIF shows its first frame. */
    public ImageRequestBuilder loadGif(String url, ImageLoadCallback callback) {
        return load(url).withLoadCallback(callback);
    }

    /** Fetches the image into the caches without showing it. */
    public void preload(String url, ImageLoadCallback callback) {
        load(url).withLoadCallback(callback).preload(null);
    }

    final void track(ImageView view, ImageRequestBuilder request) {
        synchronized (viewRequests) {
            viewRequests.put(view, request);
        }
    }

    final boolean isCurrent(ImageView view, ImageRequestBuilder request) {
        synchronized (viewRequests) {
            return viewRequests.get(view) == request;
        }
    }

    final Bitmap cached(ImageRequestBuilder request) {
        return memoryCache.get(request.cacheKey());
    }

    /** Runs the load in the background and hands its outcome to done on the main thread. */
    final void submit(ImageRequestBuilder request, Consumer<Bitmap> onLoaded,
            Consumer<Exception> onFailed) {
        executor.execute(new Job(request, sequence.getAndIncrement(), () -> {
            try {
                Bitmap bitmap = loadNow(request);
                mainHandler.post(() -> onLoaded.accept(bitmap));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> onFailed.accept(e));
            }
        }));
    }

    /** Loads on the calling thread: from memory, else decoded and transformed. */
    final Bitmap loadNow(ImageRequestBuilder request) throws IOException {
        String key = request.cacheKey();
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = request.shape(bitmapPool, decode(request));
        if (request.cacheStrategy != CacheStrategy.DATA) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    private Bitmap decode(ImageRequestBuilder request) throws IOException {
        Object source = request.source;
        if (source == null) {
            throw new IOException("No image to load");
        }
        if (source instanceof Integer) {
            Drawable drawable;
            try {
                drawable = request.context.getResources().getDrawable((Integer) source, request.context.getTheme());
            } catch (RuntimeException e) {
                throw new IOException("No image resource " + source, e);
            }
            return toBitmap(drawable);
        }
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse((String) source);
        String scheme = uri.getScheme();
        byte[] data;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            data = fetchRemote(uri.toString());
        } else if (scheme == null) {
            data = read(new FileInputStream(uri.getPath()));
        } else {
            InputStream input = request.context.getContentResolver().openInputStream(uri);
            if (input == null) {
                throw new IOException("Cannot open " + uri);
            }
            data = read(input);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        return bitmap;
    }

    /** A url's data comes from the disk cache once it has been fetched. */
    private byte[] fetchRemote(String url) throws IOException {
        File folder = new File(context.getCacheDir(), "image_cache");
        File file = new File(folder, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.exists()) {
            return read(new FileInputStream(file));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        byte[] data;
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            data = read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        if (folder.isDirectory() || folder.mkdirs()) {
            File temp = File.createTempFile("download", ".tmp", folder);
            try {
                try (FileOutputStream output = new FileOutputStream(temp)) {
                    output.write(data);
                }
                temp.renameTo(file);
            } finally {
                temp.delete();
            }
        }
        return data;
    }

    static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static byte[] read(InputStream input) throws IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        }
    }

    /** A load waiting for a thread: higher priority first, then in the order they came. */
    private static final class Job implements Runnable, Comparable<Job> {
        private final int priority;
        private final long order;
        private final Runnable work;

        Job(ImageRequestBuilder request, long order, Runnable work) {
            this.priority = request.priority.ordinal();
            this.order = order;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            return priority != other.priority ? Integer.compare(priority, other.priority)
                    : Long.compare(order, other.order);
        }
    }
}
