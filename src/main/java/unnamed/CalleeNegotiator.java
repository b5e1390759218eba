/*
 * Drives the side of SDP negotiation that creates the local offer and then applies the remote
 * answer. createOffer asks the wrapper for an offer; onCreateSuccess sets it as the local
 * description, and onLocalDescriptionSet sends its SDP text to the signaling handler.
 * setRemoteAnswer normally sets the answer as the remote description, which through the inherited
 * onRemoteDescriptionSet releases the buffered ICE candidates. When the renegotiating flag is set,
 * it instead stores the answer and sets the connection's current local description again.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.webrtc.peerconnection.spec.PeerConnection;
import com.elrefen.webrtc.peerconnection.spec.model.SessionDescription;

public class CalleeNegotiator extends AbstractCallSession implements PeerConnectionWrapper.OfferObserver {
  private static final String LOG_TAG = "jqj";
  private final CallSignalingHandler signaling;
  private boolean renegotiating = false;
  private Optional<String> pendingRemoteSdp = Optional.empty();

  public CalleeNegotiator(PeerConnectionWrapper peerWrapper, CallEventCallback session, VoipQualityConfig settings, CandidateFilter candidateFilter, CallSignalingHandler signaling, String callId, CallEventTaskDependencies options, VoipCallServiceType serviceType) {
    super(peerWrapper, session, settings, candidateFilter, callId, serviceType, options);
    this.signaling = signaling;
  }

  public final void createOffer(PairedStringMaps offerConstraints) {
    Logger.i(LOG_TAG, "startNegotiation");
    this.peerWrapper.createOffer(this, offerConstraints);
  }

  public final void setRemoteAnswer(String remoteSdp) {
    Logger.i(LOG_TAG, "setRemoteDescription");
    SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.ANSWER, remoteSdp);
    if (this.renegotiating) {
      Logger.i(LOG_TAG, "startRenegotiation");
      this.pendingRemoteSdp = Optional.of(remoteSdp);
      PeerConnectionWrapper wrapper = this.peerWrapper;
      PeerConnectionWrapper.log("getLocalDescription");
      PeerConnection peerConnection = wrapper.peerConnection;
      Optional<SessionDescription> localDescription;
      // A disposed wrapper has a null connection, which gives an empty Optional rather than a null
      // dereference here.
      if (peerConnection == null) {
        localDescription = Optional.empty();
      } else {
        localDescription = Optional.ofNullable(peerConnection.getLocalDescription());
      }

      SessionDescription localSessionDescription = localDescription.get();
      Logger.i(LOG_TAG, "startInnerNegotiation");
      this.peerWrapper.setLocalDescription(this, localSessionDescription);
    } else {
      this.peerWrapper.setRemoteDescription(this, sessionDescription);
    }
  }

  @Override
  public void onCreateSuccess(SessionDescription sessionDescription) {
    // The offer that was just created becomes the local description; success comes back through
    // onLocalDescriptionSet.
    this.peerWrapper.setLocalDescription(this, sessionDescription);
  }

  @Override
  public void onLocalDescriptionSet() {
    PeerConnection peerConnection = this.peerWrapper.peerConnection;
    if (peerConnection != null) {
      // Sends the connection's current local description rather than the object passed to
      // setLocalDescription, and sends nothing once the wrapper has been disposed.
      this.signaling.onLocalDescription(peerConnection.getLocalDescription().description);
    }
  }
}
