package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * What the XMPP stack is set up with: the connection's options, which plugins it registers and
 * how it pings. The chat lifecycle fills the per-connection values; the plugins are on unless
 * turned off.
 */
public final class XmppConfig {

    public Boolean enabledByDefault;
    public Boolean visibleByDefault;
    /** Weak, so that the configuration does not keep the context alive. */
    public WeakReference<Context> contextRef = new WeakReference<>(null);
    public boolean autoReconnect;
    public boolean reconnectionEnabled;
    public boolean compressionEnabled;
    public boolean useSsl;
    public boolean useSocketFactory;
    public boolean fastLoginEnabled;
    public boolean sendPresence = true;
    public boolean debug;
    /** Take the session's jid from the login result instead of the resource binding. */
    public boolean resourceFromLogin;
    /** What this client supports, told in every available presence. */
    public CapabilitiesConfig clientInfo;
    public PingConfig pingOptions = new PingConfig();
    public boolean messageDeliveryEnabled = true;
    public boolean typingStatusEnabled = true;
    public boolean pushRosterEnabled = true;
    public boolean presencePluginEnabled = true;
    public boolean tangleEnabled = true;
}
