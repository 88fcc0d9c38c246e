/*
 * Subclasses the loopj client only to pass its settings through and to build request URLs.
 */
package com.velvavia.guideelitepass.network;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The asynchronous HTTP client the screens post to the config server with.
 */
public class HttpClient extends AsyncHttpClient {
    public HttpClient(boolean fixNoHttpResponseException, int httpPort, int httpsPort) {
        super(fixNoHttpResponseException, httpPort, httpsPort);
    }

    /**
     * The config server's address for path: the system property api.url, or the server's own
     * address when it is not set.
     */
    public static String apiUrl(String path) {
        // The property is read at every call, so a test can repoint it. The path is appended as it
        // stands, so the base must end with a slash.
        return System.getProperty("api.url", "http://203.0.113.10:3056/") + path;
    }
}
