package unnamed;

/**
 * Dependency factory for CameraPermissionFlowCreator; each get() reads all three providers and
 * builds a new creator.
 */
public final class CameraPermissionFlowCreatorFactory implements mdq<CameraPermissionFlowCreator> {

  private final mlg<CameraPermissionRequest> permissionRequestProvider;
  private final mlg<CameraContext> cameraContextProvider;
  private final mlg<DialogFactory> dialogFactoryProvider;

  public CameraPermissionFlowCreatorFactory(
      mlg<CameraPermissionRequest> permissionRequestProvider,
      mlg<CameraContext> cameraContextProvider,
      mlg<DialogFactory> dialogFactoryProvider) {
    this.permissionRequestProvider = permissionRequestProvider;
    this.cameraContextProvider = cameraContextProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override public CameraPermissionFlowCreator get() {
    return new CameraPermissionFlowCreator(
        permissionRequestProvider.get(), cameraContextProvider.get(), dialogFactoryProvider.get());
  }

  /**
   * cameraContext is declared as Object and cast, so passing anything other than a CameraContext
   * throws ClassCastException here.
   */
  public static CameraPermissionFlowCreator create(
      CameraPermissionRequest permissionRequest, Object cameraContext,
      DialogFactory dialogFactory) {
    return new CameraPermissionFlowCreator(permissionRequest, (CameraContext) cameraContext, dialogFactory);
  }
}
