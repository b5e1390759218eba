/*
 * A main-level settings screen that also finishes avatar picking. It sets the action bar title
 * when its menu becomes visible and routes the logout menu item to the logout flow. Permission
 * results go to the matching camera or gallery handler and are tracked as allow or deny. Activity
 * results with OK pass the captured or picked image URI to the settings view model and end the
 * session's external activity. Dependencies arrive through the injector returned by
 * createInjector.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.elrefen.logging.session.ElrefenSessionTracker;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.settings.ui.viewmodel.AvatarSource;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;

public final class ProfileAvatarSettingsFragment extends SwitcherListFragment {

  protected CameraPermissionFlowCreator cameraPermissionRequester;
  protected CameraPermissionRequest cameraPermissionChecker;
  protected PictureRequest cameraOutput;
  protected GalleryPermissionHandlerFactory galleryLauncher;
  protected GalleryPermissionRequest galleryPermissionChecker;
  protected AvatarPresenter avatarViewModel;
  protected ElrefenSessionTracker sessionTracker;
  protected Analytics analytics;
  /**
   * Remembers that the menu became visible so that onActivityCreated can still set the title if no
   * activity was attached earlier; applyActionBarTitle resets it.
   */
  private boolean menuVisible;

  public static ProfileAvatarSettingsFragment newInstance() {
    ProfileAvatarSettingsFragment profileAvatarSettingsFragment =
        new ProfileAvatarSettingsFragment();
    Bundle bundle = new Bundle();
    // Passing true here makes the base onViewCreated pass true to loadSettingsOrFallback.
    bundle.putBoolean("main_level", true);
    profileAvatarSettingsFragment.setArguments(bundle);
    return profileAvatarSettingsFragment;
  }

  @Override
  public void goBack() {
    navigator.navigateBack();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (menuVisible) {
      updateActionBarTitle();
    }
  }

  @Override
  public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    if (menuVisible) {
      this.menuVisible = true;
      updateActionBarTitle();
    } else {
      this.menuVisible = false;
    }
  }

  @SuppressLint("RestrictedApi")
  private void updateActionBarTitle() {
    // If no activity is attached, nothing happens and menuVisible stays true for onActivityCreated
    // to retry.
    getOptionalActivity().ifPresent(this::applyActionBarTitle);
  }

  private void applyActionBarTitle(InjectedActivity activity) {
    ActionBar actionBar = activity.getDelegate().getSupportActionBar();
    if (hasOptionsMenu() && actionBar != null) {
      actionBar.setTitle(R.string.profile_item);
      actionBar.setSubtitle(null);
    }
    // Cleared even when the action bar is missing or no options menu is set, so onActivityCreated
    // does not retry.
    menuVisible = false;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first leaves only the fragment_settings items before the base class adds its own.
    menu.clear();
    inflater.inflate(R.menu.fragment_settings, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  /** The main screen calls this when its options menu opens over the settings tab. */
  public void onOptionsMenuOpened() {
    analytics.trackOptionsMenuOpened();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_logout:
        LogoutController settingsTooltip = viewModel.settingsTooltip;
        // Loads the accounts for the logout dialog, and only its success is handled.
        settingsTooltip.tracker.load().onDone(
            new LogoutDialogCallback(settingsTooltip, settingsTooltip.activity));
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == SystemPermissionRequestCode.CAMERA.getIndex()) {
      // The permission flow is created fresh for each result and receives the grants before the
      // checker decides what to log.
      cameraPermissionRequester.create(this, cameraOutput)
          .onRequestPermissionsResult(grantResults);
      if (cameraPermissionChecker.handleResult(grantResults)) {
        analytics.trackCameraPermission("allow");
      } else {
        analytics.trackCameraPermission("deny");
      }
    } else if (requestCode == SystemPermissionRequestCode.GALLERY.getIndex()) {
      galleryLauncher.create(this, GalleryActivity.Mode.SINGLE_PHOTO)
          .onPermissionsResult(grantResults);
      if (galleryPermissionChecker.handleResult(grantResults)) {
        analytics.trackGalleryPermission("allow");
      } else {
        analytics.trackGalleryPermission("deny");
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public Callback<ProfileAvatarSettingsFragment> createInjector(InjectedActivity activity) {
    return activity
        .getComponent(ProfileAvatarSettingsComponentBuilder.class)
        .bindFragment(new FragmentModule(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or failed results are ignored entirely, so the session's external activity is not
    // ended for them.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // Photo taken with the camera
        case 214:
          // The image location comes from cameraOutput, not from the returned intent.
          if (cameraOutput.uri != null) {
            viewModel.onAvatarSelected(AvatarSource.CAMERA, cameraOutput.getUri().toString());
          }
          ElrefenSessionTracker.ExternalActivity cameraActivity =
              ElrefenSessionTracker.ExternalActivity.CAMERA;
          // Ends the external activity after the image is handled, and also when no URI was set.
          sessionTracker.endExternalActivity();
          break;
        // Picture picked from the gallery
        case 215:
          // Both the intent and its data URI may be null; then no avatar is set, but the external
          // activity still ends.
          if (data != null && data.getData() != null) {
            String userInput = data.getData().toString();
            viewModel.onAvatarSelected(AvatarSource.GALLERY, userInput);
          }
          ElrefenSessionTracker.ExternalActivity galleryActivity =
              ElrefenSessionTracker.ExternalActivity.GALLERY;
          sessionTracker.endExternalActivity();
          break;
      }
    }
  }

  public interface ProfileAvatarSettingsComponent
      extends Callback<ProfileAvatarSettingsFragment> {
  }

  public interface ProfileAvatarSettingsComponentBuilder {

    ProfileAvatarSettingsComponent bindFragment(FragmentModule fragmentModule);
  }
}
