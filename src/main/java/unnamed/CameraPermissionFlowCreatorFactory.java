/*
 * Dependency factory for CameraPermissionFlowCreator. get() reads all three providers and builds a
 * new creator on every call. The static create builds one from values the caller already has.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraPermissionFlowCreatorFactory implements Factory<CameraPermissionFlowCreator> {

  private final Provider<CameraPermissionRequest> permissionRequestProvider;
  private final Provider<CameraContext> cameraContextProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;

  public CameraPermissionFlowCreatorFactory(
      Provider<CameraPermissionRequest> permissionRequestProvider,
      Provider<CameraContext> cameraContextProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.permissionRequestProvider = permissionRequestProvider;
    this.cameraContextProvider = cameraContextProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override public CameraPermissionFlowCreator get() {
    return new CameraPermissionFlowCreator(
        permissionRequestProvider.get(), cameraContextProvider.get(), dialogFactoryProvider.get());
  }

  /**
   * The camera context arrives as an Object and is cast. Passing anything other than a
   * CameraContext throws ClassCastException when this method is called, not later.
   */
  public static CameraPermissionFlowCreator create(
      CameraPermissionRequest permissionRequest, Object cameraContext,
      DialogFactory dialogFactory) {
    return new CameraPermissionFlowCreator(permissionRequest, (CameraContext) cameraContext, dialogFactory);
  }
}
