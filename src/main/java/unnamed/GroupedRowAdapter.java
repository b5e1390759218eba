/*
 * Shows a list of rows whose view type is the class each row reports. addRow appends a row and
 * registers its class once, so a class's view type is its registration index. getView reuses a
 * recycled view's tagged holder by swapping in the new row, or has DebugItemRendererFactory build
 * a holder. No row is selectable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GroupedRowAdapter extends BaseAdapter {
    private final Context context;
    protected DebugItemRendererFactory rowViewFactory = new DebugItemRendererFactory();
    private List<ItemClassProvider> rows = new ArrayList<>();
    private ClassList viewTypeRegistry = new ClassList();
    /**
     * Created on the first getView call and reused afterwards.
     */
    private LayoutInflater inflater;

    public GroupedRowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.rows.size();
    }

    private ItemClassProvider getRow(int position) {
        return this.rows.get(position);
    }

    @Override
    public final ItemClassProvider getItem(int position) {
        return getRow(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BaseTitleViewHolder holder;
        ItemClassProvider row = getRow(position);
        Context context = this.context;
        if(this.inflater == null) {
            this.inflater = LayoutInflater.from(context);
        }
        LayoutInflater inflater = this.inflater;
        // A recycled view keeps its holder; only the holder's item is replaced, and getRootView
        // below sets the row's text from it.
        if(convertView != null) {
            holder = (BaseTitleViewHolder)convertView.getTag();
            holder.item = row;
        } else {
            holder = DebugItemRendererFactory.createRenderer(row, inflater);
        }
        return holder.getRootView();
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    /**
     * ListView reads the view type count when the adapter is attached, so every row class should
     * be added before then.
     */
    @Override
    public final int getViewTypeCount() {
        return this.viewTypeRegistry.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ItemClassProvider row = getRow(position);
        return this.viewTypeRegistry.indexOfValue(row.getItemClass());
    }

    public final void addRow(ItemClassProvider row) {
        this.rows.add(row);
        Class rowClass = row.getItemClass();
        // Registering only unseen classes keeps indexes stable and the type count equal to the
        // number of distinct classes.
        if(this.viewTypeRegistry.indexOfValue(rowClass) < 0) {
            this.viewTypeRegistry.addClass(row.getItemClass());
        }
    }
}
