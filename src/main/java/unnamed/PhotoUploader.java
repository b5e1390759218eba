/*
 * Uploads gallery photos for one conversation, one at a time, and reports each result on the chat
 * event bus. A batch's URIs go into pendingUris, and uploadNext takes the head, checks its stored
 * value in captionsByUri against the resend limit, encodes the image as JPEG and sends it.
 * Success, an ordinary failure or an out-of-memory error each call advance, which moves to the
 * next URI or, once a batch ends with no failures, to the next queued batch. A connectivity error,
 * a null URI or a too-old entry stops everything and posts a failure event for each stored value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.neo.core.Neo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class PhotoUploader {
  /**
   * Maps each URI of the current batch to the string that uploadNext parses as a timestamp and
   * handleResponse reports as photoId; it is cleared and refilled for every batch.
   */
  public final Map<Uri, String> captionsByUri = new HashMap<>(10);
  /**
   * Holds at most ten waiting batches; when full, LinkedBlockingQueue.add throws and offer returns
   * false.
   */
  public final Queue<UriCaptions> pendingBatches = new LinkedBlockingQueue<>(10);
  /**
   * Must be set before the first upload, because uploadNext calls toString on it.
   */
  public ConversationId conversationId;
  private final Neo neo;
  private final ImageUtils bitmapCodec;
  private final ChatBusDispatcher eventBus;
  private final ConfigRepository settings;
  private final ConfigRepository uploadConfig;
  private final Clock timeProvider;
  private final TimeFormatter timestampHelper;
  private final PhotoUploadStatisticsClient analytics;
  private final FileHelper fileHelper;
  private final Queue<Uri> pendingUris = new LinkedList<>();
  /**
   * Once a batch has any failed URI, advance never starts the next batch.
   */
  private final Queue<Uri> failedUris = new LinkedList<>();
  private Uri currentUri;
  /**
   * Volatile so that other threads see whether uploads are running.
   */
  public volatile boolean uploading = false;

  PhotoUploader(Neo neo, ImageUtils bitmapCodec, ChatBusDispatcher eventBus, ConfigRepository uploadConfig,
      ConfigRepository configRepository, Clock timeProvider, TimeFormatter timestampHelper,
      PhotoUploadStatisticsClient analytics, FileHelper fileHelper) {
    this.eventBus = eventBus;
    this.neo = neo;
    this.bitmapCodec = bitmapCodec;
    this.uploadConfig = uploadConfig;
    this.settings = configRepository;
    this.timeProvider = timeProvider;
    this.timestampHelper = timestampHelper;
    this.analytics = analytics;
    this.fileHelper = fileHelper;
  }

  /**
   * Posts one unsuccessful PhotoUploaded event per map value, passing the value as the caption;
   * networkError tells listeners whether connectivity caused the failure.
   */
  private void notifyUploadedPhotos(Map<Uri, String> uriCaptionMap, boolean networkError) {
    for (String caption : uriCaptionMap.values()) {
      ChatEvent.PhotoUploaded event = new ChatEvent.PhotoUploaded(false, networkError, conversationId, null, null, caption);
      eventBus.post(event);
    }
  }

  private void startNextBatch() {
    if (pendingBatches.isEmpty()) {
      uploading = false;
      return;
    }

    UriCaptions nextPhotoBatch = pendingBatches.poll();

    // Replaces the whole map with this batch's entries before queueing its URIs, because
    // uploadNext and handleResponse look URIs up there.
    captionsByUri.clear();
    captionsByUri.putAll(nextPhotoBatch.captions);
    enqueueUris(new ArrayList<>(nextPhotoBatch.keySet()));
  }

  /**
   * Starting a list discards any pending and failed URIs left from before. An empty list leaves
   * uploading false and posts nothing.
   */
  public final void enqueueUris(List<Uri> uris) {
    uploading = true;
    pendingUris.clear();
    pendingUris.addAll(uris);
    failedUris.clear();
    if (!pendingUris.isEmpty()) {
      uploadNext();
    } else {
      uploading = false;
    }
  }

  private void uploadNext() {
    currentUri = pendingUris.poll();

    String timestamp = captionsByUri.get(currentUri);
    long currentTime = TimeFormatter.parseTimestamp(timestamp);

    // For example, with a resendLimit of 300 and a stored time 400 seconds old, the delta of 400
    // exceeds 300, so the whole run is aborted rather than just this photo skipped.
    if (currentUri != null && isRecent(currentTime)) {
      byte[] photoBytes = readBytes(currentUri);
      String conversationId = this.conversationId.toString();
      UploadPhotoRequest request = new UploadPhotoRequest(conversationId, photoBytes);
      sendRequest(request);
    } else {
      abortUploads();
    }
  }

  private void sendRequest(final UploadPhotoRequest request) {
    // An OutOfMemoryError thrown while issuing the request marks the current URI failed and moves
    // on; the callbacks handle every other outcome.
    try {
      neo.request(request)
          .fail(this::onUploadEvent)
          .done(response -> handleResponse(request, response));
    } catch (OutOfMemoryError e) {
      failedUris.add(currentUri);
      advance();
    }
  }

  private void handleResponse(UploadPhotoRequest request, PhotoUploadResponse response) {
    // The response is filled with the request's conversation id and the map value for currentUri
    // before the event is built, so this relies on currentUri still being the URI that was sent.
    response.conversationId = request.conversationId;
    response.photoId = captionsByUri.get(currentUri);
    ConversationId conversationId = new ConversationId(response.conversationId);

    RichMediaPhotoMomentChunk richMediaPayload = new RichMediaPhotoMomentChunk();
    richMediaPayload.privatePhotoKey = response.privatePhotoKey;
    richMediaPayload.photoKey = response.privatePhotoKey;
    richMediaPayload.url = response.fullUrl;
    richMediaPayload.thumbnailUrl = response.thumbUrl;
    richMediaPayload.plainUrl = response.plainUrl;

    String payload = RichMediaChunkUtils.toJsonArray(richMediaPayload);
    boolean networkError = false;
    eventBus.post(new ChatEvent.PhotoUploaded(true, networkError, conversationId, richMediaPayload.plainUrl, payload, response.photoId));
    analytics.trackPhotoUploadFromGallery("chat");
    Uri photoUri = currentUri;
    // After the success event is posted, the local copy in the app's external pictures directory,
    // named by the URI's last path segment, is deleted; a failed delete is only logged.
    File photoFile = FileHelper.resolveFile(
        fileHelper.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photoUri.getLastPathSegment());
    if (!photoFile.delete()) {
      Logger.e("ChatPhotoUploader", "Unable to delete uploaded file");
    }
    advance();
  }

  private void onUploadEvent(ApiError error) {
    // Losing connectivity moves the current URI and all pending URIs to failed, drops every queued
    // batch and reports each current value with networkError set to true.
    if (error instanceof ConnectivityApiError) {
      failedUris.add(currentUri);
      failedUris.addAll(pendingUris);
      pendingUris.clear();
      currentUri = null;
      pendingBatches.clear();
      uploading = false;
      notifyUploadedPhotos(captionsByUri, true);
    } else if (error instanceof UploadAborted) {
      failedUris.clear();
      pendingUris.clear();
      currentUri = null;
    } else {
      // Any other error fails only this URI, and the upload goes on with the rest.
      if (currentUri == null) {
        throw new IllegalStateException("There is no uri associated to any photo upload");
      }
      failedUris.add(currentUri);
      advance();
    }
  }

  /**
   * When pending is empty but some URIs failed, nothing more happens: no next batch starts and
   * uploading stays true.
   */
  private void advance() {
    if (!pendingUris.isEmpty()) {
      uploadNext();
    } else if (failedUris.isEmpty()) {
      startNextBatch();
    }
  }

  private byte[] readBytes(Uri photoUri) {
    Bitmap bitmap = bitmapCodec.loadBitmap(photoUri);
    return bitmapCodec.toJpegBytes(bitmap);
  }

  /**
   * Reports each value of the current batch as a failure not caused by the network, then clears
   * all queues.
   */
  private void abortUploads() {
    failedUris.clear();
    pendingUris.clear();
    currentUri = null;
    pendingBatches.clear();
    uploading = false;
    notifyUploadedPhotos(captionsByUri, false);
  }

  private boolean isRecent(long timestamp) {
    RealtimeConfig config = settings.getCurrentConfig();

    // Compared with a time from Clock.currentSeconds, so the limit and the stored timestamp must
    // both be in seconds.
    int timeToAccept = config.resendLimit;

    long currentTime = Clock.currentSeconds();
    long delta = currentTime - timestamp;

    // A timestamp in the future gives a negative delta and counts as recent.
    return delta <= timeToAccept;
  }
}
