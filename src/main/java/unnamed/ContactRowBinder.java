/*
 * Row binder for AccountListItem entries in the account list. It inflates the avatar option layout
 * and binds the item as the model. It also renders an avatar from the item's avatar URL and name
 * into the avatar view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class ContactRowBinder extends ParentAwareBinding<AccountListItem, Object, AvatarOptionBinding>
{
    private final AvatarInfoFactory avatarModelFactory;
    private final AvatarRenderer avatarRenderer;

    public ContactRowBinder(AvatarInfoFactory avatarModelFactory, AvatarRenderer avatarRenderer)
    {
       this.avatarModelFactory = avatarModelFactory;
       this.avatarRenderer = avatarRenderer;
    }

    @Override
    public final void refreshBindings()
    {
       this.binding.setModel(getContent());
       AvatarViewModel avatar = AvatarInfoFactory.fromUrl(getContent().avatarUrl, getContent().name).build();
       // Rendering on every refresh means a reused row shows the avatar of the item now bound to
       // it, not the previous one.
       avatarRenderer.render(avatar).bindTo(binding.avatar);
    }

    @Override
    public final AvatarOptionBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent)
    {
       return AvatarOptionBinding.inflate(layoutInflater, parent);
    }


 }
