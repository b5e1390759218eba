/*
 * Binds a code-entry verification screen to a CodeInputViewModel, keeping the code input, progress
 * bar and two text views in step with the model's observables. Each observable, the item itself
 * and a full invalidation own one bit of dirtyFlags. executeBindings snapshots and clears those
 * bits, re-reads and re-registers only the marked observables, then writes their values into the
 * views. A click on the message view and completion of the code input come back through
 * onPositionClick and onValue, which update the model and call its view listener. invalidateAll
 * must run once so the listeners get attached on the first pass.
 */
package unnamed;

import com.raycoarana.codeinputview.OnCodeCompleteListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import butterknife.R;

import com.raycoarana.codeinputview.CodeInputView;
import com.elrefen.messenger.ui.ProgressoBar;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;

public final class VerifyPhoneCodeBinding extends CodeInputFragmentBinding implements PositionClickListener.PositionClickCallback, StringClickForwarder.StringCallback {

    /**
     * There are no included layouts, so mapBindings fills the six view slots only from binding
     * tags and from idToIndex.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // The title view is found by its id and stored in slot 5.
        idToIndex.put(R.id.title, 5);
    }

    private final ScrollView scrollRoot;
    private final ProgressoBar progress;
    private final TextView messageText;
    private final View.OnClickListener resendClickListener;
    private final OnCodeCompleteListener codeWatcher;
    /**
     * Starts with every bit set until invalidateAll replaces it with the full-rebind bit 0x400;
     * bits 0x1 to 0x100 are the nine observables and 0x200 is the item.
     */
    private long dirtyFlags = -1L;

    public VerifyPhoneCodeBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, includedLayouts, idToIndex));
    }

    private VerifyPhoneCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the code input, 4 the message view and 5 the title; slots 0, 2 and 3 are the
        // root scroll view, the progress bar and the text that shows phoneNumber.
        super(bindingComponent, root, (CodeInputView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);

        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.codeInputView.setTag(null);
        this.messageView.setTag(null);

        this.scrollRoot = (ScrollView) bindings[0];

        this.scrollRoot.setTag(null);

        this.progress = (ProgressoBar) bindings[2];

        this.progress.setTag(null);

        this.messageText = (TextView) bindings[3];

        this.messageText.setTag(null);


        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);

        // Both listeners take this binding as their callback; onPositionClick ignores the id it
        // receives, so the 2 does not change what it does.
        this.resendClickListener = new PositionClickListener(this, 2);
        this.codeWatcher = new StringClickForwarder(this, 1);

        // Sets only 0x400, so the first executeBindings reads every observable and also attaches
        // the two listeners.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any bits pending before this call are covered by the full
            // rebind.
            dirtyFlags = 1024;
        }

        requestRebind();

    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the full-rebind bit left by invalidateAll.
            return dirtyFlags != 0;
        }
    }

    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be a CodeInputViewModel or the cast
        // throws; any other id is reported as not set.
        if (8 == variableId) {
            setItem((CodeInputViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CodeInputViewModel Item) {
        // The field is written before the bit is set, so a rebind already queued sees the new
        // item; 0x200 is in every observable's mask, so a new item re-reads and re-registers all
        // nine.
        this.item = Item;

        synchronized (this) {
            dirtyFlags |= 0x200;
        }

        notifyPropertyChanged(8);

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0 code, 1
        // canRetry, 2 countdownText, 3 isInputEnabled, 4 isCodeInputEnabled, 5 busy, 6
        // errorMessage, 7 isCountdownFinished, 8 phoneNumber. Returning true asks for a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0: {
                return onCodeTextChanged(fieldId);
            }
            case 1: {
                return onSendingChanged(fieldId);
            }
            case 2: {
                return onErrorChanged(fieldId);
            }
            case 3: {
                return onResendVisibilityChanged(fieldId);
            }
            case 4: {
                return onEditableChanged(fieldId);
            }
            case 5: {
                return onLoadingChanged(fieldId);
            }
            case 6: {
                return onHintChanged(fieldId);
            }
            case 7: {
                return onEnabledChanged(fieldId);
            }
            case 8: {
                return onMessageChanged(fieldId);
            }
        }
        return false;
    }

    private boolean onCodeTextChanged(int fieldId) {
        // Only fieldId 0, the whole-value change an observable field reports, sets the bit; any
        // other property id is ignored, and the same holds in each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onSendingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onResendVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onEditableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so changes that arrive while the
            // views are being written set fresh bits and get their own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With a null item, or a null field, every read keeps these defaults, so texts become null
        // and each flag acts as false.
        boolean itemIsEnabledRead = false;
        int itemVisibilityRead = 0;
        boolean itemIsInputEnabledRead2 = false;
        boolean itemIsInputEnabledRead1 = false;
        boolean itemIsInputEnabledRead = false;
        boolean itemIsInputEnabledRead3 = false;
        int itemVisibilityRead2 = 0;
        String itemCountdownTextRead = null;
        int itemVisibilityRead1 = 0;
        String itemCodeRead = null;
        String itemErrorMessageRead = null;
        int itemVisibilityRead3 = 0;
        String itemPhoneNumberRead = null;

        CodeInputViewModel item = this.item;

        // 0x7ff covers all eleven bits. Each mask below is one observable's bit plus 0x200 and
        // 0x400; for example 0x601 = 0x400 | 0x200 | 0x1, so the code is re-read when it changes,
        // when the item is replaced or on a full rebind.
        if ((dirtyFlags & 0x7ff) != 0) {

            if ((dirtyFlags & 0x601) != 0) {

                ObservableField<String> itemCode = null;
                if (item != null) {
                    itemCode = item.code;
                }
                // Registering under slot 0 moves the change listener to the current field, or
                // removes it when the field is null, so a replaced item's field stops triggering
                // this binding.
                updateRegistration(0, itemCode);

                if (itemCode != null) {
                    itemCodeRead = itemCode.get();
                }
            }

            if ((dirtyFlags & 0x602) != 0) {

                ObservableBoolean itemCanRetry = null;
                if (item != null) {
                    itemCanRetry = item.canRetry;
                }
                updateRegistration(1, itemCanRetry);

                if (itemCanRetry != null) {
                    itemIsEnabledRead = itemCanRetry.get();
                }

                if ((dirtyFlags & 0x602) != 0) {
                    if (itemIsEnabledRead) {
                        dirtyFlags |= 0x40000;
                    } else {
                        dirtyFlags |= 0x20000;
                    }
                }

                // canRetry drives the phone-number text: VISIBLE when true, GONE when false.
                itemVisibilityRead1 = itemIsEnabledRead ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x604) != 0) {

                ObservableField<String> itemCountdownText = null;
                if (item != null) {
                    itemCountdownText = item.countdownText;
                }
                updateRegistration(2, itemCountdownText);

                if (itemCountdownText != null) {
                    itemCountdownTextRead = itemCountdownText.get();
                }
            }

            if ((dirtyFlags & 0x608) != 0) {

                ObservableBoolean itemIsInputEnabled = null;
                if (item != null) {
                    itemIsInputEnabled = item.isInputEnabled;
                }
                updateRegistration(3, itemIsInputEnabled);

                if (itemIsInputEnabled != null) {
                    itemIsInputEnabledRead2 = itemIsInputEnabled.get();
                }

                if ((dirtyFlags & 0x608) != 0) {
                    if (itemIsInputEnabledRead2) {
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x800;
                    }
                }

                // isInputEnabled decides whether the message view is shown at all.
                itemVisibilityRead2 = itemIsInputEnabledRead2 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x610) != 0) {

                ObservableBoolean itemIsCodeInputEnabled = null;
                if (item != null) {
                    itemIsCodeInputEnabled = item.isCodeInputEnabled;
                }
                updateRegistration(4, itemIsCodeInputEnabled);

                if (itemIsCodeInputEnabled != null) {
                    itemIsInputEnabledRead1 = itemIsCodeInputEnabled.get();
                }
            }

            if ((dirtyFlags & 0x620) != 0) {

                ObservableBoolean itemBusy = null;
                if (item != null) {
                    itemBusy = item.busy;
                }
                updateRegistration(5, itemBusy);

                if (itemBusy != null) {
                    itemIsInputEnabledRead = itemBusy.get();
                }

                if ((dirtyFlags & 0x620) != 0) {
                    if (itemIsInputEnabledRead) {
                        dirtyFlags |= 0x4000;
                        dirtyFlags |= 0x10000;
                    } else {
                        dirtyFlags |= 0x2000;
                        dirtyFlags |= 0x8000;
                    }
                }

                // busy swaps the code input for the progress bar: true gives progress VISIBLE and
                // the input INVISIBLE, so the input keeps its space; false gives the input VISIBLE
                // and progress GONE.
                itemVisibilityRead = itemIsInputEnabledRead ? View.VISIBLE : View.GONE;
                itemVisibilityRead3 = itemIsInputEnabledRead ? View.INVISIBLE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x640) != 0) {

                ObservableField<String> itemErrorMessage = null;
                if (item != null) {
                    itemErrorMessage = item.errorMessage;
                }
                updateRegistration(6, itemErrorMessage);

                if (itemErrorMessage != null) {
                    itemErrorMessageRead = itemErrorMessage.get();
                }
            }

            if ((dirtyFlags & 0x680) != 0) {

                ObservableBoolean itemIsCountdownFinished = null;
                if (item != null) {
                    itemIsCountdownFinished = item.isCountdownFinished;
                }
                updateRegistration(7, itemIsCountdownFinished);

                if (itemIsCountdownFinished != null) {
                    itemIsInputEnabledRead3 = itemIsCountdownFinished.get();
                }
            }

            if ((dirtyFlags & 0x700) != 0) {

                ObservableField<String> itemPhoneNumber = null;
                if (item != null) {
                    itemPhoneNumber = item.phoneNumber;
                }
                updateRegistration(8, itemPhoneNumber);

                if (itemPhoneNumber != null) {
                    itemPhoneNumberRead = itemPhoneNumber.get();
                }
            }

        }
        // Views are written only for the bits that were set, so a change to one observable touches
        // only its own views.
        if ((dirtyFlags & 0x620) != 0) {
            this.codeInputView.setVisibility(itemVisibilityRead3);
            this.progress.setVisibility(itemVisibilityRead);
        }
        if ((dirtyFlags & 0x610) != 0) {
            this.codeInputView.setEditable(itemIsInputEnabledRead1);
        }
        if ((dirtyFlags & 0x601) != 0) {
            this.codeInputView.setCode(itemCodeRead);
        }
        // Listeners are attached only on a full rebind, which invalidateAll triggers from the
        // constructor; setting a new item does not add them again.
        if ((dirtyFlags & 0x400) != 0) {
            this.codeInputView.addOnCompleteListener(this.codeWatcher);
            this.messageView.setOnClickListener(this.resendClickListener);
        }
        if ((dirtyFlags & 0x640) != 0) {
            this.codeInputView.setError(itemErrorMessageRead);
        }
        if ((dirtyFlags & 0x680) != 0) {
            // The message view is enabled only while isCountdownFinished is true.
            this.messageView.setEnabled(itemIsInputEnabledRead3);
        }
        if ((dirtyFlags & 0x604) != 0) {
            TextViewBindingAdapter.setText(this.messageView, itemCountdownTextRead);
        }
        if ((dirtyFlags & 0x608) != 0) {
            this.messageView.setVisibility(itemVisibilityRead2);
        }
        if ((dirtyFlags & 0x700) != 0) {
            TextViewBindingAdapter.setText(this.messageText, itemPhoneNumberRead);
        }
        if ((dirtyFlags & 0x602) != 0) {
            this.messageText.setVisibility(itemVisibilityRead1);
        }
    }

    @Override
    public final void onPositionClick(int callbackId) {
        // Handles the message-view click without checking the id; with a null item the click does
        // nothing.
        CodeInputViewModel item = this.item;
        boolean itemNonNull = item != null;

        if (itemNonNull) {

            // Resets the entry: retry becomes possible, the code is cleared, and the phone-number
            // text gets a notice picked by delivery mode.
            item.canRetry.set(true);
            item.code.set("");
            // A null delivery mode is treated as SMS, so it takes the default branch below.
            DeliveryMode sentMode = item.deliveryMode.get() != null
                    ? item.deliveryMode.get() : DeliveryMode.SMS;

            int number;
            // CALL picks one string resource, and every other mode picks the other.
            switch (sentMode) {
                case CALL:
                    number = 2131822187;
                    break;
                default:
                    number = 2131822188;
                    break;
            }

            item.phoneNumber.set(item.resources.getString(number));

            // The countdown restarts before the view listener is asked to resend and the event is
            // tracked.
            item.startCountdown();
            item.viewListener.onResendCode();
            item.analytics.trackSmsNotReceived();
        }
    }

    @Override
    public final void onValue(String callbackArg0) {
        CodeInputViewModel item = this.item;
        boolean itemNonNull = item != null;

        if (itemNonNull) {

            // The previous verification error is cleared before the entered code goes to the view
            // listener, so an old error does not stay while the new code is checked.
            item.verificationError.set(null);
            item.viewListener.onCodeEntered(callbackArg0);
        }
    }
}
