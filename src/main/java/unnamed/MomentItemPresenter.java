/*
 * Binds one ChatMessageItem row: the parent list view model becomes the avatar handler and the
 * item the avatar data, then a bitmap load pushes each stage into the item's observable
 * avatarDrawable so the bound view follows it. The context supplies the resources used to wrap the
 * loaded bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class MomentItemPresenter extends ParentAwareBinding<ChatMessageItem, MomentListViewModel,
    AvatarBinding> {
  private final Context context;
  private final ImageLoader imageLoader;

  @Override
  public final void refreshBindings() {
    final ChatMessageItem chatItem = getContent();
    binding.setAvatarHandler(parentViewModel);
    binding.setAvatarItem(chatItem);

    // The load is keyed on the item's timestamp field; the placeholder, then the error drawable or
    // the wrapped bitmap, each replace the drawable in turn.
    imageLoader.loadBitmap(chatItem.timestamp).into(new ImageTarget() {
        @Override
        public final void onLoadStarted(final Drawable placeholder) {
          chatItem.avatarDrawable.set(placeholder);
        }

        @Override
        public final void onLoadFailed(final Drawable errorDrawable) {
          chatItem.avatarDrawable.set(errorDrawable);
        }

        @Override
        public final void onResourceReady(final Bitmap bitmap) {
          final BitmapDrawable drawable =
            new BitmapDrawable(context.getResources(), bitmap);
          chatItem.avatarDrawable.set(drawable);
        }
      });

    // Flushes the binding now so the row shows the new item at once rather than on the next frame.
    binding.executePendingBindings();
  }

  @Override
  public final AvatarBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
    return AvatarBinding.inflate(inflater, parent);
  }

  public MomentItemPresenter(Context context, ImageLoader imageLoader) {
    super();
    this.context = context;
    this.imageLoader = imageLoader;
  }
}
