package com.ralnoro;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A plain HTTP/1.1 server on this machine's loopback address for the tests: records each request and
 * answers with the set reply (header names go out exactly as set).
 */
public class LoopbackServer implements AutoCloseable {
    /** A request as it arrived: "METHOD path?query", its headers (names in lower case) and its body. */
    public static class Request {
        public final String line;
        public final Map<String, String> headers;
        public final String body;

        Request(String line, Map<String, String> headers, String body) {
            this.line = line;
            this.headers = headers;
            this.body = body;
        }
    }

    private final ServerSocket socket;
    private final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();
    public volatile int status = 200;
    public volatile String body = "";
    public volatile Map<String, String> headers = Map.of();

    public LoopbackServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    answer(client);
                } catch (IOException e) {
                    // closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void answer(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String[] first = in.readLine().split(" ");
        Map<String, String> received = new HashMap<>();
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            int colon = line.indexOf(':');
            received.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
        char[] content = new char[Integer.parseInt(received.getOrDefault("content-length", "0"))];
        for (int n = 0; n < content.length; ) {
            n += in.read(content, n, content.length - n);
        }
        requests.add(new Request(first[0] + " " + first[1], received, new String(content)));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        StringBuilder head = new StringBuilder("HTTP/1.1 " + status + " Status\r\n");
        headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
        head.append("Content-Length: ").append(bytes.length).append("\r\nConnection: close\r\n\r\n");
        OutputStream out = client.getOutputStream();
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    public String url() {
        return "http://" + socket.getInetAddress().getHostName() + ":" + socket.getLocalPort();
    }

    public Request take() throws InterruptedException {
        Request request = requests.poll(10, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request reached the loopback server");
        }
        return request;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
