// Stand-in for com.github.pedrovgs:renderers' RendererAdapter (served as an AAR only): the
// ListView counterpart of RVRendererAdapter.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class RendererAdapter<T> extends BaseAdapter {

    private final RendererBuilder<T> rendererBuilder;
    private final AdapteeCollection<T> collection;

    public RendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
        this.rendererBuilder = rendererBuilder;
        this.collection = collection;
    }

    @Override
    public int getCount() {
        return collection.size();
    }

    @Override
    public T getItem(int position) {
        return collection.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T content = getItem(position);
        rendererBuilder.withContent(content);
        rendererBuilder.withConvertView(convertView);
        rendererBuilder.withParent(parent);
        rendererBuilder.withLayoutInflater(LayoutInflater.from(parent.getContext()));
        Renderer<T> renderer = rendererBuilder.build();
        updateRendererExtraValues(content, renderer, position);
        renderer.render();
        return renderer.getRootView();
    }

    @Override
    public int getItemViewType(int position) {
        return rendererBuilder.getItemViewType(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        return rendererBuilder.getViewTypeCount();
    }

    public AdapteeCollection<T> getCollection() {
        return collection;
    }

    protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
    }
}
