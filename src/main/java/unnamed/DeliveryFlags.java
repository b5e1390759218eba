package unnamed;

/** The session's chat delivery switches ("pingConfig"). */
public final class DeliveryFlags {
    public boolean enabled;
    public boolean compressed;
    public boolean keepAliveEnabled;
}
