/*
 * Binder for PhonebookHeaderItem rows. It inflates PhonebookContactBinding and sets the current
 * content as its item on every refresh; the cast fails if the content is another type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

class HeaderItemBinder extends BaseItemBinder {
    public HeaderItemBinder() {
    }

    @Override
    public final void refreshBindings() {
        ((PhonebookContactBinding) binding).setItem((PhonebookHeaderItem) getContent());
    }

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return PhonebookContactBinding.inflate(inflater, parent);
    }
}
