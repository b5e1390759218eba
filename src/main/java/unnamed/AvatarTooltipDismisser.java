package unnamed;

/**
 * Tells the main screen that the avatar tooltip was dismissed, so that it reads the settings
 * highlight again.
 */
public final class AvatarTooltipDismisser {

    public interface Listener {
        void onSettingsFlagChanged();
    }

    public Listener listener;

    public void dismiss() {
        if (listener != null) {
            listener.onSettingsFlagChanged();
        }
    }
}
