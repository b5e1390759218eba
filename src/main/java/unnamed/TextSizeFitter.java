/*
 * Sets an EditText's text to the largest pixel size, between two dimension resources, at which its
 * whole text measured on one line fits the inner width. On the first fitText call the view's
 * current height is also pinned, so later size changes do not alter it. The fitted flag belongs to
 * the instance, so only the first EditText passed to an instance gets its height pinned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.EditText;

public final class TextSizeFitter {
  private final Context context;
  private boolean fitted;

  public TextSizeFitter(Context context) {
    this.context = context;
  }

  public final void fitText(EditText editText) {
    applyHeight(editText);
    fitTextSize(editText);
  }

  private void applyHeight(EditText editText) {
    // getHeight is read at the first call, so the pinned height is whatever the view measured at
    // that moment.
    if (!fitted) {
      editText.setHeight(editText.getHeight());
      fitted = true;
    }
  }

  private void fitTextSize(EditText editText) {
    Resources r = context.getResources();
    // The search treats the upper bound as exclusive, so the +1 makes the larger dimension itself
    // a testable size.
    searchTextSize(
            editText,
            r.getDimensionPixelSize(2131165687),
            r.getDimensionPixelSize(2131165686) + 1);
  }

  // Binary search for the largest text size that still fits the available width
  private static void searchTextSize(EditText editText, int lowerBound, int upperBound) {
    TextPaint paint = new TextPaint(editText.getPaint());
    String text = editText.getText().toString();
    // Total padding includes compound drawables, so only the width the text can occupy is tested.
    float maxWidth = editText.getWidth() - editText.getTotalPaddingLeft() -
            editText.getTotalPaddingRight();

    // lowerBound is taken to fit and upperBound to be too big, and each step halves the gap until
    // they are adjacent. Example: bounds 20 and 41 with text fitting up to 33 test sizes 30, 35,
    // 32, 33 and 34, ending at lower 33, which is applied.
    while (upperBound - lowerBound > 1) {
      int size = (lowerBound + upperBound) / 2;
      paint.setTextSize(size);
      if (paint.measureText(text) > maxWidth)
        upperBound = size;
      else lowerBound = size;
    }
    // If no tested size fits, the lower dimension is applied anyway; the PX unit matches the pixel
    // values from getDimensionPixelSize.
    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerBound);
  }
}
