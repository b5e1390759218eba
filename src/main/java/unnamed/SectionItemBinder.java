/*
 * Binder for PhonebookEmptyItem rows that inflates PhonebookTextBinding. refreshBindings is empty,
 * so no item data reaches the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

class SectionItemBinder extends BaseItemBinder {
    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return PhonebookTextBinding.inflate(inflater, parent);
    }

    @Override
    public final void refreshBindings() {
    }
}
