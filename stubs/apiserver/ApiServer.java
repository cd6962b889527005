/*
 * Stand-in for the app's API server, written for this project (the real server can't be had).
 * Built on okhttp's MockWebServer, on 127.0.0.1: it answers each request path from the JSON file
 * stubs/api/<path>.json, answers a path with no file with HTTP 404, and records every request it
 * got (path, headers, body) for whoever started it. start() points the app's setting
 * evvetix.api.domain (read by ApiUtils.getCurApiDomain) at it.
 * A request whose data names a device API (data.api, as every /app/v2/devices/devices/deviceConfig
 * request does, e.g. "/api/lapp/device/info" or a path with a query) is answered from
 * stubs/api/<path>/<device API path, without its query>.json when that file exists, else from
 * stubs/api/<path>.json.
 */
package apiserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ApiServer {
    public static final String DOMAIN_SETTING = "evvetix.api.domain";

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public ApiServer() {
        this(new File("stubs/api"));
    }

    public ApiServer(File dataDir) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath().replaceFirst("^/+", "");
                String api = deviceApi(request);
                File byApi = api == null ? null : new File(dataDir, path + "/" + api + ".json");
                File file = byApi != null && byApi.isFile() ? byApi : new File(dataDir, path + ".json");
                if (!file.isFile()) {
                    return new MockResponse().setResponseCode(404).setBody("no data for " + request.getPath());
                }
                try {
                    return new MockResponse()
                            .setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
    }

    /** The device API path (no query, no leading slash) that the request's data names, or null. */
    private static String deviceApi(RecordedRequest request) {
        try {
            JsonElement api = JsonParser.parseString(request.getBody().clone().readUtf8())
                    .getAsJsonObject().getAsJsonObject("data").get("api");
            return api == null ? null : api.getAsString().replaceFirst("\\?.*", "").replaceFirst("^/+", "");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Starts the server on 127.0.0.1 and points the app at it; returns its base URL. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty(DOMAIN_SETTING, url);
        return url;
    }

    /** Every request received so far, in order: a copy, so a reader never meets one that arrives meanwhile. */
    public List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest recorded request whose path is the given one, or null. */
    public RecordedRequest request(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            RecordedRequest r = requests.get(i);
            if (path.equals(r.getRequestUrl().encodedPath())) {
                return r;
            }
        }
        return null;
    }

    public void shutdown() throws IOException {
        System.clearProperty(DOMAIN_SETTING);
        server.shutdown();
    }
}
