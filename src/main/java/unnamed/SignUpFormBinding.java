/*
 * Binds the sign-up form layout to a SignUpWithEmailViewModel in both directions. The view model's
 * observables are registered under local slots 0 to 10. A change sets that slot's bit in
 * dirtyFlags and requests a rebind, and executeBindings then reads only the fields whose bits are
 * set and pushes them into the views. Text typed into the three inputs flows back through the
 * inverse listeners into firstName, nickname and lastName. The two click listeners feed
 * onPositionClick, which either accepts the nickname suggestion or starts sign-up; until
 * setViewModel is called every view gets empty text, false or GONE.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public final class SignUpFormBinding extends ProfileFormBindingBase
implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
      new String[] {"action_bar_material_bindable"},
      new int[] {12},
      new int[] {R.layout.action_bar_material_bindable});
    // Null because no view is fetched by plain id; every field comes from a binding tag or the
    // include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView subtitleText;
  @NonNull
  private final LinearLayout optionsLayout;
  @NonNull
  private final TextView actionText;
  @Nullable
  private final android.view.View.OnClickListener actionClickListener;
  @Nullable
  private final android.view.View.OnClickListener submitClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener firstInputListener = new InverseBindingListener() {
    // Called after each text change in emailInput through the watcher attached during a full
    // rebind; copies the text into viewModel.firstName and does nothing when the model or the
    // field is null. Once firstName is registered, this set marks slot 4 dirty, so the next pass
    // writes the text back into emailInput.
    @Override
    public final void onChange() {
      // Inverse of viewModel.firstName.get()
      //         is viewModel.firstName.set(text)
      String text = TextViewBindingAdapter.getTextString(emailInput);
      ObservableField<String> viewModelFirstName = null;
      boolean viewModelJavaLangObjectNull = false;
      SignUpWithEmailViewModel viewModel = SignUpFormBinding.this.viewModel;
      boolean viewModelFirstNameJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelFirstName = viewModel.firstName;

        viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
        if (viewModelFirstNameJavaLangObjectNull) {

          viewModelFirstName.set(text);
        }
      }
    }
  };
  private InverseBindingListener secondInputListener = new InverseBindingListener() {
    // Same path from passwordInput into viewModel.nickname, whose change then arrives on slot 5.
    @Override
    public final void onChange() {
      // Inverse of viewModel.nickname.get()
      //         is viewModel.nickname.set(text)
      String text = TextViewBindingAdapter.getTextString(passwordInput);
      ObservableField<String> viewModelNickname = null;
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelNicknameJavaLangObjectNull = false;
      SignUpWithEmailViewModel viewModel = SignUpFormBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelNickname = viewModel.nickname;

        viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
        if (viewModelNicknameJavaLangObjectNull) {

          viewModelNickname.set(text);
        }
      }
    }
  };
  private InverseBindingListener thirdInputListener = new InverseBindingListener() {
    // Same path from confirmPasswordInput into viewModel.lastName, whose change then arrives on
    // slot 0.
    @Override
    public final void onChange() {
      // Inverse of viewModel.lastName.get()
      //         is viewModel.lastName.set(text)
      String text = TextViewBindingAdapter.getTextString(confirmPasswordInput);
      ObservableField<String> viewModelLastName = null;
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelLastNameJavaLangObjectNull = false;
      SignUpWithEmailViewModel viewModel = SignUpFormBinding.this.viewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelLastName = viewModel.lastName;

        viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
        if (viewModelLastNameJavaLangObjectNull) {

          viewModelLastName.set(text);
        }
      }
    }
  };
  // dirty flag: bits 0-10 observable fields, bit 11 viewModel, bit 12 full rebind
  private long dirtyFlags = -1;
  /**
   * mapBindings walks the root's tagged views and the include into a 13-slot array, indexed the
   * way the private constructor expects.
   */
  public SignUpFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Pulls each view out by its fixed binding index, clears the tag mapBindings used to find it,
   * builds the two click listeners and finally schedules a full pass.
   */
  private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TitleToolbarBinding) bindings[12], (IndeterminateProgressButton) bindings[9]
        , (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]
        , (TextInputEditText) bindings[6], (TextInputLayout) bindings[5]
        , (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]
        );
    this.submitButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[10];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[11];
    this.subtitleText.setTag(null);
    this.optionsLayout = (LinearLayout) bindings[7];
    this.optionsLayout.setTag(null);
    this.actionText = (TextView) bindings[8];
    this.actionText.setTag(null);
    this.emailInput.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordInput.setTag(null);
    this.passwordLayout.setTag(null);
    this.confirmPasswordInput.setTag(null);
    this.confirmPasswordLayout.setTag(null);
    // Stores this binding on the root view so the root can later be mapped back to it.
    setRootTag(root);
    // listeners
    this.actionClickListener = new PositionClickListener(this, 1);
    this.submitClickListener = new PositionClickListener(this, 2);
    // Comes after the listeners are built because the full pass it schedules attaches them.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, replacing the initial -1; 0x1000 alone matches every mask in
        // executeBindings, e.g. 0x1000 & 0x1801 != 0, so every field is re-read and every listener
        // reattached.
        dirtyFlags = 0x1000L;
    }
    actionBarBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (actionBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setViewModel((SignUpWithEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  @Override
  public final void setViewModel(@Nullable SignUpWithEmailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x800 is part of every read and write mask, so the next pass re-reads all fields from the
      // new model and moves each slot registration onto its observables, or clears it when the
      // model is null.
      dirtyFlags |= 0x800L;
    }
    // Tells anyone observing this binding's bindable viewModel property that it changed.
    notifyPropertyChanged(8);
    // Schedules a pass instead of binding at once, so several setter calls are applied together.
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBarBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return handleChange0(fieldId);
      case 1 :
        return handleChange1(fieldId);
      case 2 :
        return handleChange2(fieldId);
      case 3 :
        return handleChange3(fieldId);
      case 4 :
        return handleChange4(fieldId);
      case 5 :
        return handleChange5(fieldId);
      case 6 :
        return handleChange6(fieldId);
      case 7 :
        return handleChange7(fieldId);
      case 8 :
        return handleChange8(fieldId);
      case 9 :
        return handleChange9(fieldId);
      case 10 :
        return handleChange10(fieldId);
    }
    return false;
  }
  /**
   * Slot 0 holds lastName. fieldId 0 is what ObservableField and ObservableBoolean send on set, so
   * only that marks bit 0x1; any other fieldId returns false.
   */
  private boolean handleChange0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds firstNameError, bit 0x2.
   */
  private boolean handleChange1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds nicknameSuggestion, bit 0x4.
   */
  private boolean handleChange2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds notInProgress, bit 0x8.
   */
  private boolean handleChange3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 holds firstName, bit 0x10.
   */
  private boolean handleChange4(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 holds nickname, bit 0x20.
   */
  private boolean handleChange5(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean handleChange6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 holds lastNameError, bit 0x80.
   */
  private boolean handleChange7(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 holds inProgress, bit 0x100.
   */
  private boolean handleChange8(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9 holds nicknameError, bit 0x200.
   */
  private boolean handleChange9(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10 holds showSuggestion, bit 0x400.
   */
  private boolean handleChange10(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a field that changes while this pass runs sets
    // a fresh bit and is bound again on the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        SignUpWithEmailViewModel viewModel = this.viewModel;
        String viewModelLastNameGet = null;
        String viewModelFirstNameErrorGet = null;
        String viewModelNicknameSuggestionGet = null;
        boolean viewModelNotInProgressGet = false;
        String viewModelFirstNameGet = null;
        String viewModelNicknameGet = null;
        boolean viewModelInProgressGet = false;
        int viewModelInProgressVisibility = 0;
        String viewModelNicknameErrorGet = null;
        int viewModelShowSuggestionVisibility = 0;
        String viewModelLastNameErrorGet = null;

        if ((dirtyFlags & 0x1fbfL) != 0) {

            // Each read block tests the full-rebind bit 0x1000, the new-model bit 0x800 and one
            // field's own bit; 0x1801 reads lastName when either of the first two or slot 0 is
            // set.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.lastName
                    ObservableField<String> viewModelLastName = ((viewModel != null) ? viewModel.lastName : null);
                    // Re-registering on each read points slot 0 at the current model's lastName,
                    // so its later sets arrive as onFieldChange(0, …); a null field clears the
                    // slot.
                    updateRegistration(0, viewModelLastName);
                    if (viewModelLastName != null) {
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.firstNameError
                    ObservableField<String> viewModelFirstNameError = ((viewModel != null) ? viewModel.firstNameError : null);
                    updateRegistration(1, viewModelFirstNameError);
                    if (viewModelFirstNameError != null) {
                        viewModelFirstNameErrorGet = viewModelFirstNameError.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.nicknameSuggestion
                    ObservableField<String> viewModelNicknameSuggestion = ((viewModel != null) ? viewModel.nicknameSuggestion : null);
                    updateRegistration(2, viewModelNicknameSuggestion);
                    if (viewModelNicknameSuggestion != null) {
                        viewModelNicknameSuggestionGet = viewModelNicknameSuggestion.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.notInProgress
                    ObservableBoolean viewModelNotInProgress = ((viewModel != null) ? viewModel.notInProgress : null);
                    updateRegistration(3, viewModelNotInProgress);
                    if (viewModelNotInProgress != null) {
                        viewModelNotInProgressGet = viewModelNotInProgress.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.firstName
                    ObservableField<String> viewModelFirstName = ((viewModel != null) ? viewModel.firstName : null);
                    updateRegistration(4, viewModelFirstName);
                    if (viewModelFirstName != null) {
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.nickname
                    ObservableField<String> viewModelNickname = ((viewModel != null) ? viewModel.nickname : null);
                    updateRegistration(5, viewModelNickname);
                    if (viewModelNickname != null) {
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.lastNameError
                    ObservableField<String> viewModelLastNameError = ((viewModel != null) ? viewModel.lastNameError : null);
                    updateRegistration(7, viewModelLastNameError);
                    if (viewModelLastNameError != null) {
                        viewModelLastNameErrorGet = viewModelLastNameError.get();
                    }
            }
            // inProgress drives three views: the button's progress state and the visibility of the
            // title and subtitle, VISIBLE when true and GONE when false.
            long inProgressDirty = dirtyFlags & 0x1900L;
            if (inProgressDirty != 0) {
                    // read viewModel.inProgress
                    ObservableBoolean viewModelInProgress = ((viewModel != null) ? viewModel.inProgress : null);
                    updateRegistration(8, viewModelInProgress);
                    if (viewModelInProgress != null) {
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
                    if (inProgressDirty != 0) {
                        if (viewModelInProgressGet) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    viewModelInProgressVisibility = viewModelInProgressGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel.nicknameError
                    ObservableField<String> viewModelNicknameError = ((viewModel != null) ? viewModel.nicknameError : null);
                    updateRegistration(9, viewModelNicknameError);
                    if (viewModelNicknameError != null) {
                        viewModelNicknameErrorGet = viewModelNicknameError.get();
                    }
            }
            // showSuggestion decides whether optionsLayout, which holds the suggestion, is VISIBLE
            // or GONE.
            long showSuggestionDirty = dirtyFlags & 0x1c00L;
            if (showSuggestionDirty != 0) {
                    // read viewModel.showSuggestion
                    ObservableBoolean viewModelShowSuggestion = ((viewModel != null) ? viewModel.showSuggestion : null);
                    updateRegistration(10, viewModelShowSuggestion);
                    boolean viewModelShowSuggestionGet = false;
                    if (viewModelShowSuggestion != null) {
                        viewModelShowSuggestionGet = viewModelShowSuggestion.get();
                    }
                    if (showSuggestionDirty != 0) {
                        if (viewModelShowSuggestionGet) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    viewModelShowSuggestionVisibility = viewModelShowSuggestionGet ? View.VISIBLE : View.GONE;
            }
        }

        // Only a full rebind attaches the click listeners and text watchers; a new model alone
        // does not need them, because the listeners read this.viewModel each time they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

        this.submitButton.setOnClickListener(submitClickListener);
        this.actionText.setOnClickListener(actionClickListener);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, firstInputListener);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, secondInputListener);
        TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, thirdInputListener);
        }
        // Each write block uses the same mask as its read block, so a view is updated only in a
        // pass where its value was actually read.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.submitButton.setShowProgress(viewModelInProgressGet);
            this.titleText.setVisibility(viewModelInProgressVisibility);
            this.subtitleText.setVisibility(viewModelInProgressVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.optionsLayout.setVisibility(viewModelShowSuggestionVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelNicknameSuggestionGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // notInProgress enables or disables all three inputs together; with no model the value
            // stays false and they are disabled.
            this.emailInput.setEnabled(viewModelNotInProgressGet);
            this.passwordInput.setEnabled(viewModelNotInProgressGet);
            this.confirmPasswordInput.setEnabled(viewModelNotInProgressGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // emailInput shows firstName, passwordInput nickname and confirmPasswordInput
            // lastName, the same pairs the inverse listeners write back.
            TextViewBindingAdapter.setText(this.emailInput, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // A null error string clears the error shown on the layout.
            this.emailLayout.setError(viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.passwordLayout.setError(viewModelNicknameErrorGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.confirmPasswordLayout.setError(viewModelLastNameErrorGet);
        }
        // Runs the included toolbar's pending bindings last, after this binding's own views.
        executeBindingsOn(actionBarBinding);
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int sourceId) {
    // sourceId 1 comes from actionText and 2 from submitButton.
    SignUpWithEmailViewModel viewModel = this.viewModel;
        switch(sourceId) {
            case 1: {

                // accept the suggested nickname
                if (viewModel != null) {
                    // Copies the suggestion into nickname before clearing it, since that is where
                    // the value comes from; each set then notifies its slot, so the next pass puts
                    // the suggestion into passwordInput, empties actionText, hides optionsLayout
                    // and clears passwordLayout's error.
                    viewModel.nickname.set(viewModel.nicknameSuggestion.get());
                    viewModel.nicknameSuggestion.set(null);
                    viewModel.showSuggestion.set(false);
                    viewModel.nicknameError.set(null);
                    return;
                }

                // Reached only when no model is set, so the tap does nothing.
                break;
            }
            case 2: {

                if (viewModel != null) {
                    // Sign-up starts only when a model is set; otherwise the tap is ignored.
                    viewModel.onSignUpClicked();
                }

                break;
            }
            default: {

            }
        }
  }
}
