/*
 * An Android Interpolator that maps input linearly between evenly spaced samples in values. It
 * returns exactly 0 below the range and 1 above it, whatever the table's first and last entries
 * are.
 */
package unnamed;

import android.view.animation.Interpolator;

abstract class LookupInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    protected LookupInterpolator(float[] values) {
        this.values = values;
        // step is the input distance between neighbouring samples; for 5 values it is 0.25.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        } else {
            int ceiling = this.values.length - 1;
            // For 5 values, input 0.6 gives ceiling 4, leftIndex 2 and offset 0.4, so the result
            // is values[2] + 0.4*(values[3]-values[2]). The min keeps leftIndex+1 inside the
            // array.
            int leftIndex = Math.min((int) (input * ceiling), ceiling - 1);
            float offset = (input - leftIndex * step) / step;

            return values[leftIndex] + offset * (values[leftIndex + 1] - values[leftIndex]);
        }
    }
}
