/*
 * Binds a phone book header item. Its permissionDenied flag drives the container and is handed to
 * the included holder. Its selectedAccount value becomes the holder's contact. A button click runs
 * the item's selectedAction. The parent sets the holder's variables in executeBindings and then
 * runs the holder's pending bindings itself, so both update in one pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the holder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

public final class PhonebookContactBindingImpl extends PhonebookContactBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final Button mboundView2;
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 permissionDenied observable changed, 0x2 selectedAccount observable changed, 0x8
     * item set, 0x10 full rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        // The root (index 0) includes the layout named view_holder_phonebook. Its binding lands at
        // slot 3 of the 4-slot array, and its layout id is the one PhonebookHolderBinding.inflate
        // uses.
        sIncludes.setIncludes(0, new String[]{"view_holder_phonebook"}, new int[]{3}, new int[]{2131493318});
        sViewsWithIds = null;
    }

    public PhonebookContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhonebookContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (PhonebookHolderBinding) bindings[3]
                , (LinearLayout) bindings[1]
        );
        this.container.setTag(null);
        // The root and the button are kept privately; no base-class field exposes them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The holder is invalidated too, so its own views refresh on a full rebind of the parent.
        phonebookHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the holder counts as pending for this binding.
        if (phonebookHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case 8: {
                setItem((PhonebookHeaderItem) variable);
            }
        }
        return variableSet;
    }

    @Override
    public final void setItem(PhonebookHeaderItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included holder observes with the same lifecycle owner.
        phonebookHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedChanged(fieldId);
            case 1:
                return onContactChanged(fieldId);
            case 2:
                return onActionChanged(fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onSelectedChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onContactChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onActionChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelectedBoolean = false;
        ObservableBoolean itemSelected = null;
        PhonebookHeaderItem item = mItem;
        PhonebookAccountItem itemSelectedAccountGet = null;

        // 0x1b is 0x1|0x2|0x8|0x10. The inner masks split it: 0x19 for permissionDenied and 0x1a
        // for selectedAccount. For example, selectedAccount.set(...) sets 0x2, so only the 0x1a
        // branch runs and only setContact is called below.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.selected (the header's permissionDenied)
                    itemSelected = item.permissionDenied;
                }
                // Slot 0 follows the current item's permissionDenied observable; with a null item
                // it is dropped and the flag reads false.
                updateRegistration(0, itemSelected);


                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedBoolean = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<PhonebookAccountItem> itemSelectedAccount = null;
                if (item != null) {
                    // read item.selectedAccount
                    itemSelectedAccount = item.selectedAccount;
                }
                updateRegistration(1, itemSelectedAccount);


                if (itemSelectedAccount != null) {
                    // read item.selectedAccount.get()
                    itemSelectedAccountGet = itemSelectedAccount.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null item or an empty selectedAccount gives the holder a null contact.
            this.phonebookHolder.setContact(itemSelectedAccountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The holder receives the observable itself and registers on it. The container shows
            // only while the phone book is denied (the holder, with the selected account, otherwise).
            this.phonebookHolder.setSelected(itemSelected);
            VisibilityBindingAdapters.setGone(this.container, itemSelectedBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs after setContact and setSelected, so the holder binds the values set in this pass
        // rather than on a later frame.
        executeBindingsOn(phonebookHolder);
    }

    @Override
    public final void onPositionClick(int position) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        PhonebookHeaderItem item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        // A click before an item is set is ignored.
        if (itemJavaLangObjectNull) {
            item.selectedAction.execute();
        }
    }
}
