/*
 * Binds one country row: each refresh passes the generated data binding both the parent picker
 * view model and the row's CountryCodeModel, and inflation goes through the generated
 * CountryCodeItemBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class CountryCodeItemBinder extends ParentAwareBinding {

  @Override
  public final void refreshBindings() {
    ((CountryCodeItemBinding) binding).setViewModel((CountryCodePickerViewModel) parentViewModel);
    ((CountryCodeItemBinding) binding).setCountryCode((CountryCodeModel) getContent());
  }

  @Override
  public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
    return CountryCodeItemBinding.inflate(inflater, parent);
  }
}
