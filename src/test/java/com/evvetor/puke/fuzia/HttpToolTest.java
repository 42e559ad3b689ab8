package com.evvetor.puke.fuzia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvetor.puke.fuzia.Tool.HttpTool;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpToolTest {

    HttpServer server;
    String url;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("answer to " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper, where xUtils answers, until the callback has a result. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    static class Answer<T> implements Callback.ProgressCallback<T> {
        final AtomicReference<Object> result = new AtomicReference<>();

        public void onSuccess(T value) {
            result.set(value);
        }

        public void onError(Throwable error, boolean isOnCallback) {
            result.set(error);
        }

        public void onCancelled(CancelledException cancelled) {
            result.set(cancelled);
        }

        public void onFinished() {
        }

        public void onWaiting() {
        }

        public void onStarted() {
        }

        public void onLoading(long total, long current, boolean isDownloading) {
        }
    }

    @Test
    public void getAndDownloadAnswerWithTheServersBodyOverTheAppsSslContext() throws Exception {
        RequestParams params = new RequestParams(url + "/scores");
        Answer<String> answer = new Answer<String>() {};
        HttpTool.getHttp(params, answer);
        assertEquals("answer to /scores", await(answer.result));
        assertNotNull(params.getSslSocketFactory());

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "card.txt");
        RequestParams download = new RequestParams(url + "/card");
        download.setSaveFilePath(file.getPath());
        Answer<File> saved = new Answer<File>() {};
        HttpTool.downHttp(download, saved);
        assertEquals(file, await(saved.result));
        assertEquals("answer to /card", Files.readString(file.toPath()));
    }
}
