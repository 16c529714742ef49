/* Stand-in for the microblog service's REST server (no such server can be had here): an in-memory
   server on 127.0.0.1 and a free port that keeps users, tokens and what they post, and computes
   every answer from that state. A known token (Authorization: Bearer <token>) is its user; any
   other request gets 401. Tests and the start class seed it through Java calls. */
package xyz.solmevik.sicilly.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {

  /** Answers one path; the returned object is sent as JSON. */
  interface Route {
    Object answer(Call call) throws IOException;
  }

  /** A request: its caller, its query and form fields, and the files of a multipart body. */
  static final class Call {
    Account me;
    final Map<String, String> params = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    String param(String name) {
      String value = params.get(name);
      if (value == null) {
        throw new HttpError(400, "missing " + name);
      }
      return value;
    }

    int intParam(String name, int defaultValue) {
      String value = params.get(name);
      return value == null ? defaultValue : Integer.parseInt(value);
    }
  }

  static final class HttpError extends RuntimeException {
    final int code;

    HttpError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** A user of the service. */
  public static final class Account {
    public final String id;
    public final String name;
    public final String screenName;
    public final String token;
    public final boolean isProtected;
    public String location = "";
    public String description = "";
    final Date createdAt = new Date();

    Account(String id, String name, String screenName, String token, boolean isProtected) {
      this.id = id;
      this.name = name;
      this.screenName = screenName;
      this.token = token;
      this.isProtected = isProtected;
    }
  }

  private final HttpServer mHttp;
  private final Gson mGson = new Gson();
  private final Map<String, Route> mRoutes = new HashMap<>();
  private final List<String> mRequests = new ArrayList<>();
  final Map<String, Account> mUsers = new LinkedHashMap<>();
  private int mStatusCode;

  public StubServer() throws IOException {
    mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    mHttp.createContext("/", this::handle);
    mRoutes.put("GET account/verify_credentials.json", call -> user(call.me, call.me));
    mHttp.start();
  }

  public String url() {
    return "http://127.0.0.1:" + mHttp.getAddress().getPort() + "/";
  }

  public void stop() {
    mHttp.stop(0);
  }

  public synchronized Account addUser(String id, String name, String screenName, String token,
      boolean isProtected) {
    Account account = new Account(id, name, screenName, token, isProtected);
    mUsers.put(id, account);
    return account;
  }

  /** Every request so far, as "METHOD path". */
  public synchronized List<String> requests() {
    return new ArrayList<>(mRequests);
  }

  /** The next request is answered with this HTTP error instead. */
  public synchronized void failNext(int statusCode) {
    mStatusCode = statusCode;
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring(1);
    String key = exchange.getRequestMethod() + " " + path;
    mRequests.add(key);
    int code = 200;
    String body;
    try {
      if (mStatusCode != 0) {
        code = mStatusCode;
        mStatusCode = 0;
        throw new HttpError(code, "failing as asked");
      }
      Call call = new Call();
      call.me = caller(exchange.getRequestHeaders().getFirst("Authorization"));
      if (call.me == null) {
        throw new HttpError(401, "unknown token");
      }
      parseForm(exchange.getRequestURI().getRawQuery(), call.params);
      readBody(exchange, call);
      Route route = mRoutes.get(key);
      if (route == null) {
        throw new HttpError(404, "no such path: " + key);
      }
      Object answer = route.answer(call);
      body = answer == null ? "" : mGson.toJson(answer);
    } catch (HttpError e) {
      code = e.code;
      body = mGson.toJson(Collections.singletonMap("error", e.getMessage()));
    } catch (RuntimeException e) {
      code = 400;
      body = mGson.toJson(Collections.singletonMap("error", String.valueOf(e)));
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private Account caller(String authorization) {
    if (authorization == null || !authorization.startsWith("Bearer ")) {
      return null;
    }
    String token = authorization.substring("Bearer ".length());
    for (Account account : mUsers.values()) {
      if (account.token.equals(token)) {
        return account;
      }
    }
    return null;
  }

  // ---- answers -------------------------------------------------------------------------------

  static String date(Date date) {
    return new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(date);
  }

  /** A user as the viewer sees it. */
  Map<String, Object> user(Account account, Account viewer) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("id", account.id);
    json.put("name", account.name);
    json.put("screen_name", account.screenName);
    json.put("created_at", date(account.createdAt));
    json.put("protected", account.isProtected);
    json.put("location", account.location);
    json.put("description", account.description);
    json.put("profile_image_url_large", url() + "avatar/" + account.id + ".png");
    return json;
  }

  // ---- request bodies ------------------------------------------------------------------------

  private static void parseForm(String raw, Map<String, String> into) {
    if (raw == null || raw.isEmpty()) {
      return;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      into.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
          URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
  }

  private static void readBody(HttpExchange exchange, Call call) throws IOException {
    byte[] body = readAll(exchange.getRequestBody());
    String type = exchange.getRequestHeaders().getFirst("Content-Type");
    if (type == null || body.length == 0) {
      return;
    }
    if (type.startsWith("application/x-www-form-urlencoded")) {
      parseForm(new String(body, StandardCharsets.UTF_8), call.params);
    } else if (type.startsWith("multipart/")) {
      parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), call);
    } else {
      call.files.put("body", body);
    }
  }

  /** Each part's name from its Content-Disposition; a part with a filename is a file. */
  private static void parseMultipart(byte[] body, String boundary, Call call) {
    String text = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : text.split("--" + boundary)) {
      int headersEnd = part.indexOf("\r\n\r\n");
      if (headersEnd < 0) {
        continue;
      }
      String headers = part.substring(0, headersEnd);
      String content = part.substring(headersEnd + 4, part.length() - 2);
      String name = between(headers, "name=\"", "\"");
      byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
      if (headers.contains("filename=\"")) {
        call.files.put(name, bytes);
      } else {
        call.params.put(name, new String(bytes, StandardCharsets.UTF_8));
      }
    }
  }

  private static String between(String text, String start, String end) {
    int from = text.indexOf(start) + start.length();
    return text.substring(from, text.indexOf(end, from));
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
