// Stand-in for the app's game server (not the real one): a plain HTTP server on 127.0.0.1 for tests and the start command, answering the endpoints the app calls from in-memory state.
package com.quasaro.cloudgame.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;
import javax.imageio.ImageIO;

/**
 * The game server as the app sees it through api/ApiService: every endpoint is a POST whose body
 * is multipart form data, a URL-encoded form or JSON (RequestParams); the caller's token travels
 * as the {@code user_token} field. Each answer is the {@code BaseRespose} envelope
 * ({@code status} 200 on success, {@code msg}, {@code data}) with {@code data} shaped as the
 * response bean reads it. State lives in memory for the life of one server: accounts and their
 * tokens, wishlist, browse history, play time, queue tickets and sessions, orders (always
 * unpaid: no purchase is ever verified), messages, tasks and sign-ins. Unknown paths answer 404.
 *
 * <pre>
 *   GameServer server = GameServer.start();   // 127.0.0.1, free port
 *   C.BASE_URL = server.baseUrl();
 *   ...
 *   server.close();
 * </pre>
 * Tests get it through src/test/.../testing/ServerTest (GameServerRule); the start command
 * (com.quasaro.cloudgame.Start) starts one too.
 */
public final class GameServer implements AutoCloseable {

  /** "Token expired / logged in elsewhere" to the app (ResponseErrorCode): a token not, or no longer, known. */
  static final int TOKEN_EXPIRED = 100;
  /** No token at all on an endpoint that needs an account. */
  static final int NOT_LOGGED_IN = 401;
  /** Status the app reads as "balance not enough" when a game is started. */
  static final int NO_PLAY_TIME = 3004;
  /**
   * Every new account starts with this many minutes. Orders are never paid, so only task awards,
   * sign-in awards and setPlayMinutes add time.
   */
  static final int FREE_MINUTES = 60;

  private static final Gson GSON = new GsonBuilder().serializeNulls().create();

  private final HttpServer http;
  private final ExecutorService pool;
  private final Map<String, Route> routes = new HashMap<>();

  // ---- state ----
  private final Map<String, User> usersByLogin = new LinkedHashMap<>();
  private final Map<String, User> usersByToken = new HashMap<>();
  private final Map<String, String> emailCodes = new HashMap<>();
  private final List<Ticket> queue = new ArrayList<>();
  private final Map<String, Order> orders = new LinkedHashMap<>();
  private final List<Map<String, Object>> comments = new ArrayList<>();
  private final Set<Integer> rooms = new LinkedHashSet<>();
  private int nextId = 1000;
  /** Places ahead of a new ticket besides the tickets already waiting; each poll moves it one up. */
  private volatile int queueAhead = 2;
  /** Queue wait (estimate, minutes) past which the app offers membership; -1: never. */
  private volatile int queueUpsellAfter = -1;
  /** api/version/config's restart_app_interval: seconds in the background before the app restarts. */
  private volatile int restartInterval;
  /** Pay types offered besides Google ("4" PayPal, "11" Antom, "12" Lanlatia); none after reset(). */
  private final Set<String> payTypes = new LinkedHashSet<>();
  /**
   * playGame hands the session to the app as {@code data.result}, which the app decrypts with
   * AESCBCUtil; a test that goes that far sets this to the app's encrypt. Default: plain JSON.
   */
  private volatile UnaryOperator<String> sessionSealer = UnaryOperator.identity();

  private static final List<Game> CATALOGUE = Arrays.asList(
      new Game("101", "stellar_drift", "Stellar Drift", "Race through an asteroid belt.", "9.1", 0, 1, 2),
      new Game("102", "harbor_tycoon", "Harbor Tycoon", "Build and run a busy sea port.", "8.4", 0, 3),
      new Game("103", "rune_keeper", "Rune Keeper", "A turn-based fantasy adventure.", "8.9", 1, 4, 3),
      new Game("104", "pixel_kart", "Pixel Kart", "Retro kart racing for four players.", "7.8", 0, 2),
      new Game("105", "deep_shaft", "Deep Shaft", "Mine, craft and survive underground.", "8.1", 0, 1, 3),
      new Game("106", "court_kings", "Court Kings", "Street basketball tournaments.", "7.5", 0, 2));
  /** The one notice every account sees (its page is the notice site's, by id). */
  private static final Map<String, Object> NOTICE = obj("id", "1", "notify_id", "1", "type", 2, "title", "Spring update",
      "desc", "New games every week.", "img_url", "", "is_read", 0, "created_at", "2024-03-01 08:00:00",
      "date", "2024-03-01 08:00:00");
  private static final String[][] LABELS = {{"1", "Action"}, {"2", "Racing"}, {"3", "Strategy"}, {"4", "RPG"}};

  private GameServer() throws IOException {
    // Binds to the loopback address only, and port 0 lets the system pick a free port, so the
    // server is reachable from this machine alone; baseUrl() reads the chosen port back.
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "game-server");
      t.setDaemon(true);
      return t;
    });
    http.setExecutor(pool);
    http.createContext("/", this::exchange);
    routes();
  }

  /** Starts a fresh server (empty state) on 127.0.0.1 and a free port. */
  public static GameServer start() {
    try {
      GameServer s = new GameServer();
      s.http.start();
      return s;
    } catch (IOException e) {
      throw new IllegalStateException("game server stand-in did not start", e);
    }
  }

  /** Base URL for C.BASE_URL, with the trailing slash Retrofit wants. */
  public String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  @Override
  public void close() {
    http.stop(0);
    pool.shutdownNow();
  }

  /** The last code users/sendEmail mailed to this address (the mailbox), or null. */
  public synchronized String emailCode(String email) {
    return emailCodes.get(norm(email));
  }

  /** The users/account answer for the account registered under this e-mail, or null. */
  public synchronized Map<String, Object> account(String email) {
    User u = usersByLogin.get("email:" + norm(email));
    return u == null ? null : accountJson(baseUrl(), u);
  }

  // ---- reviews: reports kept, blocked comments (block of the detail/community tests) ----
  private final List<Map<String, String>> reports = new ArrayList<>();

  /** The reports the app sent (users/violation/report), oldest first, with their form fields. */
  public synchronized List<Map<String, String>> reports() {
    return new ArrayList<>(reports);
  }

  /** Ids of a game's reviews, newest first, as commentListV2 lists them. */
  public synchronized List<String> commentIds(String gameId) {
    List<String> out = new ArrayList<>();
    for (Map<String, Object> c : commentsOf(gameId)) out.add((String) c.get("comment_id"));
    return out;
  }

  /** The comments this user blocked (users/blacklist/add with table_type user_game_comment). */
  private static List<Object> blockedComments(User u) {
    List<Object> out = new ArrayList<>();
    if (u != null) {
      for (Object b : u.blacklist) {
        Map<?, ?> m = (Map<?, ?>) b;
        if ("user_game_comment".equals(m.get("table_type"))) out.add(m.get("table_id"));
      }
    }
    return out;
  }

  /**
   * Back to an empty server (no accounts, queue, orders or comments); the URL stays. Tokens handed
   * out stay known: a request still in flight from an earlier test would otherwise get "logged in
   * elsewhere", and the app would log the next test's user out.
   */
  public synchronized void reset() {
    usersByLogin.clear();
    emailCodes.clear();
    queue.clear();
    orders.clear();
    comments.clear();
    reports.clear();
    rooms.clear();
    nextId = 1000;
    queueAhead = 2;
    queueUpsellAfter = -1;
    restartInterval = 0;
    latestVersion = null;
    payTypes.clear();
    sessionSealer = UnaryOperator.identity();
  }

  /** Counts {@code minutes} of play on a game for this e-mail's account, as metered play would. */
  public synchronized void addPlayTime(String email, String gameId, int minutes) {
    usersByLogin.get("email:" + norm(email)).secondsByGame.merge(gameId, minutes * 60, Integer::sum);
  }

  /** Offers these pay types too in api/pay/manage/config and their checkout in the orders it creates. */
  public synchronized void offerPayTypes(String... types) {
    payTypes.addAll(Arrays.asList(types));
  }

  public void setSessionSealer(UnaryOperator<String> sealer) {
    sessionSealer = sealer;
  }

  public void setRestartInterval(int seconds) {
    restartInterval = seconds;
  }

  /** api/version/retval: the newest version the store offers (UpdateDataBean), none after reset(). */
  private volatile Map<String, Object> latestVersion;

  public void setLatestVersion(int versionCode, String versionName) {
    latestVersion = obj("version_code", versionCode, "version_name", versionName, "version_url", "", "title",
        "Update", "content", "A newer version is available.", "is_force_upgrade", 0);
  }

  public void setQueueAhead(int places) {
    queueAhead = places;
  }

  /** Whether this e-mail's account has a game session on the server (running or hung up). */
  public synchronized boolean inGame(String email) {
    return usersByLogin.get("email:" + norm(email)).session != null;
  }

  /** The game settings users/saveUserConfig has stored for this e-mail's account. */
  public synchronized Map<String, String> userConfig(String email) {
    return new LinkedHashMap<>(usersByLogin.get("email:" + norm(email)).config);
  }

  /** Puts a manual save named {@code name} of game {@code gameId} on this e-mail's account. */
  public synchronized void addSave(String email, String gameId, String name) {
    usersByLogin.get("email:" + norm(email)).saves.add(obj("id", ++nextId, "version", "s" + nextId, "name", name,
        "archive_mark", name, "date", now(0), "ext", "", "is_used", 0, "showDeleteButton", 1, "filesize", 1048576,
        "game_key", game(gameId, "").key));
  }

  /** The names of the saves on this e-mail's account. */
  public synchronized List<String> saveNames(String email) {
    List<String> names = new ArrayList<>();
    for (Map<String, Object> a : usersByLogin.get("email:" + norm(email)).saves) names.add((String) a.get("name"));
    return names;
  }

  public void setQueueUpsellAfter(int minutes) {
    queueUpsellAfter = minutes;
  }

  /** This e-mail's place in the queue (0: its turn), or -1 when it waits in none. */
  public synchronized int queuePlace(String email) {
    Ticket t = ticketOf(usersByLogin.get("email:" + norm(email)));
    return t == null ? -1 : t.pos;
  }

  /** Sets the play time left on this e-mail's account; at 0 starting a game answers NO_PLAY_TIME. */
  public synchronized void setPlayMinutes(String email, int minutes) {
    usersByLogin.get("email:" + norm(email)).minutes = minutes;
  }

  // =====================================================================================
  // handler table
  // =====================================================================================

  private interface Handler {
    Map<String, Object> handle(Req r);
  }

  private record Route(boolean login, Handler handler) {}

  /** Any visitor. */
  private void any(Handler h, String... paths) {
    for (String p : paths) routes.put(trim(p), new Route(false, h));
  }

  /** Logged-in accounts only (r.user is set). */
  private void user(Handler h, String... paths) {
    for (String p : paths) routes.put(trim(p), new Route(true, h));
  }

  private void routes() {
    // ---- accounts ----
    any(r -> {
      String email = norm(r.str("email"));
      if (email.isEmpty()) return fail(400, "Email required");
      // The code is only stored, never mailed: emailCode() is how a test reads it. A new request
      // for the same address replaces the earlier code. Using a code never clears it, so it stays
      // valid until reset().
      emailCodes.put(email, String.valueOf(100000 + Math.abs(UUID.randomUUID().hashCode()) % 900000));
      return ok("Code sent", null);
    }, "users/sendEmail");
    any(r -> {
      String email = norm(r.str("email"));
      String password = r.str("password");
      if (email.isEmpty() || password.isEmpty()) return fail(400, "Email and password required");
      User u = usersByLogin.get("email:" + email);
      if (u != null && !password.equals(u.password)) return fail(403, "Wrong email or password");
      // There is no separate sign-up here. An address not yet known is registered on its first
      // login with whatever password it sends, and a known address must send that same password.
      return login(u != null ? u : register("email:" + email, email, password));
    }, "users/emailLogin");
    any(r -> {
      String email = norm(r.str("email"));
      if (!codeMatches(email, r.str("code"))) return fail(403, "Wrong verification code");
      User u = usersByLogin.get("email:" + email);
      // A matching code alone registers an unknown address, with no password, so users/account
      // reports has_password false for it.
      return login(u != null ? u : register("email:" + email, email, null));
    }, "users/emailCodeLogin");
    any(r -> {
      String email = norm(r.str("email"));
      User u = usersByLogin.get("email:" + email);
      if (u == null) return fail(404, "No account for this email");
      if (!codeMatches(email, r.str("code"))) return fail(403, "Wrong verification code");
      u.password = r.str("password");
      return login(u);
    }, "users/forgetPassword");
    any(r -> codeMatches(norm(r.str("email")), r.str("code")) ? ok(null)
        : fail(403, "Wrong verification code"), "users/emailCodeCheck");
    user(r -> {
      String email = norm(r.str("email"));
      if (!codeMatches(email, r.str("code"))) return fail(403, "Wrong verification code");
      if (usersByLogin.containsKey("email:" + email)) return fail(403, "Email already bound");
      usersByLogin.put("email:" + email, r.user);
      r.user.email = email;
      return ok(null);
    }, "users/emailBind");
    user(r -> {
      String pw = r.str("password").isEmpty() ? r.str("new_password") : r.str("password");
      if (pw.isEmpty()) return fail(400, "Password required");
      r.user.password = pw;
      return ok(null);
    }, "users/emailReset");
    // No provider is asked here. Any non-empty code or access token is taken as the identity
    // itself, so the same string logs the same account back in and a different string creates a
    // new account.
    any(r -> social("google", r.str("code")), "users/googleLogin");
    any(r -> social("facebook", r.str("access_token")), "users/facebookClientLogin");
    any(r -> social("tiktok", r.str("code")), "users/tiktokLogin");
    user(r -> ok(accountJson(r.base, r.user)), "users/account");
    user(r -> ok(obj("remain_coins", r.user.coins, "remain_gold", r.user.gold,
        "is_vip", r.user.memberType > 0, "is_expired", 0, "is_ordinary_user", r.user.memberType > 0 ? 0 : 1)),
        "users/account/property");
    user(r -> {
      usersByToken.values().removeIf(u -> u == r.user);
      return ok("Logged out", null);
    }, "users/logout");
    user(r -> {
      if (!r.str("nickname").isEmpty()) r.user.nickname = r.str("nickname");
      if (!r.str("headimg").isEmpty()) r.user.headimg = r.str("headimg");
      return ok(null);
    }, "users/update");
    user(r -> {
      // The uploaded image is ignored. The avatar becomes a generated square, served under img/
      // and named by the account id.
      r.user.headimg = r.base + "img/avatar-" + r.user.id + ".png";
      return ok(obj("headimg", r.user.headimg));
    }, "users/uploadHeadImage");
    user(r -> {
      // Only the date, seven days ahead, is recorded, and nothing deletes the account when that
      // date passes. Until cancelDestroy, login answers carry status 41.
      r.user.destroyAt = now(7L * 24 * 3600 * 1000);
      return ok(null);
    }, "users/applyDestroy");
    user(r -> ok(obj("apply_destroy_at", r.user.destroyAt)), "users/getDestroyTime");
    user(r -> {
      r.user.destroyAt = null;
      return ok(loginJson(r.user, r.token, false));
    }, "users/cancelDestroy");
    user(r -> {
      r.user.config.putAll(r.params);
      return ok(null);
    }, "users/saveUserConfig");
    user(r -> {
      Map<String, Object> c = new LinkedHashMap<>(r.user.config);
      c.values().removeIf(v -> "".equals(v));
      c.keySet().removeAll(Arrays.asList("user_token", "sn", "androidid", "aifa", "asid", "oaid"));
      return ok(c.isEmpty() ? obj("user_id", r.user.id) : c);
    }, "users/getUserConfig");
    // Each of these accepts any body and answers success with no data; nothing is sent, stored or
    // reported.
    any(r -> ok(null), "users/sendSms", "users/sendUserSms", "users/phoneCheck",
        "api/feedback/submit", "api/assistlog", "api/playGame/networkLog", "api/playGame/log", "callback/trackingio",
        "callback/activate", "api/device/updateDetail", "api/device/updateInfo", "api/order/orderReport",
        "api/im/addToBlack");
    user(r -> {
      r.user.blacklist.add(obj("id", String.valueOf(++nextId), "user_id", r.user.id,
          "user_key", r.str("user_key"), "table_id", r.str("table_id"), "table_type", r.str("table_type"),
          "updated_at", now(0), "game_content", r.str("game_content")));
      return ok(null);
    }, "users/blacklist/add");
    any(r -> ok(r.user == null ? list() : r.user.blacklist), "users/blacklist/list");
    user(r -> ok(obj("user_key", r.user.key, "username", r.user.nickname, "register_date", r.user.createdAt,
        "user_type", r.user.memberType > 0 ? "member" : "free", "user_type_arr", list(), "play_game_count",
        r.user.played.size())), "users/yg/properties");
    any(r -> ok(obj("user", reportTypes("Spam", "Abuse"), "room", reportTypes("Spam", "Cheating"),
        "comment", reportTypes("Spam", "Offensive"), "archive", reportTypes("Broken save"))), "/users/violation/type");
    user(r -> ok(obj("user_level", list(), "ornaments", null)), "user/ornaments");
    any(r -> ok(list(obj("id", "1", "topic", "Lag or stutter"), obj("id", "2", "topic", "Cannot start a game"),
        obj("id", "3", "topic", "Payment"))), "api/feedback/problem");

    // ---- catalogue ----
    any(r -> ok(obj("list", homeSections(r))), "pages/v2/detail");
    any(r -> {
      String key = r.str("discover_key").isEmpty() ? "all" : r.str("discover_key");
      return ok(obj("discover_key", key, "discover_list", items(r, page(r, discovered(key)))));
    }, "pages/v2/discover");
    any(r -> {
      Game g = game(r.str("gid"), r.str("game_key"));
      if (g == null) return fail(404, "Game not found");
      if (r.user != null) {
        r.user.history.remove(g.id);
        r.user.history.add(0, g.id);
      }
      return ok(detailJson(r, g));
    }, "pages/gameDetail");
    any(r -> {
      Game g = game(r.str("gid"), r.str("game_key"));
      // The room and save counts are fixed at "0"; only comment_num counts real entries.
      return g == null ? fail(404, "Game not found") : ok(obj("carousel_list", list(), "room_num", "0",
          "archive_num", "0", "comment_num", String.valueOf(commentsOf(g.id).size())));
    }, "pages/game/detail/more");
    any(r -> {
      List<Game> found = new ArrayList<>();
      for (Game g : CATALOGUE) {
        if (!r.str("label_id").isEmpty() && !g.labels.contains(r.str("label_id"))) continue;
        String q = r.str("game_name").isEmpty() ? r.str("keyword") : r.str("game_name");
        if (!q.isEmpty() && !g.name.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) continue;
        found.add(g);
      }
      return ok(items(r, page(r, found)));
    }, "api/game/gameList", "game/gameList");
    any(r -> {
      List<Object> out = new ArrayList<>();
      for (String[] l : LABELS) out.add(obj("id", l[0], "label_name", l[1], "created_at", "2024-01-01 00:00:00"));
      return ok(out);
    }, "api/game/labels");
    any(r -> ok(items(r, byScore())), "api/rank/list");
    any(r -> {
      String q = r.str("keyword").toLowerCase(Locale.ROOT);
      List<Game> found = new ArrayList<>();
      for (Game g : CATALOGUE) if (g.name.toLowerCase(Locale.ROOT).contains(q)) found.add(g);
      // type 2 asks for games alone: the rows are the games themselves, not groups of them
      List<Object> groups = r.str("type").equals("2") ? new ArrayList<>(items(r, found))
          : found.isEmpty() ? list() : list(obj("type", 1, "name", "Games", "list", items(r, found)));
      return ok(obj("total", found.size(), "more", 0, "list", groups));
    }, "api/game/search");
    any(r -> {
      List<Object> words = new ArrayList<>();
      List<Object> ranks = new ArrayList<>();
      for (Game g : CATALOGUE) {
        words.add(g.name);
        ranks.add(obj("id", g.id, "name", g.name));
      }
      return ok(obj("hot_words", words, "rank_list", list(), "ranks", ranks));
    }, "/api/game/search/top/word");
    any(r -> ok(obj("id", "1", "title", "Featured", "list", items(r, CATALOGUE))), "game/theme", "theme/detail");
    any(r -> ok(obj("union_ads", list())), "pages/ads/list");
    // the Me tab's banners feature the best-rated games, the store's the members' games
    any(r -> ok(obj("main_mine", bannerAds(r, byScore().subList(0, 3)), "recharge_center", bannerAds(r, vipGames()),
        "game_detail", list())), "pages/getBannerAds");
    any(r -> ok(list()), "api/activity/activityConf",
        "api/order/orderReportList", "room/manager/list");
    any(r -> ok(obj("list", list())), "api/activity/getActivityBuoy");

    // ---- wishlist and history ----
    user(r -> {
      List<Game> wished = new ArrayList<>();
      for (String id : r.user.wishlist) wished.add(game(id, ""));
      return ok(items(r, page(r, wished)));
    }, "api/game/collect");
    user(r -> {
      Game g = game(r.str("game_id"), r.str("game_key"));
      if (g == null) return fail(404, "Game not found");
      r.user.wishlist.add(g.id);
      return ok("Added to wishlist", null);
    }, "api/game/collecting");
    user(r -> {
      Game g = game(r.str("game_id"), r.str("game_key"));
      if (g == null) return fail(404, "Game not found");
      r.user.wishlist.remove(g.id);
      return ok("Removed from wishlist", null);
    }, "api/game/uncollect");
    user(r -> {
      List<Game> seen = new ArrayList<>();
      for (String id : r.user.history) seen.add(game(id, ""));
      return ok(items(r, page(r, seen)));
    }, "users/gameBrowseHitory");

    // ---- comments ----
    any(r -> ok(obj("list", page(r, commentsOf(r.str("game_id"))))), "/api/game/commentListV2");
    user(r -> {
      Game g = game(r.str("game_id"), "");
      if (g == null) return fail(404, "Game not found");
      if (r.str("game_content").trim().isEmpty()) return fail(400, "Write something first");
      comments.add(0, obj("comment_id", String.valueOf(++nextId), "game_id", g.id, "user_id", r.user.id,
          "user_key", r.user.key, "nickname", r.user.nickname, "headimg", r.user.headimg,
          "game_content", r.str("game_content"), "game_score", r.num("game_score", 5), "like", 0, "is_like", 0,
          "created_at", now(0), "total_comment", 0, "replay_comment", new ArrayList<>()));
      return ok("Thanks for your review", null);
    }, "api/game/comment");
    user(r -> {
      Map<String, Object> c = comment(r.str("comment_id"));
      if (c == null) return fail(404, "Comment not found");
      @SuppressWarnings("unchecked") List<Object> replies = (List<Object>) c.get("replay_comment");
      replies.add(obj("comment_id", String.valueOf(++nextId), "game_content", r.str("game_content"),
          "nickname", r.user.nickname, "headimg", r.user.headimg, "user_id", r.user.id, "user_key", r.user.key,
          "created_at", now(0), "like", 0, "is_like", 0, "is_at", 0, "replay_nickname", ""));
      c.put("total_comment", replies.size());
      notify(c, r.user, 4, r.user.nickname + " replied: " + r.str("game_content"));
      return ok(null);
    }, "/api/game/replyComment");
    any(r -> {
      Map<String, Object> c = comment(r.str("comment_id"));
      if (c == null) return fail(404, "Comment not found");
      List<?> replies = (List<?>) c.get("replay_comment");
      return ok(obj("detail", c, "total", replies.size(), "list", replies));
    }, "api/game/replycommentList");
    user(r -> {
      Map<String, Object> c = comment(r.str("comment_id"));
      if (c == null) return fail(404, "Comment not found");
      boolean liked = ((Integer) c.get("is_like")) == 0;
      c.put("is_like", liked ? 1 : 0);
      c.put("like", (Integer) c.get("like") + (liked ? 1 : -1));
      if (liked) notify(c, r.user, 5, r.user.nickname + " liked your review");
      return ok(obj("is_like", c.get("is_like"), "like", c.get("like")));
    }, "api/game/likeComment");
    any(r -> {
      Map<String, Object> c = comment(r.str("comment_id"));
      // No translator here: the text comes back marked with the language asked for, "[to_language] text".
      return c == null ? fail(404, "Comment not found")
          : ok(obj("game_content", "[" + r.str("to_language") + "] " + c.get("game_content")));
    }, "api/game/translateComment");
    user(r -> {
      reports.add(new LinkedHashMap<>(r.params));
      return ok("Report received", null);
    }, "/users/violation/report");

    // ---- play: check, queue, session, play time ----
    user(r -> r.user.minutes > 0
        ? ok(obj("is_member", r.user.memberType > 0 ? 1 : 0, "title", "", "msg", "", "cancel", "", "sure", ""))
        : fail(NO_PLAY_TIME, "Not enough play time"), "api/userGame/checkCost");
    user(r -> {
      Ticket t = ticketOf(r.user);
      if (t != null && !t.game.key.equals(r.str("game_key")) && !r.str("game_key").isEmpty()) {
        return reply(4018, "You are queueing for " + t.game.name, queueJson(r, t));
      }
      return ok(t == null ? null : queueJson(r, t));
    }, "api/jyapi/myqueue");
    user(this::playGame, "api/jyapi/playGame");
    user(r -> {
      Ticket t = ticket(r.str("play_queue_id"));
      if (t == null || t.user != r.user) return fail(404, "Not in this queue");
      if (t.pos > 0) t.pos--;
      // 201 while others are ahead, 200 once it is this ticket's turn (the app then starts the game)
      return t.pos > 0 ? reply(201, "Queueing", queueJson(r, t)) : ok(queueJson(r, t));
    }, "api/jyapi/playQueue");
    user(r -> {
      Ticket t = ticket(r.str("play_queue_id"));
      if (t == null) t = ticketOf(r.user);
      if (t != null && t.user == r.user) queue.remove(t);
      return ok("Left the queue", null);
    }, "api/jyapi/cancelQueue");
    user(r -> {
      if (r.user.session == null) return fail(404, "No game running");
      // Each call charges exactly one minute and adds 60 seconds to the game's total, however much
      // time has passed since the last call. At zero minutes the session ends in the same answer.
      r.user.minutes--;
      r.user.secondsByGame.merge(r.user.session.game.id, 60, Integer::sum);
      r.user.ledger.add(0, obj("title", r.user.session.game.name, "change_remark", "-1 min", "type", 2, "time", now(0)));
      if (r.user.minutes <= 0) {
        r.user.minutes = 0;
        r.user.session = null;
        return ok("Play time used up", costJson(r.user));
      }
      return ok(costJson(r.user));
    }, "api/userGame/cost");
    user(r -> {
      r.user.session = null;
      return ok("Game stopped", null);
    }, "api/jyapi/stopGame");
    // the engine SDK's token: asked for before any game (CloudSdkManager.init); a running session's own once there is one
    user(r -> r.user.session == null ? ok(obj("sc_id", 0, "token", r.user.sdkToken))
        : ok(obj("sc_id", r.user.session.scId, "token", r.user.session.token)), "api/jyapi/getToken");
    // back into the running session (the float ball, the reconnect of the game record)
    user(r -> r.user.session == null || r.user.session.scId != r.num("sc_id", -1) ? fail(404, "No game running")
        : ok(sessionJson(r, r.user)), "api/jyapi/reconPlayGame");
    user(r -> r.user.session == null ? fail(404, "No game running")
        : ok(obj("sc_id", r.user.session.scId, "hang_up_time", 5)), "api/jyapi/scHangUp");
    // Nothing is stored here. The grade asked for, or 2 when it is missing or not a number, is
    // echoed back inside a JSON string.
    user(r -> ok(obj("level_config", "{\"display_grade\":" + r.num("display_grade", 2) + "}")), "api/jyapi/displayGrade");
    // The save request is echoed back and no save is made; saves appear only through addSave.
    user(r -> ok(obj("save_config", "{\"game_key\":\"" + r.str("game_key") + "\"}")), "api/jyapi/manualSave");
    // Accepted without effect.
    user(r -> ok(null), "api/jyapi/reloadArchive", "api/jyapi/setGamesConfig", "archive/v2.0/share",
        "archive/del");
    user(r -> {
      // one save set per game: version "1", in use, with the account's saves of that game
      List<Object> mine = list();
      for (Map<String, Object> a : r.user.saves) if (a.get("game_key").equals(r.str("game_key"))) mine.add(a);
      return ok(list(obj("version", "1", "name", "", "type", 0, "is_used", 1, "auto_list", list(), "forever_list", mine)));
    }, "archive/v2.0/saveVerListV2");
    user(r -> r.user.saves.removeIf(a -> a.get("version").equals(r.str("version"))) ? ok(null)
        : fail(404, "Save not found"), "archive/v2.0/del");
    user(r -> {
      for (Map<String, Object> a : r.user.saves) {
        if (a.get("version").equals(r.str("version"))) {
          a.put("name", r.str("name"));
          return ok(null);
        }
      }
      return fail(404, "Save not found");
    }, "archive/v2.0/remark");
    // No share link is made: url is always empty.
    any(r -> ok(obj("url", "", "gameKey", r.str("game_key"))), "/archive/v2.0/shareCheck");
    any(r -> ok(obj("control_mode", 1, "load_time", 0, "tip", "", "game_type", 1, "support_scale", 0,
        "is_first_self_game", r.user != null && r.user.played.size() == 1)),
        "/api/jyapi/getGamesConfig");
    any(r -> ok(obj("list", list(), "id", 0, "custom_dump_type", 0)), "api/handle/programList");
    any(this::floatBall, "api/levitatedSphereStatus");
    user(r -> ok(list(r.user.played.toArray())), "api/userGame/record");
    user(r -> ok(page(r, r.user.ledger)), "api/userGame/assetRecordV2");
    user(r -> {
      List<Object> mine = new ArrayList<>();
      for (Map<String, Object> l : r.user.layouts) {
        if (r.str("game_key").isEmpty() || r.str("game_key").equals(l.get("game_key"))) mine.add(l);
      }
      return ok(obj("default_program_list", list(), "user_program_list", mine));
    }, "api/handleListV2");
    user(r -> {
      Map<String, Object> l = layout(r.user, r.str("id"));
      boolean added = l == null;
      if (added) r.user.layouts.add(l = obj("id", String.valueOf(++nextId), "is_custom", 1));
      // an update keeps what its request leaves out (a rename sends only id and name)
      for (String f : new String[] {"name", "content", "game_key"}) {
        if (added || r.params.containsKey(f)) l.put(f, r.str(f));
      }
      return ok(obj("id", l.get("id")));
    }, "api/handleAddV2");
    user(r -> {
      Map<String, Object> l = layout(r.user, r.str("id"));
      return l == null ? fail(404, "Layout not found") : ok(l);
    }, "api/handleDetail");
    user(r -> r.user.layouts.remove(layout(r.user, r.str("id"))) ? ok(null) : fail(404, "Layout not found"),
        "api/handleDel");
    user(r -> ok(obj("game_key", r.str("game_key"), "program_id", r.str("program_id"))), "api/jyapi/roomHandle");
    any(r -> ok(list(obj("id", "1", "name", "steam"), obj("id", "2", "name", "epic"))), "api/game/accountPlatformList");

    // ---- goods and orders (never paid here) ----
    any(r -> ok(obj("subscribe_list", goods(1), "universal_list", goods(2), "order_red_dot", 0,
        "info", obj("is_subscribed", r.user != null && r.user.memberType > 0, "iap", "", "subscribe_end_time", ""))),
        "api/goods/list");
    user(r -> createOrder(r, r.str("goods_id")), "api/order/createMoneyOrder", "api/order/createUpgradeOrder");
    user(r -> {
      Order o = orders.get(r.str("order_no"));
      return o == null || o.user != r.user ? fail(404, "Order not found") : ok(orderJson(o));
    }, "api/order/orderDetail");
    user(r -> {
      List<Object> out = new ArrayList<>();
      for (Order o : orders.values()) {
        if (o.user == r.user) out.add(obj("status", 0, "goods_name", o.goodsName, "out_trade_no", o.no,
            "pay_money", o.money, "finish_time", "", "refund_time", "", "read_at", ""));
      }
      return ok(page(r, out));
    }, "users/goodsOrder");
    // The store receipt is never checked against a store here, so no purchase is ever confirmed.
    any(r -> fail(400, "Purchase not verified"), "api/payCallBack/google");
    // Refunds are always refused, since no order here is ever paid.
    user(r -> fail(400, "Order is not paid"), "users/applyRefundOrder");
    user(r -> {
      // This creates a prop-card order at a fixed 0.99, whatever card id is sent; like every order
      // here, it stays unpaid.
      Order o = newOrder(r.user, "card-" + r.str("id"), "Prop card", "0.99");
      return ok(obj("order_no", o.no, "trade_no", o.no));
    }, "order/moneyBuy");
    // Coin purchases always fail with the NO_PLAY_TIME status. Coins start at 0 and nothing here
    // adds any.
    user(r -> fail(NO_PLAY_TIME, "Not enough coins"), "order/coinsBuy");
    any(r -> ok(obj("id", 1, "name", "Queue card", "img_url", "", "price", 99, "status", 1, "valid_hours", 24,
        "is_show", 1, "sales", 0, "desc", "Skip the queue once.", "type", 1)), "api/card/detail");
    any(r -> ok(obj("coin_goods_list", list(), "card_goods_list", list(), "member_card_list", list(),
        "last_pay_key", "")), "order/payTypeV3");
    any(r -> {
      List<Object> types = list(obj("pay_key", "google", "pay_type", "7", "name", "Google Play"));
      if (payTypes.contains("4")) types.add(obj("pay_key", "paypal", "pay_type", "4", "name", "PayPal", "discount", "100"));
      if (payTypes.contains("11")) types.add(obj("pay_key", "antom", "pay_type", "11", "name", "Antom", "discount", "100"));
      if (payTypes.contains("12")) types.add(obj("pay_key", "lanlatia", "pay_type", "12", "name", "Lanlatia", "discount", "100"));
      return ok(obj("list", types));
    }, "api/pay/manage/config");
    any(r -> ok(payTypes.contains("11") ? list(obj("paymentMethodType", "ALIPAY_HK", "paymentName", "Alipay HK",
        "paymentMethodCategory", "WALLET", "logo", obj("logoName", "", "logoUrl", ""))) : list()), "api/pay/manage/antomConsult");
    any(r -> {
      List<Object> methods = payTypes.contains("12") ? list(obj("name", "card", "show_name", "Card", "logo", "",
          "card_schemes", list(obj("name", "visa", "show_name", "Visa", "logo", "")))) : list();
      return ok(obj("oneoff", methods, "recurring", methods));
    }, "api/pay/manage/lanlatia/paymentMethods");
    // Coupons, prize codes and invite codes are never valid here.
    user(r -> fail(404, "Coupon not found"), "activity/getCoupon");
    user(r -> fail(404, "Invalid code"), "api/activity/cashPrize");
    user(r -> fail(404, "Invalid invite code"), "api/operating/task/bindInviteCode");

    // ---- messages ----
    // The message centre: one row per box (1 notices, 2 messages, 3 social), each box listed by
    // noticeListV2 under its message types (notices 2, messages 3, social comments 4 and likes 5).
    user(r -> ok(obj("list", list(box(r.user, 1, "Notices", "2"), box(r.user, 2, "Messages", "3"),
        box(r.user, 3, "Social", "4", "5")))), "message/messageList");
    user(r -> {
      List<Map<String, Object>> mine = new ArrayList<>();
      if (r.str("type").equals("2")) mine.add(NOTICE);
      for (Map<String, Object> m : r.user.messages) if (String.valueOf(m.get("type")).equals(r.str("type"))) mine.add(m);
      return ok(obj("list", page(r, mine)));
    }, "message/noticeListV2");
    user(r -> {
      for (Map<String, Object> m : r.user.messages) {
        if (m.get("id").equals(r.str("notify_id")) || m.get("id").equals(r.str("id"))) {
          m.put("is_read", 1);
          return ok(m);
        }
      }
      return fail(404, "Message not found");
    }, "message/read");
    user(r -> {
      for (Map<String, Object> m : r.user.messages) m.put("is_read", 1);
      return ok(null);
    }, "message/readall");
    any(r -> ok(unread(r.user)), "message/unread");
    // task_center: the tasks whose award waits to be claimed (the task list's "Claim" rows)
    any(r -> {
      int claimable = 0;
      if (r.user != null) for (Task t : TASKS) if (t.done(r.user) && !r.user.claimed.contains(t.id)) claimable++;
      return ok(list(obj("type", "message", "redDot", unread(r.user)), obj("type", "task_center", "redDot", claimable)));
    }, "api/system/redDot");

    // ---- tasks and sign-in ----
    user(r -> ok(obj("task_list", tasks(r.user), "login_date", list(r.user.loginDates.toArray()),
        "task_video_ads", list(), "date", today())), "api/operating/task/list");
    user(r -> {
      Task t = taskOf(r.user, r.str("task_id"));
      if (t == null) return fail(404, "Task not found");
      if (r.user.claimed.contains(t.id)) return fail(400, "Award already taken");
      if (!t.done(r.user)) return fail(400, "Task not finished");
      r.user.claimed.add(t.id);
      award(r.user, t.minutes, t.name);
      return ok("Award received", awardJson(t));
    }, "api/operating/task/award/get");
    user(r -> {
      r.user.shared = true;
      return ok(null);
    }, "api/operating/task/award/shareGame");
    // No ad is ever confirmed, so the ad task award is never given.
    user(r -> fail(400, "No ad was watched"), "api/operating/task/award/getAdTaskAward");
    user(r -> {
      List<Object> conf = new ArrayList<>();
      for (int i = 1; i <= 7; i++) {
        conf.add(obj("award_id", String.valueOf(i), "img", "", "pos", i, "min", String.valueOf(10 * i), "max", String.valueOf(10 * i)));
      }
      List<Object> signs = new ArrayList<>();
      for (int i = 1; i <= r.user.signDates.size(); i++) signs.add(obj("award_id", String.valueOf(i), "pos", i));
      return ok(obj("conf", conf, "signs", signs, "today_sign_num", r.user.signDates.contains(today()) ? 1 : 0,
          "daily_sign_num", 1));
    }, "api/activity/weekSign/info");
    user(r -> {
      if (r.user.signDates.contains(today())) return fail(400, "Already signed in today");
      // signDates is never cleared, so after seven sign-ins the week does not start over here.
      // Each sign-in gives 10 minutes times its place: the third gives 30.
      if (r.user.signDates.size() >= 7) return fail(400, "This week's sign-in is complete");
      r.user.signDates.add(today());
      int pos = r.user.signDates.size();
      award(r.user, 10 * pos, "Sign-in day " + pos);
      return ok(obj("pos", pos, "award_id", String.valueOf(pos), "award_num", String.valueOf(10 * pos)));
    }, "api/activity/weekSign/getAward");

    // ---- config and languages ----
    any(r -> ok(versionConfig(r)), "api/version/config");
    any(r -> ok(obj("on_off", list(obj("type", "ads", "status", 0), obj("type", "task", "status", 1),
        obj("type", "taskCenter", "status", 1)))), "api/system/config");
    any(r -> {
      String asked = r.str("lang_key").isEmpty() ? r.str("language") : r.str("lang_key");
      String lang = asked.isEmpty() ? (r.user == null ? "en" : r.user.lang) : asked;
      return ok(obj("list", nouns(lang), "updated_at", "2024-01-01 00:00:00", "lang", lang));
    }, "api/system/noun/config");
    any(r -> {
      String lang = r.str("language").isEmpty() ? r.str("lang_key") : r.str("language");
      // Only en and zh are accepted, the two languages that versionConfig lists.
      if (!"en".equals(lang) && !"zh".equals(lang)) return fail(400, "Language not supported");
      if (r.user != null) r.user.lang = lang;
      return ok(null);
    }, "api/system/lang/change");
    any(r -> ok(latestVersion), "api/version/retval");
    any(r -> ok(obj("interval_day", "7", "start_minute", "30")), "api/activity/appReview/info");
    any(r -> ok("No offer", null), "api/activity/adFirstRecharge/info");
    any(r -> ok(obj("banner_rule", "", "banner_text", list(), "popup_text", list())), "api/activity/beVip/info");

    // ---- rooms ----
    // in_room_role: 0 in no room, 10000 guest, 10020 owner (InRoomRoleCode); user_role 2 = owner.
    user(r -> ok(obj("is_need_password", 0, "user_info", obj("is_first", 0, "in_room_role", r.user.roomRole,
        "room_id", r.user.roomId, "user_role", r.user.roomRole == 10020 ? 2 : 1,
        "in_game", r.user.session == null ? 0 : 1))), "room/joinOrCreateRoom/check");
    user(r -> {
      r.user.roomId = ++nextId;
      r.user.roomRole = 10020;
      r.user.roomOs = r.str("os");
      rooms.add(r.user.roomId);
      return ok(obj("room_id", r.user.roomId, "room_name", r.user.nickname + "'s room", "status", 1, "limit_num", 4,
          "my_id", Integer.parseInt(r.user.id), "list", list()));
    }, "room/createRoom");
    user(r -> {
      // Joining checks only that the room exists. No password is asked, and the limit_num of 4
      // reported by createRoom is not enforced.
      if (!rooms.contains(r.num("room_id", -1))) return fail(404, "Room not found");
      r.user.roomId = r.num("room_id", -1);
      r.user.roomRole = 10000;
      r.user.roomOs = r.str("os");
      return ok(obj("room_id", r.user.roomId));
    }, "room/joinRoom");
    user(r -> {
      if (r.user.roomRole == 10020) rooms.remove((Integer) r.user.roomId);
      r.user.roomId = 0;
      r.user.roomRole = 0;
      return ok(null);
    }, "room/exitRoom");
    // Accepted without effect.
    user(r -> ok(null), "room/updateRoom", "/room/manager/add", "room/manager/del");
    user(r -> ok(obj("nickname", r.user.nickname, "headimg", r.user.headimg, "total_time", "0")), "room/roomData");
    user(r -> ok(obj("room_type", list(), "battle_mode", list(), "spec_mode_type", 0, "mark_switch", 0)),
        "/explore/room/createInfo");
    user(r -> ok(obj("game_list", obj("title", "Games", "list", list()),
        "platform_list", obj("title", "Platforms", "list", list()))), "game/gameAccountPlatForm");
  }

  // =====================================================================================
  // handlers with more steps
  // =====================================================================================

  private Map<String, Object> playGame(Req r) {
    User u = r.user;
    Ticket t = ticket(r.str("play_queue_id"));
    Game g = t != null ? t.game : game("", r.str("game_key"));
    if (g == null) return fail(404, "Game not found");
    if (u.session != null) return reply(3003, "A game is already running", sessionJson(r, u));
    if (u.minutes <= 0) return fail(NO_PLAY_TIME, "Not enough play time");
    // No account here ever becomes a member, because memberType stays 0. Games with vip 1 (Rune
    // Keeper) therefore always answer 4623.
    if (g.vip == 1 && u.memberType == 0) return fail(4623, "Members only");
    if (t == null) t = ticketOf(u);
    if (t == null) {
      // The place starts at queueAhead plus the tickets already waiting, and it drops only by one
      // per playQueue poll. No other player's play moves it. For example, with queueAhead 2 and
      // one ticket waiting, the place is 3, and it takes three polls to reach 0.
      t = new Ticket(String.valueOf(++nextId), u, g, queueAhead + queue.size());
      queue.add(t);
    }
    if (t.pos > 0) return reply(201, "Queueing", queueJson(r, t));
    queue.remove(t);
    u.session = new Session(++nextId, g, UUID.randomUUID().toString());
    u.played.add(0, obj("sc_id", u.session.scId, "op_status", 1, "game_key", g.key, "game_name", g.name, "created_at", now(0)));
    u.history.remove(g.id);
    u.history.add(0, g.id);
    return ok(sessionJson(r, u));
  }

  private Map<String, Object> sessionJson(Req r, User u) {
    Game g = u.session.game;
    String result = GSON.toJson(obj("sc_id", u.session.scId, "level", 2, "game_key", g.key, "token", u.session.token));
    return obj("game_id", g.id, "game_key", g.key, "game_name", g.name, "game_icon", icon(r, g),
        "game_main_img", icon(r, g), "game_recommend_img", icon(r, g), "game_type", "1", "version", "1",
        "game_platform_name", "steam", "play_queue_id", "", "queue_pos", 0, "level", 2, "create_room", 1, "result", sessionSealer.apply(result));
  }

  private Map<String, Object> floatBall(Req r) {
    Map<String, Object> s = obj("inGame", false, "inRoom", false, "inQueue", false, "type", 0);
    if (r.user == null) return ok(s);
    Ticket t = ticketOf(r.user);
    if (rooms.contains(r.user.roomId)) {
      // the room this account is in, on whichever device it joined from
      s.putAll(obj("inRoom", true, "roomId", r.user.roomId, "roomStatus", 1, "roomUserRole", r.user.roomRole == 10020 ? 2 : 1,
          "inRoomRole", r.user.roomRole, "roomUserId", r.user.id, "room_os", r.user.roomOs));
    }
    if (r.user.session != null) {
      Game g = r.user.session.game;
      s.putAll(obj("inGame", true, "type", 2, "gameId", g.id, "gameKey", g.key, "gameName", g.name,
          "gamePic", icon(r, g), "game_main_img", icon(r, g), "gameScId", String.valueOf(r.user.session.scId)));
    } else if (t != null) {
      s.putAll(obj("inQueue", true, "type", 1, "queueId", Integer.parseInt(t.id), "queuePosition", t.pos,
          "gameId", t.game.id, "gameKey", t.game.key, "gameName", t.game.name, "gamePic", icon(r, t.game)));
    }
    return ok(s);
  }

  private Map<String, Object> createOrder(Req r, String goodsId) {
    for (Object o : concat(goods(1), goods(2))) {
      @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
      if (g.get("id").equals(goodsId)) {
        Order order = newOrder(r.user, goodsId, (String) g.get("name"), (String) g.get("real_price"));
        // Every payment type gets a link to this server's pay/checkout path, built from the order
        // number.
        String pay = r.base + "pay/checkout?order_no=" + order.no;
        Map<String, Object> out = obj("order_no", order.no, "money", order.money, "goods_id", goodsId,
            "paypal_pay", "4".equals(r.str("pay_type")) ? pay : "", "stripe_client_secret", "", "payment_intent_id", "",
            "client_secret", "");
        if ("11".equals(r.str("pay_type"))) out.put("antom_pay", obj("order_no", order.no, "normalUrl", pay));
        // The intent is fixed in REQUIRES_PAYMENT_METHOD, with its ids and client secret built
        // from the order number; nothing here ever moves it on.
        if ("12".equals(r.str("pay_type"))) out.put("lanlatia_pay", obj("id", "int_" + order.no, "request_id", order.no,
            "amount", order.money, "currency", "USD", "merchant_order_id", order.no, "status", "REQUIRES_PAYMENT_METHOD",
            "client_secret", "secret_" + order.no, "url", pay));
        return ok(out);
      }
    }
    return fail(404, "Goods not found");
  }

  private Order newOrder(User u, String goodsId, String name, String money) {
    Order o = new Order("O" + (++nextId), u, goodsId, name, money);
    orders.put(o.no, o);
    return o;
  }

  // =====================================================================================
  // JSON shapes
  // =====================================================================================

  private Map<String, Object> login(User u) {
    String token = UUID.randomUUID().toString().replace("-", "");
    usersByToken.put(token, u);
    if (!u.loginDates.contains(today())) u.loginDates.add(today());
    boolean fresh = !u.loggedInBefore;
    u.loggedInBefore = true;
    return ok(loginJson(u, token, fresh));
  }

  private Map<String, Object> loginJson(User u, String token, boolean fresh) {
    // expires_time always says 30 days, but tokens here never expire: only logout drops them, and
    // reset() keeps them.
    return obj("id", Integer.parseInt(u.id), "user_key", u.key, "nickname", u.nickname, "headimg", u.headimg,
        "status", u.destroyAt != null ? 41 : 0, "expires_time", 30 * 24 * 3600, "as_user_token", token,
        "im_userId", u.key, "im_userSig", "", "register", fresh ? 1 : 0, "country", "", "created_at", u.createdAt);
  }

  private Map<String, Object> social(String provider, String credential) {
    if (credential.isEmpty()) return fail(400, "Sign-in was not completed");
    User u = usersByLogin.get(provider + ":" + credential);
    return login(u != null ? u : register(provider + ":" + credential, "", null));
  }

  private static int unread(User u) {
    int unread = 0;
    if (u != null) for (Map<String, Object> m : u.messages) if ((Integer) m.get("is_read") == 0) unread++;
    return unread;
  }

  /** A message-centre row: the box's newest message as its line. */
  private static Map<String, Object> box(User u, int box, String title, String... types) {
    List<String> of = Arrays.asList(types);
    if (box == 1) return obj("type", box, "title", title, "desc", NOTICE.get("title"), "img_url", "");
    for (Map<String, Object> m : u.messages) {
      if (of.contains(String.valueOf(m.get("type")))) return obj("type", box, "title", title, "desc", m.get("title"), "img_url", "");
    }
    return obj("type", box, "title", title, "desc", "", "img_url", "");
  }

  /** Tells a comment's author (not the one acting) what happened to it, as a social message. */
  private void notify(Map<String, Object> comment, User by, int type, String text) {
    for (User u : usersByLogin.values()) {
      if (u == by || !u.id.equals(comment.get("user_id"))) continue;
      String id = String.valueOf(++nextId);
      u.messages.add(0, obj("id", id, "notify_id", id, "type", type, "title", text, "desc", text, "content", text,
          "nickname", by.nickname, "img_url", by.headimg, "is_read", 0, "created_at", now(0), "date", now(0), "jump_id", comment.get("comment_id"),
          "data", obj("title", text, "content", text)));
      return;
    }
  }

  private User register(String login, String email, String password) {
    // The id is 10000 plus the number of login keys so far plus one, so the first account is
    // 10001. reset() starts the count again.
    User u = new User(String.valueOf(10000 + usersByLogin.size() + 1));
    u.email = email;
    u.password = password;
    u.nickname = email.isEmpty() ? "Player" + u.id : email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
    String msgId = String.valueOf(++nextId);
    String text = "Your account comes with " + FREE_MINUTES + " free minutes of play.";
    u.messages.add(obj("id", msgId, "notify_id", msgId, "type", 3, "title", "Welcome", "desc", text, "content", text,
        "img_url", "", "is_read", 0, "created_at", now(0), "date", now(0), "data", obj("title", "Welcome", "content", text)));
    usersByLogin.put(login, u);
    return u;
  }

  private Map<String, Object> accountJson(String base, User u) {
    String minutes = String.valueOf(u.minutes);
    String seconds = String.valueOf(u.minutes * 60);
    List<Object> recent = new ArrayList<>();
    for (String id : u.history) {
      Game g = game(id, "");
      recent.add(obj("gid", g.id, "game_key", g.key, "game_name", g.name, "is_vip", g.vip));
    }
    Map<String, Object> info = obj("user_id", u.id, "user_key", u.key, "nickname", u.nickname, "name", u.nickname,
        "headimg", u.headimg, "email", u.email, "has_password", u.password != null, "coins", String.valueOf(u.coins),
        "gold", String.valueOf(u.gold), "remain_duration", seconds, "free_times", minutes, "free_times_member", "0",
        "member_type", u.memberType, "is_expire", 0, "collect_num", u.wishlist.size(), "register_time", u.createdAt,
        "new_user", !u.loggedInBefore, "user_type", u.memberType > 0 ? "member" : "free", "browse_history", recent,
        "channel_key", "", "country", "", "user_type_arr", list());
    // The assets page shows the play time (seconds) by kind: the free minutes an account opens with, none bought.
    info.put("free_duration", seconds);
    info.put("universal_duration", "0");
    info.put("subscribe_duration", "0");
    // users/account is read as UserAccountResponse (flat fields) and as IndexMineRespEntity
    // (account_info and the menu), so one answer carries both.
    Map<String, Object> d = obj("name", u.nickname, "nickname", u.nickname, "headimg", u.headimg, "user_key", u.key,
        "channel_key", "", "gold", u.gold, "coins", u.coins, "identify", false, "created_at", u.createdAt,
        "is_ordinary_user", u.memberType > 0 ? 0 : 1, "is_expire", 0, "member_type", u.memberType, "real_age", 0,
        "teen_mode", false, "email", u.email, "remain_times", u.minutes);
    d.put("account_info", info);
    // the Me tab's menu rows, by the keys MeFragment opens (invite_code opens its url)
    d.put("func_list", list(
        obj("func_key", "invite_code", "func_name", "Invite friends", "icon", "", "status", 1, "url", base + "invite?code=" + u.key),
        obj("func_key", "wishlist", "func_name", "Wishlist", "icon", "", "status", 1, "url", ""),
        obj("func_key", "exchange_code", "func_name", "Redeem code", "icon", "", "status", 1, "url", ""),
        obj("func_key", "app_review", "func_name", "Rate us", "icon", "", "status", 1, "url", "")));
    d.put("func_list_more", list());
    return d;
  }

  private Map<String, Object> gameJson(Req r, Game g) {
    List<Object> labelNames = new ArrayList<>();
    List<Object> tagArray = new ArrayList<>();
    for (String id : g.labels) {
      labelNames.add(labelName(id));
      tagArray.add(obj("key", Integer.parseInt(id), "value", labelName(id)));
    }
    String img = icon(r, g);
    return obj("id", g.id, "gid", g.id, "game_id", g.id, "game_key", g.key, "game_name", g.name, "name", g.name,
        "title", g.name, "desc", g.desc, "game_desc", g.desc, "describe", g.desc, "score", g.score, "is_vip", g.vip,
        "type", 1, "game_icon", img, "icon", img, "img", img, "main_img", img, "game_main_img", img, "game_img", img,
        "has_game_labels", labelNames, "has_game_tags", list(), "tag_array", tagArray, "is_local_server", 2,
        "room_num", 0, "has_room", 0, "jump", detailJump(g));
  }

  /** A jump (JumpPageBean) to the game's detail page. */
  private static Map<String, Object> detailJump(Game g) {
    return obj("jump_type", "jump_page", "jump_page", "game_detail", "jump_id", g.id);
  }

  private List<Object> items(Req r, List<?> games) {
    List<Object> out = new ArrayList<>();
    for (Object g : games) out.add(g instanceof Game ? gameJson(r, (Game) g) : g);
    return out;
  }

  private Map<String, Object> detailJson(Req r, Game g) {
    Map<String, Object> d = gameJson(r, g);
    List<Object> tags = new ArrayList<>();
    for (String id : g.labels) tags.add(obj("id", Integer.parseInt(id), "tag_name", labelName(id)));
    d.putAll(obj("collect", r.user != null && r.user.wishlist.contains(g.id) ? 1 : 0,
        "total_times", r.user == null ? 0 : r.user.secondsByGame.getOrDefault(g.id, 0),
        "unit_price", 0, "version", "1", "game_introduce", g.desc, "issue_date", "2024-01-01", "game_firm", "Quasaro",
        "has_tags", tags, "source_level", list(), "carousel_list", list(), "game_series", list(),
        "comment_blacklist", blockedComments(r.user), "game_recommend_img", icon(r, g), "notice", "", "ext", obj("support_archive", 1),
        "game_version", list(obj("game_key", g.key, "type", "", "country_ids", "")), "ctrl_mode_arr", list(),
        "ad_list", list()));
    return d;
  }

  private List<Object> homeSections(Req r) {
    List<Game> byScore = byScore();
    if ("2".equals(r.str("page_id"))) {
      // page 2 is the VIP channel: the members' games
      return list(obj("view_type", 6, "title", "VIP games", "page_section_id", "4", "span_count", 2, "more", "",
          "grid_list", items(r, vipGames())));
    }
    List<Object> banners = new ArrayList<>();
    for (Game g : byScore.subList(0, 3)) {
      banners.add(obj("img", icon(r, g), "title", g.name, "desc", g.desc, "mask", 1, "jump", detailJump(g)));
    }
    // Discover: one tab for every game, then one per label; each tab's games come from pages/v2/discover
    List<Object> tabs = list(obj("key", "all", "name", "All"));
    for (String[] l : LABELS) tabs.add(obj("key", l[0], "name", l[1]));
    List<Object> sections = list(
        obj("view_type", 1, "title", "", "page_section_id", "5", "banners", banners),
        obj("view_type", 3, "title", "Popular now", "page_section_id", "1", "vertical_scroll", items(r, byScore.subList(0, 4))),
        obj("view_type", 6, "title", "All games", "page_section_id", "2", "span_count", 2, "more", "",
            "grid_list", items(r, CATALOGUE)),
        obj("view_type", 20, "title", "New arrivals", "page_section_id", "3",
            "vertical_list", items(r, CATALOGUE.subList(CATALOGUE.size() - 3, CATALOGUE.size()))),
        obj("view_type", 19, "title", "Discover", "page_section_id", "6", "discovers", tabs,
            "discover_list", items(r, discovered("all"))));
    if (!r.str("page_section_id").isEmpty()) {
      sections.removeIf(s -> !r.str("page_section_id").equals(((Map<?, ?>) s).get("page_section_id")));
    }
    return sections;
  }

  private static List<Game> byScore() {
    List<Game> ranked = new ArrayList<>(CATALOGUE);
    ranked.sort((a, b) -> b.score.compareTo(a.score));
    return ranked;
  }

  private static List<Game> vipGames() {
    List<Game> vip = new ArrayList<>();
    for (Game g : CATALOGUE) if (g.vip == 1) vip.add(g);
    return vip;
  }

  /** A Discover tab's games: "all", or the games of the label whose id is the key. */
  private static List<Game> discovered(String key) {
    List<Game> out = new ArrayList<>();
    for (Game g : CATALOGUE) if ("all".equals(key) || g.labels.contains(key)) out.add(g);
    return out;
  }

  /** Banner ads (BannerAdItemEntity) that open each game's detail page. */
  private List<Object> bannerAds(Req r, List<Game> games) {
    List<Object> out = new ArrayList<>();
    for (Game g : games) {
      Map<String, Object> ad = obj("id", g.id, "title", g.name, "img", icon(r, g), "desc", g.desc, "jump", detailJump(g));
      ad.putAll(detailJump(g));
      out.add(ad);
    }
    return out;
  }

  private Map<String, Object> queueJson(Req r, Ticket t) {
    return obj("play_queue_id", t.id, "queue_pos", t.pos, "gid", Integer.parseInt(t.game.id), "game_key", t.game.key,
        "game_name", t.game.name, "game_icon", icon(r, t.game), "queue_type", 21, "level", 2, "gs_level", 2, "version", "1",
        "estimate_queue_time", t.pos * 60, "created_at", t.createdAt, "trigger_queue_min", queueUpsellAfter,
        "popup_interval_min", -1, "estimate_max_time", 60);
  }

  private Map<String, Object> costJson(User u) {
    return obj("free_times", u.minutes, "member_times", 0, "remain_times", u.minutes * 60, "show_remain_times", u.minutes,
        "remain_gold", u.gold, "remain_coin", u.coins, "remain_gold_times", 0, "remain_coin_times", 0,
        "cost_order", "", "subscribe_end_time", "", "remind", u.minutes <= 5 ? 1 : 0);
  }

  private Map<String, Object> orderJson(Order o) {
    return obj("order_no", o.no, "order_status", "0", "order_money", o.money, "goods_type", "1",
        "goods_name", o.goodsName, "pay_method", "", "created_at", o.createdAt, "finish_time", "", "refund_status", "0");
  }

  private static List<Object> goods(int type) {
    return type == 1
        ? list(goodsItem("g1", "Monthly pass", type, "9.99", "720", 1), goodsItem("g2", "Yearly pass", type, "79.99", "8760", 1))
        : list(goodsItem("g3", "10 hours", type, "4.99", "10", 0), goodsItem("g4", "30 hours", type, "12.99", "30", 0));
  }

  private static Map<String, Object> goodsItem(String id, String name, int type, String price, String hours, int member) {
    return obj("id", id, "name", name, "type", type, "describe", name, "hours", hours, "pay_hours", hours,
        "total_hour", hours, "real_price", price, "show_price", price, "first_price", price, "unit", "USD",
        "iap", "quasaro." + id, "pay_keys", list("google", "paypal", "antom", "lanlatia"), "member_type", member, "is_first", false,
        "can_upgrade", false, "is_subscribed", false);
  }

  private Map<String, Object> versionConfig(Req r) {
    // Read as CatoConfigBean and as VersionConfigRespEntity: fields of both.
    return obj("noun_ver", 1, "langs", list(
        obj("lang_key", "en", "name", "English", "name_cn", "英语", "device_code", "en"),
        obj("lang_key", "zh", "name", "中文", "name_cn", "中文", "device_code", "zh")),
        "android_mode", 0, "version", obj("version_name", "1.0.0", "version_code", 1, "version_url", ""),
        "restart_app_interval", restartInterval, "delayed_threshold", 0, "share", obj("url", r.base + "invite"),
        "service_qq", "", "chat_remind", "", "show_sdk_log_upload", false, "c_w_p", false, "index_bottom_menu", list(),
        "union_ads", list());
  }

  private static List<Object> nouns(String lang) {
    boolean zh = lang.startsWith("zh");
    // Only these six terms are translated. Any language starting with zh gets the Chinese column,
    // and every other language gets the English one.
    String[][] words = {
        {"sure", "OK", "确定"}, {"ButtonName_Cancel", "Cancel", "取消"}, {"be_vip", "Become a member", "成为会员"},
        {"be_vip_tip", "This game is for members.", "该游戏仅限会员。"},
        {"TipsChangeGame", "%s is running. Switch games?", "%s 正在运行，是否切换？"},
        {"TipsUploadingArchived", "Your save is still uploading.", "存档仍在上传。"}};
    List<Object> out = new ArrayList<>();
    for (String[] w : words) out.add(obj("key", w[0], "name", zh ? w[2] : w[1], "describe", zh ? w[2] : w[1], "rich_describe", ""));
    return out;
  }

  private static List<Object> reportTypes(String... titles) {
    List<Object> out = new ArrayList<>();
    for (int i = 0; i < titles.length; i++) out.add(obj("id", i + 1, "title", titles[i]));
    return out;
  }

  // ---- tasks ----
  /** kind is the app's task type ("login" daily sign-in, "video_ads", "bind_invite_code", "sign_week"; null: claim when done). */
  private record Task(String id, String kind, String name, int minutes, java.util.function.Predicate<User> test) {
    boolean done(User u) {
      return test.test(u);
    }
  }

  /**
   * The tests of the video, invite-code and weekly-sign-in tasks are always false, so those tasks
   * can never be finished or claimed. The weekSign endpoints give their own awards apart from task
   * 6.
   */
  private static final List<Task> TASKS = Arrays.asList(
      new Task("1", null, "Log in today", 5, u -> u.loginDates.contains(today())),
      new Task("2", null, "Play a game", 10, u -> !u.played.isEmpty()),
      new Task("3", null, "Share a game", 10, u -> u.shared),
      new Task("4", "video_ads", "Watch a video", 5, u -> false),
      new Task("5", "bind_invite_code", "Enter an invite code", 10, u -> false),
      new Task("6", "sign_week", "Weekly sign-in", 10, u -> false),
      new Task("7", "login", "Daily sign-in", 5, u -> u.loginDates.contains(today())));

  private Task taskOf(User u, String id) {
    for (Task t : TASKS) if (t.id.equals(id)) return t;
    return null;
  }

  private List<Object> tasks(User u) {
    List<Object> out = new ArrayList<>();
    for (Task t : TASKS) {
      int status = u.claimed.contains(t.id) ? 2 : t.done(u) ? 1 : 0;
      out.add(obj("task_id", t.id, "task", t.kind, "name", t.name, "desc", t.name, "status", status, "btn",
          status == 2 ? "Done" : status == 1 ? "Claim" : "Go", "num", 1, "done_num", status > 0 ? 1 : 0,
          "remain_num", status > 0 ? 0 : 1, "award", awardJson(t)));
    }
    return out;
  }

  /** What a task gives (TaskAwardEntity rows): its minutes of play. */
  private static List<Object> awardJson(Task t) {
    return list(obj("num", String.valueOf(t.minutes), "goods_desc", "minutes"));
  }

  private void award(User u, int minutes, String why) {
    u.minutes += minutes;
    u.ledger.add(0, obj("title", why, "change_remark", "+" + minutes + " min", "type", 1, "time", now(0)));
  }

  // =====================================================================================
  // plumbing
  // =====================================================================================

  private void exchange(HttpExchange ex) throws IOException {
    try {
      String path = trim(ex.getRequestURI().getPath());
      // Any path under img/ answers a generated PNG, for any method and without a token; no
      // uploaded or real artwork is served.
      if (path.startsWith("img/")) {
        send(ex, 200, "image/png", png(path));
        return;
      }
      Route route = routes.get(path);
      if (route == null || !"POST".equals(ex.getRequestMethod())) {
        send(ex, 404, "application/json; charset=utf-8",
            GSON.toJson(obj("status", 404, "msg", "Not found: " + path, "data", null)).getBytes(StandardCharsets.UTF_8));
        return;
      }
      byte[] body = ex.getRequestBody().readAllBytes();
      Map<String, String> params = parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
      String query = ex.getRequestURI().getRawQuery();
      if (query != null) params.putAll(parse("application/x-www-form-urlencoded", query.getBytes(StandardCharsets.UTF_8)));
      Map<String, Object> answer;
      synchronized (this) {
        Req r = new Req(baseUrl(), params);
        r.token = params.getOrDefault("user_token", "");
        r.user = usersByToken.get(r.token);
        answer = !route.login || r.user != null ? route.handler.handle(r)
            : r.token.isEmpty() ? fail(NOT_LOGGED_IN, "Please log in") : fail(TOKEN_EXPIRED, "Login expired, please log in again");
      }
      send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      send(ex, 500, "application/json; charset=utf-8",
          GSON.toJson(obj("status", 500, "msg", String.valueOf(e), "data", null)).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  /** Body fields of a multipart form, a URL-encoded form or a JSON object. */
  static Map<String, String> parse(String contentType, byte[] body) {
    Map<String, String> out = new LinkedHashMap<>();
    String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
    String text = new String(body, StandardCharsets.UTF_8);
    if (type.startsWith("multipart/")) {
      String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
      String raw = new String(body, StandardCharsets.ISO_8859_1);
      for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
        int split = part.indexOf("\r\n\r\n");
        if (split < 0) continue;
        String head = part.substring(0, split);
        String name = head.replaceAll("(?is).*name=\"([^\"]*)\".*", "$1");
        if (name.equals(head)) continue;
        String value = part.substring(split + 4);
        if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
        boolean file = head.matches("(?is).*filename=\"([^\"]*)\".*");
        out.put(name, file ? head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1")
            : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
      }
    } else if (text.trim().startsWith("{")) {
      JsonObject o = JsonParser.parseString(text).getAsJsonObject();
      for (Map.Entry<String, JsonElement> e : o.entrySet()) {
        JsonElement v = e.getValue();
        out.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
      }
    } else {
      for (String pair : text.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return out;
  }

  /** A small square in a colour taken from the name, for game icons and avatars. */
  private static byte[] png(String name) throws IOException {
    BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = img.createGraphics();
    g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f));
    g.fillRect(0, 0, 64, 64);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  private static final class Req {
    final String base;
    final Map<String, String> params;
    String token;
    User user;

    Req(String base, Map<String, String> params) {
      this.base = base;
      this.params = params;
    }

    String str(String key) {
      String v = params.get(key);
      return v == null ? "" : v;
    }

    int num(String key, int def) {
      try {
        return Integer.parseInt(str(key).trim());
      } catch (NumberFormatException e) {
        return def;
      }
    }
  }

  private static Map<String, Object> reply(int status, String msg, Object data) {
    return obj("status", status, "msg", msg, "data", data);
  }

  private static Map<String, Object> ok(Object data) {
    return reply(200, "success", data);
  }

  private static Map<String, Object> ok(String msg, Object data) {
    return reply(200, msg, data);
  }

  private static Map<String, Object> fail(int status, String msg) {
    return reply(status, msg, null);
  }

  static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  static List<Object> list(Object... items) {
    return new ArrayList<>(Arrays.asList(items));
  }

  private static List<Object> concat(List<Object> a, List<Object> b) {
    List<Object> out = new ArrayList<>(a);
    out.addAll(b);
    return out;
  }

  /** One page of a list: {@code page} from 1, size from {@code limit} or {@code page_size} (20). */
  private static <T> List<T> page(Req r, List<T> all) {
    int size = Math.max(1, r.num("limit", r.num("page_size", 20)));
    long from = (long) (Math.max(1, r.num("page", 1)) - 1) * size;
    if (from >= all.size()) return new ArrayList<>();
    return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
  }

  private static String trim(String path) {
    String p = path.startsWith("/") ? path.substring(1) : path;
    return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
  }

  private static String norm(String email) {
    return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
  }

  private boolean codeMatches(String email, String code) {
    return !code.isEmpty() && code.equals(emailCodes.get(email));
  }

  private static Game game(String id, String key) {
    for (Game g : CATALOGUE) if (g.id.equals(id) || g.key.equals(key)) return g;
    return null;
  }

  private static String labelName(String id) {
    for (String[] l : LABELS) if (l[0].equals(id)) return l[1];
    return "";
  }

  private static String icon(Req r, Game g) {
    return r.base + "img/" + g.key + ".png";
  }

  private List<Map<String, Object>> commentsOf(String gameId) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Map<String, Object> c : comments) if (c.get("game_id").equals(gameId)) out.add(c);
    return out;
  }

  private Map<String, Object> comment(String id) {
    for (Map<String, Object> c : comments) if (c.get("comment_id").equals(id)) return c;
    return null;
  }

  private static Map<String, Object> layout(User u, String id) {
    for (Map<String, Object> l : u.layouts) if (l.get("id").equals(id)) return l;
    return null;
  }

  private Ticket ticket(String id) {
    for (Ticket t : queue) if (t.id.equals(id)) return t;
    return null;
  }

  private Ticket ticketOf(User u) {
    for (Ticket t : queue) if (t.user == u) return t;
    return null;
  }

  private static String today() {
    return now(0).substring(0, 10);
  }

  private static String now(long plusMillis) {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return f.format(new Date(System.currentTimeMillis() + plusMillis));
  }

  // ---- state records ----

  private static final class Game {
    final String id;
    final String key;
    final String name;
    final String desc;
    final String score;
    final int vip;
    final List<String> labels = new ArrayList<>();

    Game(String id, String key, String name, String desc, String score, int vip, int... labels) {
      this.id = id;
      this.key = key;
      this.name = name;
      this.desc = desc;
      this.score = score;
      this.vip = vip;
      for (int l : labels) this.labels.add(String.valueOf(l));
    }
  }

  private static final class User {
    final String id;
    final String key;
    final String createdAt = now(0);
    final String sdkToken = UUID.randomUUID().toString();
    String email = "";
    String password;
    String nickname;
    String headimg = "";
    String lang = "en";
    String destroyAt;
    int minutes = FREE_MINUTES;
    int gold;
    int coins;
    int memberType;
    int roomId;
    int roomRole;
    /** The os of the device that opened or joined the room (RequestParams' "os"). */
    String roomOs = "";
    boolean loggedInBefore;
    boolean shared;
    Session session;
    final Set<String> wishlist = new LinkedHashSet<>();
    final List<String> history = new ArrayList<>();
    final List<Object> played = new ArrayList<>();
    final List<Object> ledger = new ArrayList<>();
    final List<Object> blacklist = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> layouts = new ArrayList<>();
    final List<String> loginDates = new ArrayList<>();
    final List<String> signDates = new ArrayList<>();
    final Set<String> claimed = new LinkedHashSet<>();
    final Map<String, String> config = new LinkedHashMap<>();
    /** Seconds played per game id: the detail page's total_times. */
    final Map<String, Integer> secondsByGame = new HashMap<>();
    final List<Map<String, Object>> saves = new ArrayList<>();

    User(String id) {
      this.id = id;
      this.key = "u" + id;
    }
  }

  private static final class Ticket {
    final String id;
    final User user;
    final Game game;
    final String createdAt = now(0);
    int pos;

    Ticket(String id, User user, Game game, int pos) {
      this.id = id;
      this.user = user;
      this.game = game;
      this.pos = pos;
    }
  }

  private record Session(int scId, Game game, String token) {}

  private record Order(String no, User user, String goodsId, String goodsName, String money, String createdAt) {
    Order(String no, User user, String goodsId, String goodsName, String money) {
      this(no, user, goodsId, goodsName, money, now(0));
    }
  }
}
