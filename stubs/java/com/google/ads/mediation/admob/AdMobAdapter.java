/*
 * Stand-in for the AdMob SDK, which no registry serves: the adapter class that a request's extras
 * are filed under.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
