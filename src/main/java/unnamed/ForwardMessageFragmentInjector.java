/*
 * Static injection helpers for ForwardMessageFragment: each method assigns its argument to one
 * fragment field and does nothing else, so calling one twice keeps the last value. They must run
 * before the fragment reads those fields.
 */
package unnamed;

import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageFragment;

public final class ForwardMessageFragmentInjector {
  public static void injectPresenter(ForwardMessageFragment instance, ForwardMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ForwardMessageFragment instance, SearchResultAdapterFactory imageLoader) {
    instance.adapterFactory = imageLoader;
  }

  public static void injectRouter(ForwardMessageFragment instance, ChatScreenLauncher router) {
    instance.conversationOpener = router;
  }

  public static void injectSettings(ForwardMessageFragment instance, SearchBinderFactory settings) {
    instance.searchController = settings;
  }

  public static void injectPermissions(ForwardMessageFragment instance, ToastPresenter permissions) {
    instance.navigator = permissions;
  }
}
