package appserver;

import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The chat (XMPP) server on this machine: Debian's prosody (apt-get install prosody), run with its
 * own configuration in a fresh folder, on the given address (e.g. the loopback address), with plain
 * password login: on one free port without TLS, and on another with TLS from the first byte (the
 * app's connection: the session info's `portSsl`, through the platform's SSL socket factory), under a
 * self-signed certificate for the host made with the JDK's keytool. {@link #trustingContext()} is
 * an SSL context that trusts that certificate, as a device that the server's certificate authority
 * signed for would. The API replacement registers each signed-in user with the chat password its
 * session info hands out (see LoginService).
 * The server's domain is the one the app's addresses are built on ({@link #DOMAIN}, the first commit's
 * ConversationId.toJid): its users sign in there (the session info names it as the chat's host), the
 * users' and phones' domains (xmpp., msisdn.) are hosted beside it, and in this JVM the name answers
 * with the address the server listens on, as the device's network would answer it.
 */
public final class ChatServer implements AutoCloseable {
    /** The chat's domain, on which the app's addresses are built (ConversationId.toJid: users xmpp., phones msisdn.). */
    public static final String DOMAIN = "chat.example";
    /** The domain of the phones that the app calls, by number (WebRtcVoipClient.placeCall), also hosted here. */
    public static final String PHONES = "msisdn.voip.example";
    /** The resource from which a message goes to the sender's own clients alone (mod_on_behalf). */
    static final String ON_BEHALF = "on-behalf";
    /** The server's name: its domain, where the app's users sign in (the session info's chat host). */
    public final String host;
    /** The address the server listens on. */
    public final String address;
    public final int port;
    /** The port that speaks TLS from the first byte. */
    public final int sslPort;
    private final Path config;
    /** The groups created here (mod_group_creation), one JSON object a line. */
    private final Path groups;
    /** The messages users deleted for themselves (mod_message_deletion), one JSON object a line. */
    private final Path deletions;
    private final Process prosody;
    private final X509Certificate certificate;
    private final Map<String, String> registered = new ConcurrentHashMap<>();
    /**
     * The API's chat history (AppServer's ChatService), which holds what passes through this server as the
     * product's chat keeps it for Chat getHistory; none: what is sent here is kept nowhere.
     */
    public ChatService history;

    private ChatServer(String address) throws IOException, InterruptedException {
        this.host = DOMAIN;
        this.address = address;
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
        certificate = writeCertificate(folder, host, address);
        // The chat's own requests that prosody doesn't know, as modules of this tree (stubs/server/prosody).
        Files.createDirectories(folder.resolve("modules"));
        for (String module : new String[] {"mod_group_creation.lua", "mod_phone_calls.lua", "mod_message_deletion.lua", "mod_care_desk.lua", "mod_on_behalf.lua"}) {
            Files.copy(Path.of("stubs", "server", "prosody", module), folder.resolve("modules").resolve(module));
            folder.resolve("modules").resolve(module).toFile().setReadable(true, false);
        }
        folder.resolve("modules").toFile().setReadable(true, false);
        folder.resolve("modules").toFile().setExecutable(true, false);
        groups = folder.resolve("groups.jsonl");
        deletions = folder.resolve("deletions.jsonl");
        config = folder.resolve("prosody.cfg.lua");
        Files.write(config, String.join("\n",
                "pidfile = \"" + folder.resolve("prosody.pid") + "\"",
                "data_path = \"" + folder.resolve("data") + "\"",
                "daemonize = false",
                "interfaces = { \"" + address + "\" }",
                "c2s_ports = { " + port + " }",
                "c2s_direct_tls_ports = { " + sslPort + " }",
                "certificates = \"" + folder + "\"",
                "ssl = { certificate = \"" + folder.resolve("chat.crt") + "\"; key = \"" + folder.resolve("chat.key") + "\" }",
                "s2s_ports = { }", "component_ports = { }", "http_ports = { }", "https_ports = { }",
                "c2s_require_encryption = false",
                "allow_unencrypted_plain_auth = true",
                "authentication = \"internal_plain\"",
                "log = { warn = \"" + folder.resolve("prosody.log") + "\" }",
                "modules_enabled = { \"roster\"; \"saslauth\"; \"disco\"; \"ping\"; \"presence\"; \"message\"; \"carbons\"; \"group_creation\"; \"message_deletion\"; \"on_behalf\" }",
                "plugin_paths = { \"" + folder.resolve("modules") + "\" }",
                // The groups the app creates (mod_group_creation): rooms of the rooms' service, each one also a line here.
                "group_creation_rooms = \"groups." + host + "\"",
                // The users' host, where the rooms answer as the chat server's groups (ConversationId.toJid).
                "group_creation_users = \"xmpp." + host + "\"",
                "group_creation_log = \"" + groups + "\"",
                // The messages each user deleted for itself (mod_message_deletion), which the API's history forgets.
                "message_deletion_log = \"" + deletions + "\"",
                // The user's own clients get the messages the API writes in the user's name (mod_on_behalf).
                "on_behalf_resource = \"" + ON_BEHALF + "\"",
                "modules_disabled = { \"s2s\"; \"posix\" }",
                "VirtualHost \"" + host + "\"",
                // The phones' domain, as the calls' signalling tells a phone's address (Jid.isMsisdn: msisdn.*).
                "VirtualHost \"msisdn." + host + "\"",
                // The phones' domain of the calls the app places (WebRtcVoipClient.placeCall: <number>@msisdn.voip.example),
                // where a call to a number goes to that number's signed-in phone (mod_phone_calls).
                "VirtualHost \"" + PHONES + "\"",
                "modules_enabled = { \"phone_calls\" }",
                // The users' domain, as the app addresses a user it knows by id (ConversationId.toJid: xmpp.*).
                "VirtualHost \"xmpp." + host + "\"",
                // The customer care's domain, from which the care side writes (Jid.isCcare: ccare.*).
                "VirtualHost \"ccare." + host + "\"",
                // Where the app writes in a care conversation (0 there) goes on to the care side (mod_care_desk).
                "modules_enabled = { \"care_desk\" }",
                "care_desk_agent = \"" + SupportChatService.CARE + "@ccare." + host + "\"",
                // The rooms' service, where the groups the app creates are rooms (made-up name).
                "Component \"groups." + host + "\" \"muc\"", "").getBytes(StandardCharsets.UTF_8));
        prosody = new ProcessBuilder("prosody", "--config", config.toString()).redirectErrorStream(true)
                .redirectOutput(folder.resolve("prosody.out").toFile()).start();
        // prosody is no child that dies with the JVM: it is stopped when the JVM ends.
        Runtime.getRuntime().addShutdownHook(new Thread(prosody::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket(); Socket sslSocket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), 100);
                sslSocket.connect(new InetSocketAddress(address, sslPort), 100);
                answerTheDomainHere(host, address);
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

    /** Starts the server on the address (e.g. the loopback address), for its {@link #DOMAIN}. */
    public static ChatServer start(String address) throws IOException, InterruptedException {
        return new ChatServer(address);
    }

    /**
     * In this JVM (the device and the other users of these tests) the domain's name answers with the address, as
     * the device's network answers the chat's name with the chat server's address: the JDK's name lookups keep
     * their answers, and this one is kept for good (JDK 17 has no resolver to plug in; java.lang is open to the
     * tests, through which java.net is opened).
     */
    private static void answerTheDomainHere(String domain, String address) throws IOException {
        try {
            Method open = Module.class.getDeclaredMethod("implAddOpens", String.class);
            open.setAccessible(true);
            open.invoke(InetAddress.class.getModule(), "java.net");
            Field cache = InetAddress.class.getDeclaredField("cache");
            cache.setAccessible(true);
            Constructor<?> answer = Class.forName("java.net.InetAddress$CachedAddresses")
                    .getDeclaredConstructor(String.class, InetAddress[].class, long.class);
            answer.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<String, Object> answers = (Map<String, Object>) cache.get(null);
            answers.put(domain, answer.newInstance(domain,
                    new InetAddress[] {InetAddress.getByAddress(domain, InetAddress.getByName(address).getAddress())}, Long.MAX_VALUE));
        } catch (ReflectiveOperationException e) {
            throw new IOException("the chat's domain could not be made to answer with " + address, e);
        }
    }

    /**
     * A key pair and a self-signed certificate for the host (keytool, in a PKCS #12 store), written
     * as PEM files that prosody reads (chat.crt, chat.key, readable by prosody's own user).
     */
    private static X509Certificate writeCertificate(Path folder, String host, String address) throws IOException, InterruptedException {
        Path store = folder.resolve("chat.p12");
        char[] password = "chat-server".toCharArray();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-alias", "chat",
                "-dname", "CN=" + host, "-ext", "SAN=dns:" + host + (address.matches("[0-9.]+") ? ",ip:" + address : ""),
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

    /**
     * Creates the user's chat account with the password, or gives the account that password. The user is a name at
     * the server's domain, or a whole address (name@domain) at one of the domains it hosts (e.g. xmpp.host).
     */
    public void register(String user, String password) {
        if (password.equals(registered.put(user, password))) {
            return;
        }
        try {
            // prosodyctl's register sets the password of an account that exists.
            Process register = new ProcessBuilder("prosodyctl", "--config", config.toString(), "register", node(user), domain(user), password)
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

    /**
     * Another user of this server at work: signs in as the user on the port without TLS (stream, SASL PLAIN,
     * resource binding), sends the text to the address as a chat message and closes its stream. The message is
     * kept in the {@link #history} first (the addressee's conversation with the user), as the chat server keeps
     * what it hands on, under the time stamp that it carries.
     */
    public void send(String user, String password, String to, String text) throws IOException {
        send(user, password, to, text, null);
    }

    /** As {@link #send(String, String, String, String)}, with rich media chunks (each typed by "t"): the app's rich body. */
    public void send(String user, String password, String to, String text, JsonArray chunks) throws IOException {
        send(user, password, null, to, text, chunks);
    }

    /**
     * The user's own signed-in clients get a message from the user to the address, which goes no further
     * (mod_on_behalf: what the chat writes in the user's name, such as a balance transfer, shows in the user's chat as
     * the user's own); the user's history keeps it, in the user's conversation with the address.
     */
    public void sendToOwnClients(String user, String password, String to, String text, JsonArray chunks) throws IOException {
        send(user, password, ON_BEHALF, to, text, chunks);
    }

    private void send(String user, String password, String resource, String to, String text, JsonArray chunks) throws IOException {
        try (Socket socket = new Socket(address, port)) {
            socket.setSoTimeout(10000);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            InputStream in = socket.getInputStream();
            signIn(out, in, user, password, resource);
            String id = UUID.randomUUID().toString();
            // The server's time stamp, which the history keeps and the message carries (its delay): the app keys a
            // conversation's messages by it, so the copy that a history page brings replaces the one that came live.
            String stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
            if (history != null) {
                if (resource != null) {
                    history.keep(node(user), "0_" + node(to), user, "user", text, id, stamp, chunks);
                } else {
                    // A care user's (at ccare.) is the care conversation, 7_<number>, as the session info names it.
                    history.keep(to.split("@")[0], domain(user).startsWith("ccare.") ? "7_" + node(user) : "0_" + user, user, "user",
                            text, id, stamp, chunks);
                }
            }
            write(out, "<message to='" + xml(to) + "' type='chat' id='" + id + "'><body>" + xml(text) + "</body>"
                    + (chunks == null ? "" : "<rbody xmlns='http://elrefen.com/jabber'>" + xml(chunks.toString()) + "</rbody>")
                    + "<delay xmlns='urn:xmpp:delay' stamp='" + stamp + "'/></message></stream:stream>");
            await(in, "</stream:stream>");
        }
    }

    /**
     * The server's real-time notice to the user (its JSON payload, e.g. a conversation muted): a message from the
     * server's own account whose kind is none of chat's, so the app's client can't parse it and reads the text of its
     * notification element (ElrefenXmpp's parsing-exception callback). For a user with no client signed in the server
     * keeps it (its offline store) until one signs in. A refusal is an IOException.
     */
    public void notice(String user, String payload) throws IOException {
        register("notices", "notices-password");
        try (Socket socket = new Socket(address, port)) {
            socket.setSoTimeout(10000);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            InputStream in = socket.getInputStream();
            signIn(out, in, "notices", "notices-password", null);
            write(out, "<message to='" + xml(node(user) + "@" + domain(user)) + "' type='notification' id='" + UUID.randomUUID()
                    + "'><notification>" + xml(payload) + "</notification></message></stream:stream>");
            await(in, "</stream:stream>");
        }
    }

    /** Opens the stream and signs in as the user (SASL PLAIN, at the user's domain: see register), then binds the resource (none: the server's). */
    private void signIn(Writer out, InputStream in, String user, String password, String resource) throws IOException {
        String stream = "<stream:stream to='" + domain(user) + "' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams' version='1.0'>";
        write(out, stream);
        await(in, "</stream:features>");
        write(out, "<auth xmlns='urn:ietf:params:xml:ns:xmpp-sasl' mechanism='PLAIN'>"
                + Base64.getEncoder().encodeToString(("\0" + node(user) + "\0" + password).getBytes(StandardCharsets.UTF_8)) + "</auth>");
        await(in, "<success");
        write(out, stream);
        await(in, "</stream:features>");
        write(out, "<iq type='set' id='bind'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'>"
                + (resource == null ? "" : "<resource>" + xml(resource) + "</resource>") + "</bind></iq>");
        await(in, "</iq>");
    }

    /**
     * Another user of this server, signed in (on the port without TLS) and available until closed: the messages
     * sent to them arrive in this inbox.
     */
    public Inbox listen(String user, String password) throws IOException {
        return new Inbox(user, password);
    }

    /**
     * The groups created here, oldest first, each a JSON object (conversationId, jid: the room, name, groupType, owner:
     * the creator's address, members: their user ids, timestamp in ms), and the leaves (jid: the group, left: the user id
     * of a member or owner who left it).
     */
    public List<String> groups() throws IOException {
        return Files.exists(groups) ? Files.readAllLines(groups, StandardCharsets.UTF_8) : List.of();
    }

    /**
     * The messages users deleted for themselves here, oldest first, each a JSON object (user: the user's address, jid:
     * the conversation's, timestamps: the messages' XMPP time stamps).
     */
    public List<String> deletions() throws IOException {
        return Files.exists(deletions) ? Files.readAllLines(deletions, StandardCharsets.UTF_8) : List.of();
    }

    /** A user's name: the node of a whole address, or the name itself. */
    private static String node(String user) {
        return user.contains("@") ? user.substring(0, user.indexOf('@')) : user;
    }

    /** A user's domain: that of a whole address, or the server's own. */
    private String domain(String user) {
        return user.contains("@") ? user.substring(user.indexOf('@') + 1) : host;
    }

    /**
     * Another user of this server, signed in and in the group's room (the room's address, joined under the user's
     * name) until closed: the room's messages arrive in this inbox, and {@link Inbox#say} speaks in the room.
     */
    public Inbox join(String user, String password, String room) throws IOException {
        Inbox inbox = new Inbox(user, password);
        write(inbox.out, "<presence to='" + xml(room + "/" + node(user)) + "'><x xmlns='http://jabber.org/protocol/muc'/></presence>");
        return inbox;
    }

    /** What reaches a signed-in user: the chat messages' texts, in order. */
    public final class Inbox implements AutoCloseable {
        private final Socket socket = new Socket(address, port);
        private final InputStream in = socket.getInputStream();
        private final StringBuilder read = new StringBuilder();
        private final Writer out;

        private Inbox(String user, String password) throws IOException {
            socket.setSoTimeout(10000);
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            signIn(out, in, user, password, null);
            write(out, "<presence/>");
        }

        /** Sends the text to the room as a group message. */
        public void say(String room, String text) throws IOException {
            write(out, "<message to='" + xml(room) + "' type='groupchat' id='" + UUID.randomUUID() + "'><body>" + xml(text)
                    + "</body></message>");
        }

        /** Sends a stanza as this user, as the user's own client writes it (e.g. a chat state or a receipt). */
        public void stanza(String xml) throws IOException {
            write(out, xml);
        }

        /** The rich body (rbody: its rich media chunks) of the message that {@link #next} last gave; none: null. */
        public String richBody;

        /** The message that {@link #next} last gave, whole (its extensions: a receipts request, a delay); none: null. */
        public String message;

        /** The text of the next message with a body that reaches the user within the time; none: null. */
        public String next(long millis) throws IOException {
            long until = System.currentTimeMillis() + millis;
            for (String message; (message = take(MESSAGE, until)) != null; ) {
                Matcher body = BODY.matcher(message);
                if (body.find()) {
                    this.message = message;
                    Matcher rich = RICH_BODY.matcher(message);
                    richBody = rich.find() ? text(rich.group(1)) : null;
                    return text(body.group(1));
                }
            }
            return null;
        }

        /**
         * The next request (an IQ set, such as a call's signal) that reaches the user within the time, whole, which the
         * user's client answers with a result, as a client answers each request it takes; none: null. What came before
         * it is passed over.
         */
        public String request(long millis) throws IOException {
            String iq = take(REQUEST, System.currentTimeMillis() + millis);
            if (iq != null) {
                String start = iq.substring(0, iq.indexOf('>'));
                write(out, "<iq type='result' id='" + attribute(start, "id") + "' to='" + attribute(start, "from") + "'/>");
            }
            return iq;
        }

        /**
         * Whether the result to the user's request of that id (an IQ result, as a client answers a request) has reached the
         * user within the time. What was read stays, so that results can be asked for in any order.
         */
        public boolean answered(String id, long millis) throws IOException {
            return take(Pattern.compile("(?=[\\s\\S]*<iq\\b(?=[^>]*\\btype=['\"]result['\"])[^>]*\\bid=['\"]" + Pattern.quote(id) + "['\"])"),
                    System.currentTimeMillis() + millis) != null;
        }

        /** The first stanza of that pattern that reaches the user by then, taken out of what was read; none: null. */
        private String take(Pattern pattern, long until) throws IOException {
            byte[] buffer = new byte[4096];
            while (true) {
                Matcher found = pattern.matcher(read);
                if (found.find()) {
                    String stanza = found.group();
                    read.delete(0, found.end());
                    return stanza;
                }
                long left = until - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                socket.setSoTimeout((int) left);
                int n;
                try {
                    n = in.read(buffer);
                } catch (SocketTimeoutException none) {
                    return null;
                }
                if (n < 0) {
                    return null;
                }
                read.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
            }
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    private static final Pattern MESSAGE = Pattern.compile("<message\\b.*?</message>", Pattern.DOTALL);
    private static final Pattern REQUEST = Pattern.compile("<iq\\b[^>]*\\btype=['\"]set['\"][^>]*>.*?</iq>", Pattern.DOTALL);

    /** The value of an attribute in an element's start tag (as the server writes it, XML-escaped); none: null. */
    public static String attribute(String start, String name) {
        Matcher value = Pattern.compile("\\s" + name + "=['\"]([^'\"]*)['\"]").matcher(start);
        return value.find() ? value.group(1) : null;
    }
    private static final Pattern BODY = Pattern.compile("<body>(.*?)</body>", Pattern.DOTALL);
    private static final Pattern RICH_BODY = Pattern.compile("<rbody\\b[^>]*>(.*?)</rbody>", Pattern.DOTALL);

    /** An element's text as the server writes it, unescaped. */
    private static String text(String xml) {
        return xml.replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "'").replace("&quot;", "\"").replace("&amp;", "&");
    }

    private static void write(Writer out, String xml) throws IOException {
        out.write(xml);
        out.flush();
    }

    /**
     * A phone of this server's phones' domain (msisdn.host) placing a call: registers the user there, signs in as
     * send does, sends the call's signalling (the tangle element) in an IQ set to the address (a full address: the
     * app's connection), waits for the answer to that IQ and closes its stream.
     */
    public void call(String user, String password, String to, String tangle) throws IOException, InterruptedException {
        String phones = "msisdn." + host;
        Process register = new ProcessBuilder("prosodyctl", "--config", config.toString(), "register", user, phones, password)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (!register.waitFor(30, TimeUnit.SECONDS) || register.exitValue() != 0) {
            throw new IllegalStateException("prosodyctl could not register " + user + "@" + phones);
        }
        try (Socket socket = new Socket(address, port)) {
            socket.setSoTimeout(10000);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            InputStream in = socket.getInputStream();
            String stream = "<stream:stream to='" + phones + "' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams' version='1.0'>";
            write(out, stream);
            await(in, "</stream:features>");
            write(out, "<auth xmlns='urn:ietf:params:xml:ns:xmpp-sasl' mechanism='PLAIN'>"
                    + Base64.getEncoder().encodeToString(("\0" + user + "\0" + password).getBytes(StandardCharsets.UTF_8)) + "</auth>");
            await(in, "<success");
            write(out, stream);
            await(in, "</stream:features>");
            write(out, "<iq type='set' id='bind'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/></iq>");
            await(in, "</iq>");
            String id = UUID.randomUUID().toString();
            write(out, "<iq to='" + xml(to) + "' type='set' id='" + id + "'>" + tangle + "</iq>");
            await(in, id);
            write(out, "</stream:stream>");
        }
    }

    /** Reads until the server's answer holds the mark; a refusal or a closed stream before it fails. */
    private static void await(InputStream in, String mark) throws IOException {
        StringBuilder read = new StringBuilder();
        byte[] buffer = new byte[4096];
        while (read.indexOf(mark) < 0) {
            if (read.indexOf("<failure") >= 0 || read.indexOf("type='error'") >= 0 || read.indexOf("type=\"error\"") >= 0
                    || (!mark.equals("</stream:stream>") && read.indexOf("</stream:stream>") >= 0)) {
                throw new IOException("the chat server refused: " + read);
            }
            int n = in.read(buffer);
            if (n < 0) {
                throw new IOException("the chat server closed the stream: " + read);
            }
            read.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        }
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;");
    }

    /** Stops the server's process (true), as a network that no longer answers, or lets it go on (false). */
    public void pause(boolean paused) throws IOException, InterruptedException {
        new ProcessBuilder("kill", paused ? "-STOP" : "-CONT", Long.toString(prosody.pid())).start().waitFor();
    }

    @Override
    public void close() {
        prosody.destroy();
    }
}
