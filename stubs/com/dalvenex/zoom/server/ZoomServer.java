// Stands in for the courier service's REST API (the server behind data/remote/ZoomService): an
// HTTP server on 127.0.0.1 that answers every endpoint under /api/v1/ from the state kept by
// Store (seeded from seed.json). Point the app at it with -Dzoom.api.host=<url()>.
package com.dalvenex.zoom.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Every answer the app can read is HTTP 200 with a JSON body {code, message, ...}: code 200 is
 * success, any other code a refusal whose message the app shows; a missing or unknown token answers
 * code 401 with the message "Invalid Token". An unknown path is HTTP 404, a server fault HTTP 500.
 */
public final class ZoomServer {
    private static final String BASE = "/api/v1/";

    private final HttpServer http;
    private final Store store = Store.seeded();

    private ZoomServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server with fresh seed state on PORT of 127.0.0.1 (0 = any free port). */
    public static ZoomServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ZoomServer server = new ZoomServer(http);
        http.createContext(BASE, server::handle);
        http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT": the host part of the app's base URL (the value for zoom.api.host). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server alone: {@code ZoomServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        ZoomServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Zoom API stand-in at " + server.url() + BASE);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(BASE.length()).replaceAll("/+$", "");
            answer = store.call(exchange.getRequestMethod(), path, query(exchange.getRequestURI().getRawQuery()),
                    new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
            if (answer == null) {
                status = 404;
                answer = Store.answer(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = Store.answer(500, String.valueOf(e));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
