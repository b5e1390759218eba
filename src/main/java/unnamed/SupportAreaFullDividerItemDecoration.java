/*
 * Passes the context and full-divider adapter to DividerItemDecoration and keeps the adapter in a
 * field, adding no other behaviour.
 */
package unnamed;

import android.content.Context;

public final class SupportAreaFullDividerItemDecoration extends DividerItemDecoration {

    private final SupportAreaFullDividerAdapter adapter;

    public SupportAreaFullDividerItemDecoration(Context context, SupportAreaFullDividerAdapter adapter) {
        super(context, adapter);
        this.adapter = adapter;
    }


}
