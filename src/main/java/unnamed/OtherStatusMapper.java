/*
 * Singleton used by GetIpCommsConfigInteractor in an Optional.map, turning the
 * OTHER_IPCOMMS_SUBSCRIPTIONS_STATUS tweak string into a status through
 * SubscriptionStatus.Companion.fromValue; a null input fails the Kotlin null check first.
 */
package unnamed;

import com.annimon.stream.function.Function;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;

// Maps a tweak's string value to the other subscriptions' SubscriptionStatus.
final class OtherStatusMapper<T, R> implements Function {
   public static final OtherStatusMapper INSTANCE = new OtherStatusMapper();

   @Override
   public final Object apply(Object input) {
      String value = (String)input;
      Intrinsics.checkNotNullExpressionValue(value, "it");
      return SubscriptionStatus.Companion.fromValue(value);
   }
}
