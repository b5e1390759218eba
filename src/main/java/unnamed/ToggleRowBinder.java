/*
 * Row binder for AddLineItem rows: it inflates the toggle-title layout and binds the item as its
 * view model on each refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class ToggleRowBinder extends ParentAwareBinding<AddLineItem, Object, ToggleTitleBinding>
{
   @Override
   public final void refreshBindings()
   {
      this.binding.setViewModel(getContent());
   }

   @Override
   public final ToggleTitleBinding inflateBinding(LayoutInflater inflater, ViewGroup parent)
   {
      return ToggleTitleBinding.inflate(inflater, parent);
   }
}
