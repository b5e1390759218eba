/*
 * Binds a PhotoSettingViewModel to a ThumbnailRowBinding and fills the row's left icon through the
 * injected ImageLoader. A present URL loads a circle-cropped remote image; a null URL loads the
 * default avatar resource. The URL field is read once on refresh and again each time it reports a
 * change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.annimon.stream.Optional;
import com.elrefen.common.imageloader.interfaces.Priority;

class ImageBinder extends ViewBinderBase {
    private final ImageLoader imageLoader;

    public ImageBinder(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final void refreshBindings() {
        ObservableField<String> avatarUrlField = ((PhotoSettingViewModel) getContent()).photoViewModel.photoUrl;
        ((ThumbnailRowBinding) this.binding).setViewModel((PhotoSettingViewModel) getContent());
        bindImageUrl(Optional.ofNullable(avatarUrlField.get()));
        // The callback reads the URL through getContent() when the change fires, rather than using
        // the field captured above, so it loads the URL of whatever model the binder holds at that
        // moment.
        avatarUrlField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                ImageBinder.this.bindImageUrl(Optional.ofNullable(((PhotoSettingViewModel) ImageBinder.this.getContent()).photoViewModel.photoUrl.get()));
            }
        });
    }

    private void bindImageUrl(Optional<String> optional) {
        // A null URL becomes an empty Optional and goes to the placeholder: photoUrl null loads
        // ic_default_avatar and never calls loadDrawable.
        optional.ifPresentOrElse(imageUrl -> loadImage(imageUrl), () -> showPlaceholder());
    }

    private void loadImage(String imageUrl) {
        this.imageLoader.loadDrawable(imageUrl).withPriority(Priority.HIGH).options().withErrorImage(R.drawable.ic_default_avatar).withTransformation(new CircleCropTransformation()).into(((ThumbnailRowBinding) this.binding).leftIcon);
    }

    private void showPlaceholder() {
        this.imageLoader.loadResource(R.drawable.ic_default_avatar).withPriority(Priority.HIGH).options().withErrorImage(R.drawable.ic_default_avatar).into(((ThumbnailRowBinding) this.binding).leftIcon);
    }

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ThumbnailRowBinding.inflate(inflater, container);
    }
}
