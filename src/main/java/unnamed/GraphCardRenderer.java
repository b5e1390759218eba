/*
 * Turns a Graph model into an Android view by checking its concrete type. Allowance bars,
 * remaining bars, circular bars and circular bars with an image each get a newly built view whose
 * properties are worked out from the model, and an UnknownGraph yields an empty View. Within this
 * code, the five injected renderers only supply the Context and data provider that each branch
 * reads, while progress and value formatting come from static helpers on the providers. Any other
 * Graph subtype ends in NoWhenBranchMatchedException.
 */
package unnamed;

import android.view.View;

import com.elrefen.assistant.data.model.cards.AllowanceBar;
import com.elrefen.assistant.data.model.cards.CircularBar;
import com.elrefen.assistant.data.model.cards.CircularWithImageBar;
import com.elrefen.assistant.data.model.cards.Graph;
import com.elrefen.assistant.data.model.cards.RemainingBar;
import com.elrefen.assistant.data.model.cards.UnknownGraph;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders the given model {@link Graph} into the matching graph view
 * depending on its concrete type.
 */
public final class GraphCardRenderer implements CardGraphRenderer {

  @NotNull private final AllowanceBarGraphRenderer allowanceBarGraphRenderer;
  @NotNull private final RemainingBarGraphRenderer remainingBarGraphRenderer;
  @NotNull private final GraphRenderer unknownBarGraphRenderer;
  @NotNull private final CircularBarGraphRenderer circularBarGraphRenderer;
  @NotNull private final CircularWithImageBarGraphRenderer circularWithImageBarGraphRenderer;

  /**
   * All five renderers are required, and each is null-checked before any field is assigned.
   */
  public GraphCardRenderer(@NotNull AllowanceBarGraphRenderer allowanceBarGraphRenderer,
      @NotNull RemainingBarGraphRenderer remainingBarGraphRenderer,
      @NotNull GraphRenderer unknownBarGraphRenderer,
      @NotNull CircularBarGraphRenderer circularBarGraphRenderer,
      @NotNull CircularWithImageBarGraphRenderer circularWithImageBarGraphRenderer) {
    Intrinsics.checkParameterIsNotNull(allowanceBarGraphRenderer, "allowanceBarGraphRenderer");
    Intrinsics.checkParameterIsNotNull(remainingBarGraphRenderer, "remainingBarGraphRenderer");
    Intrinsics.checkParameterIsNotNull(unknownBarGraphRenderer, "unknownBarGraphRenderer");
    Intrinsics.checkParameterIsNotNull(circularBarGraphRenderer, "circularBarGraphRenderer");
    Intrinsics.checkParameterIsNotNull(circularWithImageBarGraphRenderer,
        "circularWithImageBarGraphRenderer");
    this.allowanceBarGraphRenderer = allowanceBarGraphRenderer;
    this.remainingBarGraphRenderer = remainingBarGraphRenderer;
    this.unknownBarGraphRenderer = unknownBarGraphRenderer;
    this.circularBarGraphRenderer = circularBarGraphRenderer;
    this.circularWithImageBarGraphRenderer = circularWithImageBarGraphRenderer;
  }

  /**
   * Builds the graph view for the given {@link Graph} model.
   * Each view is filled with the presentation data to display
   * like progress, remaining, etc.
   */
  @Override
  @NotNull
  public View render(@NotNull Graph graph) {
    Intrinsics.checkParameterIsNotNull(graph, "graph");
    if (graph instanceof AllowanceBar) {
      AllowanceBar bar = (AllowanceBar) graph;
      AllowanceBarGraph allowanceBarGraph =
          new AllowanceBarGraph(allowanceBarGraphRenderer.context);
      // Progress goes through the allowance provider's calculateProgress before it reaches the
      // view.
      allowanceBarGraph.setProgress(AllowanceBarGraphDataProvider.calculateProgress(bar.progress));
      allowanceBarGraph.setMinValue(AllowanceBarGraphDataProvider.getMinText(bar));
      AllowanceBarGraphDataProvider dataProvider = allowanceBarGraphRenderer.allowanceBarGraphDataProvider;
      Float maxValue = bar.max.value;
      if (maxValue == null) {
        // A null maximum throws here, whereas the remaining bar's start label falls back to zero
        // for the same case.
        Intrinsics.throwNpe();
      }
      float max = maxValue;
      String maxText;
      // This is true for every non-negative value, including positive infinity, and false for
      // negatives and NaN. For example, a max of 5.0 with unit GB gives formatValue's text for
      // 5.0, a space, then GB.
      if ((max >= 0.0F && max <= Float.MAX_VALUE) || max == Float.POSITIVE_INFINITY) {
        maxText = AllowanceBarGraphDataProvider.formatValue(bar.max.value) + " " + bar.max.unit;
      } else {
        // Any other maximum is shown as unlimited
        maxText = dataProvider.context.getString(2131820666);
      }
      allowanceBarGraph.setMaxValue(maxText);
      // The dates line reads: string resource, formatted start date, string resource, formatted
      // end date, with single spaces between the parts.
      allowanceBarGraph.setDatesInfo(dataProvider.context.getString(2131820659) + " "
          + dataProvider.assistantDateTimeUtils.formatDate(bar.startDate) + " "
          + dataProvider.context.getString(2131820658) + " "
          + dataProvider.assistantDateTimeUtils.formatDate(bar.endDate));
      return allowanceBarGraph;
    }
    if (graph instanceof RemainingBar) {
      RemainingBar bar = (RemainingBar) graph;
      RemainingBarGraph remainingBarGraph =
          new RemainingBarGraph(remainingBarGraphRenderer.context);
      remainingBarGraph.setProgress(RemainingGraphDataProvider.calculateProgress(bar.progress));
      RemainingGraphDataProvider dataProvider = remainingBarGraphRenderer.dataProvider;

      // Time based bars show their dates instead of the amounts
      String bundleInit;
      // isDays chooses the form of both the start and end labels. For a day-based bar, a null
      // startDate or endDate throws instead of falling back.
      if (RemainingBarKt.isDays(bar)) {
        String startDate = bar.startDate;
        if (startDate == null) {
          Intrinsics.throwNpe();
        }
        bundleInit = dataProvider.assistantDateTimeUtils.formatDayAndMonth(startDate);
      } else {
        Float initMax = bar.max.value;
        // A null maximum gives "0 " plus the unit, for example "0 MB". The limit step (for bars
        // that are not day-based) and the remaining step further down throw on the same null.
        if (initMax == null) {
          bundleInit = "0 " + bar.max.unit;
        } else if ((initMax >= 0.0F && initMax <= Float.MAX_VALUE)
            || Intrinsics.areEqual(initMax, Float.POSITIVE_INFINITY)) {
          bundleInit = RemainingGraphDataProvider.formatValue(bar.max.value) + " " + bar.max.unit;
        } else {
          bundleInit = dataProvider.context.getString(2131820666);
        }
      }
      remainingBarGraph.setBundleInit(bundleInit);

      String bundleLimit;
      if (RemainingBarKt.isDays(bar)) {
        String endDate = bar.endDate;
        if (endDate == null) {
          Intrinsics.throwNpe();
        }
        bundleLimit = dataProvider.assistantDateTimeUtils.formatDayAndMonth(endDate);
      } else {
        Float limitMaxValue = bar.max.value;
        if (limitMaxValue == null) {
          Intrinsics.throwNpe();
        }
        float limitMax = limitMaxValue;
        // For a non-negative maximum the limit label is "0 " plus the unit, so a max of 10 MB
        // gives "0 MB". A negative or NaN maximum leaves the label empty.
        if ((limitMax >= 0.0F && limitMax <= Float.MAX_VALUE) || limitMax == Float.POSITIVE_INFINITY) {
          bundleLimit = "0 " + bar.max.unit;
        } else {
          bundleLimit = "";
        }
      }
      remainingBarGraph.setBundleLimit(bundleLimit);
      remainingBarGraph.setRemainingUnit(RemainingGraphDataProvider.getRemainingUnit(bar));

      Float remainingMaxValue = bar.max.value;
      if (remainingMaxValue == null) {
        Intrinsics.throwNpe();
      }
      float remainingMax = remainingMaxValue;
      String remainingValue;
      // The text is formatted from bar.remaining, but the test reads bar.max. A negative or NaN
      // maximum shows the infinity sign instead of any amount.
      if ((remainingMax >= 0.0F && remainingMax <= Float.MAX_VALUE) || remainingMax == Float.POSITIVE_INFINITY) {
        remainingValue = RemainingGraphDataProvider.formatValue(bar.remaining.value);
      } else {
        remainingValue = "\u221e";
      }
      remainingBarGraph.setRemainingValue(remainingValue);
      remainingBarGraph.setBackgroundBarColor(
          RemainingGraphDataProvider.getBackgroundColor(bar));
      remainingBarGraph.setFillBackgroundBarColor(
          RemainingGraphDataProvider.getFillColor(bar));
      return remainingBarGraph;
    }
    // This fill color resource is the fallback for both circular branches when their progress
    // thresholds are not exceeded.
    int defaultFillColor = 2131099695;
    if (graph instanceof CircularBar) {
      CircularBar bar = (CircularBar) graph;
      CircularBarGraph circularBarGraph =
          new CircularBarGraph(circularBarGraphRenderer.context, (byte) 0);
      circularBarGraph.setProgress(CircularBarGraphDataProvider.calculateProgress(bar.progress));
      CircularBarGraphDataProvider dataProvider = circularBarGraphRenderer.circularBarGraphDataProvider;
      Float maxValue = bar.max.value;
      String remainingText;
      // A negative maximum means an unlimited bundle
      if ((maxValue != null ? maxValue.floatValue() : 0.0F) < 0.0F) {
        remainingText = dataProvider.context.getString(2131820666);
      } else {
        String remaining = CircularBarGraphDataProvider.formatValue(bar.remaining.value) + " "
            + bar.remaining.unit;
        String maximum = CircularBarGraphDataProvider.formatValue(bar.max.value) + " "
            + bar.max.unit;
        // For remaining 2 GB of max 5 GB, the parts are the formatted 2 with GB, a separator
        // resource string, then the formatted 5 with GB, all joined by spaces.
        remainingText = remaining + " " + dataProvider.context.getString(2131820664) + " " + maximum;
      }
      circularBarGraph.setRemainingValue(remainingText);
      String expiresDate = dataProvider.assistantDateTimeUtils.formatExpirationDate(bar.endDate);
      circularBarGraph.setExpiresDateValue(
          dataProvider.context.getString(2131820663) + " " + expiresDate);
      // calculateProgress is called again here to choose the color. A result above 20 selects the
      // other resource, so a result of exactly 20 keeps the fallback.
      circularBarGraph.setFillBackgroundCircleColor(
          CircularBarGraphDataProvider.calculateProgress(bar.progress) > 20 ? 2131099693 : defaultFillColor);
      return circularBarGraph;
    }
    if (graph instanceof CircularWithImageBar) {
      CircularWithImageBar bar = (CircularWithImageBar) graph;
      CircularWithImageBarGraph circularWithImageBarGraph =
          new CircularWithImageBarGraph(circularWithImageBarGraphRenderer.context, (byte) 0);
      circularWithImageBarGraph.setProgress(
          CircularWithImageBarGraphDataProvider.calculateProgress(bar.progress));
      CircularWithImageBarGraphDataProvider dataProvider =
          circularWithImageBarGraphRenderer.circularWithImageBarGraphDataProvider;
      Float maxValue = bar.max.value;
      String usageText;
      // A negative maximum means an unlimited bundle
      if ((maxValue != null ? maxValue.floatValue() : 0.0F) < 0.0F) {
        usageText = dataProvider.context.getString(2131820666);
      } else {
        String usage = CircularWithImageBarGraphDataProvider.formatValue(bar.usage.value) + " "
            + bar.usage.unit;
        String maximum = CircularWithImageBarGraphDataProvider.formatValue(bar.max.value) + " "
            + bar.max.unit;
        // Unlike the circular branch, usage and maximum are passed as format arguments to a single
        // string resource rather than joined together.
        usageText = dataProvider.context.getString(2131820667, usage, maximum);
      }
      circularWithImageBarGraph.setUsageValue(usageText);
      String renewDate = dataProvider.assistantDateTimeUtils.formatRenewDate(bar.endDate);
      circularWithImageBarGraph.setRenewDateValue(
          dataProvider.context.getString(2131820665) + " " + renewDate);
      // The threshold here is above 80: a calculated progress of 81 switches the color, while 80
      // keeps the fallback.
      circularWithImageBarGraph.setFillBackgroundCircleColor(
          CircularWithImageBarGraphDataProvider.calculateProgress(bar.progress) > 80
              ? 2131099767 : defaultFillColor);
      circularWithImageBarGraph.setImage(2131231077);
      return circularWithImageBarGraph;
    }
    // Only subtypes not matched above reach this throw. UnknownGraph gets a plain View with no
    // content.
    if (!(graph instanceof UnknownGraph)) {
      throw new NoWhenBranchMatchedException();
    }
    return new View(unknownBarGraphRenderer.context);
  }
}
