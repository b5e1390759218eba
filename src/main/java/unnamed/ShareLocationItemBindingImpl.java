/*
 * Binds one share-location row. The title text follows `item.currentLocationStatus`, and tapping
 * the row's container sends the item's current location back to the calling activity. Dirty bit 1
 * marks a status change, 2 a new item and 4 a full invalidate. Setters and field callbacks only
 * set bits, and `executeBindings` clears the mask and refreshes what those bits cover. Clicks
 * travel through a `PositionClickListener` into `onPositionClick`.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.R;

public final class ShareLocationItemBindingImpl extends ShareLocationItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout locationContainer;

    @Nullable
    private final View.OnClickListener callback;

    private long mDirtyFlags = -1L;

    static {
        // These two views are found by id into slots 3 and 4 of the 5-entry bindings array, which
        // become `iconView` and `detailView`.
        sViewsWithIds.put(R.id.my_share_location_image, 3);
        sViewsWithIds.put(R.id.my_share_location_title, 4);
    }

    public ShareLocationItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root,
                        5,
                        sIncludes,
                        sViewsWithIds
                ));
    }

    private ShareLocationItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // `titleView` is `bindings[2]`, the tagged view whose text is bound. `detailView` takes
        // slot 4, the view with the `my_share_location_title` id.
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);

        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);

        locationContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        locationContainer.setTag(null);

        titleView.setTag(null);

        setRootTag(root);

        // A single listener instance, attached to `locationContainer` only on a full bind.
        callback = new PositionClickListener(
                this,
                1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone reaches every block in `executeBindings`, because both masks tested there (7
            // and 4) contain it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable) {

        boolean variableSet = true;

        // Only variable id 8 is accepted. Any other id returns false.
        if (8 == variableId) {
            setItem((ShareLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ShareLocationViewModel item) {
        this.item = item;

        synchronized (this) {
            // Bit 2 is only in mask 7, so a new item refreshes the title but does not reattach the
            // click listener.
            mDirtyFlags |= 2;
        }

        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        // Only slot 0, the status field, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleField(object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleField(
            Object object,
            int fieldId) {

        // `fieldId` 0 means the whole observable changed. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The mask is read and cleared under the lock, so bits set during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // get current item
        ShareLocationViewModel item = this.item;

        // create collectors
        ObservableField<String> titleField = null;
        String titleFieldGet = null;

        // compute data if field is present
        if ((dirtyFlags & 7) != 0) {
            if (item != null) {

                titleField = item.currentLocationStatus;
            }

            // Registering null when the item or field is absent removes the observer left on a
            // previous field.
            updateRegistration(0, titleField);

            if (titleField != null) {

                titleFieldGet = titleField.get();
            }
        }

        if ((dirtyFlags & 4) != 0) {
            // bind callback

            locationContainer.setOnClickListener(callback);
        }

        // bind static views
        if ((dirtyFlags & 7) != 0) {
            // A null status text clears the title.
            TextViewBindingAdapter.setText(this.titleView, titleFieldGet);
        }

    }

    @Override
    public final void onPositionClick(int position) {
        // handle OnClickListener event

        ShareLocationViewModel item = this.item;

        boolean itemNotNull = false;

        if ((item != null)) {
            itemNotNull = true;
        }

        if (itemNotNull) {
            // Nothing happens when no location has been obtained yet.
            DeviceLocation deviceLocation = item.currentLocation.get();

            if ((deviceLocation != null)) {
                // return the chosen location to the calling activity and close it
                ReturnDeviceLocationAction router = item.returnDeviceLocationAction;
                double longitude = deviceLocation.longitude;
                double latitude = deviceLocation.latitude;
                // The address extra is a fixed string resource, not derived from the coordinates.
                String address = item.resourceProvider.getString(R.string.location_text_to_send);
                Intent intent = new Intent()
                        .putExtra("extra_longitude", longitude)
                        .putExtra("extra_latitude", latitude)
                        .putExtra("extra_address", address);
                // -1 is `Activity.RESULT_OK`, so the calling activity receives the coordinates and
                // address as a successful result.
                router.activity.setResult(-1, intent);
                Logger.i("ReturnDeviceLocationAction",
                        "returning from ReturnDeviceLocationAction with data: [" + longitude + ", " + latitude + ", "
                        + address + "]");
                // The result is set before `finish`, so it is delivered when the activity closes.
                router.activity.finish();

                // The analytics event is sent only when a location was returned, after `finish`
                // has been requested.
                item.shareLocationAnalyticsTracker.tracker.trackEvent(
                        new AnalyticsEvent("location", "share_location", null, null, 12));
            }
        }
    }
}
