/*
 * Pairs an Android context with an allowance bar data provider; the constructor stores both
 * references as given and does nothing else.
 */
package unnamed;

import android.content.Context;

public final class AllowanceBarGraphRenderer {
    public final Context context;
    public final AllowanceBarGraphDataProvider allowanceBarGraphDataProvider;

    public AllowanceBarGraphRenderer(Context context, AllowanceBarGraphDataProvider allowanceBarGraphDataProvider) {
        this.context = context;
        this.allowanceBarGraphDataProvider = allowanceBarGraphDataProvider;
    }
}
