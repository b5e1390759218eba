/*
 * Builds a circular chart card by inflating card_graph_circular into this RelativeLayout and
 * keeping references to its chart and two text views. Construction finds the three children and
 * fixes the chart's background stroke color. After that, each setter stores its value and at once
 * pushes it to the matching child, so the view reflects every set. The getters return the stored
 * values, which start as 0 and empty strings.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.CircularChartView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CircularBarGraph extends RelativeLayout {

  private CircularChartView circularView;
  private TextView tvRemaining;
  private TextView tvExpiresDate;

  /**
   * Passed unchanged to the chart by setProgress; this class does no clamping, so any range rule
   * lies with the caller or the chart.
   */
  private int progress;

  @NotNull private String remainingValue;
  @NotNull private String expiresDateValue;

  /**
   * Holds the color resource id exactly as given. The getter returns this id, and only the chart
   * receives the resolved color.
   */
  private int fillBackgroundCircleColor;

  @NotNull private final View view;

  /**
   * Private, so callers must use the two-argument constructor, which ignores its byte argument.
   */
  private CircularBarGraph(Context context) {
    super(context, null, 0);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // With a parent and attachToRoot true, inflate adds the layout's children to this view and
    // returns this view itself. That is why the findViewById lookups below search the inflated
    // children.
    View view = LayoutInflater.from(context).inflate(R.layout.card_graph_circular, this, true);
    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026aph_circular, this, true)");
    this.view = view;
    // These start empty so the @NotNull getters have a value before any setter runs.
    this.remainingValue = "";
    this.expiresDateValue = "";
    View circularBarView = this.view.findViewById(R.id.circular_bar);
    Intrinsics.checkExpressionValueIsNotNull(circularBarView, "view.findViewById(R.id.circular_bar)");
    this.circularView = (CircularChartView) circularBarView;
    View remainingView = this.view.findViewById(R.id.remaining);
    Intrinsics.checkExpressionValueIsNotNull(remainingView, "view.findViewById(R.id.remaining)");
    this.tvRemaining = (TextView) remainingView;
    View expiresDateView = this.view.findViewById(R.id.expires_date);
    Intrinsics.checkExpressionValueIsNotNull(expiresDateView, "view.findViewById(R.id.expires_date)");
    this.tvExpiresDate = (TextView) expiresDateView;
    CircularChartView circularChartView = this.circularView;
    if (circularChartView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("circularView");
    }
    // The background stroke color is set only here. Later changes go to the fill color through
    // setFillBackgroundCircleColor.
    circularChartView.setBackgroundStrokeColor(ContextColorKt.getColorValue(context, R.color.card_graph_background_bar));
  }

  public CircularBarGraph(Context context, byte b) {
    this(context);
  }

  public final int getProgress() {
    return this.progress;
  }

  /**
   * Every setter follows one pattern: store the value, throw UninitializedPropertyAccessException
   * if the child reference is null, then push the stored value to the child.
   */
  public final void setProgress(int progress) {
    this.progress = progress;
    CircularChartView circularChartView = this.circularView;
    if (circularChartView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("circularView");
    }
    circularChartView.setProgress(this.progress);
  }

  @NotNull
  public final String getRemainingValue() {
    return this.remainingValue;
  }

  public final void setRemainingValue(@NotNull String value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.remainingValue = value;
    TextView textView = this.tvRemaining;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tvRemaining");
    }
    textView.setText(this.remainingValue);
  }

  @NotNull
  public final String getExpiresDateValue() {
    return this.expiresDateValue;
  }

  public final void setExpiresDateValue(@NotNull String value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.expiresDateValue = value;
    TextView textView = this.tvExpiresDate;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tvExpiresDate");
    }
    textView.setText(this.expiresDateValue);
  }

  public final int getFillBackgroundCircleColor() {
    return this.fillBackgroundCircleColor;
  }

  public final void setFillBackgroundCircleColor(int fillBackgroundCircleColor) {
    this.fillBackgroundCircleColor = fillBackgroundCircleColor;
    CircularChartView circularChartView = this.circularView;
    if (circularChartView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("circularView");
    }
    // The view's own context is used to resolve the color resource id into the value the chart
    // needs.
    Context context = getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    circularChartView.setFillStrokeColor(ContextColorKt.getColorValue(context, this.fillBackgroundCircleColor));
  }
}
