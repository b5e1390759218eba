package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A call offer's SDP as the XML text brings it: its candidates go to the peer connection one by one,
 * the offer itself without them, each line ended by CRLF.
 */
public class CandidateFilterTest {
    private static final String SDP = "\n    v=0\n    o=- 1 2 IN IP4 10.0.0.2\n    m=audio 50000 RTP/SAVPF 111\n"
            + "    a=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host generation 0\n"
            + "    a=candidate:2 1 udp 1686052607 203.0.113.7 61000 typ srflx raddr 10.0.0.2 rport 50000\n"
            + "    a=rtpmap:111 opus/48000/2\n  ";

    @Test
    public void theOfferLeavesItsCandidatesToTheConnectionAndEndsEachLineWithCrlf() {
        List<String> candidates = CandidateFilter.extractCandidates(SDP);

        assertEquals(Arrays.asList("candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host generation 0",
                "candidate:2 1 udp 1686052607 203.0.113.7 61000 typ srflx raddr 10.0.0.2 rport 50000"), candidates);
        assertEquals("v=0\r\no=- 1 2 IN IP4 10.0.0.2\r\nm=audio 50000 RTP/SAVPF 111\r\na=rtpmap:111 opus/48000/2\r\n",
                CandidateFilter.toOfferSdp(SDP));
        assertTrue(CandidateFilter.toRemoteSdp(SDP).contains("\r\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host"));
    }

    @Test
    public void onlyWholeIceCandidatesPass() {
        assertTrue(CandidateFilter.ICE_CANDIDATE_PATTERN.matcher("candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host").matches());
        assertFalse(CandidateFilter.ICE_CANDIDATE_PATTERN.matcher("candidate:1 1 udp 2122260223 10.0.0.2 50000").matches());
        assertFalse(CandidateFilter.ICE_CANDIDATE_PATTERN.matcher("a=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host").matches());
    }
}
