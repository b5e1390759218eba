package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class SimpleItemBinder extends ViewBinderBase {
    /**
     * Assumes the content is an AvatarInfoViewModel and binding a TwoTextBinding; other types throw
     * ClassCastException.
     */
    @Override
    public final void refreshBindings() {
        ((TwoTextBinding) this.binding).setViewModel((AvatarInfoViewModel) getContent());
    }

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return TwoTextBinding.inflate(inflater, container);
    }
}
