/*
 * Saves a ViewState into a PreferenceStore and rebuilds it later. The header and footer strings go
 * under two keys, and the CanvasSize is packed into one "width,height" string under a third. save
 * and clear gather their changes on one editor and apply them together. readConfig reads on the
 * calling thread, and loadConfig runs the same read as a job on jobExecutor. save, readConfig and
 * clear are synchronized on the instance, so through one object they never interleave.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class AvatarConfigStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner jobExecutor;
  private final PreferenceStore preferenceStore;
  private final ContextUtils displayInfo;

  public AvatarConfigStorage(DeferredFactory deferredFactory, TaskRunner jobExecutor, PreferenceStore preferenceStore, ContextUtils displayInfo) {
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
    this.preferenceStore = preferenceStore;
    this.displayInfo = displayInfo;
  }

  public synchronized void save(ViewState viewState) {
    PreferenceStore.Editor editor = preferenceStore.edit();
    // An empty Optional is passed on as null.
    editor.putString(PreferenceKeys.privatePhotos, viewState.header.orElse(null));
    editor.putString(PreferenceKeys.publicPhotos, viewState.footer.orElse(null));
    CanvasSize canvasSize = viewState.canvasSize;

    // Stored as "width,height"
    String maxCanvaSize;
    int[] array = {canvasSize.width, canvasSize.height};
    StringBuilder sb = new StringBuilder();
    sb.append(array[0]);
    // With two elements the loop body runs once, for i = 1, so a 640 by 480 canvas is written as
    // "640,480".
    for (int i = 1; i < 2; i++) {
      sb.append(",");
      sb.append(array[1]);
    }
    maxCanvaSize = sb.toString();

    editor.putString(PreferenceKeys.maxPhotoSize, maxCanvaSize);
    editor.apply();
  }

  private ViewState readConfigForJob() {
    return readConfig();
  }

  public Promise<ViewState, ConfigNotAvailableException, Void> loadConfig() {
    // Any failure of the job becomes a new ConfigNotAvailableException, and the original Throwable
    // is dropped.
    return jobExecutor.postCallableLegacy(this::readConfigForJob, JobConfig.WRITE)
        .pipeFail(AvatarConfigStorage::toConfigNotAvailable);
  }

  private static ConfigNotAvailableException toConfigNotAvailable(Throwable throwable) {
    return new ConfigNotAvailableException();
  }

  public synchronized ViewState readConfig() {
    ViewState viewState = new ViewState();
    viewState.setHeader(preferenceStore.getString(PreferenceKeys.privatePhotos));
    viewState.setFooter(preferenceStore.getString(PreferenceKeys.publicPhotos));

    String maxCanvaSize = preferenceStore.getString(PreferenceKeys.maxPhotoSize);
    int[] array;
    // With no stored size, canvasSize keeps whatever ViewState's constructor gave it.
    if (maxCanvaSize != null) {
      // The value needs at least two comma-separated integers, as save writes them: "640,480"
      // parses to {640, 480}, and parts after the second are ignored.
      String[] itemStrings = maxCanvaSize.split(",");
      int length = itemStrings.length;
      array = new int[length];

      for (int i = 0; i < length; i++) {
        array[i] = Integer.valueOf(itemStrings[i]);
      }

      viewState.canvasSize = new CanvasSize(array[0], array[1]);
    }

    return viewState;
  }

  /**
   * Removes exactly the three keys save writes, in one batch.
   */
  public synchronized void clear() {
    preferenceStore.edit()
        .remove(PreferenceKeys.privatePhotos)
        .remove(PreferenceKeys.publicPhotos)
        .remove(PreferenceKeys.maxPhotoSize)
        .apply();
  }
}
