// Stand-in for com.github.pedrovgs:renderers' RendererViewHolder (served as an AAR only): the
// RecyclerView holder of one renderer.
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

public class RendererViewHolder extends RecyclerView.ViewHolder {

    private final Renderer renderer;

    public RendererViewHolder(Renderer renderer) {
        super(renderer.getRootView());
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
