/*
 * Row binder for LimitReachedItem rows: it inflates the title layout and binds the row's content
 * as its view model on each refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class ActionRowBinder extends ParentAwareBinding<LimitReachedItem, Object, TitleBinding> 
{
   @Override
   public final void refreshBindings()
   {
      this.binding.setViewModel(getContent());
   }

   @Override
   public final TitleBinding inflateBinding(LayoutInflater inflater, ViewGroup parent)
   {
      return TitleBinding.inflate(inflater, parent);
   }
}
