/*
 * Top level, chosen from API 21 on: transition name and translation Z come from the public View
 * API, while matrix transforms, the animation matrix and ghost views are reached by reflection on
 * hidden View methods and the GhostView class.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import com.transitionseverywhere.utils.ReflectionUtils;

@TargetApi(21)
final class ViewUtilsApi21 extends ViewUtilsApi19 {

  /**
   * Loaded by name once when the class initializes; the two ghost methods below are looked up on
   * it.
   */
  private static final Class ghostViewClass =
    ReflectionUtils.loadClass("android.view.GhostView");

  /**
   * Resolved with View, ViewGroup and Matrix parameter types; addGhost invokes it statically with
   * no receiver.
   */
  private static final Method addGhostMethod =
    ReflectionUtils.getMethod(ghostViewClass, "addGhost",
      View.class, ViewGroup.class, Matrix.class);

  private static final Method removeGhostMethod =
    ReflectionUtils.getMethod(ghostViewClass, "removeGhost", View.class);

  private static final Method transformToGlobalMethod =
    ReflectionUtils.getMethod(View.class, "transformMatrixToGlobal", Matrix.class);

  private static final Method transformToLocalMethod =
    ReflectionUtils.getMethod(View.class, "transformMatrixToLocal", Matrix.class);

  private static final Method setAnimationMatrixMethod =
    ReflectionUtils.getMethod(View.class, "setAnimationMatrix", Matrix.class);

  /**
   * Replaces the base tag lookup with the platform's own transition name.
   */
  @Override
  public String getTransitionName(View view) {
    return view.getTransitionName();
  }

  @Override
  public float getTranslationZ(View view) {
    return view.getTranslationZ();
  }

  @Override
  public void setTranslationZ(View view, float translationZ) {
    view.setTranslationZ(translationZ);
  }

  @Override
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    ReflectionUtils.invokeMethod(view, transformToGlobalMethod, matrix);
  }

  @Override
  public void transformMatrixToLocal(View view, Matrix matrix) {
    ReflectionUtils.invokeMethod(view, transformToLocalMethod, matrix);
  }

  @Override
  public void setAnimationMatrix(View view, Matrix matrix) {
    ReflectionUtils.invokeMethod(view, setAnimationMatrixMethod, matrix);
  }

  @Override
  public View addGhost(View view, ViewGroup viewGroup, Matrix matrix) {
    // The ghost view created by the platform comes back as Object and is cast to View.
    return (View) ReflectionUtils.invokeStaticMethod(addGhostMethod, view, viewGroup, matrix);
  }

  @Override
  public void removeGhost(View view) {
    ReflectionUtils.invokeMethod(view, removeGhostMethod, view);
  }

}
