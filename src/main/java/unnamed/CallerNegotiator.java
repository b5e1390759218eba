/*
 * Drives the side of SDP negotiation that receives the remote offer first. sendOffer sets the
 * given SDP as the remote description. Once that succeeds, onRemoteDescriptionSet drains the
 * buffered candidates and asks the wrapper for a new description with the stored constraints.
 * onCreateSuccess then sets that description locally, and onLocalDescriptionSet forwards it to
 * signaling. activateLocalDescriptionStream replays the connection's current remote description
 * through the same path, at most once per instance.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.webrtc.peerconnection.spec.PeerConnection;
import com.elrefen.webrtc.peerconnection.spec.model.SessionDescription;

import java.util.concurrent.atomic.AtomicBoolean;

public class CallerNegotiator extends AbstractCallSession implements PeerConnectionWrapper.OfferObserver {
  private static final String LOG_TAG = "jqi";
  private final PairedStringMaps offerConstraints;
  private final CallSignalingHandler signaling;
  private final TaskRunner telemetry;
  /**
   * Guards activateLocalDescriptionStream: compareAndSet lets only the first call through, even
   * when calls race across threads, and every later call only logs.
   */
  private AtomicBoolean localDescriptionStarted = new AtomicBoolean(false);

  public CallerNegotiator(PeerConnectionWrapper peerWrapper, CallEventCallback session, PairedStringMaps offerConstraints, VoipQualityConfig settings, CandidateFilter candidateFilter, CallSignalingHandler signaling, String callId, CallEventTaskDependencies options, TaskRunner telemetry, VoipCallServiceType serviceType) {
    super(peerWrapper, session, settings, candidateFilter, callId, serviceType, options);
    this.offerConstraints = offerConstraints;
    this.signaling = signaling;
    this.telemetry = telemetry;
  }

  /**
   * The SDP is always typed as an offer, whatever its source.
   */
  public final void sendOffer(String remoteSdp) {
    Logger.i(LOG_TAG, "startNegotiation");
    this.peerWrapper.setRemoteDescription(this, new SessionDescription(SessionDescription.Type.OFFER, remoteSdp));
  }

  public void activateLocalDescriptionStream() {
    Logger.i(LOG_TAG, "activateLocalDescriptionStream");
    if (this.localDescriptionStarted.compareAndSet(false, true)) {
      Logger.i(LOG_TAG, "startRenegotiation");
      PeerConnectionWrapper wrapper = this.peerWrapper;
      PeerConnectionWrapper.log("getRemoteDescription");
      PeerConnection peerConnection = wrapper.peerConnection;
      Optional<SessionDescription> remoteDescription;
      if (peerConnection == null) {
        remoteDescription = Optional.empty();
      } else {
        remoteDescription = Optional.ofNullable(peerConnection.getRemoteDescription());
      }

      if (remoteDescription.isPresent()) {
        // Only the SDP text is reused; sendOffer wraps it in a new OFFER description.
        this.sendOffer(remoteDescription.get().description);
      } else {
        // A missing remote description still uses up the one allowed attempt, because the flag was
        // already set.
        Logger.e(LOG_TAG, "Tryed to getRemoteDescription to renegotiate but not set");
      }
    }
  }

  /**
   * The remote offer is set: the connection makes this end's answer.
   */
  @Override
  public void onRemoteDescriptionSet() {
    // The base call sets the flag and drains the buffered candidates before the new description is
    // requested.
    super.onRemoteDescriptionSet();
    this.peerWrapper.createOffer(this, this.offerConstraints);
  }

  @Override
  public void onCreateSuccess(SessionDescription sessionDescription) {
    this.peerWrapper.setLocalDescription(this, sessionDescription);
  }

  @Override
  public void onLocalDescriptionSet() {
    PeerConnection peerConnection = this.peerWrapper.peerConnection;
    if (peerConnection != null) {
      this.signaling.onLocalDescription(peerConnection.getLocalDescription().description);
    }
  }
}
