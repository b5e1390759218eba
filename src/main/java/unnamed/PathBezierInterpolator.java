/*
 * Animation interpolator that follows a cubic Bezier from (0,0) to (1,1). The curve is sampled
 * once into parallel x and y arrays. Each getInterpolation call brackets its input among the x
 * samples and blends the two matching y samples linearly.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public final class PathBezierInterpolator implements Interpolator {
   private final float[] xValues;
   private final float[] yValues;

   // Samples the path into lookup tables of x and y values.
   private PathBezierInterpolator(Path path) {
      PathMeasure measure = new PathMeasure(path, false);
      float length = measure.getLength();
      // One sample per 0.002 of arc length, plus one. Since the curve joins (0,0) to (1,1), its
      // length is at least 1.4142, giving at least 708 samples.
      int count = (int)(length / 0.002F) + 1;
      this.xValues = new float[count];
      this.yValues = new float[count];
      float[] position = new float[2];

      for(int i = 0; i < count; ++i) {
         // Evenly spaced arc distances from 0 to the full length, so the last sample is the end
         // point.
         float distance = (float)i * length / (float)(count - 1);
         measure.getPosTan(distance, position, (float[])null);
         float[] values = this.xValues;
         int index = i;
         float value = position[0];
         values[index] = value;
         values = this.yValues;
         index = i;
         value = position[1];
         values[index] = value;
      }

   }

   public PathBezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
      // A static helper builds the path because this() must be the first statement.
      this(createPath(controlX1, controlY1, controlX2, controlY2));
   }

   private static Path createPath(float controlX1, float controlY1, float controlX2, float controlY2) {
      Path path = new Path();
      path.moveTo(0.0F, 0.0F);
      path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1.0F, 1.0F);
      return path;
   }

   @Override
   public final float getInterpolation(float input) {
      if (input <= 0.0F) {
         return 0.0F;
      } else if (input >= 1.0F) {
         return 1.0F;
      } else {
         int low = 0;
         int high = this.xValues.length - 1;

         // Binary search for the segment containing the input x value.
         while(high - low > 1) {
            int mid = (low + high) / 2;
            if (input < this.xValues[mid]) {
               high = mid;
            } else {
               low = mid;
            }
         }

         float span = this.xValues[high] - this.xValues[low];
         // Equal x at both ends would divide by zero, so the lower y is used.
         if (span == 0.0F) {
            return this.yValues[low];
         } else {
            // With x 0.2 and 0.3, y 0.4 and 0.6 and input 0.25, fraction is 0.5 and the result is
            // 0.5.
            float fraction = (input - this.xValues[low]) / span;
            float startY = this.yValues[low];
            float endY = this.yValues[high];
            return startY + fraction * (endY - startY);
         }
      }
   }
}
