package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Where the support area's search results draw an inset divider: under each topic row (the header
 * is position 0), indented from the left by 16dp.
 */
public final class SupportAreaPartialDividerAdapter implements ItemLayoutResolver {
    private final int leftInset;

    @Inject
    public SupportAreaPartialDividerAdapter(Context context) {
        this.leftInset = Math.round(16 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean isFullSpan(int position) {
        return position > 0;
    }

    @Override
    public int getSpanSize(int position) {
        return leftInset;
    }

    @Override
    public int getEndSpanSize(int position) {
        return 0;
    }
}
