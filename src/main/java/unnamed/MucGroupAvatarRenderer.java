package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv={1, 1, 13}, d1="\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001:\u0001\u000bB\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2={"Lcom/elrefen/messenger/conversations/conversationscreen/ui/component/bubbles/renderer/MucGroupAvatarRenderer;", "", "imageLoader", "Lcom/elrefen/common/imageloader/ImageLoader;", "(Lcom/elrefen/common/imageloader/ImageLoader;)V", "render", "Lcom/elrefen/messenger/conversations/conversationscreen/ui/component/bubbles/renderer/MucGroupAvatarRenderer$MucGroupAvatarRendererSelector;", "groupAvatarUrl", "", "outgoing", "", "MucGroupAvatarRendererSelector", "app_movistarARAllsdkRelease"})
public final class MucGroupAvatarRenderer
{
    final ImageLoader imageLoader;
    
    public MucGroupAvatarRenderer(final ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
    }
    
    @Metadata(mv={1, 1, 13}, d1="\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u001e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u0007R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2={"Lcom/elrefen/messenger/conversations/conversationscreen/ui/component/bubbles/renderer/MucGroupAvatarRenderer$MucGroupAvatarRendererSelector;", "", "imageLoader", "Lcom/elrefen/common/imageloader/ImageLoader;", "groupAvatarUrl", "", "outgoing", "", "(Lcom/elrefen/common/imageloader/ImageLoader;Ljava/lang/String;Z)V", "into", "", "groupImageAvatarView", "Landroid/widget/ImageView;", "groupImageCameraIconImageView", "groupImageCameraIconImageViewVisibility", "app_movistarARAllsdkRelease"})
    public static final class MucGroupAvatarRendererSelector
    {
        final ImageLoader imageLoader;
        final String groupAvatarUrl;
        final boolean outgoing;
        
        public MucGroupAvatarRendererSelector(final ImageLoader imageLoader, final String groupAvatarUrl, final boolean outgoing) {
            Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
            this.imageLoader = imageLoader;
            this.groupAvatarUrl = groupAvatarUrl;
            this.outgoing = outgoing;
        }
    }
}
