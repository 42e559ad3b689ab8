/*
 * Sends xUtils GET requests over a TLS context whose trust manager first runs the platform's
 * default certificate checks and then compares the server's leaf public key with the hex value in
 * PUB_KEY. getHttp and downHttp both pass their params through getRequestParams, which builds a
 * new SSLContext on every call, attaches its socket factory, turns off response caching and sets a
 * 5000 ms connect timeout. If the context cannot be built, the request is dropped and the callback
 * is never invoked.
 */
package com.evvetor.puke.fuzia.Tool;

import android.content.Context;
import android.util.Log;

import com.evvetor.puke.fuzia.MyApplication;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpTool {

    /**
     * Plain GET with a common callback; returns without sending anything when getRequestParams
     * reports that no SSLContext could be made.
     */
    public static void getHttp(RequestParams params, Callback.CommonCallback callback){
        if(getRequestParams(params) == null){
            return;
        }
        x.http().get(params, callback);
    }

    /**
     * Same GET as getHttp, but it takes a ProgressCallback so xUtils can also report transfer
     * progress.
     */
    public static void downHttp(RequestParams params, Callback.ProgressCallback callback){
        if(getRequestParams(params) == null){
            return;
        }
        x.http().get(params, callback);
    }

    /**
     * Returns null only when getSSLContext fails; callers treat null as the signal to abort.
     */
    private static RequestParams getRequestParams(RequestParams params){
        SSLContext sslContext = getSSLContext(MyApplication.context);
        if(sslContext == null){
            Log.d("Pickup","Error:Can't Get SSLContext!");
            return null;
        }
        if (params == null) {
            params = new RequestParams();
        }
        params.setSslSocketFactory(sslContext.getSocketFactory());
        // A cache max age of 0 keeps xUtils from answering from its cache, so every call reaches
        // the server.
        params.setCacheMaxAge(0L);
        params.setConnectTimeout(5000);
        return params;
    }
    //服务器端证书公钥
    public static final String PUB_KEY = "30820122300d06092a864886f70d01010105000382010f" +
            "d79478e6a87aefc2619ebe1f2282f86f9da58720ae1888d576" +
            "0a795ba73bd99003082010a0282010100d4ec6fe900566b6c" +
            "78b75691a70884dd0881a70db356ef2dffa379918125d8f4f1" +
            "8265166c8c7081e1f4c57d458bd9677f536ca3860c45992964" +
            "178a5cfed30d0cae79e8965198271d9f885d08e842b486e382" +
            "1f7c76001bc3171f8084806b109a7a55ecca876f2e387f39cd" +
            "0f586b2ebe6950d062d72342da35be025608950c4c31901013" +
            "4c10b86bf88d4f419783375db691fc87cf36b1090f59bf1398" +
            "9916e2f503bd7554969d69a642a22b8d12728cd72be66046d1" +
            "35effe6963be329f08a81f5c9ac1796ca5c40b8bbf86ac05f0" +
            "0b8e4f9fe254edb954f884488" +
            "18e169c70203010001";

    /**
     * Holds the context built by the latest getSSLContext call; each call replaces it with a new
     * one.
     */
    private static SSLContext s_sSLContext;

    private static SSLContext getSSLContext(Context context) {
        try {
            s_sSLContext = SSLContext.getInstance("TLS");
            // No key managers are passed, so no client certificate is offered, and this single
            // trust manager takes the place of the default ones.
            s_sSLContext.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
                        throws CertificateException {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] x509Certificates, String authType)
                        throws CertificateException {
                    // A null or empty chain throws IllegalArgumentException rather than
                    // CertificateException.
                    if (x509Certificates == null) {
                        throw new IllegalArgumentException("checkServerTrusted:x509Certificate array isnull");
                    }
                    if (!(x509Certificates.length > 0)) {
                        throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
                    }
                    // Only the auth types ECDHE_RSA and GENERIC (any case) are accepted; all
                    // others are rejected before any chain check.
                    if (!(null != authType && (authType.equalsIgnoreCase("ECDHE_RSA") || authType.equalsIgnoreCase("GENERIC")))) {
                        throw new CertificateException("checkServerTrusted: AuthType is not ECDHE_RSA");
                    }
                    // Verify the certificate chain with the system default trust managers.
                    try {
                        // init with a null KeyStore loads the platform's default trust store, and
                        // every returned manager must accept the chain.
                        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
                        trustManagerFactory.init((KeyStore) null);
                        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                            ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, authType);
                        }
                    } catch (Exception e) {
                        // Any failure here, including a cast error, is rethrown as
                        // CertificateException so the handshake fails.
                        throw new CertificateException(e);
                    }

                    // Hard code to check the public key.
                    RSAPublicKey rsaPublicKey = (RSAPublicKey) x509Certificates[0].getPublicKey();
                    // The encoded key bytes are read as an unsigned number and printed as
                    // lowercase hex with no leading zeros, e.g. bytes 00 30 give "30"; the
                    // comparison below ignores case.
                    String pubKey = new BigInteger(1, rsaPublicKey.getEncoded()).toString(16);

                    // Rejected when the key differs from the pinned one.
                    boolean result = PUB_KEY.equalsIgnoreCase(pubKey);

                    // On a mismatch the message carries both the expected and the received key
                    // strings.
                    if (!result) {
                        throw new CertificateException("checkServerTrusted: Expected public key: "
                                + PUB_KEY + ", got public key:" + pubKey);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, new SecureRandom());
        } catch (Exception e) {
            // Any setup error prints its stack trace and yields null, which makes getRequestParams
            // abort the request.
            e.printStackTrace();
            return null;
        }
        return s_sSLContext;
    }
}
