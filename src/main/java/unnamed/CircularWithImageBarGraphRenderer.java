/*
 * Pairs a Context with a CircularWithImageBarGraphDataProvider in public final fields, which
 * callers read directly. Both are required to be non-null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CircularWithImageBarGraphRenderer {
   public final Context context;
   public final CircularWithImageBarGraphDataProvider circularWithImageBarGraphDataProvider;

   /**
    * Stores the context and data provider as given, after passing each through Intrinsics.f.
    */
   public CircularWithImageBarGraphRenderer(Context context, CircularWithImageBarGraphDataProvider circularWithImageBarGraphDataProvider) {
      // A null argument throws here, before any field is set.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(circularWithImageBarGraphDataProvider, "circularWithImageBarGraphDataProvider");
      this.context = context;
      this.circularWithImageBarGraphDataProvider = circularWithImageBarGraphDataProvider;
   }
}
