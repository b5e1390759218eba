/*
 * Binds a FooterItem to a confirm button and a line label. Setting the item, or a change in its
 * visible flag, sets dirty bits and requests a rebind. executeBindings then rereads the flag,
 * moves the observer onto the current item's flag and applies the value to the label, while the
 * button's listener is attached only on a full invalidation. A click reaches onPositionClick,
 * which either sets visible to true when the line id is empty or sends a request for that line and
 * hands the outcome to callbacks built around the item.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.deferred.Promise;

public final class ActionButtonBinding extends ActionButtonBaseBinding  implements PositionClickListener.PositionClickCallback {
    
    /**
     * Dirty bits: 0x1 the item's visible flag changed, 0x2 the item was replaced, 0x4 everything
     * must be rebound. The starting -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once with id 1 and attached to the button only on a fully invalidated pass, so later
     * rebinds never create or reattach listeners.
     */
    private final View.OnClickListener confirmClickListener;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final SparseIntArray viewIds;
    
    static {
        // Both tables are null because mapBindings finds all three views by their binding tags,
        // with no included layouts and no views looked up by id.
        includedLayouts = null;
        viewIds = null;
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the label, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, 
                includedLayouts, viewIds));
    }
    
    private ActionButtonBinding(DataBindingComponent bindingComponent, 
            View root, Object[] bindings) {
        super(bindingComponent, root, 
            (Button) bindings[2], 
            (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find the views.
        this.confirmButton.setTag(null);
        this.lineLabel.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listener and applies
        // the label state.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches every mask checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, so the caller knows the
        // value was not stored.
        if (8 == variableId) {
            this.mLineViewModel = (FooterItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed(object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the visible ObservableBoolean registered in executeBindings.
     */
    private boolean onField0Changed(Object object, int fieldId) {
        switch (fieldId) {
            // Only property id 0, which ObservableBoolean reports on set, marks the flag dirty.
            // Returning true lets the base class request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean lineViewModelVisibleField = null;
        FooterItem lineViewModel = mLineViewModel;
        boolean lineViewModelVisibleFieldGet = false;
        
        // 0x7 is all three bits. For example, after the item's visible is set only 0x1 is dirty,
        // 0x1 & 0x7 is nonzero, and the flag is reread.
        if (((dirtyFlags & 0x7) != 0)) {
        
                    if (lineViewModel != null) {
                        // read lineViewModel.visible
                        lineViewModelVisibleField = lineViewModel.visible;
                    }
                    // Registering the current field, or null, moves the observer to a replaced
                    // item's flag and drops it when there is no item.
                    updateRegistration(0, lineViewModelVisibleField);
        
                    // With no item or no field, the value passed to the label stays false.
                    if (lineViewModelVisibleField != null) {
                        // read lineViewModel.visible.get()
                        lineViewModelVisibleFieldGet = lineViewModelVisibleField.get();
                    }
        }
        if ((dirtyFlags & 0x4) != 0) {
        
            this.confirmButton.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
        
            VisibilityBindingAdapters.setGone(this.lineLabel, lineViewModelVisibleFieldGet);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId) {
        // localize variables for thread safety
        boolean lineViewModelLineIdLengthEqualevolve0 = false;
        int lineViewModelLineIdLength = 0;
        java.lang.CharSequence lineViewModelLineId = null;
        LineSelectorState lineViewModelState = null;
        // lineViewModel != null
        boolean lineViewModelJavaLangObjectNull = false;
        java.lang.String lineViewModelLineId1 = null;
        FooterItem lineViewModel = null;
        IpCommsLineSelectorApi dataSource = null;
        Promise promise = null;
        // lineViewModel
        lineViewModel = mLineViewModel;
        // lineViewModel != null
        lineViewModelJavaLangObjectNull = (lineViewModel) != (null);
        // With no item bound, a click does nothing.
        if (lineViewModelJavaLangObjectNull) {
        
        
        
            // lineViewModel.lineId
            lineViewModelLineId = lineViewModel.lineId;
            // lineViewModel.lineId.length()
            lineViewModelLineIdLength = lineViewModelLineId.length();
            // lineViewModel.lineId.length() == 0
            lineViewModelLineIdLengthEqualevolve0 = (lineViewModelLineIdLength) == (0);
            // lineId is read without a null check, so a bound item must carry a non-null lineId.
            if (lineViewModelLineIdLengthEqualevolve0) {
        
                    // is lineViewModel.visible.set(true)
                    lineViewModel.visible.set(true);
            }
            else {
        
        
        
                // lineViewModel.state
                lineViewModelState = lineViewModel.state;
                // lineViewModel.lineId
                lineViewModelLineId1 = lineViewModel.lineId;
        
                // sends the selected line through Neo and hands the result back to the item on the main thread
                dataSource = lineViewModelState.repository.api;
                promise = dataSource.neo.request(new CommsLineRequest(lineViewModelLineId1));
                // The response is mapped on a background thread by the api's response and error
                // mappers. The success and failure callbacks run on the main thread and receive
                // the same item.
                PromiseExtensions.onFailure(
                        PromiseExtensions.onSuccess(
                                PromiseExtensions.map(
                                        promise,
                                        ExecutionThread.Background.Default.INSTANCE,
                                        IpCommsLineSelectorApi.ResponseMapper.INSTANCE,
                                        IpCommsLineSelectorApi.ErrorMapper.INSTANCE),
                                ExecutionThread.Foreground.Main.INSTANCE,
                                new FooterItem.SuccessCallback(lineViewModel)),
                        ExecutionThread.Foreground.Main.INSTANCE,
                        new FooterItem.FailureCallback(lineViewModel));
            }
        }
    }
}
