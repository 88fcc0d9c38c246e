/*
 * Stand-in for the Facebook Audience Network SDK, which no registry serves: why a load failed.
 */
package com.facebook.ads;

public class AdError {
}
