package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.tapjacking.TapjackChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A touch that passes through another app's overlay is held back and the user is asked; once the
 * user goes on, no screen asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class TapjackFrameLayoutTest {

  @Test
  public void anObscuredTouchIsHeldBackUntilTheUserGoesOn() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    TapjackChecker.dialogShown = false;
    TapjackFrameLayout layout = new TapjackFrameLayout(activity);
    layout.setTapjackChecker(new TapjackChecker(activity, () -> true));

    assertTrue(layout.dispatchTouchEvent(down(MotionEvent.FLAG_WINDOW_IS_OBSCURED)));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertFalse(layout.dispatchTouchEvent(down(0)));

    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertFalse(layout.dispatchTouchEvent(down(MotionEvent.FLAG_WINDOW_IS_OBSCURED)));
  }

  /** A screen the user leaves and comes back to keeps one overlay over its content. */
  @Test
  public void aScreenStartedAgainKeepsOneOverlay() {
    ActivityController<StartActivity> screen = Robolectric.buildActivity(StartActivity.class).setup();
    screen.pause().stop().restart().start().resume();
    ViewGroup content = screen.get().findViewById(android.R.id.content);
    int overlays = 0;
    for (int i = 0; i < content.getChildCount(); i++) {
      overlays += content.getChildAt(i) instanceof TapjackFrameLayout ? 1 : 0;
    }
    assertEquals(1, overlays);
  }

  private static MotionEvent down(int flags) {
    MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
    properties.id = 0;
    MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
    return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1,
        new MotionEvent.PointerProperties[] {properties}, new MotionEvent.PointerCoords[] {coords},
        0, 0, 1f, 1f, 0, 0, 0, flags);
  }
}
