/*
 * Gives transition code one static entry point for View features whose availability depends on the
 * Android version. A static block picks one ViewUtilsBase subclass by SDK_INT (base, then API 16,
 * 17, 18, 19 and 21) into IMPL, and most static methods forward to it, so each level overrides
 * only what its platform adds and inherits the rest. The base level gives no-op or fallback
 * answers, while setFrame, setLayoutParams and setTransitionVisibility bypass IMPL and go straight
 * to reflective access of View internals.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.transitionseverywhere.utils.ReflectionUtils;

/**
 * Static library support version of the framework's {@link android.view.View}.
 * Used to access newer APIs on older platforms.
 */
@TargetApi(14)
public final class ViewUtils {

  /**
   * Lowest level and fallback below API 16; its reflective handles are looked up once when the
   * class initializes and are shared by every subclass.
   */
  static class ViewUtilsBase {

    private static final Field viewFlagsField =  
      ReflectionUtils.getField(View.class, "mViewFlags");

    private static final Field layoutParamsField =  
      ReflectionUtils.getField(View.class, "mLayoutParams");

    private static final Method setFrameMethod =  
      ReflectionUtils.findMethod(View.class, "setFrame", 
        int.class, int.class, int.class, int.class);

    /**
     * ViewUtilsApi19 overrides this to false and returns its own transition-alpha property from
     * getAlphaProperty.
     */
    public boolean canUseAlphaProperty() {
      return true;
    }

    public float getAlpha(View view) {
      return view.getAlpha();
    }

    /**
     * Below API 21 the name is read from the view tag keyed by R.id.transitionName; a tag of any
     * other type throws ClassCastException.
     */
    public String getTransitionName(View view) {
      return (String) view.getTag(R.id.transitionName);
    }

    public float getTranslationZ(View view) {
      return 0;
    }

    public void setTranslationZ(View view, float translationZ) {
    }
    
    public void transformMatrixToGlobal(View view, Matrix matrix) {
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
    }

    /**
     * Returns null on levels without ghost views, so callers must cope with no ghost being
     * created.
     */
    public View addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
      return null;
    }

    public void removeGhost(View view) {
    }

    /**
     * Without a platform answer the caller's defaultValue is returned unchanged.
     */
    public boolean isLaidOut(View view, boolean defaultValue) {
      return defaultValue;
    }
    
    /**
     * Falls back to the ordinary alpha; ViewUtilsApi19 replaces this with the reflective
     * transition-alpha setter.
     */
    public void setTransitionAlpha(View view, float value) {
      view.setAlpha(value);
    }

    public Object getWindowId(View view) {
      return null;
    }

    public boolean hasTransientState(View view) {
      return false;
    }

    public boolean isLayoutRtl(View view) {
      return false;
    }
    
    public void setHasTransientState(View view, boolean hasTransientState) {
    }
    
    public void setClipBounds(View view, Rect clipBounds) {
    }
    
    public Rect getClipBounds(View view) {
      return null;
    }

    public Property<View, Float> getAlphaProperty() {
        return View.ALPHA;
    }

    // Calls View's hidden setFrame(left, top, right, bottom) by reflection.
    public static void setFrame(
        View view, 
        int left, 
        int top, 
        int right, 
        int bottom) {
      ReflectionUtils.invokeMethod(view, setFrameMethod, 
        left, top, right, bottom);
    }

    /**
     * Assigns View's layout-params field by reflection rather than through the public setter.
     */
    public static void setLayoutParams(
        View view, 
        ViewGroup.LayoutParams params) {
      ReflectionUtils.setFieldValue(view, layoutParamsField, params);
    }

    public static void setTransitionVisibility(View view, int visibility) {
      // visibility bits of View's private flags
      int mask = View.INVISIBLE | View.GONE;
      int value = (Integer) ReflectionUtils.getFieldValue(view, 0, viewFlagsField);
      // The visibility is ORed in unmasked, so it must be VISIBLE, INVISIBLE or GONE; with flags
      // 24 (bits 16 and 8) and INVISIBLE (4), 24 & ~12 leaves 16 and OR 4 gives 20, so only the
      // visibility bits change.
      value = (value & ~mask) | visibility;
      ReflectionUtils.setFieldValue(view, viewFlagsField, value);
    }

  }

  /**
   * API 16 adds real transient-state tracking; lower levels report false and ignore the setter.
   */
  @TargetApi(16)
  static class ViewUtilsApi16 extends ViewUtilsBase {    
    @Override
    public void setHasTransientState(View view, boolean hasTransientState) {
      view.setHasTransientState(hasTransientState);
    }
    @Override
    public boolean hasTransientState(View view) {
      return view.hasTransientState();
    }
  }
  
  @TargetApi(17)
  static class ViewUtilsApi17 extends ViewUtilsApi16 {
    @Override
    public boolean isLayoutRtl(View view) {
      // A null view counts as left-to-right rather than throwing.
      return (view != null) && 
          (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }
  }

  /**
   * API 18 adds clip bounds and window IDs; below it setClipBounds does nothing and both getters
   * return null.
   */
  @TargetApi(18)
  static class ViewUtilsApi18 extends ViewUtilsApi17 {
    @Override
    public void setClipBounds(View view, Rect clipBounds) {
      view.setClipBounds(clipBounds);
    }
    @Override
    public Rect getClipBounds(View view) {
      return view.getClipBounds();
    }
    @Override
    public Object getWindowId(View view) {
      return view.getWindowId();
    }
  }

  static {
    // Checks run from the highest level down and the first match wins: a device on API 20 gets
    // ViewUtilsApi19, one on API 15 gets ViewUtilsBase.
    if (Build.VERSION.SDK_INT >= 21) {
      IMPL = new ViewUtilsApi21();
    } else if (Build.VERSION.SDK_INT >= 19) {
      IMPL = new ViewUtilsApi19();
    } else if (Build.VERSION.SDK_INT >= 18) {
      IMPL = new ViewUtilsApi18();
    } else if (Build.VERSION.SDK_INT >= 17) {
      IMPL = new ViewUtilsApi17();
    } else if (Build.VERSION.SDK_INT >= 16) {
      IMPL = new ViewUtilsApi16();
    } else {
      IMPL = new ViewUtilsBase();
    }
  }

  /**
   * Has no initializer, so the instance assigned by the static block above stays in place; adding
   * one would overwrite that choice, since static initializers run in textual order.
   */
  private static ViewUtilsBase IMPL;

  public static float getAlpha(View view) {
    return IMPL.getAlpha(view);
  }

  public static boolean isLaidOut(View view, boolean defaultValue) {
    return IMPL.isLaidOut(view, defaultValue);
  }

  public static void setClipBounds(View view, Rect clipBounds) {
    IMPL.setClipBounds(view, clipBounds);
  }

  public static Rect getClipBounds(View view) {
    return IMPL.getClipBounds(view);
  }

  public static void setTransitionAlpha(View view, float value) {
    IMPL.setTransitionAlpha(view, value);
  }

  public static boolean canUseAlphaProperty() {
    return IMPL.canUseAlphaProperty();
  }

  public static Property<View, Float> getAlphaProperty() {
    return IMPL.getAlphaProperty();
  }

  public static String getTransitionName(View view) {
    return IMPL.getTransitionName(view);
  }

  public static float getTranslationZ(View view) {
    return IMPL.getTranslationZ(view);
  }

  public static void setTranslationZ(View view, float translationZ) {
    IMPL.setTranslationZ(view, translationZ);
  }

  public static void transformMatrixToGlobal(View view, Matrix matrix) {
    IMPL.transformMatrixToGlobal(view, matrix);
  }

  public static void transformMatrixToLocal(View view, Matrix matrix) {
    IMPL.transformMatrixToLocal(view, matrix);
  }

  public static void setAnimationMatrix(View view, Matrix matrix) {
    IMPL.setAnimationMatrix(view, matrix);
  }

  public static View addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
    return IMPL.addGhost(view, viewGroup, matrix);
  }

  public static void removeGhost(View view) {
    IMPL.removeGhost(view);
  }

  public static Object getWindowId(View view) {
    return IMPL.getWindowId(view);
  }

  public static boolean isLayoutRtl(View view) {
    return IMPL.isLayoutRtl(view);
  }

  public static boolean hasTransientState(View view) {
    return IMPL.hasTransientState(view);
  }

  public static void setHasTransientState(View view, boolean hasTransientState) {
    IMPL.setHasTransientState(view, hasTransientState);
  }

  /**
   * Goes straight to the base implementation rather than IMPL, so the reflective flag rewrite
   * applies on every API level.
   */
  public static void setTransitionVisibility(View view, int visibility) {
    ViewUtilsBase.setTransitionVisibility(view, visibility);
  }
  
  public static void setFrame(
      View view, 
      int left, 
      int top, 
      int right, 
      int bottom) {
    ViewUtilsBase.setFrame(view, left, top, right, bottom);
  }

  public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
    ViewUtilsBase.setLayoutParams(view, params);
  }
}
