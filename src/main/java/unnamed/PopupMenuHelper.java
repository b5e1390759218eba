package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Popup menu anchored to a view, backed by a {@link MenuBuilder}.
 */
public final class PopupMenuHelper {
	/**
	 * Callback interface used to inform the application that a menu item has been clicked.
	 */
	public interface OnMenuItemClickListener {
		/**
		 * This method will be invoked when a menu item is selected.
		 *
		 * @param item The menu item that was selected.
		 * @return whether the click was handled.
		 */
		public boolean onMenuItemClick(MenuItem item);
	}

	/**
	 * Context the menu was created with.
	 */
	public final Context mContext;
	private final View anchorView;

	/**
	 * Helper that shows the menu as a popup.
	 */
	public final PopupMenuPopup popup;

	/**
	 * This menu builder holds the menu items of the popup.
	 */
	public final MenuBuilder menu;

	/**
	 * May stay null, in which case every item click is reported as not handled.
	 */
	public OnMenuItemClickListener menuItemListener;

	/**
	 * Creates a new PopupMenuHelper instance referring to the passed anchor view.
	 *
	 * @param context A valid context
	 * @param anchorView The anchor view which is used to determine the position of the popup.
	 */
	public PopupMenuHelper(final Context context, final View anchorView) {
		mContext = context;
		this.anchorView = anchorView;
		menu = new MenuBuilder(context);

		// Passes menu item clicks on to menuItemListener.
		final MenuBuilder.Callback menuBuilderCallback = new MenuBuilder.Callback() {
			@Override
			public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem item) {
				// The listener is read on each click, so setting or replacing it after
				// construction takes effect immediately.
				return menuItemListener != null ? menuItemListener.onMenuItemClick(item) : false;
			}

			// No action is taken for this callback.
			@Override
			public void onMenuModeChange(final MenuBuilder menu) {
			}
		};

		menu.setCallback(menuBuilderCallback);
		popup = new PopupMenuPopup(context, menu, anchorView, false, 0, 2131886132);
		popup.setGravity(Gravity.NO_GRAVITY);
		// Dismissing the popup has no side effects.
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
			}
		});
	}

}
