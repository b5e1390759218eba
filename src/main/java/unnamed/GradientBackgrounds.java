/*
 * Builds a rectangle drawable painted with a top-to-bottom linear gradient. The colors come from
 * four color resources, and the stop positions from four float-typed dimen resources. The stops
 * are read once, when the drawable is created. The shader factory then rebuilds the gradient for
 * the current size on every resize, so the gradient always spans the full height.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;

public final class GradientBackgrounds {

    public static Drawable createBackground(Context context) {
        // Four colors are passed to match the four stops from loadGradientStops; LinearGradient
        // rejects a positions array whose length differs from the colors array.
        return GradientBackgrounds.createGradientDrawable(context, new int[] {
                ResourcesCompat.getColor(context.getResources(), R.color.assistant_gradient_first, null),
                ResourcesCompat.getColor(context.getResources(), R.color.assistant_gradient_second, null),
                ResourcesCompat.getColor(context.getResources(), R.color.assistant_gradient_third, null),
                ResourcesCompat.getColor(context.getResources(), R.color.assistant_gradient_fourth, null)
                }
        );
    }

    public static Drawable createGradientDrawable(Context context,  final int[] colors) {

        // Read once and captured by the factory, so resource changes after creation are not picked
        // up by this drawable.
        final float[] stops = GradientBackgrounds.loadGradientStops(context);
        
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {

            @Override
            public final Shader resize(int width, int height) {
                // Start and end share the horizontal center, making the gradient purely vertical;
                // for a 200×800 drawable it runs from (100,0) to (100,800).
                float center = (float)width / 2;
                // CLAMP repeats the edge colors beyond the first and last stops, so a first stop
                // above 0 leaves a solid band at the top.
                return new LinearGradient(center, 0, center, height, colors, stops, Shader.TileMode.CLAMP);
            }
        };

        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(shaderFactory);
        return paintDrawable;
    }

    /**
     * Each stop is a float-typed dimen resolved with reference following enabled; one TypedValue
     * is reused because every getValue call overwrites it.
     */
    private static float[] loadGradientStops(Context context) {

        float first = 0.0F;
        float second = 0.0F;
        float third = 0.0F;
        float fourth = 0.0F;
        TypedValue typedValue = new TypedValue();

        // First stop
        context.getResources().getValue(R.dimen.assistant_main_background_start_point, typedValue, true);
        first = typedValue.getFloat();

        // Second stop
        context.getResources().getValue(R.dimen.assistant_main_background_med_point, typedValue, true);
        second = typedValue.getFloat();

        // Third stop
        context.getResources().getValue(R.dimen.assistant_main_background_med_high_point, typedValue, true);
        third = typedValue.getFloat();

        // Fourth stop
        context.getResources().getValue(R.dimen.assistant_main_background_end_point, typedValue, true);
        fourth = typedValue.getFloat();

        return new float[] {first, second, third, fourth};
    }
}
