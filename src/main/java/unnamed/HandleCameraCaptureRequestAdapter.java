package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B)\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0001\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\t\u0010\u000b\u001a\u00020\fH\u0096\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/core/adapter/web/HandleCameraCaptureRequestAdapter;", "Lcom/elrefen/web/adapter/HandleCameraCaptureRequest;", "openCameraHandlerProvider", "Lcom/elrefen/messenger/opencamera/OpenCameraHandlerProvider;", "fragment", "Landroidx/fragment/app/Fragment;", "activityStarter", "Lcom/elrefen/commons/ActivityStarter;", "capturePhoto", "Lcom/elrefen/messenger/opencamera/CapturedPhoto;", "(Lcom/elrefen/messenger/opencamera/OpenCameraHandlerProvider;Landroidx/fragment/app/Fragment;Lcom/elrefen/commons/ActivityStarter;Lcom/elrefen/messenger/opencamera/CapturedPhoto;)V", "invoke", "", "app_movistarARAllsdkRelease"})
public final class HandleCameraCaptureRequestAdapter implements HandleCameraCaptureRequest {
    private final CameraPermissionFlowCreator openCameraHandlerProvider;
    private final Fragment fragment;
    private final ActivityResultStarter activityStarter;
    private final PictureRequest capturePhoto;

    public HandleCameraCaptureRequestAdapter(CameraPermissionFlowCreator openCameraHandlerProvider, Fragment fragment, ActivityResultStarter activityStarter, PictureRequest capturePhoto) {
        Intrinsics.checkParameterIsNotNull(openCameraHandlerProvider, "openCameraHandlerProvider");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(activityStarter, "activityStarter");
        Intrinsics.checkParameterIsNotNull(capturePhoto, "capturePhoto");
        this.openCameraHandlerProvider = openCameraHandlerProvider;
        this.fragment = fragment;
        this.activityStarter = activityStarter;
        this.capturePhoto = capturePhoto;
    }

    @Override
    public final void invoke() {
        this.openCameraHandlerProvider.create(this.activityStarter, this.capturePhoto)
                .checkPermissions(this.fragment);
    }
}
