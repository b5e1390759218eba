/*
 * Maps each DeepLinkAuthenticationRequirement ordinal to a fixed case number, so a switch can
 * branch on 1, 2 or 3 whatever order the enum constants have.
 */
package unnamed;

import com.elrefen.messenger.deeplinking.ui.DeepLinkAuthenticationRequirement;


@Metadata(
   mv = {1, 1, 13}
)
public final class DeepLinkRequirementSwitchMap {
   // Sized from values() at class initialization; any constant not set below keeps 0.
   public static final int[] $SwitchMap$com$elrefen$messenger$deeplinking$ui$DeepLinkAuthenticationRequirement = new int[DeepLinkAuthenticationRequirement.values().length];

   static {
      $SwitchMap$com$elrefen$messenger$deeplinking$ui$DeepLinkAuthenticationRequirement[DeepLinkAuthenticationRequirement.AUTHENTICATED.ordinal()] = 1;
      $SwitchMap$com$elrefen$messenger$deeplinking$ui$DeepLinkAuthenticationRequirement[DeepLinkAuthenticationRequirement.NON_AUTHENTICATED.ordinal()] = 2;
      $SwitchMap$com$elrefen$messenger$deeplinking$ui$DeepLinkAuthenticationRequirement[DeepLinkAuthenticationRequirement.NONE.ordinal()] = 3;
   }
}
