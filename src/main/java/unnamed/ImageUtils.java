/*
 * Decodes images from content URIs at a size that fits the display canvas, with their orientation
 * applied. Also builds Base64 JPEG thumbnails of 50x50 pixels, saves bitmaps as JPEG files in the
 * public Pictures folder and asks the media scanner to index them, and reads or deletes MediaStore
 * image rows. Each decode takes two passes: a bounds-only pass, then a sampled pass on a newly
 * opened stream. After that a Matrix does the remaining scaling and the rotation. The async
 * methods run their work through jobRunner, and the save step chains a storage check into the
 * write.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageUtils {
	private final Context context;
	/**
	 * Opens the input streams for the URIs. Each decode opens the same URI twice through it,
	 * because the first pass uses up its stream.
	 */
	private final ContextUtils resolver;
	private final ImageOrientationExtractor rotationProvider;
	/**
	 * Supplies the canvas size that bounds what loadBitmap returns.
	 */
	private final ServerConfigSource displayProvider;
	private final TaskRunner jobRunner;
	private final DeferredFactory deferredFactory;

	public ImageUtils(Context context, ImageOrientationExtractor rotationProvider, ContextUtils resolver,
			ServerConfigSource displayProvider, TaskRunner jobRunner, DeferredFactory deferredFactory) {
		this.context = context;
		this.resolver = resolver;
		this.rotationProvider = rotationProvider;
		this.displayProvider = displayProvider;
		this.jobRunner = jobRunner;
		this.deferredFactory = deferredFactory;
	}

	/**
	 * Compresses the bitmap to JPEG bytes.
	 * @param b bitmap to compress, may be null
	 * @return the JPEG bytes, or null when no bitmap is given
	 */
	public byte[] toJpegBytes(Bitmap b) {
		boolean bitmapSet = b != null;
		byte[] result = null;
		if (bitmapSet) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG, 70, baos);
			result = baos.toByteArray();
		}
		return result;
	}


	/**
	 * Reads the orientation in degrees from rotationProvider, then decodes so that the rotated
	 * image fits the canvas. Returns null when decoding fails.
	 */
	public Bitmap loadBitmap(Uri uri) {
		float rotation = getRotation(uri);
		return decodeToDisplaySize(uri, rotation);
	}

	/**
	 * Decodes the image scaled down to the display size.
	 * @param photoPath image uri
	 * @param rotation final rotation in degrees
	 * @return bitmap, or null on failure
	 */
	private Bitmap decodeToDisplaySize(Uri photoPath, float rotation) {
		CanvasSize displayDimension = displayProvider.getViewState().canvasSize;
		return decodeScaled(photoPath, rotation, displayDimension.width, displayDimension.height);
	}

	/**
	 * Decodes the image so that it fits the given size, then rotates it.
	 * @param uri image uri
	 * @param width final width size in pixels
	 * @param height final height size in pixels
	 * @param rotation final rotation in degrees
	 * @return bitmap, or null on failure
	 */
	private Bitmap decodeScaled(Uri uri, float rotation, int width, int height) {

	    int targetWidth = width;
	    int targetHeight = height;

	    // For a quarter turn the bounds are swapped before fitting, because the rotation at the
	    // end swaps the bitmap's width and height.
	    if(rotation == 90 || rotation == 270) {
	        targetWidth = height;
	        targetHeight = width;
	    }
	    try {

	        BitmapFactory.Options bounds = createBoundsOptions();
	        InputStream imageStream = resolver.openInputStream(uri);
	        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
	        // outHeight.
	        BitmapFactory.decodeStream(imageStream, null, bounds);
	        imageStream.close();

	        int bitmapHeight = bounds.outHeight;
	        int bitmapWidth = bounds.outWidth;

	        float scale = 1f;

	        // If the bitmap exceeds the target in either dimension, scale by the larger ratio
	        if (bitmapHeight > targetHeight || bitmapWidth > targetWidth) {
	            // calculate the scaling ratios based on current dimension
	            float heightRatio = (float) bitmapHeight / (float) targetHeight;
	            float widthRatio = (float) bitmapWidth / (float) targetWidth;

	            //select largest ratio
	            scale = (heightRatio > widthRatio) ? heightRatio : widthRatio;
	        }

	        // Find the closest lower power of 2.
	        int sampleSize = Integer.highestOneBit((int) scale);

	        Logger.i("ImageUtils", "Decoding bitmap with scale " + scale);

	        BitmapFactory.Options opts = createSampledOptions(sampleSize);
	        imageStream = resolver.openInputStream(uri);
	        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, opts);
	        imageStream.close();

	        Logger.i("ImageUtils", "Decoded bitmap size " + bitmap.getWidth() + " : " + bitmap.getHeight());

	        Matrix matrix = new Matrix();
	        // The decoder shrinks by sampleSize, a power of two, and this factor covers the rest
	        // of scale. Example: the target is 1920x1080 after the swap and the image is
	        // 4000x3000. Then scale = max(3000/1080, 4000/1920), about 2.78, and sampleSize =
	        // highestOneBit(2) = 2. The decode gives 2000x1500, the factor is about 0.72, the
	        // result is about 1440x1080, and a 90-degree turn makes it 1080x1440.
	        float factor = ((float)sampleSize)/scale;
	        matrix.setScale(factor, factor);
	        matrix.postRotate(rotation);

	        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	        Logger.i("ImageUtils", "Transformed bitmap size " + rotatedBitmap.getWidth() + " : " + rotatedBitmap.getHeight());
	        // createBitmap can return its source when the matrix changes nothing, and recycling it
	        // then would destroy the returned bitmap.
	        if(!rotatedBitmap.equals(bitmap)) {
	            bitmap.recycle();
	        }
	        return rotatedBitmap;

	    } catch(Exception e) {
	        // Any failure, such as an I/O error or a decode failure, ends here, and null is
	        // returned.
	        Logger.e("ImageUtils", "Exception resizing image", e);
	    }
	    return null;
	}

	public Promise<String, Throwable, Void> encodeThumbnailAsync(final Uri photoPath) {
		// Runs the thumbnail encoding through jobRunner with the default JobConfig. The promise
		// resolves with the Base64 text, or with null on failure.
		return jobRunner.postCallableLegacy(() -> generateThumbnailBase64(photoPath), JobConfig.DEFAULT);
	}

	private String generateThumbnailBase64(Uri photoPath){
		String encodedImage = null;
		try {
			Bitmap bm = createSquareThumbnail(photoPath);
            byte[] b = toJpegBytes(bm);
			// Base64.DEFAULT wraps the output with line breaks. Any exception in this chain is
			// logged and leaves the result null.
			encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
		}
		catch (Exception e){
			Logger.e("ImageUtils", "Exception generatePhotoThumbnail", e);
		}
		return encodedImage;
	}

	/**
	 * Decodes the image into a 50x50 thumbnail.
	 * @param pic image uri
	 * @return thumbnail, or null on failure
	 */
	private Bitmap createSquareThumbnail(Uri pic) {

	    // First decode with inJustDecodeBounds=true to check dimensions
	    final BitmapFactory.Options options = createBoundsOptions();

	    try {
	        InputStream imageStream = resolver.openInputStream(pic);
	        // This is the bounds-only pass, and the stream is reopened below for the real decode.
	        BitmapFactory.decodeStream(imageStream, null, options);
	        imageStream.close();


	        final int dimen = 50;
	        Logger.i("ImageUtils", "calculateInSampleSize: Original bitmap size " + options.outWidth + " by " + options.outHeight);

	        // Raw height and width of image
	        final int height = options.outHeight;
	        final int width = options.outWidth;
	        int inSampleSize = 1;

	        // Example: a 800x600 image gives heightRatio round(12) = 12 and widthRatio round(16) =
	        // 16, so inSampleSize is 12.
	        if (height > dimen || width > dimen) {

	            // Calculate ratios of height and width to requested height and width
	            final int heightRatio = Math.round((float) height / (float) dimen);
	            final int widthRatio = Math.round((float) width / (float) dimen);

	            // Choose the smallest ratio as inSampleSize value, this will guarantee
	            // a final image with both dimensions larger than or equal to the
	            // requested height and width.
	            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
	        }

	        Logger.i("ImageUtils", "calculateInSampleSize: inSampleSize " + inSampleSize);

	        BitmapFactory.Options opts = createSampledOptions(inSampleSize);

	        imageStream = resolver.openInputStream(pic);
	        Bitmap bitmap = BitmapFactory.decodeStream(imageStream , null, opts);
	        imageStream.close();
	        // Stretches to exactly 50x50 whatever the aspect ratio, so a non-square source is
	        // squeezed, not cropped.
	        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dimen, dimen, false);
	        // Same reason as in decodeScaled: createScaledBitmap can return its input when the
	        // size already matches.
	        if(!resizedBitmap.equals(bitmap)) {
	            bitmap.recycle();
	        }
	        return resizedBitmap;

	    } catch(Exception e) {
	        Logger.e("ImageUtils", "Exception createSquareBitmap with dimen " + 50, e);
	    }

        return null;
	}

	public Promise<Boolean, Throwable, Void> isExternalStorageAvailableAsync() {
		// Resolves with true only when the external storage state is MEDIA_MOUNTED.
		return jobRunner.postCallableLegacy(() -> isExternalStorageMounted(), JobConfig.DEFAULT);
	}

	private static Boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		boolean r = Environment.MEDIA_MOUNTED.equals(state);
		boolean w = Environment.MEDIA_MOUNTED.equals(state);
		return r && w;
	}

	public Promise<Boolean, Void, Void> saveImageAsync(final String fileName, final Bitmap bitmap) {
		Logger.i("ImageUtils", "Let's save " + fileName);
		// Passes the Boolean from the availability check into saveToPicturesDir through pipe.
		return (Promise) isExternalStorageAvailableAsync().pipe((PromiseHandlers.Done.Callback<Boolean, Object, Object, Object>)
				available -> saveToPicturesDir(fileName, bitmap, available));
	}

	private Promise saveToPicturesDir(String name, Bitmap bitmap, Boolean available) {
		boolean saved = false;
		// When storage is unavailable nothing is written, and the promise resolves with false.
		if (available) {
		    OutputStream out = null;

		    File dir = android.os.Environment.getExternalStoragePublicDirectory(
		            android.os.Environment.DIRECTORY_PICTURES);
		    File file = new File(dir, name);

		    try {
			    // The result of mkdirs is not checked. If the folder is missing, opening the
			    // stream throws, the error is logged, and the save reports false.
			    dir.mkdirs();
				out = new FileOutputStream(file);

			    // Always writes JPEG at quality 100, whatever extension the name has.
			    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		    	out.flush();
			    out.close();
			    // saved is set right after the scan request, without waiting for the scan
			    // callback.
			    MediaScannerConnection.scanFile(context,
                    new String[] { file.toString() },
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
							onMediaScanned(path, uri);
						}
                    });
			    saved = true;
		    } catch(Exception e) {
		    	Logger.e("ImageUtils", "Error writing " + file, e);
		    } finally {
		    	try {
					if(out != null) {
						// On success the stream was already closed above, and closing a
						// FileOutputStream again has no effect. This step matters on the failure
						// path.
						out.close();
					}
				} catch (IOException e) {
					Logger.e("ImageUtils", "Error closing " + out, e);
				}
			}
		}
		// The promise is always resolved, never rejected. Its value tells whether the write
		// succeeded.
		return deferredFactory.createDeferred().resolve(saved);
	}

	private static void onMediaScanned(String path, Uri uri) {
		Logger.i("ImageUtils", "Scanned " + path + ":");
		Logger.i("ImageUtils", "-> uri=" + uri);
	}


	public static int deleteMediaById(String mediaId, Context context) {
		// Returns the number of rows deleted, which is 0 when no image has that id.
		return context.getContentResolver().delete(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				MediaStore.MediaColumns._ID + "=?", new String[] { String.valueOf(mediaId) });
	}

	private float getRotation(Uri uri) {
		return rotationProvider.getOrientation(uri);
	}

	private static BitmapFactory.Options createSampledOptions(int sampleSize) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = sampleSize;
		opts.inPurgeable = true;
		// A 16 KB scratch buffer for the decoder.
		opts.inTempStorage = new byte[16384]; // 16k
		opts.inInputShareable = true;
		return opts;
	}

	private static BitmapFactory.Options createBoundsOptions() {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		bounds.inPurgeable = true;
		bounds.inInputShareable = true;
		return bounds;
	}

	public String getLastPhotoId() {
		String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
		// Sorting by _ID in descending order makes the first row the one with the highest id.
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "", null, MediaStore.MediaColumns._ID + " DESC");
		if(cursor != null && !cursor.isClosed()) {
			try {
				final int index = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
				if (cursor.moveToFirst()) {
					return cursor.getString(index);
				}
			} catch (IllegalStateException e) {
				Logger.e("ImageUtils", "error taking photo ", e);
			} finally {
				// The cursor is closed even when the method returns from inside the try.
				cursor.close();
			}
		}
		return null;
	}
}
