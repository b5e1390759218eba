/*
 * From API 19 on, moves alpha handling onto View's transition alpha, reached by reflection, and
 * answers isLaidOut from the platform; ViewUtilsApi21 inherits all of this.
 */
package unnamed;

import android.annotation.TargetApi;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Method;

import com.transitionseverywhere.utils.ReflectionUtils;

@TargetApi(19)
class ViewUtilsApi19 extends ViewUtils.ViewUtilsApi18 {
  private static final Method getTransitionAlphaMethod =
      ReflectionUtils.getMethod(View.class, "getTransitionAlpha");
  private static final Method setTransitionAlphaMethod =
      ReflectionUtils.getMethod(View.class, "setTransitionAlpha", float.class);

  /**
   * Both getters and the setter go through ViewUtils, so they use whatever IMPL holds; on this
   * level that means transition alpha in both directions.
   */
  public static final Property<View, Float> transitionAlphaProperty = new FloatPropertyBase() {
    @Override
    public void setValue(Object object, float value) {
      ViewUtils.setTransitionAlpha((View) object, value);
    }
    @Override
    public Float getValue(Object object) {
      return ViewUtils.getAlpha((View) object);
    }
    @Override
    public Object get(Object object) {
      return ViewUtils.getAlpha((View) object);
    }
  };

  @Override
  public boolean canUseAlphaProperty() {
    return false;
  }

  @Override
  public boolean isLaidOut(View view, boolean defaultValue) {
    // defaultValue is ignored here because View.isLaidOut exists from API 19.
    return view.isLaidOut();
  }

  @Override
  public float getAlpha(View view) {
    // Passes 1f, fully opaque, as the default to invokeWithDefault.
    return (Float) ReflectionUtils.invokeWithDefault(view, 1f, getTransitionAlphaMethod);
  }

  @Override
  public void setTransitionAlpha(View view, float value) {
    ReflectionUtils.invokeMethod(view, setTransitionAlphaMethod, value);
  }

  @Override
  public Property<View, Float> getAlphaProperty() {
    return transitionAlphaProperty;
  }
}
