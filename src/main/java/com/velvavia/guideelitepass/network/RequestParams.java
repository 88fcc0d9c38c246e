package com.velvavia.guideelitepass.network;

/**
 * The form fields of a post.
 */
public class RequestParams extends com.loopj.android.http.RequestParams {
}
