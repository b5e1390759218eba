package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class ViewModelBindingFragment extends BaseItemBinder {

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return OptionItemBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final void refreshBindings() {
        // Both casts assume the binding came from inflateBinding and the content is a
        // NamedAccountItem; anything else throws ClassCastException.
        OptionItemBinding binding = (OptionItemBinding) this.binding;
        binding.setModel((NamedAccountItem) getContent());
    }
}
