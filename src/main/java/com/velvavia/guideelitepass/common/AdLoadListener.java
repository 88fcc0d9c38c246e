/*
 * Has one method, so a lambda or an anonymous class can implement it.
 */
package com.velvavia.guideelitepass.common;

/**
 * Told by AdManager's native loaders how a load ended and which network ("google" or "facebook")
 * answered.
 */
public interface AdLoadListener {
    void onLoadResult(boolean result, String network);
}
