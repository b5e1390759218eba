/*
 * Detects when the soft keyboard is shown or hidden and when its height changes, by comparing the
 * display height with the window's visible frame. It stores the last measured height per
 * orientation in shared preferences. createFrameLayout, or inflateInKeyboardLayout which wraps it,
 * must run first: it records the activity and returns a full-size FrameLayout whose onMeasure does
 * the detection on each layout pass, so that layout must be attached before anything is detected.
 * Changes go to a weakly held listener and to one-shot pendingOnShown and pendingOnHidden
 * runnables, while showKeyboard and hideKeyboard call the input method manager through the
 * recorded activity.
 */
package com.elrefen.messenger.ui.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import unnamed.ResourceWrapper;

public class SoftKeyboardDetector {

  public interface KeyboardListener {
    void onKeyboardVisible();

    void onKeyboardHidden();

    void onKeyboardHeightChanged(int keyboardHeight);
  }

  /**
   * Starts false and changes only in onMeasure, when a visibility change is accepted.
   */
  public boolean keyboardVisible;
  /**
   * -1 means nothing has been measured yet; the first onMeasure seeds it with the current display
   * height.
   */
  private int lastScreenHeight = -1;
  /**
   * -1 until getKeyboardHeight reads a stored value or onMeasure measures one.
   */
  private int keyboardHeight = -1;
  private boolean showRequested;
  private boolean hideRequested;

  private Activity activity;
  /**
   * Held weakly so the detector does not keep the listener alive; callers must keep their own
   * strong reference or callbacks silently stop.
   */
  private WeakReference<KeyboardListener> listener;
  /**
   * Runs once on the next detected show and is then cleared; pendingOnHidden works the same way
   * for the next hide.
   */
  public Runnable pendingOnShown;
  public Runnable pendingOnHidden;
  private final SharedPreferences preferences;
  private final ResourceWrapper resources;

  public SoftKeyboardDetector(SharedPreferences preferences, ResourceWrapper resources) {
    this.preferences = preferences;
    this.resources = resources;
  }

  /**
   * Replaces any earlier listener, so only one is notified.
   */
  public final void setListener(KeyboardListener listener) {
    this.listener = new WeakReference<>(listener);
  }

  /**
   * Clears the referent but keeps the wrapper, so later callbacks see get() return null and are
   * skipped.
   */
  public final void removeListener() {
    if (listener != null) {
      listener.clear();
    }
  }

  /**
   * Reads the last stored height for the current orientation and falls back to a resource default
   * when none is stored. The result is cached in keyboardHeight, so onMeasure compares new
   * measurements against it.
   */
  public final int getKeyboardHeight() {
    boolean isLandscape = resources.getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    if (isLandscape) {
      keyboardHeight = preferences.getInt("KeyboardHeightLandScape",
          resources.getStyleId(2131165414));
    } else {
      keyboardHeight = preferences.getInt("KeyboardHeight", resources.getStyleId(2131165413));
    }
    return keyboardHeight;
  }

  public final boolean isKeyboardVisible() {
    return this.keyboardVisible;
  }

  /**
   * Does nothing until createFrameLayout has set the activity, or when no view has focus, because
   * the window token comes from the focused view.
   */
  public final void hideKeyboard() {
    if (activity != null) {
      View currentFocus = activity.getCurrentFocus();
      if (currentFocus != null) {
        InputMethodManager imm
            = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        hideRequested = true;
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
      }
    }
  }

  /**
   * Focus is requested first because the input method shows for the focused view; without an
   * activity, only the focus changes.
   */
  public final void showKeyboard(View view) {
    if (!view.hasFocus()) {
      view.requestFocus();
    }
    showRequested = true;
    if (activity != null) {
      InputMethodManager imm
          = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  public final View inflateInKeyboardLayout(Activity activity, int resourceId) {
    FrameLayout frameLayout = createFrameLayout(activity);
    LayoutInflater.from(activity).inflate(resourceId, frameLayout, true);
    return frameLayout;
  }

  public final FrameLayout createFrameLayout(Activity activity) {
    FrameLayout frameLayout = new FrameLayout(activity) {
      @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Detect keyboard visibility changes from the visible window area
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) SoftKeyboardDetector.this.activity.getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay().getMetrics(metrics);
        // Full display height in pixels, compared with lastScreenHeight below so that a change in
        // display size is not mistaken for the keyboard appearing.
        int usableHeight = metrics.heightPixels;
        if (lastScreenHeight == -1) {
          lastScreenHeight = usableHeight;
        }
        Rect currentVisibileRect = new Rect();
        getWindowVisibleDisplayFrame(currentVisibileRect);
        // The keyboard counts as shown when more than 100 px of the display lies outside the
        // visible frame; for example, a height of 1920 with a visible frame of 0..1100 leaves 820,
        // so it is shown.
        boolean keyboardShown = usableHeight - (currentVisibileRect.bottom - currentVisibileRect.top)
            > 100;
        // A state change is reported only while the display height is unchanged; on a pass where
        // the height changed, the state is kept and only the new height is recorded below.
        if (keyboardShown != keyboardVisible && usableHeight == lastScreenHeight) {
          keyboardVisible = keyboardShown;
          if (keyboardVisible) {
            if (listener != null && listener.get() != null) {
              listener.get().onKeyboardVisible();
            }
            showRequested = false;
            if (pendingOnShown != null) {
              pendingOnShown.run();
              pendingOnShown = null;
            }
          } else {
            if (listener != null && listener.get() != null) {
              listener.get().onKeyboardHidden();
            }
            hideRequested = false;
            if (pendingOnHidden != null) {
              pendingOnHidden.run();
              pendingOnHidden = null;
            }
          }
        }
        // Remembered so the next pass can tell whether the display size changed.
        lastScreenHeight = usableHeight;
        // Measure the keyboard height and persist it per orientation
        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        int screenHeight;
        // On API 21 and later the display size is used; on earlier versions, the root view's
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          Display display = ((WindowManager) SoftKeyboardDetector.this.activity
              .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
          Point size = new Point();
          display.getSize(size);
          screenHeight = size.y;
        } else {
          screenHeight = getRootView().getHeight();
        }
        // Example: a screen of 1920 with a visible frame of 0..1000 and a 72 px status bar gives
        // 1920 - 1000 - 72 = 848.
        int keypadHeight = screenHeight - (rect.bottom - rect.top);
        // The system status bar height is subtracted when the platform exposes that dimension, so
        // the bar is not counted as keyboard.
        int startId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (startId > 0) {
          keypadHeight -= resources.getDimensionPixelSize(startId);
        }
        // Only differences over 200 px with a positive visible bottom are taken as a keyboard
        // height and stored; smaller gaps are ignored.
        if (keypadHeight > 200) {
          if (rect.bottom > 0) {
            // The previous value, from getKeyboardHeight or an earlier pass, is kept so the
            // listener hears only real changes, although the preference is rewritten on every
            // qualifying pass.
            int old = keyboardHeight;
            keyboardHeight = keypadHeight;
            int current = keyboardHeight;
            boolean isLandscape = resources.getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape) {
              preferences.edit().putInt("KeyboardHeightLandScape", current).apply();
            } else {
              preferences.edit().putInt("KeyboardHeight", current).apply();
            }
            if (listener != null && listener.get() != null && old != keyboardHeight) {
              listener.get().onKeyboardHeightChanged(keyboardHeight);
            }
          }
        }
        // Normal measuring follows the detection, which never alters the view's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    };
    frameLayout.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    // The activity is recorded here, so hideKeyboard, showKeyboard and onMeasure depend on this
    // call; the most recently created frame decides which activity is used.
    this.activity = activity;
    return frameLayout;
  }
}
