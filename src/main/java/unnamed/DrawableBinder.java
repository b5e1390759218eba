/*
 * Binds a SettingsGroupItem view model to an IconTextBinding row. When the item carries an icon
 * resource id, it loads that drawable into the row's arrow icon, using the Context given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

class DrawableBinder extends ViewBinderBase {
    private final Context context;

    public DrawableBinder(Context context) {
        this.context = context;
    }

    @Override
    public final void refreshBindings() {
        ((IconTextBinding) this.binding).setViewModel((SettingsGroupItem) getContent());
        ((SettingsGroupItem) getContent()).icon.ifPresent(iconResId -> {
            // This runs only when the optional icon is present; if there is no icon, arrowIcon is
            // not touched on this refresh.
            setIcon(iconResId);
        });
    }

    private void setIcon(Integer iconResId) {
        ((IconTextBinding) this.binding).arrowIcon.setImageDrawable(this.context.getResources().getDrawable(iconResId.intValue()));
    }

    @Override
    public final ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return IconTextBinding.inflate(inflater, container);
    }
}
