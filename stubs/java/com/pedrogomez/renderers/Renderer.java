// Stand-in for com.github.pedrovgs:renderers' Renderer (served as an AAR only): one row's view and
// the content it shows. The adapter copies a prototype for each new row, inflates its view once,
// and then hands it content to render.
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Renderer<T> implements Cloneable {

    private View rootView;
    private T content;

    public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
        this.content = content;
        this.rootView = inflate(layoutInflater, parent);
        if (rootView == null) {
            throw new IllegalStateException("Renderer instances have to return a not null view in inflateView method");
        }
        this.rootView.setTag(this);
        setUpView(rootView);
        hookListeners(rootView);
    }

    public void onRecycle(T content) {
        this.content = content;
    }

    public View getRootView() {
        return rootView;
    }

    protected Context getContext() {
        return getRootView().getContext();
    }

    protected T getContent() {
        return content;
    }

    protected void setContent(T content) {
        this.content = content;
    }

    protected abstract void setUpView(View rootView);

    protected abstract void hookListeners(View rootView);

    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    public abstract void render();

    @SuppressWarnings("unchecked")
    Renderer<T> copy() {
        try {
            Renderer<T> copy = (Renderer<T>) clone();
            copy.rootView = null;
            copy.content = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("All your renderers should be clonables.", e);
        }
    }
}
