package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates each group's header once from the adapter, binds, measures and lays it out, and keeps
 * it by header id.
 */
public final class DefaultHeaderViewProvider implements HeaderViewProvider {
    private final ItemCountProvider adapter;
    private final LayoutInfo layoutInfo;
    private final LongSparseArray<View> headers = new LongSparseArray<>();

    public DefaultHeaderViewProvider(ItemCountProvider adapter, LayoutInfo layoutInfo) {
        this.adapter = adapter;
        this.layoutInfo = layoutInfo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getHeaderView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View header = headers.get(headerId);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            }
            boolean vertical = layoutInfo.getOrientation(parent) == 1;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), vertical ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), vertical ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(headerId, header);
        }
        return header;
    }
}
