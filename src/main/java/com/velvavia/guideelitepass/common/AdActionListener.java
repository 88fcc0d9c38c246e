/*
 * A single-method interface, so callers can pass a lambda, as the tests do.
 */
package com.velvavia.guideelitepass.common;

/**
 * Told by AdManager when a showInterstitial call has ended, with the code and events it was given.
 */
public interface AdActionListener {
    void onAdAction(int code, String event, String fullEvent);
}
