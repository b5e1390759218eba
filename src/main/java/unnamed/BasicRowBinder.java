/*
 * Fallback row binder that accepts any AccountRow; it inflates the enabled-title layout and binds
 * the row as its view model on refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class BasicRowBinder extends ParentAwareBinding<AccountRow, Object, EnabledTitleBinding>
{
   @Override
   public final void refreshBindings()
   {
      this.binding.setViewModel(getContent());
   }

   @Override
   public final EnabledTitleBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent)
   {
      return EnabledTitleBinding.inflate(layoutInflater, parent);
   }
}
