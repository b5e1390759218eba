/*
 * Adds a stored formatter and Context to GraphDataProvider. Static helpers choose display
 * constants and read the unit of a RemainingBar.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.elrefen.assistant.data.model.cards.RemainingBar;

public final class RemainingGraphDataProvider extends GraphDataProvider {
   public final LocalizedDateFormatter assistantDateTimeUtils;
   public final Context context;

   /**
    * Returns the first constant when RemainingBarKt.isDays(graphData) is true, and the second
    * otherwise.
    */
   public static int getFillColor(RemainingBar graphData) {
      Intrinsics.checkParameterIsNotNull(graphData, "graphData");
      return RemainingBarKt.isDays(graphData) ? 2131099695 : 2131099693;
   }

   /**
    * Reads the unit straight from graphData.remaining without any formatting.
    */
   public static String getRemainingUnit(RemainingBar graphData) {
      Intrinsics.checkParameterIsNotNull(graphData, "graphData");
      return graphData.remaining.unit;
   }

   /**
    * Takes the formatter before the context, the reverse of CircularWithImageBarGraphDataProvider.
    * RemainingGraphDataProviderFactory passes them in this order.
    */
   public RemainingGraphDataProvider(LocalizedDateFormatter assistantDateTimeUtils, Context context) {
      super();
      Intrinsics.checkParameterIsNotNull(assistantDateTimeUtils, "assistantDateTimeUtils");
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.assistantDateTimeUtils = assistantDateTimeUtils;
      this.context = context;
   }

   /**
    * Uses the same isDays test as getFillColor, with its own pair of constants, so fill and
    * background switch together.
    */
   public static int getBackgroundColor(RemainingBar graphData) {
      Intrinsics.checkParameterIsNotNull(graphData, "graphData");
      return RemainingBarKt.isDays(graphData) ? 2131099696 : 2131099694;
   }
}
