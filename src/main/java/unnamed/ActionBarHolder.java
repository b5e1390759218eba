package unnamed;

import androidx.appcompat.app.ActionBar;

/**
 * A screen whose component hands out its action bar, for fragments that set its title.
 */
public interface ActionBarHolder {
    Component getComponent();

    interface Component {
        ActionBar getActionBar();
    }
}
