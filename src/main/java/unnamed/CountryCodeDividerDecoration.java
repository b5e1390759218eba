package unnamed;

import android.content.Context;

/**
 * The country picker's dividers: the list's divider under each country row, none under the last.
 * The byte is the default-arguments marker its caller passes.
 */
public final class CountryCodeDividerDecoration extends DividerItemDecoration {
    public CountryCodeDividerDecoration(Context context, ItemLayoutResolver adapter, byte defaults) {
        super(context, adapter);
    }
}
