package unnamed;

import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

/**
 * Binds the 4P sign-up layout (activity_novum_sign_up) to a NovumSignUpViewModel: the two fields both
 * ways with their hints and errors, the terms text, and the button that submits the form while the
 * form is enabled; the two buttons of the row start the Google and Facebook sign-up.
 */
public final class NovumSignUpBindingImpl extends PasswordEntryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"action_bar_material_bindable"}, new int[] {1},
        new int[] {2131492895});
  }

  private boolean dirty = true;

  public NovumSignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
  }

  private NovumSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TitleToolbarBinding) bindings[1],
        (IndeterminateProgressButton) bindings[7], (Button) bindings[9], (Button) bindings[10],
        (PasswordTextInput) bindings[5], (TextInputLayout) bindings[4], (FlexboxLayout) bindings[8],
        (LinearLayout) bindings[0], (TextView) bindings[6], (TextInputEditText) bindings[3],
        (TextInputLayout) bindings[2]);
    setRootTag(root);
    messageText.setMovementMethod(LinkMovementMethod.getInstance());
    emailEdit.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        if (viewModel != null) {
          viewModel.email.set(s.toString());
        }
      }
    });
    passwordInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        if (viewModel != null) {
          viewModel.password.set(s.toString());
        }
      }
    });
    primaryButton.setOnClickListener(v -> {
      if (viewModel != null) {
        viewModel.submit();
      }
    });
    cancelButton.setOnClickListener(v -> {
      if (viewModel != null) {
        viewModel.navigator.startGoogleLogin();
      }
    });
    confirmButton.setOnClickListener(v -> {
      if (viewModel != null) {
        viewModel.navigator.startFacebookLogin();
      }
    });
    invalidateAll();
  }

  @Override
  public void setViewModel(NovumSignUpViewModel viewModel) {
    this.viewModel = viewModel;
    if (viewModel != null) {
      updateRegistration(0, viewModel.email);
      updateRegistration(1, viewModel.password);
      updateRegistration(2, viewModel.emailHint);
      updateRegistration(3, viewModel.emailError);
      updateRegistration(4, viewModel.passwordHint);
      updateRegistration(5, viewModel.passwordError);
      updateRegistration(6, viewModel.passwordVisible);
      updateRegistration(7, viewModel.termsText);
      updateRegistration(8, viewModel.showTerms);
      updateRegistration(9, viewModel.actionText);
      updateRegistration(10, viewModel.formEnabled);
      updateRegistration(11, viewModel.loading);
      actionBarBinding.setViewModel(viewModel.screen);
    }
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variable instanceof NovumSignUpViewModel) {
      setViewModel((NovumSignUpViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    NovumSignUpViewModel model = viewModel;
    if (model == null) {
      return;
    }
    setIfChanged(emailEdit, model.email.get());
    setIfChanged(passwordInput, model.password.get());
    emailLayout.setHint(model.emailHint.get());
    emailLayout.setError(model.emailError.get());
    passwordLayout.setHint(model.passwordHint.get());
    passwordLayout.setError(model.passwordError.get());
    passwordLayout.setVisibility(model.passwordVisible.get() ? View.VISIBLE : View.GONE);
    messageText.setText(model.termsText.get());
    messageText.setVisibility(model.showTerms.get() ? View.VISIBLE : View.GONE);
    primaryButton.setText(model.actionText.get());
    primaryButton.setEnabled(model.formEnabled.get());
    primaryButton.setShowProgress(model.loading.get());
    executeBindingsOn(actionBarBinding);
  }

  private static void setIfChanged(TextView view, String text) {
    String current = view.getText() == null ? "" : view.getText().toString();
    String next = text == null ? "" : text;
    if (!current.equals(next)) {
      view.setText(next);
    }
  }
}
