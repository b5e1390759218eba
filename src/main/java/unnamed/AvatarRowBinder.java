/*
 * Row binder for AccountItem rows. It inflates the avatar item layout, binds the item as the view
 * model, and draws an avatar built from the item's avatar URL and name into the icon view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public class AvatarRowBinder extends ParentAwareBinding<AccountItem, Object, AvatarItemBinding>
{
   private final AvatarInfoFactory avatarModelFactory;
   private final AvatarRenderer avatarRenderer;
   public AvatarRowBinder(AvatarInfoFactory avatarModelFactory, AvatarRenderer avatarRenderer)
   {
      this.avatarModelFactory = avatarModelFactory;
      this.avatarRenderer = avatarRenderer;
   }

   @Override
   public final void refreshBindings()
   {
      this.binding.setViewModel(getContent());
      AvatarViewModel avatar = AvatarInfoFactory.fromUrl(getContent().avatarUrl, getContent().name).build();
      // The avatar is rebuilt and rendered on every refresh, so a recycled row shows the picture
      // for the item it now holds.
      avatarRenderer.render(avatar).bindTo(binding.icon);

   }

   @Override
   public final AvatarItemBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent)
   {
      return AvatarItemBinding.inflate(layoutInflater, parent);
   }


}
