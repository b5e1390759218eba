package unnamed;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007", d2 = {
        "Lcom/elrefen/managesessions/data/ManageSessionError;",
        "",
        "()V",
        "ConnectivityError",
        "UnknownError",
        "Lcom/elrefen/managesessions/data/ManageSessionError$ConnectivityError;",
        "Lcom/elrefen/managesessions/data/ManageSessionError$UnknownError;",
        "manage-sessions_release"})
public abstract class SessionError {
  private SessionError() {}

  // Entry point for the nested subclasses; the argument carries no value
  public SessionError(byte unused) {
    this();
  }

  @Metadata(
      mv = {1, 1, 13},
      d1 =
          "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003",
      d2 = {"Lcom/elrefen/managesessions/data/ManageSessionError$UnknownError;", "Lcom/elrefen/managesessions/data/ManageSessionError;", "()V", "manage-sessions_release"})
  public static final class UnknownError extends SessionError {
    public static final UnknownError unknownError = new UnknownError();

    private UnknownError() {
      super((byte) 0);
    }
  }

  @Metadata(
      mv = {1, 1, 13},
      d1 =
          "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003",
      d2 = {"Lcom/elrefen/managesessions/data/ManageSessionError$ConnectivityError;", "Lcom/elrefen/managesessions/data/ManageSessionError;", "()V", "manage-sessions_release"})
  public static final class ConnectivityError extends SessionError {
    public static final ConnectivityError connectivityError = new ConnectivityError();

    private ConnectivityError() {
      super((byte) 0);
    }
  }
}
