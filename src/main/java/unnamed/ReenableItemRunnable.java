package unnamed;

import android.view.MenuItem;

/** Enables a menu item again when run. */
public final class ReenableItemRunnable implements Runnable {
    private final MenuItem item;

    public ReenableItemRunnable(MenuItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.setEnabled(true);
    }
}
