package unnamed;

/**
 * Builds a CameraPermissionFlow for each caller. The permission request, camera context and dialog
 * factory are shared by every flow it creates, while each caller supplies its own activity starter
 * and picture request.
 */
public final class CameraPermissionFlowCreator {
  private final CameraPermissionRequest permissionRequest;
  private final CameraContext cameraContext;
  private final DialogFactory dialogFactory;

  public CameraPermissionFlowCreator(
      CameraPermissionRequest permissionRequest,
      CameraContext cameraContext,
      DialogFactory dialogFactory) {
    this.permissionRequest = permissionRequest;
    this.cameraContext = cameraContext;
    this.dialogFactory = dialogFactory;
  }

  public final CameraPermissionFlow create(ActivityResultStarter activityStarter,
      PictureRequest pictureRequest) {
    return new CameraPermissionFlow(
        activityStarter, permissionRequest, cameraContext, pictureRequest, dialogFactory);
  }
}
