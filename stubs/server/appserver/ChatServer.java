package appserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The chat (XMPP) server on this machine: Debian's prosody (apt-get install prosody), run with its
 * own configuration in a fresh folder, on the given host's loopback address and a free port, without
 * TLS and with plain password login, as the app's connection uses it. The API replacement registers
 * each signed-in user with the chat password its session info hands out (see LoginService).
 */
public final class ChatServer implements AutoCloseable {
    public final String host;
    public final int port;
    private final Path config;
    private final Process prosody;
    private final Set<String> registered = ConcurrentHashMap.newKeySet();

    private ChatServer(String host) throws IOException, InterruptedException {
        this.host = host;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Path folder = Files.createTempDirectory("chat-server");
        Files.createDirectories(folder.resolve("data"));
        // prosody started as root runs as its own user, which must be able to write here.
        folder.toFile().setWritable(true, false);
        folder.resolve("data").toFile().setWritable(true, false);
        config = folder.resolve("prosody.cfg.lua");
        Files.write(config, String.join("\n",
                "pidfile = \"" + folder.resolve("prosody.pid") + "\"",
                "data_path = \"" + folder.resolve("data") + "\"",
                "daemonize = false",
                "interfaces = { \"" + host + "\" }",
                "c2s_ports = { " + port + " }",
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
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 100);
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

    /** Creates the user's chat account with the password, once. */
    public void register(String user, String password) {
        if (!registered.add(user)) {
            return;
        }
        try {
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
