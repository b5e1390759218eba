/*
 * Passes the context and partial-divider adapter to DividerItemDecoration and keeps the adapter in
 * a field, adding no other behaviour.
 */
package unnamed;

import android.content.Context;

public final class SupportAreaPartialDividerItemDecoration extends DividerItemDecoration {

    private final SupportAreaPartialDividerAdapter adapter;

    public SupportAreaPartialDividerItemDecoration(Context context, SupportAreaPartialDividerAdapter adapter) {
        super(context, adapter);
        this.adapter = adapter;
    }

}
