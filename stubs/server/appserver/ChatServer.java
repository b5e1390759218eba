package appserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The chat (XMPP) server on this machine: Debian's prosody (apt-get install prosody), run with its
 * own configuration in a fresh folder, on the given host's loopback address, with plain password
 * login: on one free port without TLS, and on another with TLS from the first byte (the app's
 * connection: the session info's `portSsl`, through the platform's SSL socket factory), under a
 * self-signed certificate for the host made with the JDK's keytool. {@link #trustingContext()} is
 * an SSL context that trusts that certificate, as a device that the server's certificate authority
 * signed for would. The API replacement registers each signed-in user with the chat password its
 * session info hands out (see LoginService).
 */
public final class ChatServer implements AutoCloseable {
    public final String host;
    public final int port;
    /** The port that speaks TLS from the first byte. */
    public final int sslPort;
    private final Path config;
    private final Process prosody;
    private final X509Certificate certificate;
    private final Map<String, String> registered = new ConcurrentHashMap<>();

    private ChatServer(String host) throws IOException, InterruptedException {
        this.host = host;
        try (ServerSocket free = new ServerSocket(0); ServerSocket freeSsl = new ServerSocket(0)) {
            port = free.getLocalPort();
            sslPort = freeSsl.getLocalPort();
        }
        Path folder = Files.createTempDirectory("chat-server");
        Files.createDirectories(folder.resolve("data"));
        // prosody started as root runs as its own user, which must be able to write here (and
        // prosodyctl, run as that user, to read the configuration).
        folder.toFile().setWritable(true, false);
        folder.toFile().setReadable(true, false);
        folder.toFile().setExecutable(true, false);
        folder.resolve("data").toFile().setWritable(true, false);
        certificate = writeCertificate(folder, host);
        config = folder.resolve("prosody.cfg.lua");
        Files.write(config, String.join("\n",
                "pidfile = \"" + folder.resolve("prosody.pid") + "\"",
                "data_path = \"" + folder.resolve("data") + "\"",
                "daemonize = false",
                "interfaces = { \"" + host + "\" }",
                "c2s_ports = { " + port + " }",
                "c2s_direct_tls_ports = { " + sslPort + " }",
                "certificates = \"" + folder + "\"",
                "ssl = { certificate = \"" + folder.resolve("chat.crt") + "\"; key = \"" + folder.resolve("chat.key") + "\" }",
                "s2s_ports = { }", "component_ports = { }", "http_ports = { }", "https_ports = { }",
                "c2s_require_encryption = false",
                "allow_unencrypted_plain_auth = true",
                "authentication = \"internal_plain\"",
                "log = { warn = \"" + folder.resolve("prosody.log") + "\" }",
                "modules_enabled = { \"roster\"; \"saslauth\"; \"disco\"; \"ping\"; \"presence\"; \"message\"; \"carbons\" }",
                "modules_disabled = { \"s2s\"; \"posix\" }",
                "VirtualHost \"" + host + "\"", "").getBytes(StandardCharsets.UTF_8));
        prosody = new ProcessBuilder("prosody", "--config", config.toString()).redirectErrorStream(true)
                .redirectOutput(folder.resolve("prosody.out").toFile()).start();
        // prosody is no child that dies with the JVM: it is stopped when the JVM ends.
        Runtime.getRuntime().addShutdownHook(new Thread(prosody::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket(); Socket sslSocket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 100);
                sslSocket.connect(new InetSocketAddress(host, sslPort), 100);
                return;
            } catch (IOException notYet) {
                if (!prosody.isAlive()) {
                    break;
                }
                Thread.sleep(100);
            }
        }
        prosody.destroy();
        throw new IOException("prosody did not start; see " + folder.resolve("prosody.out"));
    }

    public static ChatServer start(String host) throws IOException, InterruptedException {
        return new ChatServer(host);
    }

    /**
     * A key pair and a self-signed certificate for the host (keytool, in a PKCS #12 store), written
     * as PEM files that prosody reads (chat.crt, chat.key, readable by prosody's own user).
     */
    private static X509Certificate writeCertificate(Path folder, String host) throws IOException, InterruptedException {
        Path store = folder.resolve("chat.p12");
        char[] password = "chat-server".toCharArray();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-alias", "chat",
                "-dname", "CN=" + host, "-ext", "SAN=" + (host.matches("[0-9.]+") ? "ip:" : "dns:") + host,
                "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", new String(password))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (!keytool.waitFor(60, TimeUnit.SECONDS) || keytool.exitValue() != 0) {
            throw new IOException("keytool could not make the chat server's certificate");
        }
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, password);
            }
            X509Certificate certificate = (X509Certificate) keys.getCertificate("chat");
            Files.writeString(folder.resolve("chat.crt"), pem("CERTIFICATE", certificate.getEncoded()));
            Files.writeString(folder.resolve("chat.key"), pem("PRIVATE KEY", keys.getKey("chat", password).getEncoded()));
            folder.resolve("chat.key").toFile().setReadable(true, false);
            return certificate;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    /** An SSL context that trusts this server's certificate (and no other). */
    public SSLContext trustingContext() {
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("chat", certificate);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the user's chat account with the password, or gives the account that password. */
    public void register(String user, String password) {
        if (password.equals(registered.put(user, password))) {
            return;
        }
        try {
            // prosodyctl's register sets the password of an account that exists.
            Process register = new ProcessBuilder("prosodyctl", "--config", config.toString(), "register", user, host, password)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!register.waitFor(30, TimeUnit.SECONDS) || register.exitValue() != 0) {
                registered.remove(user);
                throw new IllegalStateException("prosodyctl could not register " + user);
            }
        } catch (IOException | InterruptedException e) {
            registered.remove(user);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        prosody.destroy();
    }
}
