package com.sellevo.signedblock;

import com.lanbenia.im.net.API;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import server.BackendServer;

/**
 * The backend stand-in (stubs/server) for tests: started once, emptied for each test, and reached by the app
 * through its own settings (BaseApplication.DEBUG and the default server URL; for the chat part API.API_BASE_URL).
 */
public final class Backend {

    private static HttpServer server;
    private static Path dir;

    private Backend() {
    }

    /** Empties the data folder and points the app at the stand-in. */
    static void use() {
        try {
            if (server == null) {
                dir = Files.createTempDirectory("backend");
                server = BackendServer.start(0, dir);
            }
            try (Stream<Path> files = Files.walk(dir)) {
                files.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(dir)).forEach(p -> p.toFile().delete());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BaseApplication.DEBUG = true;
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        UserSPUtils.getInstance().setDefaultServerUrl(url);
        API.API_BASE_URL = url;
    }

    /** The data that the stand-in answers for a path, e.g. "api/usercenter/login". */
    public static void data(String path, String json) {
        write(path + ".json", json);
    }

    /** A whole reply for a path, e.g. an error envelope. */
    public static void reply(String path, String envelope) {
        write(path + ".reply.json", envelope);
    }

    /** Everything the stand-in was sent so far. */
    public static String requests() {
        try {
            Path log = dir.resolve("requests.log");
            return Files.exists(log) ? new String(Files.readAllBytes(log), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        // counted in real sleeps: the clock the app's code sees is Robolectric's and may jump
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private static void write(String relative, String content) {
        try {
            Path file = dir.resolve(relative);
            Files.createDirectories(file.getParent());
            Files.write(file, content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
