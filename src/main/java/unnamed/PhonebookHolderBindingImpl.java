/*
 * Shows a PhonebookAccountItem's name, last-updated text and remote-share flag, and forwards
 * container clicks to the contact's onClick. It also ties the container's visibility to the
 * negation of the selected ObservableBoolean. Because the selected variable is itself the
 * observable, its setter registers it in slot 0 directly, and flips of its value arrive through
 * onFieldChange. Contact values come from plain getters read once per pass, so changes inside a
 * contact show only after setContact or invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PhonebookHolderBindingImpl extends PhonebookHolderBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView subtitleView;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 selected set or its value changed, 0x2 contact set, 0x4 full rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PhonebookHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 is the container root, 1 the name, 2 the subtitle, 3 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhonebookHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.avatarView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.containerView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            case 7: {
                setSelected((ObservableBoolean) variable);
                break;
            }
            case 8: {
                setContact((PhonebookAccountItem) variable);
                break;
            }
        }
        return variableSet;
    }

    @Override
    public final void setSelected(ObservableBoolean Selected) {
        // Registering before storing moves the listener off the previous observable; a null
        // argument just drops it.
        updateRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setContact(PhonebookAccountItem Contact) {
        this.mContact = Contact;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedFieldChanged(fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onSelectedFieldChanged(int fieldId) {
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedFieldObjBooleanGet = false;
        boolean selectedFieldObjBooleanNotGet = false;
        String contactFullName = null;
        ObservableBoolean selectedFieldObj = mSelected;
        boolean contactShowInMessenger = false;
        String contactSubtitle = null;
        PhonebookAccountItem contact = mContact;

        // 0x5 is 0x1|0x4. A null observable reads as false, so the negated value passed for the
        // container is true.
        if ((dirtyFlags & 0x5L) != 0) {
            if (selectedFieldObj != null) {
                // read selectedFieldObj.get()
                selectedFieldObjBooleanGet = selectedFieldObj.get();
            }


            selectedFieldObjBooleanNotGet = !selectedFieldObjBooleanGet;
        }
        // 0x6 is 0x2|0x4. With a null contact the texts are set to null and the avatar gets false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (contact != null) {
                // read contact.getName()
                contactFullName = contact.getName();
                // read contact.getSubtitle()
                contactSubtitle = contact.getLastUpdatedText();
                // read contact.showInMessenger()
                contactShowInMessenger = contact.isSharedRemote();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setContact(c) sets 0x2. 0x2 & 0x6 is not 0 and 0x2 & 0x5 is 0, so only
            // avatar, subtitle and name are updated, not the container.
            VisibilityBindingAdapters.setGone(this.avatarView, contactShowInMessenger);
            TextViewBindingAdapter.setText(this.subtitleView, contactSubtitle);
            TextViewBindingAdapter.setText(this.nameView, contactFullName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set on a full rebind and reads mContact when clicked.
            this.containerView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            VisibilityBindingAdapters.setGone(this.containerView, selectedFieldObjBooleanNotGet);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // contact != null
        boolean contractNull = false;
        PhonebookAccountItem contact = mContact;


        contractNull = (contact) != (null);
        // Clicks with no contact bound are ignored.
        if (contractNull) {


            contact.onClick();
        }
    }
}
