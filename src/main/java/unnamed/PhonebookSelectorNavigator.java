package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the phone book selector over a screen (BaseActivity shows it there), one at a time: the
 * holder keeps the phone book it is open for.
 */
public final class PhonebookSelectorNavigator {
    public final AppCompatActivity activity;
    public final SelectedPhonebookHolder phonebookHolder;

    public PhonebookSelectorNavigator(AppCompatActivity activity, SelectedPhonebookHolder phonebookHolder) {
        this.activity = activity;
        this.phonebookHolder = phonebookHolder;
    }
}
