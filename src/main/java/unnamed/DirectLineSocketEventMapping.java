package unnamed;

import com.elrefen.directline.api.SocketEvent;

@Metadata(mv = {1, 1, 13})
public final class DirectLineSocketEventMapping {
  // Ordinal lookup table used when switching over SocketEvent values.
  public static final int[] $SwitchMap$com$elrefen$directline$api$SocketEvent = new int[SocketEvent.values().length];

  static {
    // Only SOCKET_INVALID_TOKEN maps to case 1; all other ordinals stay 0 and match no case.
    $SwitchMap$com$elrefen$directline$api$SocketEvent[SocketEvent.SOCKET_INVALID_TOKEN.ordinal()] = 1;
  }
}
