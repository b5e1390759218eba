/*
 * Binds a TransferListViewModel to a list screen with an included toolbar. Four observable
 * visibility flags on the model each own a dirty bit and a registration slot. executeBindings
 * rereads a flag when its bit, the model-replaced bit or the full-rebind bit is set, passes it to
 * VisibilityBindingAdapters.setGone for its views, then rebinds the toolbar. The close button's
 * only listener sends clicks to onPositionClick, which calls onCloseClick on the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.messenger.ui.ProgressoBar;

public final class TransferListBinding extends TransferListBaseBinding  implements PositionClickListener.PositionClickCallback {
    
    /**
     * Dirty bits: 0x1 titleVisible, 0x2 subtitleVisible, 0x4 progressVisible, 0x10
     * itemListVisible, 0x20 model replaced, 0x40 full rebind. The starting -1 becomes 0x40 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Slot 0 of the mapped views, the root layout.
     */
    private final ConstraintLayout mboundView0;
    
    /**
     * Slot 2, shown or hidden by the progressVisible flag.
     */
    private final ProgressoBar progressBar;
    
    /**
     * The single listener, id 1, attached to the close button on full rebinds.
     */
    private final View.OnClickListener clickListener;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final SparseIntArray viewIds;
    
    static {
        // Seven slots. The root includes the toolbar layout, whose binding goes to slot 6.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {6},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        // No views are looked up by id; every bound view has a binding tag.
        viewIds = null;
    }
    
    
    public TransferListBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 subtitle, 2 progress bar, 3 title, 4 close button, 5 item list, 6
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, 
                includedLayouts, viewIds));
    }
    
    private TransferListBinding(DataBindingComponent bindingComponent, 
            View root, Object[] bindings) {
        super(bindingComponent, root, 
            (TitleToolbarBinding) bindings[6], 
            (android.widget.TextView) bindings[3], 
            (android.widget.TextView) bindings[1], 
            (androidx.recyclerview.widget.RecyclerView) bindings[5], 
            (android.widget.ImageButton) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.itemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (com.elrefen.messenger.ui.ProgressoBar) bindings[2];
        this.progressBar.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the listener and applies every
        // flag.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing, since that bit alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included toolbar too, so a full rebind reaches it.
        actionBarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left only in the toolbar still counts as pending.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. It goes through setViewModel so the dirty bit and rebind
        // are applied.
        if (8 == variableId) {
            setViewModel((TransferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setViewModel(TransferListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes all four flag groups reread from the new model and move their observers
            // onto its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local field ids 0 to 4 each map to a handler that sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onField0Changed(object, fieldId);
            case 1 :
                return onField1Changed(object, fieldId);
            case 2 :
                return onField2Changed(object, fieldId);
            case 3 :
                return onField3Changed(object, fieldId);
            case 4 :
                return onField4Changed(object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to property id 0, which ObservableBoolean reports on set. For
     * example, changing itemListVisible (local field 4) sets 0x10, and returning true requests a
     * rebind.
     */
    private boolean onField0Changed(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField1Changed(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField2Changed(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField3Changed(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField4Changed(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a flag change during this pass schedule
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean titleVisibleField = null;
        androidx.databinding.ObservableBoolean subtitleVisibleField = null;
        TransferListViewModel viewModel = mViewModel;
        boolean titleVisibleFieldGet = false;
        androidx.databinding.ObservableBoolean itemListVisibleField = null;
        androidx.databinding.ObservableBoolean progressVisibleField = null;
        boolean progressVisibleFieldGet = false;
        boolean itemListVisibleFieldGet = false;
        boolean subtitleVisibleFieldGet = false;
        
        // 0x77 is 0x40 | 0x20 | 0x10 | 0x4 | 0x2 | 0x1, the bits that lead to a reread below.
        if (((dirtyFlags & 0x77) != 0)) {
        
        
            // 0x61 is 0x40 | 0x20 | 0x1: titleVisible is reread on a full rebind, a new model, or
            // its own change.
            if (((dirtyFlags & 0x61) != 0)) {
        
                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        titleVisibleField = viewModel.titleVisible;
                    }
                    // Registering the current field, or null, follows a replaced model and drops
                    // the observer when the model is null.
                    updateRegistration(0, titleVisibleField);
        
                    // With no model or no field, every flag stays false before it is passed to
                    // setGone.
                    if (titleVisibleField != null) {
                        // read viewModel.titleVisible.get()
                        titleVisibleFieldGet = titleVisibleField.get();
                    }
            }
            if (((dirtyFlags & 0x62) != 0)) {
        
                    if (viewModel != null) {
                        // read viewModel.subtitleVisible
                        subtitleVisibleField = viewModel.subtitleVisible;
                    }
                    updateRegistration(1, subtitleVisibleField);
        
                    if (subtitleVisibleField != null) {
                        // read viewModel.subtitleVisible.get()
                        subtitleVisibleFieldGet = subtitleVisibleField.get();
                    }
            }
            if (((dirtyFlags & 0x64) != 0)) {
        
                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        progressVisibleField = viewModel.progressVisible;
                    }
                    updateRegistration(2, progressVisibleField);
        
                    if (progressVisibleField != null) {
                        // read viewModel.progressVisible.get()
                        progressVisibleFieldGet = progressVisibleField.get();
                    }
            }
            // itemListVisible uses local field 4 and bit 0x10, so 0x70 is 0x40 | 0x20 | 0x10.
            if (((dirtyFlags & 0x70) != 0)) {
        
                    if (viewModel != null) {
                        // read viewModel.itemListVisible
                        itemListVisibleField = viewModel.itemListVisible;
                    }
                    updateRegistration(4, itemListVisibleField);
        
                    if (itemListVisibleField != null) {
                        // read viewModel.itemListVisible.get()
                        itemListVisibleFieldGet = itemListVisibleField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61) != 0) {
        
            // The title view and the close button share the titleVisible flag.
            VisibilityBindingAdapters.setGone(this.titleView, titleVisibleFieldGet);
            VisibilityBindingAdapters.setGone(this.closeButton, titleVisibleFieldGet);
        }
        if ((dirtyFlags & 0x62) != 0) {
        
            VisibilityBindingAdapters.setGone(this.subtitleView, subtitleVisibleFieldGet);
        }
        if ((dirtyFlags & 0x70) != 0) {
        
            VisibilityBindingAdapters.setGone(this.itemList, itemListVisibleFieldGet);
        }
        if ((dirtyFlags & 0x64) != 0) {
        
            VisibilityBindingAdapters.setGone(this.progressBar, progressVisibleFieldGet);
        }
        // The listener is attached only on a full rebind, not when the model is replaced.
        if ((dirtyFlags & 0x40) != 0) {
        
            this.closeButton.setOnClickListener(clickListener);
        }
        // The toolbar is rebound after this binding's own views.
        executeBindingsOn(actionBarBinding);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TransferListViewModel viewModel = null;
        
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only the close button's listener, id 1, exists. With no
        // model bound, the click does nothing.
        if (viewModelJavaLangObjectNull) {
        
        
        
            viewModel.onCloseClick();
        }
    }
}
