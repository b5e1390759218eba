/*
 * Writes the given view model into the activity's viewModel field, overwriting any earlier value.
 */
package unnamed;

import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;

public final class ShareLocationActivityInjector {
   public static void injectViewModel(ShareLocationActivity activity, ShareLocationViewModel viewModel) {
      activity.viewModel = viewModel;
   }
}
