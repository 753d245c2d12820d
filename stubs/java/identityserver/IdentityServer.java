package identityserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the identity SDK's servers (the token check, the environment and document
 * configuration, the liveness tokens, the document checks, the final submission and the
 * analytics event hub), which can't be had: a plain HTTP server on 127.0.0.1. A request needs the
 * client's token in its Authorization header, else it gets 401 with TOKEN_INVALID. The
 * environment configuration is sent AES-encrypted with the client's token, as the SDK expects; its
 * addresses all point back at this server. Per client token it keeps the liveness tokens it
 * issued, the captures streamed (a liveness capture at /liveness/stream, which the liveness SDK's
 * launcher stand-in sends with its token, and the document checks) and the final submission: a
 * liveness token counts for one capture only, and a submission needs a capture (LIVENESS_REQUIRED
 * otherwise). The bank's stand-in reads whether a client token's selfie passed (verified).
 *
 * Run alone: java -cp target/classes identityserver.IdentityServer [port] (default 8788); the
 * SDK is pointed at it through SdkContext.serviceUrl.
 */
public class IdentityServer {

    public static final int DEFAULT_PORT = 8788;

    public final HttpServer server;
    public final String base;

    /** What the server keeps for one client token: the liveness tokens issued, the captures and the submission. */
    public static class Client {
        public final List<String> livenessTokens = new CopyOnWriteArrayList<>();
        public volatile boolean livenessPassed;
        public volatile boolean documentChecked;
        /** The final submission's request id, once one has been made. */
        public volatile String requestId;
    }

    /** The clients by their token. */
    public final Map<String, Client> clients = new ConcurrentHashMap<>();
    /** The liveness tokens issued and not used yet, each with its client token. */
    private final Map<String, String> unusedLivenessTokens = new ConcurrentHashMap<>();

    public IdentityServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newSingleThreadExecutor());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        IdentityServer identityServer = new IdentityServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        identityServer.start();
        System.out.println("Identity server stand-in on " + identityServer.base);
    }

    /** Whether the selfie started with this client token passed: its liveness capture passed and was submitted. */
    public boolean verified(String clientToken) {
        Client client = clientToken == null ? null : clients.get(clientToken);
        return client != null && client.livenessPassed && client.requestId != null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/events/")) {
            send(exchange, 201, "");
            return;
        }
        if (token == null || token.isEmpty()) {
            send(exchange, 401, "{\"errors\":[{\"errorCode\":\"TOKEN_INVALID\"}]}");
            return;
        }
        switch (path) {
            case "/auth":
                send(exchange, 200, "{\"docAuthFrontMaxAttempts\":3,\"livenessMaxAttempts\":3,\"documentCaptureDisabled\":false}");
                break;
            case "/webapi/configuration/environment":
                send(exchange, 200, encrypt(environment(), token));
                break;
            case "/documents":
                send(exchange, 200, "{\"issueCountries\":[{\"code\":\"ZA\",\"name\":\"South Africa\"}],"
                        + "\"documents\":[{\"id\":\"1\",\"name\":\"Smart ID card\",\"code\":\"1\",\"issueCountryCode\":\"ZA\",\"sides\":2,"
                        + "\"frontConfig\":{\"width\":1773,\"height\":1250,\"layoutOrientation\":\"SinglePageLandscape\"},"
                        + "\"backConfig\":{\"width\":1773,\"height\":1250,\"layoutOrientation\":\"SinglePageLandscape\"}}]}");
                break;
            case "/documents/check":
                clients.computeIfAbsent(token, key -> new Client()).documentChecked = true;
                send(exchange, 200, "{\"frontAttempts\":1}");
                break;
            case "/liveness/token": {
                Client client = clients.computeIfAbsent(token, key -> new Client());
                String livenessToken = UUID.randomUUID().toString();
                client.livenessTokens.add(livenessToken);
                unusedLivenessTokens.put(livenessToken, token);
                send(exchange, 200, "{\"token\":\"" + livenessToken + "\",\"attempts\":" + client.livenessTokens.size() + ",\"type\":\"1\",\"method\":\"0\"}");
                break;
            }
            case "/liveness/stream": {
                // a capture streamed with its liveness token (the Authorization here): once per token issued
                String clientToken = unusedLivenessTokens.remove(token);
                if (clientToken == null) {
                    send(exchange, 200, "{\"passed\":false,\"reason\":\"USER_TIMEOUT\"}");
                } else {
                    clients.get(clientToken).livenessPassed = true;
                    send(exchange, 200, "{\"passed\":true}");
                }
                break;
            }
            case "/submit": {
                Client client = clients.get(token);
                if (client == null || !(client.livenessPassed || client.documentChecked)) {
                    send(exchange, 400, "{\"errors\":[{\"errorCode\":\"LIVENESS_REQUIRED\"}]}");
                    break;
                }
                if (client.requestId == null) {
                    client.requestId = UUID.randomUUID().toString();
                }
                send(exchange, 200, "{\"IdentifyResult\":{\"RequestID\":\"" + client.requestId + "\",\"Reference\":\"stand-in\",\"Message\":\"Submitted\"}}");
                break;
            }
            default:
                send(exchange, 404, "{\"errorCode\":\"NOT_FOUND\"}");
        }
    }

    private String environment() {
        return "{\"environmentConfig\":{\"environment\":\"alpha\","
                + "\"documentListUrl\":\"" + base + "/documents\","
                + "\"documentSubmitUrl\":\"" + base + "/documents/check\","
                + "\"livenessTokenUrl\":\"" + base + "/liveness/token\","
                + "\"livenessStreamingUrl\":\"" + base + "/liveness/stream\","
                + "\"finalSubmitUrl\":\"" + base + "/submit\","
                + "\"eventHubUrl\":\"" + base + "/events\","
                + "\"eventHubTokenUrl\":\"" + base + "/events/token\","
                + "\"eventHubNameMobile\":\"mobile\","
                + "\"eventHubKeyMobile\":\"stand-in-key\","
                + "\"eventHubPolicyMobile\":\"send\"},"
                + "\"authParameters\":[],\"appParameters\":[]}";
    }

    /**
     * The SDK decrypts the environment configuration with AES (ECB, PKCS#7 padding), keyed by the
     * client's token in lower case without dashes, and reads it as base64.
     */
    static String encrypt(String text, String token) throws IOException {
        try {
            byte[] key = token.toLowerCase().replace("-", "").getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
