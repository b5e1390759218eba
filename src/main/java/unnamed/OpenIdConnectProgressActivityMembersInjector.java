/*
 * Dagger helpers that set OpenIdConnectProgressActivity's fields directly: the LoginConfig goes
 * into userSession and the LoginProgressViewModel into viewModel.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;

public final class OpenIdConnectProgressActivityMembersInjector {

  public static void injectTracker(OpenIdConnectProgressActivity instance, LoginConfig loginConfig) {
    instance.userSession = loginConfig;
  }

  public static void injectMembers(OpenIdConnectProgressActivity instance, LoginProgressViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
