/*
 * Wraps one PeerConnection and passes SDP and ICE calls to it only while it has not been disposed.
 * Each public operation logs with the current thread and then runs through the synchronized
 * executeIfActive, which skips the call once dispose has nulled the connection. Results come back
 * through small SdpObserver adapters. CreateOfferOperation forwards a created description to an
 * OfferObserver. The two description operations turn onSetSuccess into onLocalDescriptionSet or
 * onRemoteDescriptionSet on a DescriptionObserver.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.webrtc.peerconnection.spec.PeerConnection;
import com.elrefen.webrtc.peerconnection.spec.model.SessionDescription;

public final class PeerConnectionWrapper {
  // Null once the wrapper has been disposed.
  public PeerConnection peerConnection;
  
  /**
   * The negotiators also read this public field directly, without taking the wrapper's lock.
   */
  public PeerConnectionWrapper(final PeerConnection peerConnection) {
    this.peerConnection = peerConnection;
  }

  public final void createOffer(final PeerConnectionWrapper.OfferObserver observer, final PairedStringMaps constraints) {
    log("createOffer");
    // The lambda defers the work, so the null check and the call to the connection happen together
    // under the wrapper's lock.
    executeIfActive(() -> PeerConnectionWrapper.this.doCreateOffer(observer, constraints));
  }

  private void doCreateOffer(final PeerConnectionWrapper.OfferObserver observer, final PairedStringMaps constraints) {
    peerConnection.createOffer(new PeerConnectionWrapper.CreateOfferOperation(observer));
  }

  public final void setLocalDescription(final PeerConnectionWrapper.DescriptionObserver observer, final SessionDescription sessionDescription) {
    log("setLocalDescription");
    executeIfActive(() -> PeerConnectionWrapper.this.doSetLocalDescription(observer, sessionDescription));
  }

  private void doSetLocalDescription(PeerConnectionWrapper.DescriptionObserver observer, SessionDescription sessionDescription) {
    peerConnection.setLocalDescription(new PeerConnectionWrapper.SetLocalDescriptionOperation(observer), sessionDescription);
  }

  public final void setRemoteDescription(final PeerConnectionWrapper.DescriptionObserver observer, final SessionDescription sessionDescription) {
    log("setRemoteDescription");
    executeIfActive(() -> PeerConnectionWrapper.this.doSetRemoteDescription(observer, sessionDescription));
  }

  private void doSetRemoteDescription(PeerConnectionWrapper.DescriptionObserver observer, SessionDescription sessionDescription) {
    peerConnection.setRemoteDescription(new PeerConnectionWrapper.SetRemoteDescriptionOperation(observer), sessionDescription);
  }

  public final void addIceCandidate(final IndexedNameValue candidate) {
    log("addIceCandidate");
    executeIfActive(() -> doAddIceCandidate(candidate));
  }

  private void doAddIceCandidate(final IndexedNameValue candidate) {
    // The candidate reaches the connection as the string that its toString returns.
    peerConnection.addIceCandidate(candidate.toString());
  }

  /**
   * Dropping the reference is all that dispose does, and a second call only logs; any operation
   * issued afterwards is skipped by executeIfActive.
   */
  public final synchronized void dispose() {
    log("dispose");
    if (peerConnection != null) {
      peerConnection = null;
    } else {
      log("Missing peerConnection native object, ignoring ");
    }
  }

  /**
   * Shares the instance lock with dispose, so an operation cannot start while a dispose is in
   * progress, and a dispose waits until a running operation returns.
   */
  private synchronized void executeIfActive(Runnable runnable) {
    if (peerConnection != null) {
      runnable.run();
    } else {
      log("Can't execute operation because peerConnection has been disposed");
    }
  }

  public static void log(final String message) {
    // Thread.currentThread() adds the thread's name, priority and group to each line, showing
    // which thread drove each step.
    Logger.i("PeerConnectionWrapper", Thread.currentThread() + ": " + message);
  }

  public interface OfferObserver {
    void onCreateSuccess(SessionDescription sessionDescription);
  }

  public interface DescriptionObserver {
    void onLocalDescriptionSet();

    void onRemoteDescriptionSet();
  }

  /**
   * The private constructor means only the nested classes of this wrapper can extend it.
   */
  abstract class Operation implements PeerConnection.SdpObserver {
    private Operation() {
    }
  }

  final class CreateOfferOperation extends PeerConnectionWrapper.Operation {
    private final PeerConnectionWrapper.OfferObserver observer;

    private CreateOfferOperation(final PeerConnectionWrapper.OfferObserver observer) {
      this.observer = observer;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
      // Only success is forwarded to the observer.
      observer.onCreateSuccess(sessionDescription);
    }
  }

  /**
   * The base shared by the two set-description adapters, which hold the DescriptionObserver to
   * notify.
   */
  abstract class DescriptionOperation implements PeerConnection.SdpObserver {
    protected final PeerConnectionWrapper.DescriptionObserver observer;

    private DescriptionOperation(PeerConnectionWrapper.DescriptionObserver observer) {
      this.observer = observer;
    }
  }

  final class SetLocalDescriptionOperation extends PeerConnectionWrapper.DescriptionOperation {
    private SetLocalDescriptionOperation(final PeerConnectionWrapper.DescriptionObserver observer) {
      super(observer);
    }

    @Override
    public void onSetSuccess() {
      observer.onLocalDescriptionSet();
    }
  }

  final class SetRemoteDescriptionOperation extends PeerConnectionWrapper.DescriptionOperation {
    private SetRemoteDescriptionOperation(final PeerConnectionWrapper.DescriptionObserver observer) {
      super(observer);
    }

    @Override
    public void onSetSuccess() {
      observer.onRemoteDescriptionSet();
    }
  }
}
