/*
 * No-op ViewStateListener so subclasses override only the callbacks they need.
 */
package unnamed;

import android.view.View;

public class ViewLifecycleAdapter implements ViewStateListener {

    @Override
    public void show(View view) {
    }

    @Override
    public void hide(View view) {
    }

    @Override
    public void refresh(View view) {
    }
}
