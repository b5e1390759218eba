package unnamed;

import javax.inject.Inject;

/** Where the support area's search results draw a full-width divider: under their header row. */
public final class SupportAreaFullDividerAdapter implements ItemLayoutResolver {
    @Inject
    public SupportAreaFullDividerAdapter() {
    }

    @Override
    public boolean isFullSpan(int position) {
        return position == 0;
    }

    @Override
    public int getSpanSize(int position) {
        return 0;
    }

    @Override
    public int getEndSpanSize(int position) {
        return 0;
    }
}
