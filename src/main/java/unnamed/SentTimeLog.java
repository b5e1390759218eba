/*
 * Maps each RtpPacket, matched by its header alone, to a Long.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SentTimeLog {
    final Map<RtpPacket, Long> sendTimes = new HashMap<RtpPacket, Long>();
}
