/*
 * Color helpers for packed ARGB ints: they composite one color over another and replace a color's
 * alpha byte.
 */
package unnamed;

import android.graphics.Color;

/**
 * A set of color-related utilities
 */
public final class ColorUtils {
  private static final ThreadLocal<double[]> threadLocalBuffer = new ThreadLocal<>();

  public static int blendColors(int colorTop, int colorBottom) {
    int alphaBottom = Color.alpha(colorBottom);
    int alphaTop = Color.alpha(colorTop);
    // Combined opacity; for example, two colors at alpha 128 give 255 - 127*127/255 = 255 - 63 =
    // 192.
    int alphaBlend = 255 - (255 - alphaBottom) * (255 - alphaTop) / 255;

    int redTop = Color.red(colorTop);
    int redBottom = Color.red(colorBottom);
    int redBlend = blendChannel(redTop, alphaTop, redBottom, alphaBottom, alphaBlend);

    int greenTop = Color.green(colorTop);
    int greenBottom = Color.green(colorBottom);
    int greenBlend = blendChannel(greenTop, alphaTop, greenBottom, alphaBottom, alphaBlend);

    int blueTop = Color.blue(colorTop);
    int blueBottom = Color.blue(colorBottom);
    int blueBlend = blendChannel(blueTop, alphaTop, blueBottom, alphaBottom, alphaBlend);
    return Color.argb(alphaBlend, redBlend, greenBlend, blueBlend);
  }

  private static int blendChannel(int top, int topAlpha, int bottom, int bottomAlpha,
      int blendedAlpha) {
    // Both colors are fully transparent; returning 0 avoids a division by zero.
    if (blendedAlpha == 0) {
      return 0;
    }

    // Each channel is weighted by its opacity, the bottom one also by the top's transparency, and
    // the sum is divided by the combined alpha.
    return (255 * topAlpha * top + bottomAlpha * (255 - topAlpha) * bottom)
        / (255 * blendedAlpha);
  }

  public static int withAlpha(int color, int alpha) {
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
    // Clears the top byte and places alpha there; out-of-range alpha is rejected above.
    return color & 0x00ffffff | alpha << 24;
  }

}
