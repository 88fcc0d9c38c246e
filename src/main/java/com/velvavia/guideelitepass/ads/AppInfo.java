/*
 * A plain holder of three mutable strings, set one at a time through its setters; AppsAdapter
 * reads the name and logo URL, and nothing here checks them, so any of them may stay null.
 */
package com.velvavia.guideelitepass.ads;

/**
 * One app of the sponsor list: its package, its name and the URL of its logo.
 */
public class AppInfo {
    private String packageName;
    private String appName;
    private String logoUrl;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
