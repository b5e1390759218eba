/*
 * Binds a one-field form to a SignUpWithOAuthViewModel, using the submit button, input field and
 * toolbar held by BaseFormBinding. The view model's observables are registered under slots 0 to 6.
 * A change sets that slot's bit in dirtyFlags, and executeBindings reads and writes only the
 * values those bits cover. Text typed into secondInputField goes back into nickname through the
 * inverse listener. cancelText shows the nickname suggestion and, when tapped, makes it the
 * nickname; the submit button starts sign-up.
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

public final class SimpleFormBinding extends BaseFormBinding
implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The only include: at layout position 0 the toolbar layout fills binding slot 8, which the
    // private constructor casts to TitleToolbarBinding; 9 matches the slot count passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"action_bar_material_bindable"},
      new int[] {8},
      new int[] {R.layout.action_bar_material_bindable});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout footerLayout;
  @NonNull
  private final TextView cancelText;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView subtitleText;
  @Nullable
  private final android.view.View.OnClickListener cancelClickListener;
  @Nullable
  private final android.view.View.OnClickListener submitClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener inputListener = new InverseBindingListener() {
    // Called after each text change in secondInputField; copies the text into viewModel.nickname,
    // skipping a null model or field. Once nickname is registered, the set arrives on slot 2 and
    // the next pass writes the text back into the field.
    @Override
    public final void onChange() {
      // Inverse of viewModel.nickname.get()
      //         is viewModel.nickname.set(text)
      String text = TextViewBindingAdapter.getTextString(secondInputField);
      ObservableField<String> viewModelNickname = null;
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelNicknameJavaLangObjectNull = false;
      SignUpWithOAuthViewModel viewModel = SimpleFormBinding.this.viewModel;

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
  // dirty flag: bits 0-6 observable fields, bit 7 viewModel, bit 8 full rebind
  private long dirtyFlags = -1;
  /**
   * mapBindings collects the tagged views and the include into a 9-slot array indexed as the
   * private constructor expects.
   */
  public SimpleFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SimpleFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // BaseFormBinding takes the toolbar, button, input and input layout from slots 8, 5, 2 and 1
    // and links the toolbar as a child binding; the remaining views are kept here.
    super(bindingComponent, root
        , (TitleToolbarBinding) bindings[8], (IndeterminateProgressButton) bindings[5]
        , (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]
        );
    // Clears the tag mapBindings used to find each view.
    this.submitButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerLayout = (LinearLayout) bindings[3];
    this.footerLayout.setTag(null);
    this.cancelText = (TextView) bindings[4];
    this.cancelText.setTag(null);
    this.titleText = (TextView) bindings[6];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[7];
    this.subtitleText.setTag(null);
    this.secondInputField.setTag(null);
    this.secondInputLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.cancelClickListener = new PositionClickListener(this, 1);
    this.submitClickListener = new PositionClickListener(this, 2);
    // Comes last so the full pass it schedules finds every listener already built.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with only the full-rebind bit 0x100, which every mask in
        // executeBindings contains, e.g. 0x100 & 0x184 != 0.
        dirtyFlags = 0x100L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is set here or the toolbar binding still has work pending.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is accepted and is cast to SignUpWithOAuthViewModel, so another object type throws
    // ClassCastException; other ids return false.
    if (8 == variableId) {
      setViewModel((SignUpWithOAuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  @Override
  public final void setViewModel(@Nullable SignUpWithOAuthViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x80 is in every read and write mask, so the next pass re-reads every field from the new
      // model and moves the slot registrations onto its observables.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(8);
    // Schedules a pass rather than binding immediately.
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The toolbar binding gets the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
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
    }
    return false;
  }
  /**
   * Slot 0 holds nicknameSuggestion; only fieldId 0, the whole-value change an observable sends on
   * set, marks bit 0x1.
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
   * Slot 1 holds notInProgress, bit 0x2.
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
   * Slot 2 holds nickname, bit 0x4.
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
   * Slot 4 holds inProgress, bit 0x10.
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
   * Slot 5 holds nicknameError, bit 0x20.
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
  /**
   * Slot 6 holds showSuggestion, bit 0x40.
   */
  private boolean handleChange6(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives mid-pass sets a new bit and is
    // bound on the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        SignUpWithOAuthViewModel viewModel = this.viewModel;
        String viewModelNicknameSuggestionGet = null;
        boolean viewModelNotInProgressGet = false;
        String viewModelNicknameGet = null;
        boolean viewModelInProgressGet = false;
        int viewModelInProgressVisibility = 0;
        String viewModelNicknameErrorGet = null;
        int viewModelShowSuggestionVisibility = 0;

        if ((dirtyFlags & 0x1f7L) != 0) {

            // Each read block fires on full rebind 0x100, new model 0x80 or its own field bit;
            // 0x181 reads nicknameSuggestion when any of those three is set.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.nicknameSuggestion
                ObservableField<String> viewModelNicknameSuggestion = ((viewModel != null) ? viewModel.nicknameSuggestion : null);
                // Points slot 0 at the current model's nicknameSuggestion, or clears the slot when
                // it is null, so later sets arrive through onFieldChange.
                updateRegistration(0, viewModelNicknameSuggestion);
                if (viewModelNicknameSuggestion != null) {
                    viewModelNicknameSuggestionGet = viewModelNicknameSuggestion.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.notInProgress
                ObservableBoolean viewModelNotInProgress = ((viewModel != null) ? viewModel.notInProgress : null);
                updateRegistration(1, viewModelNotInProgress);
                if (viewModelNotInProgress != null) {
                    viewModelNotInProgressGet = viewModelNotInProgress.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.nickname
                ObservableField<String> viewModelNickname = ((viewModel != null) ? viewModel.nickname : null);
                updateRegistration(2, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            // inProgress sets the button's progress state and shows the title and subtitle only
            // while it is true.
            long inProgressDirty = dirtyFlags & 0x190L;
            if (inProgressDirty != 0) {
                // read viewModel.inProgress
                ObservableBoolean viewModelInProgress = ((viewModel != null) ? viewModel.inProgress : null);
                updateRegistration(4, viewModelInProgress);
                if (viewModelInProgress != null) {
                    viewModelInProgressGet = viewModelInProgress.get();
                }
                if (inProgressDirty != 0) {
                    if (viewModelInProgressGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                viewModelInProgressVisibility = viewModelInProgressGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.nicknameError
                ObservableField<String> viewModelNicknameError = ((viewModel != null) ? viewModel.nicknameError : null);
                updateRegistration(5, viewModelNicknameError);
                if (viewModelNicknameError != null) {
                    viewModelNicknameErrorGet = viewModelNicknameError.get();
                }
            }
            // showSuggestion makes footerLayout, which holds cancelText, VISIBLE or GONE.
            long showSuggestionDirty = dirtyFlags & 0x1c0L;
            if (showSuggestionDirty != 0) {
                // read viewModel.showSuggestion
                ObservableBoolean viewModelShowSuggestion = ((viewModel != null) ? viewModel.showSuggestion : null);
                updateRegistration(6, viewModelShowSuggestion);
                boolean viewModelShowSuggestionGet = false;
                if (viewModelShowSuggestion != null) {
                    viewModelShowSuggestionGet = viewModelShowSuggestion.get();
                }
                if (showSuggestionDirty != 0) {
                    if (viewModelShowSuggestionGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelShowSuggestionVisibility = viewModelShowSuggestionGet ? View.VISIBLE : View.GONE;
            }
        }

        // Listeners and the text watcher are attached only on a full rebind; a new model does not
        // need them, since they read this.viewModel each time they fire.
        if ((dirtyFlags & 0x100L) != 0) {

        this.submitButton.setOnClickListener(submitClickListener);
        this.cancelText.setOnClickListener(cancelClickListener);
        TextViewBindingAdapter.setTextWatcher(this.secondInputField, null, null, null, inputListener);
        }
        // Write masks equal the read masks, so each view is set only in a pass where its value was
        // read.
        if ((dirtyFlags & 0x190L) != 0) {

            this.submitButton.setShowProgress(viewModelInProgressGet);
            this.titleText.setVisibility(viewModelInProgressVisibility);
            this.subtitleText.setVisibility(viewModelInProgressVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.footerLayout.setVisibility(viewModelShowSuggestionVisibility);
        }
        // cancelText displays the suggested nickname, empty when it is null or no model is set.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.cancelText, viewModelNicknameSuggestionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // With no model the default false leaves the input disabled.
            this.secondInputField.setEnabled(viewModelNotInProgressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.secondInputField, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null error clears the layout's error text.
            this.secondInputLayout.setError(viewModelNicknameErrorGet);
        }
        // The included toolbar is bound after this binding's own views.
        executeBindingsOn(includedBinding);
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int sourceId) {
    // sourceId 1 comes from cancelText and 2 from submitButton.
    SignUpWithOAuthViewModel viewModel = this.viewModel;
        switch(sourceId) {
            case 1: {

                // accept the suggested nickname
                if (viewModel != null) {
                    // Reads the suggestion before clearing it; each set notifies its slot, so the
                    // next pass puts it into secondInputField, empties cancelText, hides
                    // footerLayout and clears the input's error.
                    viewModel.nickname.set(viewModel.nicknameSuggestion.get());
                    viewModel.nicknameSuggestion.set(null);
                    viewModel.showSuggestion.set(false);
                    viewModel.nicknameError.set(null);
                    return;
                }

                // Reached only with no model, so the tap has no effect.
                break;
            }
            case 2: {

                if (viewModel != null) {
                    // Sign-up starts only when a model is set.
                    viewModel.onSignUpClicked();
                }

                break;
            }
            default: {

            }
        }
  }
}
