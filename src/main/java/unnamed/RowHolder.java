/*
 * Base for row holders that inflate their view and bind its subviews from the constructor, keeping
 * the item they show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

@Deprecated
public abstract class RowHolder<T> {
	protected View view;
	private boolean bound;
	private boolean first;
	public T item;

	public RowHolder (LayoutInflater layoutInflater, T item) {
		this.item = item;
		// inflateView and bindViews run inside this constructor, before any subclass field
		// initializers, so overrides cannot rely on subclass fields.
		this.view = inflateView(layoutInflater);
		this.first = false;
		this.bound = false;
		bindViews();
	}

	protected abstract void bindViews();
	protected abstract View inflateView(LayoutInflater inflater);
	public abstract View getRootView();
}
