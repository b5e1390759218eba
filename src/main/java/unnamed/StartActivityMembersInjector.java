/*
 * Dagger helpers for StartActivity with three injectMembers overloads, chosen by argument type,
 * that set the viewModel, taskRunner and navigator fields directly.
 */
package unnamed;

import com.elrefen.messenger.global.novum.ui.view.StartActivity;

public final class StartActivityMembersInjector {

  public static void injectMembers(StartActivity instance, StartViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMembers(StartActivity instance, TaskRunner taskRunner) {
    instance.taskRunner = taskRunner;
  }

  public static void injectMembers(StartActivity instance, LoginFlowNavigator navigator) {
    instance.navigator = navigator;
  }
}
