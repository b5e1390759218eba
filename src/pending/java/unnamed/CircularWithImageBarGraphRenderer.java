package unnamed;

import android.content.Context;

public final class CircularWithImageBarGraphRenderer {
   public final Context context;
   public final CircularWithImageBarGraphDataProvider circularWithImageBarGraphDataProvider;

   /**
    * Stores the context and data provider as given, after passing each through mpw.f.
    */
   public CircularWithImageBarGraphRenderer(Context context, CircularWithImageBarGraphDataProvider circularWithImageBarGraphDataProvider) {
      mpw.f(context, "context");
      mpw.f(circularWithImageBarGraphDataProvider, "circularWithImageBarGraphDataProvider");
      this.context = context;
      this.circularWithImageBarGraphDataProvider = circularWithImageBarGraphDataProvider;
   }
}
