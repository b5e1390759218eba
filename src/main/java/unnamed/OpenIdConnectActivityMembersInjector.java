/*
 * Dagger helpers that set four fields of OpenIdConnectActivity directly, one field per method.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.SmsAutoFillJsApi;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;

public final class OpenIdConnectActivityMembersInjector {

  public static void injectFlowController(OpenIdConnectActivity instance, OpenIdConnectViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSmsAutoFillJsApi(OpenIdConnectActivity openIdConnectActivity, SmsAutoFillJsApi smsAutoFillJsApi) {
    openIdConnectActivity.smsAutoFillJsApi = smsAutoFillJsApi;
  }

  /**
   * Sets the analyticsInterface field.
   */
  public static void injectNavigator(OpenIdConnectActivity instance, AnalyticsWebInterface analyticsInterface) {
    instance.analyticsInterface = analyticsInterface;
  }

  /**
   * Stores the LoginConfig in the userSession field.
   */
  public static void injectTracker(OpenIdConnectActivity instance, LoginConfig loginConfig) {
    instance.userSession = loginConfig;
  }
}
