/*
 * Single-method callback through which a handler can react when the back button is pressed.
 */
package unnamed;

public interface OnBackPressedListener {
	void onBackPressed();
}
