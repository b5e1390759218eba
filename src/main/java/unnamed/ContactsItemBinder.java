/*
 * Binder for PhonebookAccountItem rows. It inflates PhonebookHolderBinding and, on each refresh,
 * gives the binding the current content as its contact.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

class ContactsItemBinder extends BaseItemBinder {
    @Override
    public final void refreshBindings() {
        ((PhonebookHolderBinding) binding).setContact((PhonebookAccountItem) getContent());
    }

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return PhonebookHolderBinding.inflate(inflater, parent);
    }
}
