/*
 * A styled text view that can append a blank, fixed-width gap after its text and can report its
 * baseline from the last line instead of the first. setTextWithBadge builds the spanned text. The
 * endPadding attribute, read once in the constructor, switches getBaseline to last-line alignment.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import com.elrefen.messenger.R;

import unnamed.StyledTextView;

public class EndPaddingTextView extends StyledTextView {
  private boolean endPadding = false;

  public EndPaddingTextView(Context context) {
    this(context, null);
  }

  public EndPaddingTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public EndPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray styledAttrs =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.EndPaddingTextView, 0, 0);
    try {
      // Index 0 is the first attribute of the EndPaddingTextView styleable; it defaults to false
      // when absent.
      endPadding = styledAttrs.getBoolean(0, false);
    } finally {
      styledAttrs.recycle();
    }
  }

  public final void setTextWithBadge(CharSequence text, int width) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);

    // Two spaces are appended and only the last one is replaced by the span, so one ordinary space
    // separates the text from the gap; a width of 0 or less sets the text unchanged.
    if (width > 0) {
      builder.append("  ");
      builder.setSpan(new EndPaddingSpan(width), builder.length() - 1, builder.length(),
          Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    setText(builder);
  }

  @Override public int getBaseline() {
    Layout layout = getLayout();
    int baseline = super.getBaseline();

    if (endPadding && layout != null) {
      int count = layout.getLineCount();
      baseline =
          super.getBaseline() - layout.getLineBaseline(0) + layout.getLineBaseline(count - 1);
    }

    return baseline;
  }

  static final class EndPaddingSpan extends ReplacementSpan {
    private final int width;

    EndPaddingSpan(int width) {
      this.width = width;
    }

    @Override public int getSize(Paint paint, CharSequence text, int start, int end,
        Paint.FontMetricsInt fm) {
      // Reserves exactly width pixels whatever the paint or text, and leaves the font metrics
      // untouched.
      return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
        int y, int bottom, Paint paint) {
      // draws nothing; the span only takes up space
    }
  }
}
