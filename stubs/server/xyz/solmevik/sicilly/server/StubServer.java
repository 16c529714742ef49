/* Stand-in for the microblog service's REST server (no such server can be had here): an in-memory
   server on 127.0.0.1 and a free port that keeps users, tokens and what they post, and computes
   every answer from that state. A known token (Authorization: Bearer <token>) is its user; any
   other request gets 401. Tests and the start class seed it through Java calls. */
package xyz.solmevik.sicilly.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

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

  /** A status. */
  static final class Post {
    String id;
    Account user;
    String text;
    Date createdAt = new Date();
    Post replyTo;
    Post repost;
    String photo;
  }

  /** A direct message. */
  static final class Dm {
    String id;
    Account from;
    Account to;
    String text;
    Date createdAt = new Date();
    boolean read;
  }

  private final HttpServer mHttp;
  private final Gson mGson = new Gson();
  private final Map<String, Route> mRoutes = new HashMap<>();
  private final List<String> mLog = new ArrayList<>();
  final Map<String, Account> mUsers = new LinkedHashMap<>();
  final List<Post> mPosts = new ArrayList<>();
  final List<Dm> mDms = new ArrayList<>();
  /** "a b": a follows b. */
  final Set<String> mFollows = new HashSet<>();
  /** "a b": a asks to follow b. */
  final Set<String> mFriendRequests = new LinkedHashSet<>();
  /** "user status": the user's favourites. */
  final Set<String> mFavorites = new HashSet<>();
  /** The newest status id each user has seen in the home timeline. */
  final Map<String, Integer> mSeenHome = new HashMap<>();
  final Map<String, byte[]> mFiles = new HashMap<>();
  /** Each feedback post, as "user: text", with " [image]" when it carried one. */
  final List<String> mFeedback = new ArrayList<>();
  private int mNextId = 1;
  private int mStatusCode;
  private String mFailing;

  public StubServer() throws IOException {
    mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    mHttp.createContext("/", this::handle);
    mRoutes.put("GET account/verify_credentials.json", call -> user(call.me, call.me));
    mRoutes.put("GET account/notification.json", this::notification);
    mRoutes.put("GET statuses/home_timeline.json", call -> {
      List<Post> home = mPosts.stream().filter(p -> p.user == call.me
          || mFollows.contains(call.me.id + " " + p.user.id)).collect(Collectors.toList());
      if (!home.isEmpty() && call.params.get("max_id") == null) {
        mSeenHome.put(call.me.id, Integer.parseInt(home.get(home.size() - 1).id));
      }
      return page(home, call);
    });
    mRoutes.put("GET direct_messages/inbox.json", call -> {
      List<Object> inbox = new ArrayList<>();
      for (int i = mDms.size() - 1; i >= 0 && inbox.size() < call.intParam("count", 20); i--) {
        if (mDms.get(i).to == call.me) {
          inbox.add(message(mDms.get(i), call.me));
        }
      }
      return inbox;
    });
    mRoutes.put("GET direct_messages/conversation.json", call -> {
      Account other = account(call.param("id"));
      List<Object> messages = new ArrayList<>();
      for (int i = mDms.size() - 1; i >= 0; i--) {
        Dm dm = mDms.get(i);
        if ((dm.from == call.me && dm.to == other) || (dm.from == other && dm.to == call.me)) {
          dm.read |= dm.to == call.me;
          messages.add(message(dm, call.me));
        }
      }
      return pageByNumber(messages, call);
    });
    mRoutes.put("POST direct_messages/new.json", call -> {
      Dm dm = new Dm();
      dm.id = String.valueOf(mNextId++);
      dm.from = call.me;
      dm.to = account(call.param("user"));
      dm.text = call.param("text");
      mDms.add(dm);
      return message(dm, call.me);
    });
    mRoutes.put("POST feedback", call -> {
      mFeedback.add(call.me.id + ": " + call.param("text")
          + (call.files.containsKey("image") ? " [image]" : ""));
      return null;
    });
    mRoutes.put("GET users/show.json", call -> user(account(call.param("id")), call.me));
    mRoutes.put("GET users/followers.json", call -> users(call, f -> f.endsWith(" "
        + call.param("id")), 0));
    mRoutes.put("GET users/friends.json", call -> users(call, f -> f.startsWith(call.param("id")
        + " "), 1));
    mRoutes.put("GET statuses/user_timeline.json", call -> page(readable(call, mPosts.stream()
        .filter(p -> p.user.id.equals(call.param("id")))), call));
    mRoutes.put("GET photos/user_timeline.json", call -> page(readable(call, mPosts.stream()
        .filter(p -> p.user.id.equals(call.param("id")) && p.photo != null)), call));
    mRoutes.put("GET favorites/{id}.json", call -> {
      List<Post> favorites = mPosts.stream()
          .filter(p -> mFavorites.contains(call.param("id") + " " + p.id))
          .collect(Collectors.toList());
      Collections.reverse(favorites);
      return pageByNumber(favorites.stream().map(p -> status(p, call.me))
          .collect(Collectors.toList()), call);
    });
    mRoutes.put("POST friendships/create.json", call -> {
      Account other = account(call.param("id"));
      if (other.isProtected) {
        mFriendRequests.add(call.me.id + " " + other.id);
      } else {
        mFollows.add(call.me.id + " " + other.id);
      }
      return user(other, call.me);
    });
    mRoutes.put("POST friendships/destroy.json", call -> {
      Account other = account(call.param("id"));
      mFollows.remove(call.me.id + " " + other.id);
      return user(other, call.me);
    });
    mRoutes.put("GET friendships/requests.json", call -> pageByNumber(mFriendRequests.stream()
        .filter(r -> r.endsWith(" " + call.me.id))
        .map(r -> user(mUsers.get(r.split(" ")[0]), call.me))
        .collect(Collectors.toList()), call));
    mRoutes.put("POST friendships/accept.json", call -> answerRequest(call, true));
    mRoutes.put("POST friendships/deny.json", call -> answerRequest(call, false));
    mRoutes.put("GET statuses/show.json", call -> status(post(call.param("id")), call.me));
    mRoutes.put("GET statuses/context_timeline.json", call -> {
      Post post = post(call.param("id"));
      List<Object> chain = new ArrayList<>();
      for (Post p = post; p != null; p = p.replyTo) {
        chain.add(0, status(p, call.me));
      }
      for (Post p : mPosts) {
        if (p.replyTo == post) {
          chain.add(status(p, call.me));
        }
      }
      return chain;
    });
    mRoutes.put("POST statuses/update.json", call -> {
      Post post = newPost(call.me, call.param("status"));
      String replyTo = call.params.get("in_reply_to_status_id");
      String repost = call.params.get("repost_status_id");
      post.replyTo = replyTo == null ? null : post(replyTo);
      post.repost = repost == null ? null : post(repost);
      return status(post, call.me);
    });
    mRoutes.put("POST photos/upload.json", call -> {
      byte[] photo = call.files.get("photo");
      if (photo == null) {
        throw new HttpError(400, "missing photo");
      }
      Post post = newPost(call.me, call.params.getOrDefault("status", ""));
      post.photo = "files/photo/" + post.id + ".png";
      mFiles.put(post.photo, photo);
      return status(post, call.me);
    });
    mRoutes.put("POST statuses/destroy.json", call -> {
      Post post = post(call.param("id"));
      if (post.user != call.me) {
        throw new HttpError(403, "not your status");
      }
      mPosts.remove(post);
      return status(post, call.me);
    });
    mRoutes.put("POST favorites/create/{id}.json", call -> {
      mFavorites.add(call.me.id + " " + post(call.param("id")).id);
      return status(post(call.param("id")), call.me);
    });
    mRoutes.put("POST favorites/destroy/{id}.json", call -> {
      mFavorites.remove(call.me.id + " " + post(call.param("id")).id);
      return status(post(call.param("id")), call.me);
    });
    mRoutes.put("GET direct_messages/conversation_list.json", call -> {
      Map<Account, List<Dm>> byOther = new LinkedHashMap<>();
      for (int i = mDms.size() - 1; i >= 0; i--) {
        Dm dm = mDms.get(i);
        if (dm.from == call.me || dm.to == call.me) {
          byOther.computeIfAbsent(dm.from == call.me ? dm.to : dm.from, k -> new ArrayList<>())
              .add(dm);
        }
      }
      List<Object> list = new ArrayList<>();
      byOther.forEach((other, dms) -> {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("dm", message(dms.get(0), call.me));
        json.put("otherid", other.id);
        json.put("msg_num", dms.size());
        json.put("new_conv", dms.stream().anyMatch(dm -> dm.to == call.me && !dm.read));
        list.add(json);
      });
      return pageByNumber(list, call);
    });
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

  public synchronized String addStatus(String userId, String text) {
    return newPost(mUsers.get(userId), text).id;
  }

  public synchronized String addReply(String userId, String text, String replyToId) {
    Post post = newPost(mUsers.get(userId), text);
    post.replyTo = post(replyToId);
    return post.id;
  }

  /** A status with a picture (PNG bytes). */
  public synchronized String addPhotoStatus(String userId, String text, byte[] png) {
    Post post = newPost(mUsers.get(userId), text);
    post.photo = "files/photo/" + post.id + ".png";
    mFiles.put(post.photo, png);
    return post.id;
  }

  private Post newPost(Account user, String text) {
    Post post = new Post();
    post.id = String.valueOf(mNextId++);
    post.user = user;
    post.text = text;
    mPosts.add(post);
    return post;
  }

  /** A status as its author sees it. */
  public synchronized Map<String, Object> status(String id) {
    return status(post(id), post(id).user);
  }

  /** The newest status, as its author sees it. */
  public synchronized Map<String, Object> lastStatus() {
    return status(mPosts.get(mPosts.size() - 1).id);
  }

  /** The bytes of a file the server serves, as uploaded. */
  public synchronized byte[] file(String url) {
    return mFiles.get(url.substring(url().length()));
  }

  public synchronized void follow(String userId, String otherId) {
    mFollows.add(userId + " " + otherId);
  }

  public synchronized void addMessage(String fromId, String toId, String text) {
    Dm dm = new Dm();
    dm.id = String.valueOf(mNextId++);
    dm.from = mUsers.get(fromId);
    dm.to = mUsers.get(toId);
    dm.text = text;
    mDms.add(dm);
  }

  public synchronized List<String> feedback() {
    return new ArrayList<>(mFeedback);
  }

  /** The messages from one user to another, oldest first. */
  public synchronized List<String> messages(String fromId, String toId) {
    return mDms.stream().filter(dm -> dm.from.id.equals(fromId) && dm.to.id.equals(toId))
        .map(dm -> dm.text).collect(Collectors.toList());
  }

  public synchronized void addRequest(String fromId, String toId) {
    mFriendRequests.add(fromId + " " + toId);
  }

  public synchronized boolean follows(String userId, String otherId) {
    return mFollows.contains(userId + " " + otherId);
  }

  public synchronized boolean isRequested(String fromId, String toId) {
    return mFriendRequests.contains(fromId + " " + toId);
  }

  public synchronized void favorite(String userId, String statusId) {
    mFavorites.add(userId + " " + statusId);
  }

  public synchronized boolean isFavorite(String userId, String statusId) {
    return mFavorites.contains(userId + " " + statusId);
  }

  public synchronized List<String> statusTexts() {
    return mPosts.stream().map(p -> p.text).collect(Collectors.toList());
  }

  /** Every request so far, as "METHOD path". */
  public synchronized List<String> requests() {
    return new ArrayList<>(mLog);
  }

  /** The next request is answered with this HTTP error instead. */
  public synchronized void failNext(int statusCode) {
    failNext(statusCode, null);
  }

  /** The next request of this kind ("METHOD path") is answered with this HTTP error instead. */
  public synchronized void failNext(int statusCode, String request) {
    mStatusCode = statusCode;
    mFailing = request;
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring(1);
    String key = exchange.getRequestMethod() + " " + path;
    mLog.add(key);
    int code = 200;
    String body;
    try {
      if (mStatusCode != 0 && (mFailing == null || mFailing.equals(key))) {
        code = mStatusCode;
        mStatusCode = 0;
        throw new HttpError(code, "failing as asked");
      }
      if (key.startsWith("GET files/") && mFiles.containsKey(path)) {
        send(exchange, 200, "image/png", mFiles.get(path));
        return;
      }
      Call call = new Call();
      call.me = caller(exchange.getRequestHeaders().getFirst("Authorization"));
      if (call.me == null) {
        throw new HttpError(401, "unknown token");
      }
      parseForm(exchange.getRequestURI().getRawQuery(), call.params);
      readBody(exchange, call);
      Route route = mRoutes.get(key);
      int slash = key.lastIndexOf('/');
      if (route == null && slash > 0 && key.endsWith(".json")) {
        route = mRoutes.get(key.substring(0, slash) + "/{id}.json");
        call.params.put("id", key.substring(slash + 1, key.length() - 5));
      }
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
    send(exchange, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] bytes)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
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
    json.put("profile_image_url_large", url() + avatar(account));
    json.put("followers_count", mFollows.stream().filter(f -> f.endsWith(" " + account.id)).count());
    json.put("friends_count", mFollows.stream().filter(f -> f.startsWith(account.id + " ")).count());
    json.put("statuses_count", mPosts.stream().filter(p -> p.user == account).count());
    json.put("favourites_count",
        mFavorites.stream().filter(f -> f.startsWith(account.id + " ")).count());
    json.put("following", mFollows.contains(viewer.id + " " + account.id));
    return json;
  }

  /** A solid square in a colour of the user's own, served as the avatar. */
  private String avatar(Account account) {
    String path = "files/avatar/" + account.id + ".png";
    if (!mFiles.containsKey(path)) {
      BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
      Graphics2D graphics = image.createGraphics();
      graphics.setColor(new Color(account.id.hashCode() & 0xFFFFFF));
      graphics.fillRect(0, 0, 48, 48);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        ImageIO.write(image, "png", out);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      mFiles.put(path, out.toByteArray());
    }
    return path;
  }

  Map<String, Object> status(Post post, Account viewer) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("id", post.id);
    json.put("rawid", Integer.parseInt(post.id));
    json.put("text", post.text);
    json.put("source", "web");
    json.put("created_at", date(post.createdAt));
    json.put("truncated", false);
    json.put("favorited", mFavorites.contains(viewer.id + " " + post.id));
    json.put("user", user(post.user, viewer));
    if (post.replyTo != null) {
      json.put("in_reply_to_status_id", post.replyTo.id);
      json.put("in_reply_to_screen_name", post.replyTo.user.screenName);
    }
    if (post.repost != null) {
      json.put("repost_status_id", post.repost.id);
      json.put("repost_user_id", post.repost.user.id);
      json.put("repost_screen_name", post.repost.user.screenName);
      json.put("repost_status", status(post.repost, viewer));
    }
    if (post.photo != null) {
      Map<String, Object> photo = new LinkedHashMap<>();
      for (String size : new String[] {"url", "imageurl", "thumburl", "largeurl"}) {
        photo.put(size, url() + post.photo);
      }
      json.put("photo", photo);
    }
    return json;
  }

  Map<String, Object> message(Dm dm, Account viewer) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("id", dm.id);
    json.put("text", dm.text);
    json.put("sender_id", dm.from.id);
    json.put("recipient_id", dm.to.id);
    json.put("created_at", date(dm.createdAt));
    json.put("sender", user(dm.from, viewer));
    json.put("recipient", user(dm.to, viewer));
    return json;
  }

  private Object notification(Call call) {
    int seen = mSeenHome.getOrDefault(call.me.id, 0);
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("mentions", mPosts.stream().filter(p -> p.user != call.me
        && Integer.parseInt(p.id) > seen && p.text.contains("@" + call.me.screenName)).count());
    json.put("direct_messages", mDms.stream().filter(dm -> dm.to == call.me && !dm.read).count());
    json.put("friend_requests", mFriendRequests.stream().filter(r -> r.endsWith(" " + call.me.id)).count());
    return json;
  }

  Account account(String id) {
    Account account = mUsers.get(id);
    if (account == null) {
      throw new HttpError(404, "no user " + id);
    }
    return account;
  }

  /** The users on one side (0 follower, 1 friend) of the follows that match, a page of them. */
  private List<Object> users(Call call, java.util.function.Predicate<String> follows, int side) {
    return pageByNumber(mFollows.stream().filter(follows).sorted()
        .map(f -> user(mUsers.get(f.split(" ")[side]), call.me))
        .collect(Collectors.toList()), call);
  }

  /** A protected user's statuses are for the user and its followers only. */
  private List<Post> readable(Call call, Stream<Post> posts) {
    Account owner = account(call.param("id"));
    if (owner.isProtected && owner != call.me
        && !mFollows.contains(call.me.id + " " + owner.id)) {
      throw new HttpError(403, "protected");
    }
    return posts.collect(Collectors.toList());
  }

  private Object answerRequest(Call call, boolean accept) {
    Account from = account(call.param("id"));
    if (!mFriendRequests.remove(from.id + " " + call.me.id)) {
      throw new HttpError(404, "no request from " + from.id);
    }
    if (accept) {
      mFollows.add(from.id + " " + call.me.id);
    }
    return user(from, call.me);
  }

  Post post(String id) {
    return mPosts.stream().filter(p -> p.id.equals(id)).findFirst()
        .orElseThrow(() -> new HttpError(404, "no status " + id));
  }

  /** Newest first, older than max_id when given, count at most. */
  List<Object> page(List<Post> posts, Call call) {
    String maxId = call.params.get("max_id");
    int max = maxId == null || maxId.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(maxId);
    List<Object> list = new ArrayList<>();
    for (int i = posts.size() - 1; i >= 0 && list.size() < call.intParam("count", 20); i--) {
      if (Integer.parseInt(posts.get(i).id) < max) {
        list.add(status(posts.get(i), call.me));
      }
    }
    return list;
  }

  /** Page number page (from 1) of count rows. */
  static <T> List<T> pageByNumber(List<T> all, Call call) {
    int count = call.intParam("count", 20);
    int from = Math.min(all.size(), (call.intParam("page", 1) - 1) * count);
    return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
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
