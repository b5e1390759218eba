/*
 * Singleton used by GetIpCommsConfigInteractor in an Optional.map, turning the IPCOMMS_STATUS_FLAG
 * tweak string into a status through IpCommsStatus.Companion.fromValue, with no null check of its
 * own.
 */
package unnamed;

import com.annimon.stream.function.Function;

import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;

// Maps a tweak's string value to an IpCommsStatus.
final class IpCommsStatusMapper<T, R> implements Function {
   public static final IpCommsStatusMapper INSTANCE = new IpCommsStatusMapper();

   @Override
   public final Object apply(Object input) {
      String value = (String)input;
      return IpCommsStatus.Companion.fromValue(value);
   }
}
