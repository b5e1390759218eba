// Stand-in for com.github.pedrovgs:renderers' RVRendererAdapter (served as an AAR only): a
// RecyclerView adapter over an AdapteeCollection whose rows are renderers built by a
// RendererBuilder.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

    private final RendererBuilder<T> rendererBuilder;
    private AdapteeCollection<T> collection;

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
        this(rendererBuilder, new ListAdapteeCollection<T>());
    }

    public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    public RendererViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        rendererBuilder.withParent(viewGroup);
        rendererBuilder.withLayoutInflater(LayoutInflater.from(viewGroup.getContext()));
        rendererBuilder.withViewType(viewType);
        return rendererBuilder.buildRendererViewHolder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RendererViewHolder viewHolder, int position) {
        T content = getItem(position);
        Renderer<T> renderer = viewHolder.getRenderer();
        renderer.setContent(content);
        updateRendererExtraValues(content, renderer, position);
        renderer.render();
    }

    public void add(T element) {
        collection.add(element);
    }

    public void remove(Object element) {
        collection.remove(element);
    }

    public void addAll(Collection<? extends T> elements) {
        collection.addAll(elements);
    }

    public void removeAll(Collection<?> elements) {
        collection.removeAll(elements);
    }

    public void clear() {
        collection.clear();
    }

    public AdapteeCollection<T> getCollection() {
        return collection;
    }

    public void setCollection(AdapteeCollection<T> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The AdapteeCollection configured can't be null");
        }
        this.collection = collection;
    }

    /** Replaces the items by {@code newList} and tells the view only which rows changed. */
    public void diffUpdate(List<T> newList) {
        if (getCollection().size() == 0) {
            addAll(newList);
            notifyDataSetChanged();
            return;
        }
        final AdapteeCollection<T> oldItems = getCollection();
        final Object[] old = new Object[oldItems.size()];
        for (int i = 0; i < old.length; i++) {
            old[i] = oldItems.get(i);
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.length;
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return java.util.Objects.equals(old[oldItemPosition], newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return areItemsTheSame(oldItemPosition, newItemPosition);
            }
        });
        clear();
        addAll(newList);
        diffResult.dispatchUpdatesTo(this);
    }

    /** Lets a subclass hand a renderer more than its content before it renders. */
    protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
    }
}
