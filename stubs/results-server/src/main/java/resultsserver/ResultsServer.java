/*
 * Stand-in for the benchmark's results server (www.benchsite.example), which cannot be
 * reached from here. The MIDlet reaches it through the JVM's HTTP proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so its URLs stay as they are.
 *
 * GET  /hello.jsp        answers that the server is there.
 * POST /jbuploadsvg.jsp  takes the form-encoded system information and results; refuses
 *                        an upload without login or password ("ERROR ..."), else stores it
 *                        as upload-N.properties in the storage folder ("OK ...").
 *
 * Usage: java -jar stubs/results-server/target/results-server.jar [port] [folder]
 */
package resultsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class ResultsServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path folder = Paths.get(args.length > 1 ? args[1] : "uploads");
        start(port, folder);
        System.out.println("Results server on 127.0.0.1:" + port + ", storing uploads in " + folder.toAbsolutePath());
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        Files.createDirectories(folder);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/hello.jsp", exchange -> answer(exchange, 200, "Hello"));
        server.createContext("/jbuploadsvg.jsp", exchange -> upload(exchange, folder));
        server.start();
        return server;
    }

    private static synchronized void upload(HttpExchange exchange, Path folder) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "Results are uploaded with POST.");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new TreeMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (fields.getOrDefault("login", "").isEmpty() || fields.getOrDefault("password", "").isEmpty()) {
            answer(exchange, 200, "ERROR Upload refused: login and password are required.");
            return;
        }
        int tests = 0;
        while (fields.containsKey("test_" + tests)) {
            tests++;
        }
        int n = 1;
        while (Files.exists(folder.resolve("upload-" + n + ".properties"))) {
            n++;
        }
        Properties stored = new Properties();
        stored.putAll(fields);
        try (Writer out = Files.newBufferedWriter(folder.resolve("upload-" + n + ".properties"))) {
            stored.store(out, "upload " + n);
        }
        answer(exchange, 200, "OK Results uploaded (upload " + n + ", " + tests + " tests) for "
                + fields.get("login") + ". Thank you!");
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
