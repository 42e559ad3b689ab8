/*
 * Checks HttpTool against servers started on a free loopback port. A plain HTTP server answers a
 * GET and a download. An HTTPS server whose key the JVM trust store accepts must still be refused
 * by the app's pinned key. xUtils delivers callbacks on the main looper, so await idles it until
 * Answer holds a result.
 */
package com.evvetor.puke.fuzia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvetor.puke.fuzia.Tool.HttpTool;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@RunWith(RobolectricTestRunner.class)
public class HttpToolTest {

    HttpServer server;
    String url;

    /** Answers each request with "answer to " and its path. */
    final HttpHandler answerTo = exchange -> {
        // On the server side the URI is the path, so a GET of /scores gets the body "answer to
        // /scores".
        byte[] body = ("answer to " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
        // The length is sent up front, so the client reads a body of fixed size.
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    };

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, read back below to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", answerTo);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper, where xUtils answers, until the callback has a result. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about 10 seconds; after that it returns whatever is there,
        // possibly null.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    /**
     * Puts whichever of success, error or cancel arrives into the one reference that await polls,
     * so tests tell the outcomes apart by type; the other callbacks do nothing.
     */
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
        // The empty body makes an anonymous subclass, which keeps String in its generic superclass
        // where reflection can read it; a plain new Answer<String>() would lose it.
        Answer<String> answer = new Answer<String>() {};
        HttpTool.getHttp(params, answer);
        assertEquals("answer to /scores", await(answer.result));
        // getHttp fits the request with an SSL socket factory even for an http URL.
        assertNotNull(params.getSslSocketFactory());

        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "card.txt");
        RequestParams download = new RequestParams(url + "/card");
        // The body is written to this path, and the callback gets that File.
        download.setSaveFilePath(file.getPath());
        Answer<File> saved = new Answer<File>() {};
        HttpTool.downHttp(download, saved);
        assertEquals(file, await(saved.result));
        assertEquals("answer to /card", Files.readString(file.toPath()));
    }

    @Test
    public void aTrustedServerWhoseKeyIsNotThePinnedOneIsRefused() throws Exception {
        // A server key that the system trusts (the trust store is pointed at it) but that isn't PUB_KEY.
        File store = new File(RuntimeEnvironment.getApplication().getFilesDir(), "server.p12");
        char[] password = "secret".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", "secret", "-alias", "server").inheritIO().start();
        // Exit code 0 means the keystore was written.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        // No trust managers or random source are given; the server needs only its own key.
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                params.setProtocols(new String[]{"TLSv1.2"}); // auth type ECDHE_RSA, which the app accepts
            }
        });
        https.createContext("/", answerTo);
        https.start();
        // The JVM's default trust store now points at the same file, so the certificate chain
        // itself is trusted.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        try {
            Answer<String> answer = new Answer<String>() {};
            HttpTool.getHttp(new RequestParams("https://127.0.0.1:" + https.getAddress().getPort() + "/"), answer);
            Object result = await(answer.result);
            // The CertificateException may be wrapped in other exceptions; causes are unwrapped
            // until it is found or the chain ends at null.
            while (result instanceof Throwable && !(result instanceof CertificateException)) {
                result = ((Throwable) result).getCause();
            }
            // Only the pin check's own message passes; a refusal for any other reason fails here.
            assertTrue("not refused by the pin: " + result, result instanceof CertificateException
                    && ((Throwable) result).getMessage().startsWith("checkServerTrusted: Expected public key"));
        } finally {
            // Cleared in finally so the trust store setting does not carry into other tests in the
            // same JVM.
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            https.stop(0);
        }
    }
}
