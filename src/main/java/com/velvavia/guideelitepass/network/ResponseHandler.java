/*
 * Adapts loopj's handler to the app's Header type: the library calls the final overrides, which
 * convert the headers and hand them to the abstract onSuccess and onFailure that subclasses
 * implement.
 */
package com.velvavia.guideelitepass.network;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.velvavia.guideelitepass.http.Header;

/**
 * The answer to a post, on the looper of the thread that made the handler: onSuccess for a 2xx
 * status, onFailure for any other status or no answer, then onFinish.
 */
public abstract class ResponseHandler extends AsyncHttpResponseHandler {

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    /**
     * Final, so a subclass cannot override the library's variant and skip the header conversion.
     */
    @Override
    public final void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, toHeaders(headers), responseBody);
    }

    @Override
    public final void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(statusCode, toHeaders(headers), responseBody, error);
    }

    private static Header[] toHeaders(cz.msebera.android.httpclient.Header[] headers) {
        // Null headers stay null rather than becoming an empty array, so subclasses must check
        // before iterating.
        if (headers == null) {
            return null;
        }
        Header[] result = new Header[headers.length];
        for (int i = 0; i < headers.length; i++) {
            result[i] = new Header(headers[i].getName(), headers[i].getValue());
        }
        return result;
    }
}
