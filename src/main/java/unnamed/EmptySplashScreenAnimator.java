package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\f", d2 = {"Lcom/elrefen/messenger/ui/animation/EmptySplashScreenAnimator;", "Lcom/elrefen/messenger/ui/animation/SplashScreenAnimator;", "splashFinishedMonitor", "Lcom/elrefen/messenger/ui/animation/SplashFinishedMonitor;", "(Lcom/elrefen/messenger/ui/animation/SplashFinishedMonitor;)V", "getSplashFinishedMonitor", "()Lcom/elrefen/messenger/ui/animation/SplashFinishedMonitor;", "hideAnimatedSplashScreen", "", "activity", "Landroid/app/Activity;", "loadAnimatedSplashScreen", "app_movistarARAllsdkRelease"})
public final class EmptySplashScreenAnimator implements SplashScreenAnimator {
   private final SplashFinishedMonitor splashFinishedMonitor;

   public EmptySplashScreenAnimator(SplashFinishedMonitor splashFinishedMonitor) {
      Intrinsics.checkParameterIsNotNull(splashFinishedMonitor, "splashFinishedMonitor");
      this.splashFinishedMonitor = splashFinishedMonitor;
   }

   @Override
   public final void hideAnimatedSplashScreen(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      this.splashFinishedMonitor.finishedSubject.onComplete();
   }

   @Override
   public final void loadAnimatedSplashScreen(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
   }
}
