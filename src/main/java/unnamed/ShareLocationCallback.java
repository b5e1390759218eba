package unnamed;

import javax.inject.Inject;

/**
 * The chat's share location handle that ShareLocationAction holds; the picked location itself
 * comes back through the chat's onActivityResult.
 */
public final class ShareLocationCallback {
   @Inject
   public ShareLocationCallback() {
   }
}
