/*
 * Stand-in for the user server that ApiConstants names, which cannot be had here. It keeps the
 * registered persons in memory and serves under /user/api/user/ the three calls of IRestApi:
 * register/, userLogin/ and getPersonDetails/. Run it with the JDK alone:
 *   java stubs/UserServer.java 8081     (port 0 takes a free port; the port used is printed)
 * and point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UserServer {
    private static final String[] FIELDS = {"email", "userName", "specialist", "mobileNumber", "person"};
    private static final List<Map<String, String>> persons = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/user/api/user/", UserServer::handle);
        server.start();
        System.out.println("UserServer listening on port " + server.getAddress().getPort());
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (call.equals("POST /user/api/user/register/")) {
            if (query.get("userName") == null || find(query.get("userName")) != null) {
                status = 409;
                body = "{\"message\":\"user name taken\"}";
            } else {
                Map<String, String> person = new LinkedHashMap<>();
                person.put("userId", String.valueOf(persons.size() + 1));
                for (String field : FIELDS) {
                    person.put(field, query.get(field));
                }
                person.put("password", query.get("password"));
                persons.add(person);
                body = "{\"data\":" + json(person) + "}";
            }
        } else if (call.equals("POST /user/api/user/userLogin/")) {
            Map<String, String> person = find(query.get("userId"));
            if (person != null && query.get("password") != null && query.get("password").equals(person.get("password"))) {
                body = "{\"data\":" + json(person) + "}";
            } else {
                status = 401;
                body = "{\"message\":\"wrong user id or password\"}";
            }
        } else if (call.equals("GET /user/api/user/getPersonDetails/")) {
            StringBuilder list = new StringBuilder();
            for (Map<String, String> person : persons) {
                if (Objects.equals(person.get("person"), query.get("reqType"))) {
                    list.append(list.length() == 0 ? "" : ",").append(json(person));
                }
            }
            body = "{\"personDetails\":[" + list + "]}";
        } else {
            status = 404;
            body = "{\"message\":\"no such call\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> find(String userName) {
        for (Map<String, String> person : persons) {
            if (person.get("userName").equals(userName)) {
                return person;
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    /** The person without its password; userId is a number, the rest are strings or null. */
    private static String json(Map<String, String> person) {
        StringBuilder out = new StringBuilder("{\"userId\":" + person.get("userId"));
        for (String field : FIELDS) {
            String value = person.get(field);
            out.append(",\"").append(field).append("\":");
            if (value == null) {
                out.append("null");
            } else {
                out.append('"');
                for (char c : value.toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            }
        }
        return out.append('}').toString();
    }
}
