/*
 * Maps a profile layout with a relative-layout root, a coordinator and an app bar onto the
 * parent's fields. A toolbar binding and two phone photo bindings are included from other layouts.
 * No view here reads the view model; the class mainly keeps the three sub-bindings in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * three. Dirty bits: 1 toolbar, 2 first photo binding, 4 second photo binding, 16 full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elrefen.messenger.R;

import me.relex.circleindicator.CircleIndicator;

public final class TelcoProfileBindingImpl extends AbstractTelcoProfileBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    // views with ids
    private static final SparseIntArray sViewsWithIds;

    static {
        // The app bar (index 2) includes one phone layout, bound at index 3 as phoneBinding.
        INCLUDES.setIncludes(2, new String[] {"view_telco_profile_phone"}, new int[] {3}, new int[] {R.layout.view_telco_profile_phone});
        // The coordinator (index 1) includes the toolbar at index 4 and a second phone layout at
        // index 5, which becomes phonesBinding.
        INCLUDES.setIncludes(1, new String[] {"action_bar_telco_profile", "view_telco_profile_phone"}, new int[] {4, 5}, new int[] {R.layout.action_bar_telco_profile, R.layout.view_telco_profile_phone});
        sViewsWithIds = new SparseIntArray();
        // Views 6 to 10 are found by id: shadow, pager, indicator, tab host and dim background.
        sViewsWithIds.put(R.id.shadow, 6);
        sViewsWithIds.put(R.id.phones, 7);
        sViewsWithIds.put(R.id.phones_indicator, 8);
        sViewsWithIds.put(R.id.tab_host, 9);
        sViewsWithIds.put(R.id.dim_bg, 10);
    }

    // data binding
    private long mDirtyFlags = -1;

    public TelcoProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, match the indices used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private TelcoProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: the three included bindings, which are local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (TitleContentBinding) bindings[4]
            , (AppBarLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (CoordinatorLayout) bindings[1]
            , (View) bindings[10]
            , (MomentPhotoBinding) bindings[3]
            , (MomentPhotoBinding) bindings[5]
            , (ViewPager) bindings[7]
            , (CircleIndicator) bindings[8]
            , (View) bindings[6]
            , (FrameLayout) bindings[9]);

        // Tags are cleared on the views in slots 0 to 2, the ones not found by id.
        appBar.setTag(null);
        rootLayout.setTag(null);
        coordinator.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-refresh bit; executeBindings clears every bit without testing any
            // of them.
            mDirtyFlags = 16;
        }
        // Each included binding is invalidated too, so a full refresh reaches its views.
        phoneBinding.invalidateAll();
        actionBarBinding.invalidateAll();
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
        // Returns on the first sub-binding with pending work, checked in the order phone, toolbar,
        // phones.
        if (phoneBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBarBinding.hasPendingBindings()) {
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
        // Only stores the model; no view in this layout reads it.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to all three included bindings so they follow the same lifecycle.
        phoneBinding.setLifecycleOwner(lifecycleOwner);
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
        phonesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the toolbar, the first photo binding and the second photo binding;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarBinding(fieldId);
            case 1 :
                return onChangePhoneBinding(fieldId);
            case 2 :
                return onChangePhonesBinding(fieldId);
        }
        return false;
    }

    private boolean onChangeActionBarBinding(int fieldId) {
        // fieldId 0 is a whole-object change; the bit only marks work as pending, since
        // executeBindings does not test it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhonesBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All bits are cleared untested; the sub-bindings then run their own pending bindings in
        // the same order as invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(phoneBinding);
        executeBindingsOn(actionBarBinding);
        executeBindingsOn(phonesBinding);
    }
}
