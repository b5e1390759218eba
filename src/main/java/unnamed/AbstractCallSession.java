/*
 * Holds remote ICE candidates for one call until the peer connection has its remote description,
 * then hands them over. Callers may add candidate strings at any time through
 * addPendingIceCandidates, and they are buffered in a set. Once onRemoteDescriptionSet has set the
 * flag, each buffered string is checked against the candidate pattern and passed to the connection
 * as an audio candidate. The subclasses drive the description exchange through the shared
 * peerWrapper and inherit this buffering through onRemoteDescriptionSet.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.core.constants.IceCandidateMediaType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

abstract class AbstractCallSession implements PeerConnectionWrapper.DescriptionObserver {
  private static final String LOG_TAG = "jqh";
  protected final PeerConnectionWrapper peerWrapper;
  protected final String callId;
  private final CallEventCallback session;
  private final VoipQualityConfig settings;
  private final CandidateFilter candidateFilter;
  /**
   * A set, so a candidate string added twice before draining is applied only once.
   */
  private final Collection<String> pendingCandidates;
  private final VoipCallServiceType serviceType;
  private final CallEventTaskDependencies options;
  /**
   * Starts false and is set true by onRemoteDescriptionSet; nothing here clears it, so candidates
   * added after that point are drained straight away.
   */
  private boolean remoteDescriptionSet;

  AbstractCallSession(PeerConnectionWrapper peerWrapper, CallEventCallback session, VoipQualityConfig settings, CandidateFilter candidateFilter, String callId, VoipCallServiceType serviceType, CallEventTaskDependencies options) {
    this.remoteDescriptionSet = false;
    this.peerWrapper = peerWrapper;
    this.session = session;
    this.settings = settings;
    this.candidateFilter = candidateFilter;
    this.pendingCandidates = new HashSet<>();
    this.callId = callId;
    this.serviceType = serviceType;
    this.options = options;
  }

  public void addPendingIceCandidates(Collection<String> candidates) {
    Logger.i(LOG_TAG, "addPendingIceCandidates");
    synchronized(this.pendingCandidates) {
      this.pendingCandidates.addAll(candidates);
    }

    if (this.remoteDescriptionSet) {
      Logger.i(LOG_TAG, "drainRemoteCandidates");
      synchronized(this.pendingCandidates) {
        for (String candidate : this.pendingCandidates) {
          // Null entries and strings that don't fully match the pattern after trimming are logged
          // and dropped; the untrimmed string is what gets added.
          if (candidate != null && CandidateFilter.ICE_CANDIDATE_PATTERN.matcher(candidate.trim()).matches()) {
            Logger.i(LOG_TAG, " - adding: " + candidate);
            IndexedNameValue iceCandidate = new IndexedNameValue(IceCandidateMediaType.AUDIO.toString(), candidate);
            this.peerWrapper.addIceCandidate(iceCandidate);
          } else {
            Logger.i(LOG_TAG, " - ignoring: " + candidate);
          }
        }
        // Cleared under the same lock, so drained candidates are not added a second time on the
        // next call.
        this.pendingCandidates.clear();
      }
    }
  }

  /**
   * The remote description is set: the candidates held back reach the connection now.
   */
  @Override
  public void onRemoteDescriptionSet() {
    Logger.i(LOG_TAG, "onRemoteDescriptionSet");
    this.remoteDescriptionSet = true;
    // The empty set adds nothing and only triggers the drain of whatever was buffered before the
    // flag was set.
    this.addPendingIceCandidates(Collections.emptySet());
  }
}
