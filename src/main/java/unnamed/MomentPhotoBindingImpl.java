/*
 * Shows the item's observable contact name, title and subtitle in three text views and routes two
 * clicks. A photo click opens the avatar picture, and an action button click runs the current
 * call-state command; each is then tracked through the item's dispatcher. Each text observable has
 * its own registration slot and dirty bit, so a change to one refreshes only its own view. Setters
 * and callbacks mark bits in mDirtyFlags under the lock, and executeBindings consumes them in one
 * pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder;

public final class MomentPhotoBindingImpl extends MomentPhotoBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Bits: 0x1 name, 0x2 title and 0x4 subtitle observable changed; 0x10 item set; 0x20 full
     * rebind, which also attaches the click listeners.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo container carries no binding tag, so mapBindings finds it by this view id and
        // stores it at index 6 of the 7-slot array.
        sViewsWithIds.put(R.id.avatar_container, 6);
    }

    public MomentPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MomentPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (Button) bindings[5]
                , (TextView) bindings[1]
        );
        // Only views matched by binding tags have their tags cleared; photoContainer, found by id,
        // is left as is.
        this.photoView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionContainer.setTag(null);
        this.actionButton.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        mCallback4 = new PositionClickListener(this, 1);
        // The numbers 1 and 2 are the cases onPositionClick switches on: 1 for the photo, 2 for
        // the action button.
        mCallback5 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            case 5: {
                setMomentHandler((TelcoProfileViewModel) variable);
                break;
            }
            case 8: {
                setMomentItem((CallViewModel) variable);
                break;
            }
        }
        return variableSet;
    }

    @Override
    public final void setMomentHandler(TelcoProfileViewModel MomentHandler) {
        this.mMomentHandler = MomentHandler;
    }

    @Override
    public final void setMomentItem(CallViewModel MomentItem) {
        this.mMomentItem = MomentItem;
        synchronized (this) {
            // 0x10 is in every text mask (0x31, 0x32, 0x34), so a new item re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the updateRegistration slots in executeBindings: name, title,
        // subtitle.
        switch (localFieldId) {
            case 0:
                return onNameChanged(fieldId);
            case 1:
                return onTitleChanged(fieldId);
            case 2:
                return onSubtitleChanged(fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onNameChanged(int fieldId) {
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

    private boolean onTitleChanged(int fieldId) {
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

    private boolean onSubtitleChanged(int fieldId) {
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
        java.lang.String nameGet = null;
        CallViewModel item = mMomentItem;
        ObservableField<String> name = null;
        ObservableField<String> title = null;
        java.lang.String titleGet = null;
        ObservableField<String> subtitle = null;
        java.lang.String subtitleGet = null;

        // The outer mask is the union of the three inner masks, so a pass with none of those bits
        // skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {
            // For example, contactName.set(...) fires slot 0 and onNameChanged sets 0x1. 0x1 &
            // 0x31 is not 0, but 0x1 & 0x32 and 0x1 & 0x34 are 0, so only the name is re-read and
            // only nameView is updated below.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.name
                    name = item.contactName;
                }
                // Re-pointing slot 0 keeps the listener on the current item's observable; with a
                // null item it is dropped and the name reads null.
                updateRegistration(0, name);


                if (name != null) {
                    // read item.name.get()
                    nameGet = name.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    // read item.title
                    title = item.title;
                }
                updateRegistration(1, title);


                if (title != null) {
                    // read item.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    // read item.subtitle
                    subtitle = item.subtitle;
                }
                updateRegistration(2, subtitle);


                if (subtitle != null) {
                    // read item.subtitle.get()
                    subtitleGet = subtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are set only on a full rebind; they read mMomentItem when clicked.
            this.photoView.setOnClickListener(mCallback4);
            this.actionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameGet);
        }
    }

    @Override
    public final void onPositionClick(int position) {
        // item.avatar.get().isHighlighted()
        boolean itemAvatarHasPicture = false;
        CallViewModel item = mMomentItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // position 1 is the photo and 2 the action button; any other value does nothing.
        switch (position) {
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemAvatarHasPicture = item.avatar.get().isHighlighted();
                    // The picture opens only when the current avatar value reports isHighlighted;
                    // otherwise nothing opens and nothing is tracked.
                    if (itemAvatarHasPicture) {
                        MomentPhotoOpener itemActions = item.actions;
                        String resource = item.avatar.get().getResource();
                        MomentPhoto photo = new MomentPhoto(resource);
                        OpenPhotoViewActionDataBuilder builder = new OpenPhotoViewActionDataBuilder(photo);
                        // Avatar resource string to MomentPhoto to builder data to an
                        // OpenPhotoViewAction made with the activity from item.actions, then
                        // executed. Tracking comes after, so it is skipped if the action throws.
                        OpenPhotoViewAction.create(itemActions.activity, builder.data).execute();
                        item.dispatcher.track("show_picture", null);
                    }
                }
                break;
            }
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Runs the command of whatever call state the observable holds at click time,
                    // then tracks the chat event.
                    item.callState.get().command.execute();
                    item.dispatcher.track("chat", null);
                }
                break;
            }
        }
    }
}
