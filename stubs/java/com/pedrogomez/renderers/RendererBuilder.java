// Stand-in for com.github.pedrovgs:renderers' RendererBuilder (served as an AAR only): holds one
// prototype renderer per row kind, picks the kind for each item (getPrototypeClass, by the item's
// class or the only prototype) and builds a new renderer for it from a copy of the prototype.
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RendererBuilder<T> {

    private final List<Renderer<? extends T>> prototypes = new ArrayList<>();
    private final Map<Class<?>, Class<?>> binding = new HashMap<>();
    private T content;
    private View convertView;
    private ViewGroup parent;
    private LayoutInflater layoutInflater;
    private Integer viewType;

    public RendererBuilder() {
    }

    public RendererBuilder(Renderer<? extends T> renderer) {
        withPrototype(renderer);
    }

    public RendererBuilder(Collection<? extends Renderer<? extends T>> prototypes) {
        withPrototypes(prototypes);
    }

    public RendererBuilder<T> withPrototype(Renderer<? extends T> renderer) {
        if (renderer == null) {
            throw new IllegalArgumentException("RendererBuilder can't use a null Renderer<T> instance as prototype");
        }
        prototypes.add(renderer);
        return this;
    }

    public RendererBuilder<T> withPrototypes(Collection<? extends Renderer<? extends T>> renderers) {
        if (renderers == null) {
            throw new IllegalArgumentException("RendererBuilder can't work with a null prototypes collection");
        }
        prototypes.addAll(renderers);
        return this;
    }

    public void setPrototypes(Collection<? extends Renderer<? extends T>> renderers) {
        prototypes.clear();
        withPrototypes(renderers);
    }

    /** Items of {@code clazz} are rendered by the prototype of class {@code prototypeClass}. */
    public <G extends T> RendererBuilder<T> bind(Class<G> clazz, Class<? extends Renderer> prototypeClass) {
        binding.put(clazz, prototypeClass);
        return this;
    }

    public List<Renderer<? extends T>> getPrototypes() {
        return prototypes;
    }

    /** The class of the prototype that renders {@code content}. */
    protected Class getPrototypeClass(T content) {
        if (prototypes.size() == 1) {
            return prototypes.get(0).getClass();
        }
        Class<?> bound = content == null ? null : binding.get(content.getClass());
        if (bound == null) {
            throw new IllegalStateException("No prototype class bound for " + content);
        }
        return bound;
    }

    protected RendererBuilder<T> withContent(T content) {
        this.content = content;
        return this;
    }

    protected RendererBuilder<T> withConvertView(View convertView) {
        this.convertView = convertView;
        return this;
    }

    protected RendererBuilder<T> withParent(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    protected RendererBuilder<T> withLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        return this;
    }

    protected RendererBuilder<T> withViewType(Integer viewType) {
        this.viewType = viewType;
        return this;
    }

    /** For a list view: reuses the renderer of {@code convertView} when it is of the right kind. */
    @SuppressWarnings("unchecked")
    protected Renderer<T> build() {
        Class prototypeClass = getPrototypeClass(content);
        Renderer<T> renderer = null;
        if (convertView != null && convertView.getTag() != null
                && prototypeClass.equals(convertView.getTag().getClass())) {
            renderer = (Renderer<T>) convertView.getTag();
            renderer.onRecycle(content);
        }
        if (renderer == null) {
            renderer = (Renderer<T>) prototypes.get(getItemViewType(content)).copy();
            renderer.onCreate(content, layoutInflater, parent);
        }
        return renderer;
    }

    protected RendererViewHolder buildRendererViewHolder() {
        Renderer renderer = prototypes.get(viewType).copy();
        renderer.onCreate(null, layoutInflater, parent);
        return new RendererViewHolder(renderer);
    }

    int getItemViewType(T content) {
        Class prototypeClass = getPrototypeClass(content);
        for (int i = 0; i < prototypes.size(); i++) {
            if (prototypes.get(i).getClass().equals(prototypeClass)) {
                return i;
            }
        }
        throw new IllegalStateException("No prototype of " + prototypeClass + " was added to the builder");
    }

    int getViewTypeCount() {
        return prototypes.size();
    }
}
