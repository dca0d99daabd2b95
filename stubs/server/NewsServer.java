// Stand-in for the news site's API (the server behind api.ApiService): a small HTTP server on the
// JDK's com.sun.net.httpserver that computes every answer from one data file, stubs/server/news.json
// (relative to the working directory). The file's "{base}" marks are replaced by the server's base
// URL, whose images/*.png it draws itself.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class NewsServer {
    /** Items per category or own-news page. */
    static final int LIMIT = 5;
    private static final String DATE = "yyyy-MM-dd HH:mm:ss";
    private final List<String> tokens = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private String base;
    private JsonObject data;
    /** Articles newest first; categories by id. */
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<String, JsonObject> categories = new HashMap<>();

    /** Starts serving on the port (0 = any free one) of 127.0.0.1; returns the base URL. */
    public synchronized String start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            load(new String(Files.readAllBytes(Paths.get("stubs/server/news.json")),
                    StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The FCM tokens pushed so far. */
    public List<String> tokens() {
        return tokens;
    }

    /** Dates are moved so that the newest article is 20 minutes old, keeping their spacing. */
    private void load(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
        for (String edition : new String[] {"online", "print"}) {
            for (JsonElement c : data.getAsJsonArray(edition)) {
                c.getAsJsonObject().addProperty("m_type", edition);
                categories.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
            }
        }
        data.getAsJsonArray("articles").forEach(a -> articles.add(a.getAsJsonObject()));
        articles.sort(Comparator.comparing((JsonObject a) -> a.get("datetime").getAsString()).reversed());
        long shift = System.currentTimeMillis() - 20 * 60_000L - time(articles.get(0));
        SimpleDateFormat format = new SimpleDateFormat(DATE);
        for (JsonObject a : articles) {
            a.addProperty("datetime", format.format(time(a) + shift));
        }
    }

    private static long time(JsonObject article) {
        try {
            return new SimpleDateFormat(DATE).parse(article.get("datetime").getAsString()).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            query.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        try {
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", png(path));
                return;
            }
            Object answer = answer(path, query);
            if (answer == null) {
                send(exchange, 404, "application/json", json(status("not found", "404")));
            } else if (answer instanceof String) {
                send(exchange, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", json((JsonElement) answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", json(status(String.valueOf(e), "500")));
        }
    }

    /** The answer to a request: JSON, an HTML page (String), or null for 404. */
    private Object answer(String path, Map<String, String> q) {
        switch (path) {
            case "info":
                return status("Pratidin news API (stand-in), " + articles.size() + " articles", "200");
            case "home":
                return home();
            case "trending":
                return data.get("trending");
            case "trending.html":
                return trendingPage();
            case "categories":
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.addProperty("msg", "success");
                answer.addProperty("status", 1);
                answer.add("online", data.get("online"));
                answer.add("print", data.get("print"));
                return answer;
            case "category-news":
                return page("cat_news", List.of(String.valueOf(q.get("category_id"))), q.get("page"));
            case "own-news":
                String ids = q.getOrDefault("categories", "");
                return page("my_news", ids.isEmpty() ? List.of() : Arrays.asList(ids.split(",")), q.get("page"));
            case "token":
                if (q.get("token") == null) {
                    return null;
                }
                tokens.add(q.get("token"));
                JsonObject token = new JsonObject();
                token.addProperty("uid", Integer.toHexString(q.get("token").hashCode()));
                token.addProperty("created", (int) (System.currentTimeMillis() / 1000));
                token.addProperty("id", tokens.size());
                token.addProperty("source", "android");
                JsonObject pushed = new JsonObject();
                pushed.add("data", token);
                return pushed;
            default:
                if (path.startsWith("news/")) {
                    JsonObject article = find(path.substring(5));
                    if (article == null) {
                        return null;
                    }
                    JsonObject details = status("success", "200");
                    details.add("news", item(article, true));
                    details.addProperty("like_count", "0");
                    details.addProperty("dislike_count", "0");
                    details.addProperty("comments_count", 0);
                    details.addProperty("is_liked", "0");
                    details.addProperty("is_disliked", "0");
                    return details;
                }
                return null;
        }
    }

    private JsonObject home() {
        JsonObject home = status("success", "200");
        home.add("top_news", items(articles.stream().filter(a -> flag(a, "top")).collect(Collectors.toList())));
        home.add("redslider", items(articles.stream().filter(a -> flag(a, "slider")).collect(Collectors.toList())));
        home.add("latest_news", items(articles.subList(0, Math.min(10, articles.size()))));
        home.add("most_read", items(articles.stream().filter(a -> a.has("reads"))
                .sorted(Comparator.comparing((JsonObject a) -> a.get("reads").getAsInt()).reversed())
                .collect(Collectors.toList())));
        JsonArray blocks = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("online")) {
            String id = c.getAsJsonObject().get("id").getAsString();
            List<JsonObject> news = of(List.of(id));
            if (!news.isEmpty()) {
                JsonObject block = new JsonObject();
                block.addProperty("category_id", id);
                block.addProperty("category_name", c.getAsJsonObject().get("name").getAsString());
                block.add("news", items(news.subList(0, Math.min(3, news.size()))));
                blocks.add(block);
            }
        }
        home.add("all_cat_news", blocks);
        home.add("photo_gallery", data.get("photos"));
        home.add("highlights", new JsonArray());
        return home;
    }

    /** One page of the articles of the given categories: pages count from 1 ("" and "0" are 1). */
    private JsonObject page(String key, List<String> categoryIds, String pageParam) {
        List<JsonObject> all = of(categoryIds);
        int page = pageParam == null || pageParam.isEmpty() ? 1 : Math.max(1, Integer.parseInt(pageParam));
        int pageCount = (all.size() + LIMIT - 1) / LIMIT;
        int from = Math.min((page - 1) * LIMIT, all.size());
        JsonObject paginator = new JsonObject();
        paginator.addProperty("page", page);
        paginator.addProperty("limit", LIMIT);
        paginator.addProperty("records", all.size());
        paginator.addProperty("pageCount", pageCount);
        paginator.addProperty("nextPage", page < pageCount ? page + 1 : 0);
        paginator.addProperty("prevPage", page - 1);
        JsonObject answer = status("success", "200");
        answer.add(key, items(all.subList(from, Math.min(from + LIMIT, all.size()))));
        answer.add("paginator", paginator);
        return answer;
    }

    private String trendingPage() {
        JsonObject trending = data.getAsJsonObject("trending");
        StringBuilder html = new StringBuilder("<html><body><h3>")
                .append(trending.get("category_name").getAsString()).append("</h3><ol>");
        for (JsonObject a : of(List.of(trending.get("category_id").getAsString()))) {
            html.append("<li>").append(a.get("title").getAsString()).append("</li>");
        }
        return html.append("</ol></body></html>").toString();
    }

    private List<JsonObject> of(List<String> categoryIds) {
        return articles.stream().filter(a -> categoryIds.contains(a.get("cat_id").getAsString()))
                .collect(Collectors.toList());
    }

    private JsonObject find(String id) {
        return articles.stream().filter(a -> a.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private JsonArray items(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(a -> array.add(item(a, false)));
        return array;
    }

    /** An article as the app reads it; lists leave out the body. */
    private JsonObject item(JsonObject a, boolean withDetails) {
        String id = a.get("id").getAsString();
        JsonObject category = categories.get(a.get("cat_id").getAsString());
        JsonObject item = new JsonObject();
        for (String key : new String[] {"id", "title", "summery", "author", "datetime", "cat_id", "caption"}) {
            if (a.has(key)) {
                item.add(key, a.get(key));
            }
        }
        item.addProperty("category", category.get("id").getAsString());
        item.addProperty("category_name", category.get("name").getAsString());
        item.addProperty("image", base + "images/" + id + ".png");
        item.addProperty("news_url", "https://www.dailynews.example/news/" + id + "/story");
        if (withDetails) {
            item.addProperty("details", a.has("details") ? a.get("details").getAsString()
                    : "<p>" + a.get("summery").getAsString() + "</p>");
        }
        return item;
    }

    private static boolean flag(JsonObject a, String key) {
        return a.has(key) && a.get(key).getAsBoolean();
    }

    private static JsonObject status(String msg, String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", msg);
        answer.addProperty("code", code);
        answer.addProperty("status", "200".equals(code) ? "1" : "0");
        return answer;
    }

    /** A placeholder picture whose colour follows its name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(480, 270, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.75f));
        g.fillRect(0, 0, 480, 270);
        g.setColor(Color.WHITE);
        g.fillOval(190, 85, 100, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] json(JsonElement element) {
        return new Gson().toJson(element).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
