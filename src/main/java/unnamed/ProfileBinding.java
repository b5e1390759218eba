package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the telco profile's invite tab (layout fragment_telco_profile_invite): the
 * placeholder's title and subtitle.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @Bindable
    protected TelcoProfileViewModelHolder placeholderViewModel;
    public final TextView title;
    public final TextView subtitle;

    protected ProfileBinding(DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle) {
        super(bindingComponent, root, 2);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setPlaceholderViewModel(TelcoProfileViewModelHolder placeholderViewModel);

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the fragment returns the root.
        return DataBindingUtil.inflate(inflater, 2131493111, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
