/*
 * Listener contract for back-press handling, with one no-argument method returning nothing.
 */
package unnamed;

public interface OnBackPressedListener2 {
    void onBackPressed();
}
