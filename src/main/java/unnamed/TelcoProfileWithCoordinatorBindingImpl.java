/*
 * Maps a second profile layout onto the same parent fields. Here the toolbar and the two phone
 * photo layouts are each included inside a different container. It binds one value from the view
 * model: the isEmpty observable boolean, passed with the dim-background view to
 * VisibilityBindingAdapters.setGone. Setters and change callbacks only OR bits into a dirty mask.
 * executeBindings snapshots and clears it, reads the model when bit 2, 16 or 32 is set, and then
 * runs the three sub-bindings. Bits: 1 toolbar, 2 isEmpty, 4 first photo, 8 second photo, 16 new
 * model, 32 full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elrefen.messenger.R;

import me.relex.circleindicator.CircleIndicator;

public final class TelcoProfileWithCoordinatorBindingImpl extends AbstractTelcoProfileBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    // views with ids
    private static final SparseIntArray sViewsWithIds;

    static {
        // The app bar (index 2) includes the phone layout bound at index 6.
        INCLUDES.setIncludes(2, new String[] {"view_telco_profile_phone"}, new int[] {6}, new int[] {R.layout.view_telco_profile_phone});
        // The linear layout at index 4 includes a second phone layout bound at index 7.
        INCLUDES.setIncludes(4, new String[] {"view_telco_profile_phone"}, new int[] {7}, new int[] {R.layout.view_telco_profile_phone});
        // The content container at index 1 includes the toolbar bound at index 5.
        INCLUDES.setIncludes(1, new String[] {"action_bar_telco_profile"}, new int[] {5}, new int[] {R.layout.action_bar_telco_profile});
        sViewsWithIds = new SparseIntArray();
        // Indices 8 to 13 are found by id; in this layout the coordinator is among them.
        sViewsWithIds.put(R.id.shadow, 8);
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.phones, 10);
        sViewsWithIds.put(R.id.phones_indicator, 11);
        sViewsWithIds.put(R.id.tab_host, 12);
        sViewsWithIds.put(R.id.dim_bg, 13);
    }

    // views
    private final FrameLayout contentContainer;
    private final View dimBackgroundView;
    private final LinearLayout tabHostLayout;
    // data binding
    private long mDirtyFlags = -1;

    public TelcoProfileWithCoordinatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 to 13, match the indices used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, sViewsWithIds));
    }

    private TelcoProfileWithCoordinatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: the toolbar, isEmpty and the two photo bindings, which are local ids
        // 0 to 3.
        super(bindingComponent, root, 4
            , (TitleContentBinding) bindings[5]
            , (AppBarLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (CoordinatorLayout) bindings[9]
            , (View) bindings[13]
            , (MomentPhotoBinding) bindings[6]
            , (MomentPhotoBinding) bindings[7]
            , (ViewPager) bindings[10]
            , (CircleIndicator) bindings[11]
            , (View) bindings[8]
            , (FrameLayout) bindings[12]);

        appBar.setTag(null);
        rootLayout.setTag(null);
        contentContainer = (FrameLayout) bindings[1];
        this.contentContainer.setTag(null);
        // dimBackgroundView (slot 3), not the parent's dimBackground (slot 13), is the view that
        // executeBindings updates.
        dimBackgroundView = (View) bindings[3];
        dimBackgroundView.setTag(null);
        tabHostLayout = (LinearLayout) bindings[4];
        tabHostLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is set; it is part of mask 50, so the next pass reads isEmpty again.
            mDirtyFlags = 32;
        }
        actionBarBinding.invalidateAll();
        phoneBinding.invalidateAll();
        phonesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first sub-binding with pending work, checked in the order toolbar, phone,
        // phones.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        if (phoneBinding.hasPendingBindings()) {
            return true;
        }
        if (phonesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((TelcoProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TelcoProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in mask 50, so on the next pass the new model's isEmpty is read and
            // registered.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
        phoneBinding.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to all three included bindings so they follow the same lifecycle.
        phonesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the isEmpty observable registered in executeBindings; ids 0, 2 and 3 are
        // the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarBinding(fieldId);
            case 1 :
                return onChangeViewModelFlag(fieldId);
            case 2 :
                return onChangePhoneBinding(fieldId);
            case 3 :
                return onChangePhonesBinding(fieldId);
        }
        return false;
    }

    private boolean onChangeActionBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag(int fieldId) {
        // Sets bit 2, which is in mask 50, so a change of isEmpty reruns the read and the setGone
        // call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhonesBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the mask under the lock, so changes arriving during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsEmpty = null;
        boolean oVIsEmpty = false;
        TelcoProfileViewModel viewModel = this.viewModel;

        // 50 is 32|16|2. Sub-binding changes (bits 1, 4, 8) skip this block and are handled by
        // executeBindingsOn below.
        if ((dirtyFlags & 50) != 0) {
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty;
                // read viewModel.isEmpty
            }
            // Registering even a null observable drops the listener on the previous model's flag;
            // with a null model, oVIsEmpty stays false.
            updateRegistration(1, viewModelIsEmpty);

            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.get()
                oVIsEmpty = viewModelIsEmpty.get();
            }
        }
        // Uses the same mask as the read above, so the view is updated only when the value may
        // have changed.
        if ((dirtyFlags & 50) != 0) {
            VisibilityBindingAdapters.setGone(this.dimBackgroundView, oVIsEmpty);
        }
        // The three sub-bindings run their pending bindings on every pass, after this binding's
        // own view.
        executeBindingsOn(actionBarBinding);
        executeBindingsOn(phoneBinding);
        executeBindingsOn(phonesBinding);
    }
}
