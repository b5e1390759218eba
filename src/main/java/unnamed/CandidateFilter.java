package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Splits the SDP that a call's stanzas carry into the session description and its ICE candidates.
 * The SDP arrives as XML text, whose line breaks the parser may have turned into plain "\n" and
 * surrounded with whitespace; the peer connection wants each line ended by "\r\n".
 */
public final class CandidateFilter {

    /**
     * One ICE candidate as the peer connection takes it (RFC 5245, 15.1): foundation, component id,
     * transport, priority, address, port, "typ" and the candidate type, then any extensions.
     */
    public static final Pattern ICE_CANDIDATE_PATTERN =
            Pattern.compile("candidate:\\S+ \\d+ \\S+ \\d+ \\S+ \\d+ typ \\S+( .*)?");

    private static final String CANDIDATE_LINE = "a=candidate:";

    /** The candidates of the SDP's "a=candidate:" lines, without the "a=" prefix. */
    public static List<String> extractCandidates(String sdp) {
        List<String> candidates = new ArrayList<>();
        for (String line : lines(sdp)) {
            if (line.startsWith(CANDIDATE_LINE)) {
                candidates.add(line.substring(2));
            }
        }
        return candidates;
    }

    /**
     * The offer's description without its candidate lines: those reach the peer connection one by
     * one (extractCandidates) once the offer is set.
     */
    public static String toOfferSdp(String sdp) {
        StringBuilder offer = new StringBuilder();
        for (String line : lines(sdp)) {
            if (!line.startsWith(CANDIDATE_LINE)) {
                offer.append(line).append("\r\n");
            }
        }
        return offer.toString();
    }

    /** The whole description, candidate lines included, with "\r\n" line ends. */
    public static String toRemoteSdp(String sdp) {
        StringBuilder remote = new StringBuilder();
        for (String line : lines(sdp)) {
            remote.append(line).append("\r\n");
        }
        return remote.toString();
    }

    private static List<String> lines(String sdp) {
        List<String> lines = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                lines.add(trimmed);
            }
        }
        return lines;
    }
}
