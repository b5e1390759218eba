package unnamed;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\0\n\u0002\u0010\u0006\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\bH\u0002\u001a\u001a\u0010\n\u001a\u00020\u000b*\u00020\f2\u0006\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\b\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {
        "DURATION_PER_PIXEL_MILLIS", "", "SCROLL_X", "", "SCROLL_Y", "getAnimationDuration", "", "currentScroll",
        "", "targetScroll", "smoothScrollTo", "", "Landroid/webkit/WebView;", "x", "y", "app_movistarARAllsdkRelease"})
public final class WebViewScrollKt {

    public static final long getAnimationDuration(int scrollDelta) {
        double distance = Math.abs(scrollDelta + 0);
        Double.isNaN(distance);
        // 0.1 ms of animation per scrolled pixel
        return (long) (distance * 0.1);
    }
}
