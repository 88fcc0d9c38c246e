/*
 * Stand-in for the app's config server, which can't be had here. It listens on 127.0.0.1 at the
 * port given and answers the app's posts from data.properties in the folder given: Api_Manage.php
 * (the ad ids and the privacy URL) and Api_Sponser.php (the apps list), each looked up by the
 * posted pkg_name, [] for an unknown package. It also serves logo.png from that folder, the
 * placeholder logo that the apps list points at.
 *
 *     java stubs/server/ConfigServer.java 3056 stubs/server
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class ConfigServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path folder = Path.of(args[1]);
        Properties data = new Properties();
        try (Reader in = Files.newBufferedReader(folder.resolve("data.properties"))) {
            data.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String pkg = "";
            for (String field : body.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && pair[0].equals("pkg_name")) {
                    pkg = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                }
            }
            byte[] answer;
            int status = 200;
            if (path.equals("Api_Manage.php") || path.equals("Api_Sponser.php")) {
                answer = data.getProperty(pkg + "/" + path, "[]").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else if (path.equals("logo.png")) {
                answer = Files.readAllBytes(folder.resolve("logo.png"));
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            } else {
                answer = "Not found".getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("Config server on http://127.0.0.1:" + port + "/");
    }
}
