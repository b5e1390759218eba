package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;

/**
 * The app's row renderer: the renderers library's Renderer under the names the app's rows use
 * (createView, findViews/bindViews, setListeners/unbindViews, bind/bindData), its content also in
 * the fields content, item, model and message, its view in rootView, and whether the row is selected.
 */
public abstract class BaseRenderer<T> extends Renderer<T> {
	protected T content;
	protected T item;
	protected T model;
	protected T message;
	protected View rootView;
	public boolean selectable;
	private boolean selected;

	@Override
	public void onCreate(final T content, final LayoutInflater layoutInflater, final ViewGroup parent) {
		keep(content);
		super.onCreate(content, layoutInflater, parent);
		rootView = getRootView();
	}

	@Override
	public void onRecycle(final T content) {
		super.onRecycle(content);
		keep(content);
	}

	@Override
	protected void setContent(final T content) {
		super.setContent(content);
		keep(content);
	}

	private void keep(final T content) {
		this.content = content;
		item = content;
		model = content;
		message = content;
	}

	@Override
	protected View inflate(final LayoutInflater inflater, final ViewGroup parent) {
		return createView(inflater, parent);
	}

	@Override
	protected void setUpView(final View rootView) {
		findViews(rootView);
		bindViews(rootView);
	}

	@Override
	protected void hookListeners(final View rootView) {
		setListeners(rootView);
		unbindViews(rootView);
	}

	@Override
	public void render() {
		bind();
		bindData();
	}

	protected View createView(final LayoutInflater inflater, final ViewGroup parent) {
		return null;
	}

	protected void findViews(final View rootView) {
	}

	protected void bindViews(final View rootView) {
	}

	protected void setListeners(final View rootView) {
	}

	protected void unbindViews(final View rootView) {
	}

	protected void bind() {
	}

	protected void bindData() {
	}

	public boolean isSelectable() {
		return selectable;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
	}

	public void toggleSelection() {
		setSelected(!selected);
	}
}
