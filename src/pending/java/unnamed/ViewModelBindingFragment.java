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
        // Both casts assume dataBinding came from inflateBinding and item is a NamedAccountItem;
        // anything else throws ClassCastException.
        OptionItemBinding binding = (OptionItemBinding) dataBinding;
        binding.setModel((NamedAccountItem) item);
    }
}
