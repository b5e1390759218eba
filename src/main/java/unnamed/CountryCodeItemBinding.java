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
 * Base binding of a country code row (layout listitem_country_code): the country's name and its dialling code.
 */
public abstract class CountryCodeItemBinding extends ViewDataBinding {

    @Bindable
    protected CountryCodePickerViewModel viewModel;
    @Bindable
    protected CountryCodeModel countryCode;
    public final TextView countryName;
    public final TextView countryCodeLabel;

    protected CountryCodeItemBinding(DataBindingComponent bindingComponent, View root, TextView countryName,
            TextView countryCodeLabel) {
        super(bindingComponent, root, 0);
        this.countryName = countryName;
        this.countryCodeLabel = countryCodeLabel;
    }

    public abstract void setViewModel(CountryCodePickerViewModel viewModel);

    public abstract void setCountryCode(CountryCodeModel countryCode);

    public static CountryCodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the adapter adds the row.
        return DataBindingUtil.inflate(inflater, 2131493159, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
