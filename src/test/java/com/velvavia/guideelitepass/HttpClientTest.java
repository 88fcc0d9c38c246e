/*
 * Checks the HttpClient and ResponseHandler pair against a stub server. post sends one form field
 * to apiUrl(path), records what each callback received as a string and waits for onFinish; the
 * test compares those records for a 200 reply, a 404 reply and a stopped server.
 */
package com.velvavia.guideelitepass;

import static org.junit.Assert.assertEquals;

import com.velvavia.guideelitepass.http.Header;
import com.velvavia.guideelitepass.network.HttpClient;
import com.velvavia.guideelitepass.network.RequestParams;
import com.velvavia.guideelitepass.network.ResponseHandler;

import org.junit.Test;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

public class HttpClientTest extends AppTestBase {

    /** What a post to path told its handler, in order. */
    static List<String> post(String path) throws InterruptedException {
        List<String> events = new ArrayList<>();
        RequestParams params = new RequestParams();
        params.put("pkg_name", "com.example");
        // The flag and the ports 80 and 443 go straight to loopj's constructor.
        new HttpClient(true, 80, 443).post(HttpClient.apiUrl(path), params, new ResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String length = "";
                for (Header header : headers) {
                    // Picks out Content-Length whatever its case, for example 5 for the body
                    // hello.
                    length += header.name.equalsIgnoreCase("Content-Length") ? header.value : "";
                }
                events.add("success " + statusCode + " " + new String(responseBody) + " " + length);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Records the body or null, and whether the error is a ConnectException, which a
                // refused connection gives.
                events.add("failure " + statusCode + " " + (responseBody == null ? null : new String(responseBody))
                        + " " + (error instanceof ConnectException));
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(() -> events.contains("finish"));
        return events;
    }

    @Test
    public void successErrorStatusAndRefusedConnectionEachReachTheirCallbackThenFinish() throws Exception {
        serve(200, "hello");
        assertEquals(List.of("success 200 hello 5", "finish"), post("Api_Manage.php"));
        assertEquals("/Api_Manage.php pkg_name=com.example", requests.get(0));

        serve(404, "missing");
        assertEquals(List.of("failure 404 missing false", "finish"), post("Api_Manage.php"));

        stopServer();
        // With no server listening, the status is 0 and the body null, yet onFinish still follows.
        assertEquals(List.of("failure 0 null true", "finish"), post("Api_Manage.php"));
    }
}
