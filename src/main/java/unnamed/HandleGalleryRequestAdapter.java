package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\t\u0010\u000f\u001a\u00020\u0010H\u0096\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/core/adapter/web/HandleGalleryRequestAdapter;", "Lcom/elrefen/web/adapter/HandleGalleryRequest;", "openGalleryHandlerProvider", "Lcom/elrefen/messenger/shareinchat/gallery/action/OpenGalleryHandlerProvider;", "activityStarter", "Lcom/elrefen/commons/ActivityStarter;", "fragment", "Landroidx/fragment/app/Fragment;", "(Lcom/elrefen/messenger/shareinchat/gallery/action/OpenGalleryHandlerProvider;Lcom/elrefen/commons/ActivityStarter;Landroidx/fragment/app/Fragment;)V", "getActivityStarter", "()Lcom/elrefen/commons/ActivityStarter;", "getFragment", "()Landroidx/fragment/app/Fragment;", "getOpenGalleryHandlerProvider", "()Lcom/elrefen/messenger/shareinchat/gallery/action/OpenGalleryHandlerProvider;", "invoke", "", "app_movistarARAllsdkRelease"})
public final class HandleGalleryRequestAdapter implements HandleGalleryRequest {
    private final GalleryPermissionHandlerFactory openGalleryHandlerProvider;
    private final ActivityResultStarter activityStarter;
    private final Fragment fragment;

    public HandleGalleryRequestAdapter(GalleryPermissionHandlerFactory openGalleryHandlerProvider, ActivityResultStarter activityStarter, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(openGalleryHandlerProvider, "openGalleryHandlerProvider");
        Intrinsics.checkParameterIsNotNull(activityStarter, "activityStarter");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.openGalleryHandlerProvider = openGalleryHandlerProvider;
        this.activityStarter = activityStarter;
        this.fragment = fragment;
    }

    @Override
    public final void invoke() {
        this.openGalleryHandlerProvider.create(this.activityStarter, GalleryActivity.Mode.SINGLE_PHOTO)
                .requestGalleryPermission(this.fragment);
    }
}
