/*
 * Owns a lazily loaded PeerConnectionSource and hands out peer connections and media factories
 * from it, keeping the VoIP client state in step. Every public accessor is synchronized and goes
 * through ensureInitialized. That method loads the source when the state monitor reports neither
 * READY nor IN_A_CALL, and then checks the state again. recreate drops the current source and
 * loads a new one. The constructor also builds a fixed PeerConnectionConfig and picks the
 * candidate network policy from the preferred network type.
 */
package unnamed;

import javax.inject.Provider;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.network.NetworkType;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.webrtc.peerconnection.spec.PeerConnection;

import java.util.Collections;

public final class PeerConnectionFactoryWrapper {
  private final VoipCallDependencies context;
  private final VoipStateMonitor voipStateMonitor;
  private final PeerConnectionConfigProvider configFactory;
  private final Provider<PeerConnectionSource> factoryProvider;
  private final AppSettings settings;
  private final VoipFeatures networkTypeProvider;
  private final PeerConnectionConfig configuration;
  /**
   * Replaced on each createPeerConnectionFactory call; readiness is judged from the state monitor,
   * not from whether this field is null.
   */
  private PeerConnectionSource factory;

  public PeerConnectionFactoryWrapper(VoipCallDependencies context, VoipStateMonitor voipStateMonitor, PeerConnectionConfigProvider configFactory, Provider<PeerConnectionSource> factoryProvider, AppSettings settings, VoipFeatures networkTypeProvider) {
    this.context = context;
    this.voipStateMonitor = voipStateMonitor;
    this.configFactory = configFactory;
    this.factoryProvider = factoryProvider;
    this.settings = settings;
    this.networkTypeProvider = networkTypeProvider;
    PeerConnectionConfig config = new PeerConnectionConfig(Collections.emptyList());
    config.iceConnectionReceivingTimeout = -1;
    config.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED;
    config.iceBackupCandidatePairPingInterval = -1;
    config.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.NEGOTIATE;
    config.keyType = PeerConnection.KeyType.ECDSA;
    config.pruneTurnPorts = false;
    config.iceCandidatePoolSize = 50;
    config.bundlePolicy = PeerConnection.BundlePolicy.MAXCOMPAT;
    config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
    config.iceTransportsType = PeerConnection.IceTransportsType.ALL;
    // On Wi-Fi only low-cost networks are used for candidates.
    config.candidateNetworkPolicy = this.networkTypeProvider.getPreferredNetworkType().equals(NetworkType.WIFI) ? PeerConnection.CandidateNetworkPolicy.LOW_COST : PeerConnection.CandidateNetworkPolicy.ALL;
    this.configuration = config;
  }

  /**
   * Marks the client as not loaded, loads the native factory and then marks the client READY.
   */
  public final synchronized void createPeerConnectionFactory() {
    Logger.i("PeerConnectionFactoryWrapper", "createPeerConnectionFactory");
    // Because NOT_LOADED is set first, if factoryProvider.get throws, the state stays NOT_LOADED
    // and the next accessor tries the load again.
    this.voipStateMonitor.setVoipClientState(VoipStateMonitor.VoipClientState.VOIP_CLIENT_NOT_LOADED);
    this.factory = this.factoryProvider.get();
    // This also overwrites IN_A_CALL, so a recreate during a call leaves the state READY.
    this.voipStateMonitor.setVoipClientState(VoipStateMonitor.VoipClientState.READY);
  }

  public final synchronized void recreate() {
    Logger.i("PeerConnectionFactoryWrapper", "recreate PeerConnectionFactory");
    if (this.factory != null) {
      Logger.i("PeerConnectionFactoryWrapper", "dispose PeerConnectionFactory");
      this.factory = null;
    }

    this.createPeerConnectionFactory();
  }

  public final synchronized Optional<PeerConnectionWrapper> getPeerConnectionWrapper(PeerConnection.Observer observer) {
    // Empty when the source can't be made ready or returns no connection; otherwise the connection
    // is wrapped in a new PeerConnectionWrapper.
    return this.findPeerConnection(observer).map(PeerConnectionWrapper::new);
  }

  private synchronized Optional<PeerConnection> findPeerConnection(PeerConnection.Observer observer) {
    return Optional.ofNullable(ensureInitialized() ? factory.getPeerConnection(observer) : null);
  }

  public final synchronized MediaTrackListHolder getSourceFactory() {
    if (!ensureInitialized()) {
      // Unlike getPeerConnectionWrapper, the media accessors throw instead of returning an empty
      // result.
      throw new IllegalStateException("Can not initialize PeerConnectionFactory");
    }

    return factory.getTrackList();
  }

  public final synchronized MediaSourceSpec getTrackFactory() {
    if (!ensureInitialized()) {
      throw new IllegalStateException("Can not initialize PeerConnectionFactory");
    }

    return factory.getMediaSource();
  }

  public final synchronized MediaStreamTrackSpec getStreamFactory() {
    if (!ensureInitialized()) {
      throw new IllegalStateException("Can not initialize PeerConnectionFactory");
    }

    return factory.getTrack();
  }

  public final synchronized boolean isInitialized() {
    // Calling this can trigger a load, because it goes through ensureInitialized.
    return ensureInitialized();
  }

  private boolean ensureInitialized() {
    // Loads only when the state is not ready; the result is then read back from the monitor rather
    // than assumed from the load.
    if (!isFactoryReady()) {
      createPeerConnectionFactory();
    }

    return isFactoryReady();
  }

  private boolean isFactoryReady() {
    // IN_A_CALL counts as ready, so an ongoing call does not trigger a reload.
    return VoipStateMonitor.VoipClientState.READY.equals(voipStateMonitor.getVoipClientState()) || VoipStateMonitor.VoipClientState.IN_A_CALL.equals(voipStateMonitor.getVoipClientState());
  }
}
