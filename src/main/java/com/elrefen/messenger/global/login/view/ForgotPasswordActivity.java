/*
 * Shows the forgot-password form. onCreate sets a data-bound layout, binds the view model to it
 * and to the included toolbar binding, and sets up the toolbar with an up button. It then
 * pre-fills the email from the extra when one was supplied.
 */
package com.elrefen.messenger.global.login.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.ForgotPasswordFormBinding;
import unnamed.ForgotPasswordViewModel;
import unnamed.AuthenticationNotRequired;
import unnamed.TrackingLabel;

@AuthenticationNotRequired
@TrackingLabel(label = "forgot_password")
public class ForgotPasswordActivity extends BaseActivity {

    public interface Builder extends Callback<ForgotPasswordActivity> {}

    public ForgotPasswordViewModel viewModel;
    /**
     * Protected so ForgotPasswordActivity$$ExtraInjector in the same package can assign it; null
     * when no extra was given.
     */
    protected String email;

    private ForgotPasswordFormBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, 2131493240);
        binding.setViewModel(viewModel);
        binding.includedBinding.setViewModel(viewModel.view);
        setUpToolbar(binding.includedBinding.toolbar);
        showHomeAsUp();

        // A blank or whitespace-only value such as "  " leaves the view model's email untouched.
        if (email != null && email.trim().length() > 0) {
            viewModel.email.set(email);
        }
    }

    @Override
    public final Callback<ForgotPasswordActivity> createInjector(ActivityComponentFactory subcomponentFactory) {
        return subcomponentFactory.forgotPasswordBuilder(new ActivityModule(this));
    }
}
