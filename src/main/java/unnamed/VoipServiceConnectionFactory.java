package unnamed;

/**
 * Stateless singleton. Each get creates a new connection with no service set.
 */
public final class VoipServiceConnectionFactory implements mdq<VoipServiceConnection> {
  public static VoipServiceConnectionFactory getInstance() {
    return INSTANCE;
  }

  private static final VoipServiceConnectionFactory INSTANCE = new VoipServiceConnectionFactory();

  @Override
  public VoipServiceConnection get() {
    return new VoipServiceConnection();
  }
}
