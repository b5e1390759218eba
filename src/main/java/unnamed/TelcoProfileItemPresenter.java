/*
 * Binds one CallViewModel row: the parent TelcoProfileViewModel becomes the moment handler and the
 * item the moment data, then the avatar image and action button are drawn by hand from the item's
 * current observable values.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class TelcoProfileItemPresenter extends ParentAwareBinding<CallViewModel,
                                                                     TelcoProfileViewModel,
                                                                     MomentPhotoBinding> {

  private final AvatarPresenter avatarPresenter;
  private final ActionPresenter actionPresenter;

  @Override
  public final void refreshBindings() {
    final MomentPhotoBinding momentPhotoBinding = binding;
    momentPhotoBinding.setMomentHandler(parentViewModel);
    momentPhotoBinding.setMomentItem(getContent());
    // These read the observables once; a later change to the avatar or call state shows only on
    // the next refreshBindings, and a null call state hides the button.
    avatarPresenter.render(getContent().avatar.get(), momentPhotoBinding.photoView);
    ActionPresenter.apply(getContent().getCallState().get(), momentPhotoBinding.actionButton);
  }

  @Override
  public final MomentPhotoBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
    return MomentPhotoBinding.inflate(inflater, parent);
  }

  public TelcoProfileItemPresenter(AvatarPresenter avatarPresenter,
                                   ActionPresenter actionPresenter) {
    super();
    this.avatarPresenter = avatarPresenter;
    this.actionPresenter = actionPresenter;
  }
}
