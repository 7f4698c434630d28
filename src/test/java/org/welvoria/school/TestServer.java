package org.welvoria.school;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.welvoria.school.controller.api.ApiService;

/**
 * The school's server as the tests need it: one local web server for the whole run (the app's
 * Retrofit clients are process-wide, as on a phone), answering each path it was given with its
 * JSON (a path given with its query, such as a second page's, answers that query alone). A path
 * it was not given gets its connection dropped, as when no server is there. The app is pointed
 * at it through its own base-URL setting (what the "CHANGE_BASE_URL" value sets).
 */
public final class TestServer extends Dispatcher {

    private static TestServer instance;
    public final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, WebSocketListener> sockets = new HashMap<>();

    /** The server, emptied of the last test's answers, with the app pointed at it. */
    public static synchronized TestServer start() throws IOException {
        if (instance == null) {
            instance = new TestServer();
            instance.server.setDispatcher(instance);
            instance.server.start();
        }
        instance.answers.clear();
        instance.files.clear();
        instance.sockets.clear();
        ApiService.INSTANCE.setNotificationBaseUrl(instance.server.url("/").toString());
        return instance;
    }

    public TestServer answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** Answers this path with a file's bytes (a download). */
    public TestServer file(String path, byte[] bytes) {
        files.put(path, bytes);
        return this;
    }

    /**
     * Upgrades a request for this path to a web socket that the listener serves, after a second,
     * as a server across a network takes a moment to accept it.
     */
    public TestServer socket(String path, WebSocketListener listener) {
        sockets.put(path, listener);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        WebSocketListener socket = sockets.get(request.getPath().split("\\?")[0]);
        if (socket != null) {
            return new MockResponse().withWebSocketUpgrade(socket).setHeadersDelay(1, TimeUnit.SECONDS);
        }
        byte[] file = files.get(request.getPath().split("\\?")[0]);
        if (file != null) {
            return new MockResponse().setBody(new Buffer().write(file));
        }
        String json = answers.getOrDefault(request.getPath(), answers.get(request.getPath().split("\\?")[0]));
        return json == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                : new MockResponse().setBody(json);
    }
}
