/*
 * Injection setters that write straight into TelcoProfileActivity's fields: view model, list
 * controller, router, avatar presenter and action presenter. Each one only assigns, so their call
 * order does not matter, but all must run before the activity reads those fields.
 */
package unnamed;

import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;

public final class TelcoProfileActivityInjector {
  public static void injectViewModel(TelcoProfileActivity telcoProfileActivity,
                              TelcoProfileViewModel value) {
    telcoProfileActivity.viewModel = value;
  }

  public static void injectListController(TelcoProfileActivity telcoProfileActivity,
                                   TelcoProfileController value) {
    telcoProfileActivity.listController = value;
  }

  public static void injectRouter(TelcoProfileActivity telcoProfileActivity,
      MenuItemStateRegistry value) {
    telcoProfileActivity.router = value;
  }

  public static void injectAvatarPresenter(TelcoProfileActivity telcoProfileActivity,
      AvatarPresenter value) {
    telcoProfileActivity.avatarPresenter = value;
  }

  public static void injectActionPresenter(TelcoProfileActivity telcoProfileActivity,
      ActionPresenter value) {
    telcoProfileActivity.actionPresenter = value;
  }
}
