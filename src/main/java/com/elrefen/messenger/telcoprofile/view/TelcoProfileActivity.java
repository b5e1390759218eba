package com.elrefen.messenger.telcoprofile.view;

import android.os.Bundle;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import com.elrefen.messenger.R;
import unnamed.AbstractTelcoProfileBinding;
import unnamed.ActionPresenter;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AvatarPresenter;
import unnamed.BaseActivity;
import unnamed.CallViewModel;
import unnamed.Callback;
import unnamed.DialogState;
import unnamed.MenuItemStateRegistry;
import unnamed.MomentPhotoBinding;
import unnamed.ProfileRequest;
import unnamed.TelcoProfileController;
import unnamed.TelcoProfileViewModel;

/**
 * A contact's, user's or number's telco profile: its layout activity_telco_profile bound to TelcoProfileViewModel,
 * which loads the profile by the key the intent carries (extra_contact_id, extra_user_id, extra_unknown_msisdn, as
 * OpenTelcoProfileAction puts them); the selected phone shows in the layout's phone view as TelcoProfileItemPresenter
 * binds a row. The view model hears contact syncs while the screen is started.
 */
public class TelcoProfileActivity extends BaseActivity {

  public interface Builder extends Callback<TelcoProfileActivity> {}

  public TelcoProfileViewModel viewModel;
  public TelcoProfileController listController;
  public MenuItemStateRegistry router;
  public AvatarPresenter avatarPresenter;
  public ActionPresenter actionPresenter;
  private AbstractTelcoProfileBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_telco_profile);
    binding.setViewModel(viewModel);
    binding.actionBarBinding.setViewModel(viewModel.toolbarController);
    viewModel.selectedIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // The profile arrives on the job thread that loaded it.
        runOnUiThread(TelcoProfileActivity.this::showSelectedPhone);
      }
    });
    viewModel.dialogState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        runOnUiThread(TelcoProfileActivity.this::showDialogState);
      }
    });
    ProfileRequest request = new ProfileRequest();
    request.contactId = getIntent().getStringExtra("extra_contact_id");
    request.userId = getIntent().getStringExtra("extra_user_id");
    request.msisdn = getIntent().getStringExtra("extra_unknown_msisdn");
    viewModel.loadProfile(request);
  }

  @Override
  public void onStart() {
    super.onStart();
    viewModel.dataManager.onResult(viewModel);
  }

  @Override
  public void onStop() {
    viewModel.onStop();
    super.onStop();
  }

  private void showSelectedPhone() {
    if (viewModel.items.isEmpty()) {
      return;
    }
    CallViewModel item = viewModel.items.get(viewModel.selectedIndex.get());
    MomentPhotoBinding phone = binding.phoneBinding;
    phone.setMomentHandler(viewModel);
    phone.setMomentItem(item);
    avatarPresenter.render(item.avatar.get(), phone.photoView);
    ActionPresenter.apply(item.getCallState().get(), phone.actionButton);
  }

  /** The selected line's panel (DialogState.content) goes in the layout's tab host. */
  private void showDialogState() {
    DialogState state = viewModel.dialogState.get();
    if (state != null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.tab_host, state.content).commit();
    }
  }

  /** The profile's screen state, held by TelcoProfileViewModel.state. */
  public enum State {}

  @Override
  public final Callback<TelcoProfileActivity> createInjector(ActivityComponentFactory componentFactory) {
    return componentFactory.telcoProfileBuilder(new ActivityModule(this));
  }
}
