/*
 * Binds a TransferConfirmationViewModel to a confirmation screen with an included toolbar binding.
 * Six observable fields of the model (title, the two names, cost text, loading and result text)
 * each own a dirty bit and a registration slot. executeBindings rereads only the fields whose
 * bits, or the model-replaced or full-rebind bits, are set, then updates the matching views and
 * finally the toolbar. Clicks on the confirm and cancel buttons reach onPositionClick. The first
 * sets loading, logs an analytics event and sends a balance transfer request; the second opens the
 * model's tocUrl.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.messenger.R;
import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.neo.core.Neo;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;

public final class TransferConfirmationBinding extends TransferConfirmationBindingBase  implements PositionClickListener.PositionClickCallback {
    
    /**
     * Dirty bits: 0x1 title, 0x2 fromName, 0x4 toName, 0x8 costText, 0x20 loading, 0x40
     * resultText, 0x80 model replaced, 0x100 full rebind. The starting -1 is replaced by 0x100 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    
    private final RelativeLayout rootLayout;
    
    /**
     * Listener id 1 for the confirm button, matching case 1 in onPositionClick.
     */
    private final View.OnClickListener firstClickListener;
    
    /**
     * Listener id 2 for the cancel button, matching case 2 in onPositionClick.
     */
    private final View.OnClickListener secondClickListener;
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    private static final SparseIntArray viewIds;
    
    static {
        // Twenty slots. The root, at index 0, includes the toolbar layout, whose binding goes to
        // slot 8.
        includedLayouts = new IncludedLayouts(20);
        includedLayouts.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {8},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        // Views without binding tags are found by id and placed in slots 9 to 19. They are only
        // handed to the base class and are never bound here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 9);
        viewIds.put(R.id.header, 10);
        viewIds.put(R.id.avatar_from, 11);
        viewIds.put(R.id.arrow, 12);
        viewIds.put(R.id.avatar_to, 13);
        viewIds.put(R.id.guideline, 14);
        viewIds.put(R.id.balance_to_send_label, 15);
        viewIds.put(R.id.separator_secondary, 16);
        viewIds.put(R.id.cost_label, 17);
        viewIds.put(R.id.result_label, 18);
        viewIds.put(R.id.separator_bottom, 19);
    }
    
    
    public TransferConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 20-slot array: 0 is the root, 1 to 7 are tagged views, 8 is the
        // toolbar binding, 9 to 19 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, 
                includedLayouts, viewIds));
    }
    
    private TransferConfirmationBinding(DataBindingComponent bindingComponent, 
            View root, Object[] bindings) {
        super(bindingComponent, root, 
            (TitleToolbarBinding) bindings[8], 
            (android.widget.ImageView) bindings[12], 
            (android.widget.ImageView) bindings[11], 
            (android.widget.ImageView) bindings[13], 
            (android.widget.TextView) bindings[15], 
            (android.widget.TextView) bindings[2], 
            (com.elrefen.messenger.ui.component.view.IndeterminateProgressButton) bindings[6], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], 
            (android.widget.TextView) bindings[17], 
            (android.widget.TextView) bindings[3], 
            (android.view.View) bindings[14], 
            (android.view.View) bindings[10], 
            (android.widget.TextView) bindings[18], 
            (android.widget.TextView) bindings[4], 
            (android.view.View) bindings[19], 
            (android.view.View) bindings[16], 
            (android.widget.TextView) bindings[1], 
            (android.widget.TextView) bindings[7], 
            (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags on the root and on the seven tagged views that mapBindings used
        // to find them.
        this.fromNameLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.confirmButton.setTag(null);
        this.toNameLabel.setTag(null);
        this.cancelButton.setTag(null);
        this.costLabel.setTag(null);
        this.resultLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches both listeners and fills every
        // view.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of ORing, because that bit alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar binding is invalidated too, so a full rebind reaches it.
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
        // Bindings are still pending if only the toolbar has work left, even when this binding's
        // own flags are clear.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it goes through setTransferModel so the dirty bit
        // and rebind are applied.
        if (8 == variableId) {
            setTransferModel((TransferConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public final void setTransferModel(TransferConfirmationViewModel TransferModel) {
        this.mTransferModel = TransferModel;
        synchronized(this) {
            // 0x80 makes every field group in executeBindings reread from the new model and
            // re-register its observer.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that variable 8 changed, before the rebind request.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local field ids 0 to 6 each map to a handler that sets bit 1 << id.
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
            case 5 :
                return onField5Changed(object, fieldId);
            case 6 :
                return onField6Changed(object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to property id 0, which ObservableField and ObservableBoolean
     * report on set. For example, setting loading (local field 5) sets 0x20, and returning true
     * requests a rebind.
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
    private boolean onField5Changed(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField6Changed(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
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
            // Taking and clearing the bits under the lock lets a change during this pass schedule
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String costFieldGet = null;
        androidx.databinding.ObservableBoolean loadingFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;
        java.lang.String fromNameFieldGet = null;
        boolean loadingFieldGetGetAndroidDatabindingObservableBooleanBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> resultTextField = null;
        androidx.databinding.ObservableField<java.lang.String> fromNameField = null;
        java.lang.String resultTextFieldGet = null;
        java.lang.String titleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> costTextField = null;
        java.lang.String toNameFieldGet = null;
        TransferConfirmationViewModel transferModel = mTransferModel;
        androidx.databinding.ObservableField<java.lang.String> toNameField = null;
        
        // 0x1ef is the OR of every bit used below except 0x10, so any relevant change enters the
        // read phase.
        if (((dirtyFlags & 0x1ef) != 0)) {
        
        
            // 0x181 is 0x100 | 0x80 | 0x1: the title is reread on a full rebind, on a new model,
            // or when the title field fires.
            if (((dirtyFlags & 0x181) != 0)) {
        
                    if (transferModel != null) {
                        // read transferModel.title
                        titleField = transferModel.title;
                    }
                    // Registering the current field, or null, moves the observer to a new model's
                    // field and drops it when the model is null.
                    updateRegistration(0, titleField);
        
                    // With no model or no field, the title stays null and the label is set to null
                    // text.
                    if (titleField != null) {
                        // read transferModel.title.get()
                        titleFieldGet = titleField.get();
                    }
            }
            if (((dirtyFlags & 0x182) != 0)) {
        
                    if (transferModel != null) {
                        // read transferModel.fromName
                        fromNameField = transferModel.fromName;
                    }
                    updateRegistration(1, fromNameField);
        
                    if (fromNameField != null) {
                        // read transferModel.fromName.get()
                        fromNameFieldGet = fromNameField.get();
                    }
            }
            if (((dirtyFlags & 0x184) != 0)) {
        
                    if (transferModel != null) {
                        // read transferModel.toName
                        toNameField = transferModel.toName;
                    }
                    updateRegistration(2, toNameField);
        
                    if (toNameField != null) {
                        // read transferModel.toName.get()
                        toNameFieldGet = toNameField.get();
                    }
            }
            if (((dirtyFlags & 0x188) != 0)) {
        
                    if (transferModel != null) {
                        // read transferModel.costText
                        costTextField = transferModel.costText;
                    }
                    updateRegistration(3, costTextField);
        
                    if (costTextField != null) {
                        // read transferModel.costText.get()
                        costFieldGet = costTextField.get();
                    }
            }
            // 0x1a0 is 0x100 | 0x80 | 0x20, so a change in loading alone rereads it.
            if (((dirtyFlags & 0x1a0) != 0)) {
        
                    if (transferModel != null) {
                        // read transferModel.loading
                        loadingFieldGet = transferModel.loading;
                    }
                    // loading uses local field 5, which matches onField5Changed setting 0x20.
                    updateRegistration(5, loadingFieldGet);
        
                    if (loadingFieldGet != null) {
                        // read transferModel.loading.get()
                        loadingFieldGetGetAndroidDatabindingObservableBooleanBoolean = loadingFieldGet.get();
                    }
            }
            if (((dirtyFlags & 0x1c0) != 0)) {
        
                    if (transferModel != null) {
                        // read transferModel.resultText
                        resultTextField = transferModel.resultText;
                    }
                    // resultText uses local field 6 and bit 0x40.
                    updateRegistration(6, resultTextField);
        
                    if (resultTextField != null) {
                        // read transferModel.resultText.get()
                        resultTextFieldGet = resultTextField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x181) != 0) {
        
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleFieldGet);
        }
        // Listeners are attached only on a full rebind, so replacing the model never reattaches
        // them.
        if ((dirtyFlags & 0x100) != 0) {
        
            this.confirmButton.setOnClickListener(firstClickListener);
            this.cancelButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x1a0) != 0) {
        
            // While loading is true, the confirm button shows progress and the cancel button is
            // disabled. With no model, loading reads as false.
            this.confirmButton.setShowProgress(loadingFieldGetGetAndroidDatabindingObservableBooleanBoolean);
            this.cancelButton.setEnabled(!loadingFieldGetGetAndroidDatabindingObservableBooleanBoolean);
        }
        if ((dirtyFlags & 0x182) != 0) {
        
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromNameLabel, fromNameFieldGet);
        }
        if ((dirtyFlags & 0x184) != 0) {
        
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toNameLabel, toNameFieldGet);
        }
        if ((dirtyFlags & 0x188) != 0) {
        
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costLabel, costFieldGet);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
        
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultLabel, resultTextFieldGet);
        }
        // The toolbar is rebound after this binding's own views.
        executeBindingsOn(actionBarBinding);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId) {
        // localize variables for thread safety
        BalanceTransferAnalyticsTracker trackerField = null;
        TransferConfirmationViewModel transferModel = null;
        // transferModel != null
        boolean transferModelJavaLangObjectNull = false;
        int transferModelAmount = 0;
        TransferNavigator navigatorField = null;
        java.lang.String transferArgsField = null;
        TransferNavigator.TransferArgs transferArgs = null;
        java.lang.String transferModelCurrency1 = null;
        ObserveTransferBalanceUseCase transferBuilderField = null;
        MoneyAmount moneyAmount = null;
        MoneyAmountDTO moneyAmountDto = null;
        TransferApi dataSource = null;
        Neo neo = null;
        java.lang.String tocUrlField = null;
        
        // sourceId is the id each listener was created with: 1 for confirm, 2 for cancel.
        switch(sourceId) {
            case 1: {
                // transferModel
                transferModel = mTransferModel;
                // transferModel != null
                transferModelJavaLangObjectNull = (transferModel) != (null);
                // With no model bound, the click does nothing.
                if (transferModelJavaLangObjectNull) {
        
                        // is transferModel.loading.set(true)
                        transferModel.loading.set(true);
        
                        // read transferModel.tracker
                        trackerField = transferModel.analytics;
                        transferModelAmount = transferModel.amount;
                        // The event carries the model's amount. analytics and its tracker must be
                        // non-null, since they are used unchecked.
                        trackerField.tracker.track(new AnalyticsEvent("send_balance_chat", "confirm_send", null, transferModelAmount));
        
                        // read transferModel.transferBuilder
                        transferBuilderField = transferModel.transferBuilder;
                        // read transferModel.transferArgs
                        transferArgs = transferModel.transferArgs;
                        // read transferArgs.recipient
                        transferArgsField = transferArgs.recipient;
                        // read transferModel.amount
                        transferModelAmount = transferModel.amount;
                        // read transferModel.currency
                        transferModelCurrency1 = transferModel.currency;
                        // For example, an amount of 500 and a currency string give
                        // MoneyAmount(500, currency), which TransferApi.toDto converts for the
                        // request with the recipient from transferArgs.
                        moneyAmount = new MoneyAmount(transferModelAmount, transferModelCurrency1);
        
                        // sends the transfer request and hands the result back to the view model on the main thread
                        dataSource = transferBuilderField.repository.transferApi;
                        neo = dataSource.apiClient;
                        moneyAmountDto = TransferApi.toDto(moneyAmount);
                        // The response is mapped on an IO thread by the transfer api's response
                        // and error mappers. The success and failure callbacks run on the main
                        // thread with the same model.
                        PromiseExtensions.onFailure(
                                PromiseExtensions.onSuccess(
                                        PromiseExtensions.map(
                                                neo.request(new RequestBalanceTransferRequest(transferArgsField, moneyAmountDto)),
                                                ExecutionThread.Background.Io.INSTANCE,
                                                TransferApi.ResponseMapper.INSTANCE,
                                                TransferApi.ErrorMapper.INSTANCE),
                                        ExecutionThread.Foreground.Main.INSTANCE,
                                        new TransferConfirmationViewModel.SuccessCallback(transferModel)),
                                ExecutionThread.Foreground.Main.INSTANCE,
                                new TransferConfirmationViewModel.FailureCallback(transferModel));
                        return;
                }
                break;
            }
            case 2: {
                // transferModel
                transferModel = mTransferModel;
                // transferModel != null
                transferModelJavaLangObjectNull = (transferModel) != (null);
                if (transferModelJavaLangObjectNull) {
        
                        // read transferModel.navigator
                        navigatorField = transferModel.navigator;
                        // read transferModel.tocUrl
                        tocUrlField = transferModel.tocUrl;
                        // opens the page at tocUrl
                        navigatorField.urlNavigator.forUrl(tocUrlField).navigate(navigatorField.activity);
                }
                break;
            }
        }
    }
}
