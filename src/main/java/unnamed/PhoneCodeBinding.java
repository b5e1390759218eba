/*
 * Binds a code-verification screen to CodeVerificationViewModel: observable fields on the model
 * drive the code input, texts, buttons and progress views, and clicks or a finished code are
 * routed back into the model. Each observable is registered under a local id from 0 to 17. A
 * change to one sets a matching bit in mDirtyFlags and schedules executeBindings, which snapshots
 * and clears the flags, re-reads only the dirty observables and writes their values into views.
 * Bit 0x40000 marks a replaced model and bit 0x80000 a full invalidation, and either one makes
 * every block run. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package unnamed;

import com.raycoarana.codeinputview.OnCodeCompleteListener;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import butterknife.R;

import com.raycoarana.codeinputview.CodeInputView;
import com.elrefen.messenger.global.novum.ui.view.LoginPasswordActivity;
import com.elrefen.messenger.ui.ProgressoBar;

/**
 * Implements both callback interfaces so the listener wrappers created in the constructor can call
 * back into this binding; the numeric ids handed to those wrappers are the same numbers
 * onPositionClick switches on.
 */
public final class PhoneCodeBinding extends CodeInputBaseBinding   implements PositionClickListener.PositionClickCallback, StringClickForwarder.StringCallback {

    /**
     * Describes the layout's include and id lookups for mapBindings; together they size and fill a
     * 13-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The single include sits under root index 0 and fills binding slot 11, which the
        // constructor casts to TitleToolbarBinding; the last array gives the layout resource it is
        // inflated from.
        sIncludes.setIncludes(0, new String[]{"action_bar_material_bindable"}, new int[]{11},
            new int[]{2131492895});
        sViewsWithIds = new SparseIntArray();
        // The view with R.id.title has no expressions but is still looked up by id into slot 12,
        // which is passed to the superclass as its last view.
        sViewsWithIds.put(R.id.title, 12);
    }
    private final ScrollView scrollView;
    private final TextView submitButton2;
    private final FrameLayout progressContainer;
    private final LinearLayout layoutRoot;
    private final View.OnClickListener submitListener;
    private final OnCodeCompleteListener codeInputListener;
    private final View.OnClickListener resendListener;
    private final View.OnClickListener backListener;
    private final View.OnClickListener editListener;
    private final ProgressoBar progressBar;
    /**
     * Bits 0x1 through 0x20000 map one to one to the observable local ids 0 to 17, 0x40000 means
     * the model was replaced and 0x80000 means everything. Every read and write happens under
     * synchronized(this). The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public PhoneCodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root's view tree and places each tagged or id-mapped view into a
        // 13-entry array, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
            sViewsWithIds));
    }

    private PhoneCodeBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // These slot indices decide which view becomes each base-class field, so a change to the
        // layout's slot order must be matched here.
        super(bindingComponent, root
            , (TitleToolbarBinding) bindings[11]
            , (CodeInputView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
        );
        // Clears the tags mapBindings used to find these views, so they carry no leftover binding
        // tags.
        this.codeInput.setTag(null);
        this.firstText.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[10];
        this.progressContainer.setTag(null);
        this.progressBar = (com.elrefen.messenger.ui.ProgressoBar) bindings[3];
        this.progressBar.setTag(null);
        this.submitButton2 = (android.widget.TextView) bindings[4];
        this.submitButton2.setTag(null);
        this.secondText.setTag(null);
        this.submitButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.thirdText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        submitListener = new PositionClickListener(this, 2);
        codeInputListener = new StringClickForwarder(this, 1);
        editListener = new PositionClickListener(this, 5);
        resendListener = new PositionClickListener(this, 4);
        backListener = new PositionClickListener(this, 3);
        // Called last, after every field is assigned, so the first executeBindings can write all
        // views and attach the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x80000 is set. Every block mask in executeBindings includes it, so a full
            // pass runs, and listener attachment runs only for this bit.
            mDirtyFlags = 0x80000L;
        }
        // The included toolbar must be invalidated too, or its views would keep stale values.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts here, including 0x200, which executeBindings never turns into a view
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar also makes this binding report pending
        // bindings.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 8 is the id of the model variable and matches the id used in notifyPropertyChanged in
        // setModel. Any other id leaves the binding unchanged and returns false.
        if (8 == variableId) {
            setModel((CodeVerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(CodeVerificationViewModel Model) {
        // mModel is assigned before bit 0x40000 is raised so executeBindings reads the new model.
        // That bit is in every block mask, so all observables are re-read and re-registered
        // against the new model. Listeners are not reattached because that needs 0x80000.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local observable id to dirty bit 1 << id: id 0 gives 0x1, id 10 gives 0x400 and
        // id 17 gives 0x20000. Returning true makes the base class schedule a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode(fieldId);
            case 1:
                return onChangeViewModelProgressVisible(fieldId);
            case 2:
                return onChangeViewModelDelay(fieldId);
            case 3:
                return onChangeViewModelResending(fieldId);
            case 4:
                return onChangeViewModelSecondTextVisible(fieldId);
            case 5:
                return onChangeViewModelInputType(fieldId);
            case 6:
                return onChangeViewModelEditable(fieldId);
            case 7:
                return onChangeViewModelThirdTextValue(fieldId);
            case 8:
                return onChangeViewModelProgressIcon(fieldId);
            case 9:
                return onChangeUnboundObservable(fieldId);
            case 10:
                return onChangeViewModelLoading(fieldId);
            case 11:
                return onChangeViewModelSubmitText(fieldId);
            case 12:
                return onChangeViewModelAlternativeVisible(fieldId);
            case 13:
                return onChangeViewModelCodeLength(fieldId);
            case 14:
                return onChangeViewModelError(fieldId);
            case 15:
                return onChangeViewModelEnabled(fieldId);
            case 16:
                return onChangeViewModelBackground(fieldId);
            case 17:
                return onChangeViewModelFirstTextValue(fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-value change that ObservableField,
     * ObservableBoolean and ObservableInt report on set. Any other fieldId returns false and marks
     * nothing.
     */
    private boolean onChangeViewModelCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDelay(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResending(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondTextVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThirdTextValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x200, which the outer mask 0xffdff in executeBindings leaves out. If only this bit is
     * dirty, no observable is re-read and no view is written, though hasPendingBindings still
     * reports true.
     */
    private boolean onChangeUnboundObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlternativeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeLength(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstTextValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives while the
        // rest of this method runs sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into this local and every read below uses it. With a null model
        // each observable local stays null and each getter value keeps its default (null, false or
        // 0); for example, progressContainer then becomes GONE and scrollView VISIBLE.
        CodeVerificationViewModel Model = this.mModel;
        ObservableField<String> ModelCode = null;
        String ModelCodeGet = null;
        ObservableBoolean ModelProgressVisible = null;
        boolean ModelProgressVisibleGet = false;
        int scrollViewVisibility = 0;
        int progressContainerVisibility = 0;
        ObservableInt ModelDelay = null;
        int ModelDelayGet = 0;
        ObservableBoolean ModelResending = null;
        boolean ModelResendingGet = false;
        int submitButton2Visibility = 0;
        ObservableBoolean ModelSecondTextVisible = null;
        boolean ModelSecondTextVisibleGet = false;
        int secondTextVisibility = 0;
        ObservableInt ModelInputType = null;
        int ModelInputTypeGet = 0;
        ObservableBoolean ModelEditable = null;
        boolean ModelEditableGet = false;
        ObservableField<String> ModelThirdTextValue = null;
        String ModelThirdTextValueGet = null;
        ObservableInt ModelProgressIcon = null;
        int ModelProgressIconGet = 0;
        ObservableBoolean ModelLoading = null;
        boolean ModelLoadingGet = false;
        int codeInputVisibility = 0;
        int firstTextVisibility = 0;
        int progressBarVisibility = 0;
        ObservableField<String> ModelSubmitText = null;
        String ModelSubmitTextGet = null;
        ObservableBoolean ModelAlternativeVisible = null;
        boolean ModelAlternativeVisibleGet = false;
        int alternativeVisibility = 0;
        ObservableInt ModelCodeLength = null;
        int ModelCodeLengthGet = 0;
        ObservableField<String> ModelError = null;
        String ModelErrorGet = null;
        ObservableBoolean ModelEnabled = null;
        boolean ModelEnabledGet = false;
        ObservableInt ModelBackground = null;
        int ModelBackgroundGet = 0;
        ObservableField<String> ModelFirstTextValue = null;
        String ModelFirstTextValueGet = null;

        // Covers bits 0x1 through 0x80000 except 0x200, so the read phase is skipped when nothing
        // but id 9 or nothing at all is dirty.
        if ((dirtyFlags & 0xffdffL) != 0) {


            // Each block tests its own bit together with 0x40000 and 0x80000. For example, 0xc0001
            // = 0x1 | 0x40000 | 0x80000, so this block runs when the code changed, the model was
            // replaced or everything was invalidated.
            if ((dirtyFlags & 0xc0001L) != 0) {

                if (Model != null) {
                    // read Model.code
                    ModelCode = Model.enteredCode;
                }
                // Registering under local id 0 routes this observable's changes to case 0 of
                // onFieldChange. Passing null when there is no model drops the previous
                // registration, so a replaced model's fields stop triggering rebinds.
                updateRegistration(0, ModelCode);


                if (ModelCode != null) {
                    // read Model.code.get()
                    ModelCodeGet = ModelCode.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                if (Model != null) {
                    // read Model.progressVisible
                    ModelProgressVisible = Model.socialLoading;
                }
                updateRegistration(1, ModelProgressVisible);


                if (ModelProgressVisible != null) {
                    // read Model.progressVisible.get()
                    ModelProgressVisibleGet = ModelProgressVisible.get();
                }
                // These higher bits are set only on the local snapshot and never reach
                // mDirtyFlags.
                if ((dirtyFlags & 0xc0002L) != 0 && ModelProgressVisibleGet) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x200000000L;
                } else if ((dirtyFlags & 0xc0002L) != 0 && !ModelProgressVisibleGet) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
                }

                // read Model.progressVisible.get() ? View.VISIBLE : View.GONE
                progressContainerVisibility = ((ModelProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Model.progressVisible.get() ? View.GONE : View.VISIBLE
                scrollViewVisibility = ((ModelProgressVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            
            if ((dirtyFlags & 0xc0004L) != 0) {

                if (Model != null) {
                    // read Model.delay
                    ModelDelay = Model.emptyInt;
                }
                updateRegistration(2, ModelDelay);

                if (ModelDelay != null) {
                    // read Model.delay.get()
                    ModelDelayGet = ModelDelay.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                if (Model != null) {
                    // read Model.resending
                    ModelResending = Model.resending;
                }
                updateRegistration(3, ModelResending);


                if (ModelResending != null) {
                    // read Model.resending.get()
                    ModelResendingGet = ModelResending.get();
                }
                if ((dirtyFlags & 0xc0008L) != 0 && ModelResendingGet) {
                    dirtyFlags |= 0x800000000L;
                } else if ((dirtyFlags & 0xc0008L) != 0 && !ModelResendingGet) {
                    dirtyFlags |= 0x400000000L;
                }

                // read Model.resending.get() ? View.VISIBLE : View.GONE
                submitButton2Visibility = ((ModelResendingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            
            if ((dirtyFlags & 0xc0010L) != 0) {

                if (Model != null) {
                    // read Model.secondTextVisible
                    ModelSecondTextVisible = Model.passwordAlternative;
                }
                updateRegistration(4, ModelSecondTextVisible);


                if (ModelSecondTextVisible != null) {
                    // read Model.secondTextVisible.get()
                    ModelSecondTextVisibleGet = ModelSecondTextVisible.get();
                }
                if ((dirtyFlags & 0xc0010L) != 0 && ModelSecondTextVisibleGet) {
                    dirtyFlags |= 0x80000000L;
                } else if ((dirtyFlags & 0xc0010L) != 0 && !ModelSecondTextVisibleGet) {
                    dirtyFlags |= 0x40000000L;
                }

                // read Model.secondTextVisible.get() ? View.VISIBLE : View.GONE
                secondTextVisibility = ((ModelSecondTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (Model != null) {
                    // read Model.inputType
                    ModelInputType = Model.inputType;
                }
                updateRegistration(5, ModelInputType);

                if (ModelInputType != null) {
                    // read Model.inputType.get()
                    ModelInputTypeGet = ModelInputType.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                if (Model != null) {
                    // read Model.editable
                    ModelEditable = Model.notLoading;
                }
                updateRegistration(6, ModelEditable);
                if (ModelEditable != null) {
                    // read Model.editable.get()
                    ModelEditableGet = ModelEditable.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (Model != null) {

                    // read Model.thirdTextValue
                    ModelThirdTextValue = Model.alternativeSubtitle;
                }
                updateRegistration(7, ModelThirdTextValue);
                if (ModelThirdTextValue != null) {
                    // read Model.thirdTextValue.get()
                    ModelThirdTextValueGet = ModelThirdTextValue.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (Model != null) {
                    // read Model.progressIcon
                    ModelProgressIcon = Model.progressIcon;
                }
                updateRegistration(8, ModelProgressIcon);
                if (ModelProgressIcon != null) {
                    // read Model.progressIcon.get()
                    ModelProgressIconGet = ModelProgressIcon.get();
                }

            }
            // Loading uses local id 10; no block registers id 9.
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (Model != null) {
                    // read Model.loading
                    ModelLoading = Model.loading;
                }
                updateRegistration(10, ModelLoading);
                if (ModelLoading != null) {
                    // read Model.loading.get()
                    ModelLoadingGet = ModelLoading.get();
                }
                if ((dirtyFlags & 0xc0400L) != 0 && ModelLoadingGet) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                } else if ((dirtyFlags & 0xc0400L) != 0 && !ModelLoadingGet) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                }

                // read Model.loading.get() ? View.VISIBLE : View.GONE
                progressBarVisibility = ((ModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Model.loading.get() ? View.INVISIBLE : View.VISIBLE
                codeInputVisibility = ((ModelLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Model.loading.get() ? View.GONE : View.VISIBLE
                firstTextVisibility = ((ModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            
            if ((dirtyFlags & 0xc0800L) != 0) {

                if (Model != null) {
                    // read Model.submitText
                    ModelSubmitText = Model.alternativeTitle;
                }
                updateRegistration(11, ModelSubmitText);


                if (ModelSubmitText != null) {
                    // read Model.submitText.get()
                    ModelSubmitTextGet = ModelSubmitText.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                if (Model != null) {
                    // read Model.alternativeVisible
                    ModelAlternativeVisible = Model.alternativeVisible;
                }
                updateRegistration(12, ModelAlternativeVisible);


                if (ModelAlternativeVisible != null) {
                    // read Model.alternativeVisible.get()
                    ModelAlternativeVisibleGet = ModelAlternativeVisible.get();
                }
                if ((dirtyFlags & 0xc1000L) != 0 && ModelAlternativeVisibleGet) {
                    dirtyFlags |= 0x2000000L;
                } else if ((dirtyFlags & 0xc1000L) != 0 && !ModelAlternativeVisibleGet) {
                    dirtyFlags |= 0x1000000L;
                }

                // read Model.alternativeVisible.get() ? View.VISIBLE : View.GONE
                alternativeVisibility = ((ModelAlternativeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (Model != null) {
                    // read Model.codeLength
                    ModelCodeLength = Model.maxLength;
                }
                updateRegistration(13, ModelCodeLength);
                if (ModelCodeLength != null) {
                    // read Model.codeLength.get()
                    ModelCodeLengthGet = ModelCodeLength.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (Model != null) {
                    // read Model.error
                    ModelError = Model.errorMessage;
                }
                updateRegistration(14, ModelError);
                if (ModelError != null) {
                    // read Model.error.get()
                    ModelErrorGet = ModelError.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (Model != null) {
                    // read Model.enabled
                    ModelEnabled = Model.countdownExpired;
                }
                updateRegistration(15, ModelEnabled);
                if (ModelEnabled != null) {
                    // read Model.enabled.get()
                    ModelEnabledGet = ModelEnabled.get();
                }
            }
            // 0xd0000 = 0x10000 | 0x40000 | 0x80000, the same pattern as the other blocks for bit
            // 16.
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (Model != null) {
                    // read Model.background
                    ModelBackground = Model.alternativeIcon;
                }
                updateRegistration(16, ModelBackground);
                if (ModelBackground != null) {
                    // read Model.background.get()
                    ModelBackgroundGet = ModelBackground.get();
                }
            }
            // 0xe0000 = 0x20000 | 0x40000 | 0x80000, for bit 17.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (Model != null) {
                    // read Model.firstTextValue
                    ModelFirstTextValue = Model.countdownText;
                }
                updateRegistration(17, ModelFirstTextValue);
                if (ModelFirstTextValue != null) {
                    // read Model.firstTextValue.get()
                    ModelFirstTextValueGet = ModelFirstTextValue.get();
                }
            }
        }

        // Write phase: every view update runs after all reads and is guarded by the same mask as
        // its read block, so a view is touched only when its source was dirty.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.codeInput.setVisibility(codeInputVisibility);
            this.firstText.setVisibility(firstTextVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Listeners are attached only on a full invalidation, such as the one from the
        // constructor, and not when setModel replaces the model.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.codeInput.addOnCompleteListener(codeInputListener);
            this.firstText.setOnClickListener(backListener);
            this.submitButton2.setOnClickListener(submitListener);
            this.secondText.setOnClickListener(resendListener);
            this.submitButton.setOnClickListener(editListener);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Editability follows the model's notLoading observable.
            this.codeInput.setEditable(ModelEditableGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.codeInput.setCode(ModelCodeGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.codeInput.setError(ModelErrorGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.codeInput.setInputType(ModelInputTypeGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.codeInput.setLengthOfCode(ModelCodeLengthGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            this.codeInput.setOnCompleteEventDelay(ModelDelayGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, ModelFirstTextValueGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // A single flag, read from countdownExpired, enables or disables both firstText and
            // submitButton2.
            this.firstText.setEnabled(ModelEnabledGet);
            this.submitButton2.setEnabled(ModelEnabledGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.firstText.setHeight(ModelProgressIconGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.scrollView.setVisibility(scrollViewVisibility);
            this.progressContainer.setVisibility(progressContainerVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.submitButton2.setVisibility(submitButton2Visibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.secondText.setVisibility(secondTextVisibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged value does not reset the view's text.
            TextViewBindingAdapter.setText(this.submitButton, ModelSubmitTextGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.submitButton.setVisibility(alternativeVisibility);
            this.buttonContainer.setVisibility(alternativeVisibility);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // With no model, the value is 0, and a resource id of 0 removes the background.
            this.submitButton.setBackgroundResource(ModelBackgroundGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, ModelThirdTextValueGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are written.
        executeBindingsOn(actionBar);
    }

    @Override
    public final void onPositionClick(int sourceId) {
        // Each case reads mModel fresh and does nothing when it is null; any other id is ignored.
        switch (sourceId) {
            case 2: {
                CodeVerificationViewModel Model = this.mModel;
                if (Model != null) {
                    Model.resendCode();
                }
                break;
            }
            case 3: {
                CodeVerificationViewModel Model = this.mModel;
                if (Model != null) {
                    Model.resendCode();
                }
                break;
            }
            case 4: {
                CodeVerificationViewModel Model = this.mModel;
                if (Model != null) {
                    // switch to the password login screen and close the current one
                    LoginFlowNavigator navigator = Model.loginNavigator;
                    // The navigator's activity serves as the Intent context, and finish then
                    // removes the code screen so Back does not return to it.
                    Intent intent = new Intent(navigator.activity, LoginPasswordActivity.class);
                    navigator.activity.startActivity(intent);
                    navigator.activity.finish();
                }
                break;
            }
            case 5: {
                CodeVerificationViewModel Model = this.mModel;
                if (Model != null) {
                    Model.onNoCodeReceived();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onValue(String code) {
        // Receives the finished code from codeInput through listener id 1 and passes it unchanged
        // to submitCode; it is dropped when no model is set.
        CodeVerificationViewModel Model = this.mModel;
        if (Model != null) {
            Model.submitCode(code);
        }
    }
}
