/*
 * Spins a view about its vertical axis through four full turns over the animation's run, pivoting
 * on a centre point given at construction.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {

  private final float fromDegrees = 0;
  /**
   * 1440 degrees, so an interpolatedTime of 0.5 gives 720, which is two full turns.
   */
  private final float toDegrees = 1440;
  private final float centerX;
  private final float centerY;
  private final float depth;
  private final boolean zoomIn;
  private Camera camera;

  public FlipAnimation(float centerX, float centerY) {
    this.centerX = centerX;
    this.centerY = centerY;
    depth = 0.0f;
    zoomIn = true;
  }

  @Override
  public final void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    // Created here and not in the constructor, so applyTransformation works only after initialize
    // has run.
    camera = new Camera();
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
    float centerX = this.centerX;
    float centerY = this.centerY;
    Camera camera = this.camera;
    Matrix matrix = t.getMatrix();
    // save and restore keep one frame's translate and rotation from adding to the next frame's on
    // the shared camera.
    camera.save();
    if (zoomIn) {
      camera.translate(0.0f, 0.0f, depth * interpolatedTime);
    } else {
      camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
    }
    camera.rotateY(degrees);
    camera.getMatrix(matrix);
    camera.restore();
    // Rotate around the view's center instead of its origin.
    matrix.preTranslate(-centerX, -centerY);
    // Together with preTranslate this forms T(c)·R·T(−c): move the centre to the origin, rotate,
    // then move it back.
    matrix.postTranslate(centerX, centerY);
  }
}
