package unnamed;

import android.view.WindowManager;


@Metadata(mv = {1, 1, 13}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"}, d2 = {"Lcom/elrefen/directline/model/channeldata/request/ImageSettingsFactory;", "", "windowManager", "Landroid/view/WindowManager;", "(Landroid/view/WindowManager;)V", "get", "Lcom/elrefen/directline/model/channeldata/request/ImageSettings;", "getDensityName", "", "density", "", "Companion", "assistant_movistarARRelease"})
public final class DensityNameResolver {
    public final WindowManager windowManager;
    public static final Companion Companion = new Companion();
    private static int DENSITY_XXXHIGH = 640;

    public DensityNameResolver(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public static String getDensityName(int density) {

        if (DENSITY_XXXHIGH <= density && Integer.MAX_VALUE >= density) {
            return "xxxhdpi";
        } else if (480 <= density && DENSITY_XXXHIGH > density) {
            return "xxhdpi";
        } else if (320 <= density && 480 > density) {
            return "xhdpi";
        } else if (240 <= density && 320 > density) {
            return "hdpi";
        } else if (160 <= density && 240 > density) {
            return "mdpi";
        } else {
            return "ldpi";

        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/elrefen/directline/model/channeldata/request/ImageSettingsFactory$Companion;", "", "()V", "DENSITY_XXXHIGH", "", "getDENSITY_XXXHIGH", "()I", "assistant_movistarARRelease"})
    public static final class Companion {
        private Companion() {}
    }

}
