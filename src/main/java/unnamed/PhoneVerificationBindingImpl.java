/*
 * Binds the phone verification screen to a LoginPhoneViewModel. Setting the model, invalidating,
 * or a change in a registered observable ORs a bit into dirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears the bits, re-reads only the affected
 * fields and writes them to the country code field, phone number field and submit button. The
 * country code text flows back into the model's title through an inverse listener. Taps open a
 * country picker through the model's navigator or call submit, and the toolbar binding is
 * invalidated, checked and executed with this one.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;

import java.util.List;

public final class PhoneVerificationBindingImpl extends PhoneVerificationBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final View.OnClickListener countryPickerClickListener;
    private final View.OnClickListener submitClickListener;
    private InverseBindingListener countryCodeWatcher;
    /**
     * Bit layout used by executeBindings: 0x1 country code, 0x2 country name, 0x4 country error,
     * 0x8 picker flag, 0x20 phone error, 0x40 loading, 0x80 title text, 0x100 view model replaced,
     * 0x200 full rebind with listener setup.
     */
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root at index 0 includes the toolbar layout, and its binding lands at index 6 of the
        // eight bound objects.
        sIncludes.setIncludes(0, new String[]{"action_bar_material_bindable"}, new int[]{6}, new int[]{2131492895});
        sViewsWithIds = new SparseIntArray();
        // The terms message has no binding tag, so mapBindings finds it by its id and stores it at
        // index 7, matching the cast in the private constructor.
        sViewsWithIds.put(R.id.toc_message, 7);
    }

    private PhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TitleToolbarBinding) bindings[6], (TextView) bindings[2], (TextInputLayout) bindings[1], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (IndeterminateProgressButton) bindings[5], (TextView) bindings[7]);
        // writes the country code text back into the view model
        countryCodeWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(countryCodeText);
                LoginPhoneViewModel viewModel = PhoneVerificationBindingImpl.this.viewModel;
                // Text entered while there is no view model, or while its title field is null, is
                // discarded.
                if ((viewModel != null)) {
                    ObservableField<String> title = viewModel.title;
                    if ((title != null)) {
                        title.set(textValue);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this, leaving only the
        // full-rebind bit.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        countryCodeText.setTag(null);
        countryCodeLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        phoneNumberEdit.setTag(null);
        phoneNumberLayout.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // The two listeners differ only in position, which onPositionClick uses to choose between
        // opening the picker and submitting.
        countryPickerClickListener = new PositionClickListener(this, 1);
        submitClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public PhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eight bound objects, and the private constructor casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of ORing collapses pending bits into 0x200. Every read mask includes
        // that bit, so the next pass re-reads all fields and also attaches the listeners.
        synchronized (this) {
            // 0x200 marks the initial binding of listeners
            dirtyFlags = 512L;
        }
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags != 0L)) {
                return true;
            }
        }
        // A pending rebind in the toolbar alone also counts, since executeBindings runs it.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean value = true;
        // Only the view model's id is handled, and other ids return false.
        if ((8 == variableId)) {
            setViewModel(((LoginPhoneViewModel) variable));
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public final void setViewModel(LoginPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 appears in every read mask, so a new model re-reads and re-registers all seven
            // fields. Listeners stay as they were because 0x200 is not set.
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes with the same lifecycle.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration, so it decides the bit, not the
        // helper's name. Slot 0 is the country code, 1 the country name, 2 the country error, 3
        // the picker flag, 5 the phone error, 6 loading and 7 the title.
        switch (localFieldId) {
            case 0:
                return onCountryCodeChanged(fieldId);
            case 1:
                return onHintChanged(fieldId);
            case 2:
                return onErrorChanged(fieldId);
            case 3:
                return onEnabledChanged(fieldId);
            case 4:
                return onCodeChanged(fieldId);
            case 5:
                return onPhoneErrorChanged(fieldId);
            case 6:
                return onProgressChanged(fieldId);
            case 7:
                return onCountryTextChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onCountryCodeChanged(int fieldId) {
        // Only fieldId 0, meaning the observable's whole value changed, marks the slot dirty. Any
        // other id is ignored and returns false.
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneErrorChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountryTextChanged(int fieldId) {
        if ((fieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags = 0;
        ObservableField<String> title = null;
        ObservableField<Integer> code = null;
        ObservableField<String> phoneError = null;
        java.lang.String titleJavaLangString = null;
        ObservableField<java.lang.String> countryName = null;
        boolean codeJavaLangIntegerInt0 = false;
        ObservableField<java.lang.String> countryError = null;
        java.lang.String countryNameJavaLangString = null;
        java.lang.String countryErrorJavaLangString = null;
        boolean loading = false;
        java.lang.Integer codeJavaLangInteger = null;
        java.lang.String phoneErrorJavaLangString = null;
        ObservableBoolean showCountryPicker = null;
        ObservableBoolean loading1 = null;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps bits set during this pass for the
            // next one.
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginPhoneViewModel viewModel = this.viewModel;
        // Holds the picker flag and stays false when the model or field is absent, which disables
        // the country code field in that case.
        boolean hint = false;
        // 0x3ef covers 0x1, 0x2, 0x4, 0x8, 0x20, 0x40, 0x80, 0x100 and 0x200, every bit that needs
        // a read of the view model.
        if ((((0x3efL & currentDirtyFlags) != 0))) {
            if ((((currentDirtyFlags & 0x301L) != 0))) {
                if ((viewModel != null)) {
                    code = viewModel.countryCode;
                }
                // Runs with null when there is no model, which drops the observer left on a
                // previous model's field.
                updateRegistration(0, code);
                if ((code != null)) {
                    codeJavaLangInteger = code.get();
                }
                // the phone number is editable once a country code is set
                codeJavaLangIntegerInt0 = (codeJavaLangInteger != null);
            }
            if ((((currentDirtyFlags & 0x302L) != 0))) {
                if ((viewModel != null)) {
                    countryName = viewModel.countryName;
                }
                updateRegistration(1, countryName);
                if ((countryName != null)) {
                    countryNameJavaLangString = countryName.get();
                }
            }
            if ((((currentDirtyFlags & 0x304L) != 0))) {
                if ((viewModel != null)) {
                    countryError = viewModel.countryError;
                }
                updateRegistration(2, countryError);
                if ((countryError != null)) {
                    countryErrorJavaLangString = countryError.get();
                }
            }
            if ((((currentDirtyFlags & 0x308L) != 0))) {
                if ((viewModel != null)) {
                    showCountryPicker = viewModel.showCountryPicker;
                }
                updateRegistration(3, showCountryPicker);
                if ((showCountryPicker != null)) {
                    hint = showCountryPicker.get();
                }
            }
            if ((((currentDirtyFlags & 0x320L) != 0))) {
                if ((viewModel != null)) {
                    phoneError = viewModel.phoneError;
                }
                updateRegistration(5, phoneError);
                if ((phoneError != null)) {
                    phoneErrorJavaLangString = phoneError.get();
                }
            }
            if ((((currentDirtyFlags & 0x340L) != 0))) {
                if ((viewModel != null)) {
                    loading1 = viewModel.loading;
                }
                updateRegistration(6, loading1);
                if ((loading1 != null)) {
                    loading = loading1.get();
                }
            }
            if ((((currentDirtyFlags & 0x380L) != 0))) {
                if ((viewModel != null)) {
                    title = viewModel.title;
                }
                // title backs the visible country code text and is the same field that
                // countryCodeWatcher writes to.
                updateRegistration(7, title);
                if ((title != null)) {
                    titleJavaLangString = title.get();
                }
            }
        }
        // Only a full rebind attaches the two click listeners and the text watcher, so they are
        // set once per invalidateAll.
        if ((((currentDirtyFlags & 0x200L) != 0))) {
            this.countryCodeText.setOnClickListener(countryPickerClickListener);
            TextViewBindingAdapter.setTextWatcher(this.countryCodeText, null, null, null, countryCodeWatcher);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((((currentDirtyFlags & 0x380L) != 0))) {
            // setText skips the update when the view already shows this text, so a title just
            // written back by the watcher does not loop.
            TextViewBindingAdapter.setText(this.countryCodeText, titleJavaLangString);
        }
        if ((((currentDirtyFlags & 0x308L) != 0))) {
            // Disabling the country code view also stops its picker click, since Android does not
            // perform clicks on disabled views.
            this.countryCodeText.setEnabled(hint);
            this.countryCodeLayout.setEnabled(hint);
        }
        if ((((currentDirtyFlags & 0x304L) != 0))) {
            // A null error string clears the layout's error.
            this.countryCodeLayout.setError(countryErrorJavaLangString);
        }
        if ((((currentDirtyFlags & 0x302L) != 0))) {
            // The country name becomes the phone field's hint, so a null name clears the hint.
            this.phoneNumberEdit.setHint(countryNameJavaLangString);
        }
        // Example: the country code changes to a value, slot 0 sets 0x1, and only the 0x301
        // branches run, enabling the phone field. Setting the code back to null disables the field
        // again.
        if ((((currentDirtyFlags & 0x301L) != 0))) {
            this.phoneNumberEdit.setEnabled(codeJavaLangIntegerInt0);
        }
        if ((((currentDirtyFlags & 0x320L) != 0))) {
            this.phoneNumberLayout.setError(phoneErrorJavaLangString);
        }
        if ((((currentDirtyFlags & 0x340L) != 0))) {
            // The submit button shows its progress state while loading is true.
            this.submitButton.setShowProgress(loading);
        }
        // Runs the toolbar's pending bindings after this binding's own views.
        executeBindingsOn(actionBarBinding);
    }

    @Override
    public final void onPositionClick(int position) {
        // Position 1 comes from the country code listener and position 2 from the submit listener.
        // Any other position does nothing.
        switch (position) {
            case 1: {
                // opens the country code picker with the available country codes
                LoginPhoneViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    LoginFlowNavigator navigator = viewModel.navigator;
                    List<CountryCodeModel> countryCodes = viewModel.countries;
                    // The navigator's activity serves both as the intent's context and as the
                    // activity that starts the picker.
                    Intent intent = new Intent(navigator.activity, CountryCodePickerActivity.class);
                    // CountryCodeBundles packs the model's country list into the intent extras, so
                    // the picker receives it.
                    intent.putExtras(CountryCodeBundles.toBundle(countryCodes));
                    // The result returns to the navigator's activity under request code 2, which
                    // its result handling must match.
                    navigator.activity.startActivityForResult(intent, 2);
                    return;
                }
                // Without a view model the tap is ignored.
                break;
            }
            case 2: {
                LoginPhoneViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // submit runs only when a view model is set.
                    viewModel.submit();
                }
                break;
            }
            default:
                break;
        }
    }
}
