package unnamed;

import android.app.Activity;

/**
 * Shows the animated splash screen over an activity and hides it again.
 */
public interface SplashScreenAnimator {
    void loadAnimatedSplashScreen(Activity activity);

    void hideAnimatedSplashScreen(Activity activity);
}
