package unnamed;

import java.util.Map;

/**
 * The step callbacks are meant to come in the declared order after startFunnel. onXmppLogged ends
 * a measurement, so the next run needs startFunnel again.
 */
public interface ChatConnectivityFunnel  {


  /**
   * Start measuring
   */
  void startFunnel();

  /**
   * Log only if {@link ChatConnectivityFunnel#startFunnel()} is called before
   */
  void onNetworkConnected();

  /**
   * Log only if {@link ChatConnectivityFunnel#startFunnel()} is called before
   */
  void onXmppConnecting();

  /**
   * Log only if {@link ChatConnectivityFunnel#startFunnel()} is called before
   */
  void onXmppConnected();

  /**
   * Log only if {@link ChatConnectivityFunnel#startFunnel()} is called before
   */
  void onXmppLoginIn();

  /**
   * Log only if {@link ChatConnectivityFunnel#startFunnel()} is called before
   */
  void onXmppLogged();

  /**
   * Present an average of the times registered per network type
   */
  Map<String, Double> getAverageTimes();

  /**
   * Whether the funnel is currently measuring.
   */
  boolean isInitialized();

}
