/*
 * Loads an avatar bitmap sized to the current canvas. A URI, given as a string or as a Uri, first
 * waits for the server config source to deliver its view state. The bitmap is then loaded and
 * resized to that state's canvas size, and the result is returned as a promise that fails with any
 * load error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.elrefen.deferred.Promise;

import java.io.IOException;

public final class AvatarBitmapLoader {
  private final ImageLoader imageLoader;
  private final ServerConfigSource source;
  private final DeferredFactory deferredFactory;

  public AvatarBitmapLoader(ImageLoader imageLoader,
      ServerConfigSource source,
      DeferredFactory deferredFactory) {
    this.imageLoader = imageLoader;
    this.source = source;
    this.deferredFactory = deferredFactory;
  }

  public final Promise<Bitmap, Exception, Void> loadFromString(String uriString) {
    Uri uri = Uri.parse(uriString);
    return loadFromUri(uri);
  }

  public final Promise<Bitmap, Exception, Void> loadFromUri(final Uri uri) {
    // The bitmap load starts only after the config promise resolves, because the canvas size comes
    // from the view state it yields.
    return source.loadAsync().pipe(viewState -> loadForState(uri, viewState));
  }

  private Promise loadForState(Uri uri, ViewState viewState) {
    return loadBitmap(uri, viewState);
  }

  /**
   * The image is fetched synchronously through get(), so the deferred is already settled when it
   * is returned. For a canvas of 96 by 96, the image is requested at 96 by 96.
   */
  private Promise<Bitmap, Exception, Void> loadBitmap(Uri uri, final ViewState viewState) {
    Deferred<Bitmap, Exception, Void> deferred = deferredFactory.create();

    CanvasSize canvasSize = viewState.canvasSize;
    try {
      deferred.resolve(imageLoader.loadUri(uri, new ImageLoadCallbackAdapter() {
        // Errors that the loader reports through its callback reject the same deferred as a thrown
        // IOException.
        @Override public void onError(Exception exception) {
          deferred.reject(exception);
        }
      }).resize(canvasSize.width, canvasSize.height).get());
    } catch (IOException exception) {
      deferred.reject(exception);
    }
    return deferred;
  }
}
