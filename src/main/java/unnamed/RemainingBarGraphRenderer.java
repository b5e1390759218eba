/*
 * Pairs a Context with a RemainingGraphDataProvider in public final fields. Both arguments are
 * null-checked before either field is assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class RemainingBarGraphRenderer {
   public final Context context;
   public final RemainingGraphDataProvider dataProvider;

   /**
    * Stores both arguments after passing each through Intrinsics.f.
    */
   public RemainingBarGraphRenderer(Context context, RemainingGraphDataProvider dataProvider) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(dataProvider, "dataProvider");
      this.context = context;
      this.dataProvider = dataProvider;
   }
}
