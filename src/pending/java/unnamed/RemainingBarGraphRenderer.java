package unnamed;

import android.content.Context;

public final class RemainingBarGraphRenderer {
   public final Context context;
   public final RemainingGraphDataProvider dataProvider;

   /**
    * Stores both arguments after passing each through mpw.f.
    */
   public RemainingBarGraphRenderer(Context context, RemainingGraphDataProvider dataProvider) {
      mpw.f(context, "context");
      mpw.f(dataProvider, "dataProvider");
      this.context = context;
      this.dataProvider = dataProvider;
   }
}
