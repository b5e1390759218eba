/*
 * Holds the Android context and date formatter an allowance bar graph needs, and derives the bar's
 * lower-bound label from the allowance data.
 */
package unnamed;

import android.content.Context;

import com.elrefen.assistant.data.model.cards.AllowanceBar;

public final class AllowanceBarGraphDataProvider extends GraphDataProvider {
    public final Context context;
    public final LocalizedDateFormatter assistantDateTimeUtils;

    // Lower end of the bar: zero followed by the allowance's unit.
    public static String getMinText(AllowanceBar graphData) {
        // Reads only the max value's unit, so a unit of "GB" gives "0 GB"; a null max throws.
        return "0 " + graphData.max.unit;
    }

    public AllowanceBarGraphDataProvider(Context context, LocalizedDateFormatter assistantDateTimeUtils) {
        super();
        this.context = context;
        this.assistantDateTimeUtils = assistantDateTimeUtils;
    }
}
