/*
 * Stand-in for the book service (/wsbookslibrary/allbooks and /wsbookslibrary/booksrelateddata/<id>),
 * for the tests and the README's start command. It answers from its own small catalogue,
 * stubs/server/catalogue.json, read relative to the working directory (the project root).
 */
package bookservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * GET /wsbookslibrary/allbooks?app_id=..&sync_datatime=N gives {"books": [...]}, the catalogue's
 * books whose modified_date is later than N. N is Unix time in seconds, what Common.setTimeStamp
 * makes of the app's newest modified_date; empty, missing or 0 gives every book. The catalogue's
 * dates are sent as they stand: Unix seconds as text, the form Common.getTimeStamp reads.
 *
 * GET /wsbookslibrary/booksrelateddata/<id> gives {"status": 1, "audioResponse": {...}} with the
 * catalogue's audio for that book_in_languages id, or {"status": 1} when it has none.
 */
public final class BookService {

    public static final File CATALOGUE = new File("stubs/server/catalogue.json");
    private static final String PREFIX = "/wsbookslibrary/";

    private static BookService running;

    private final HttpsServer server;
    private final JsonObject catalogue;

    /**
     * Starts the server once; while it runs, later calls return it and ignore their arguments.
     */
    public static synchronized BookService start(int port, File keystore, char[] password)
            throws IOException, GeneralSecurityException {
        if (running == null) {
            running = new BookService(port, keystore, password);
        }
        return running;
    }

    private BookService(int port, File keystore, char[] password) throws IOException, GeneralSecurityException {
        try (Reader reader = Files.newBufferedReader(CATALOGUE.toPath(), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore.toPath())) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    public void stop() {
        synchronized (BookService.class) {
            server.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        JsonElement body;
        try {
            if (path.equals(PREFIX + "allbooks")) {
                body = allBooks(exchange.getRequestURI().getRawQuery());
            } else if (path.startsWith(PREFIX + "booksrelateddata/")) {
                body = media(Integer.parseInt(path.substring((PREFIX + "booksrelateddata/").length())));
            } else {
                code = 404;
                body = error("no such path");
            }
        } catch (NumberFormatException e) {
            code = 400;
            body = error("not a number: " + e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = error(e.toString());
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
    }

    private JsonObject allBooks(String rawQuery) {
        long since = 0;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("sync_datatime") && kv.length == 2 && !kv[1].isEmpty()) {
                    since = Long.parseLong(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        JsonArray books = new JsonArray();
        for (JsonElement book : catalogue.getAsJsonArray("books")) {
            if (book.getAsJsonObject().get("modified_date").getAsLong() > since) {
                books.add(book);
            }
        }
        JsonObject response = new JsonObject();
        response.add("books", books);
        return response;
    }

    private JsonObject media(int id) {
        JsonObject response = new JsonObject();
        response.addProperty("status", 1);
        JsonElement audio = catalogue.getAsJsonObject("audio").get(String.valueOf(id));
        if (audio != null) {
            response.add("audioResponse", audio);
        }
        return response;
    }

    private static JsonObject error(String message) {
        JsonObject response = new JsonObject();
        response.addProperty("status", 0);
        response.addProperty("message", message);
        return response;
    }

    /**
     * Serves on port 443 (or the port given as the first argument) with the keystore
     * target/stubs/bookservice.p12, password "changeit", until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        start(port, new File("target/stubs/bookservice.p12"), "changeit".toCharArray());
        System.out.println("Book service stand-in on https port " + port + ", catalogue " + CATALOGUE);
    }
}
