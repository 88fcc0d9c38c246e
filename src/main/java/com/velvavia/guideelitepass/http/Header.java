/*
 * An immutable name-value pair, so ResponseHandler's subclasses never deal with the library's own
 * header type.
 */
package com.velvavia.guideelitepass.http;

/**
 * One header of an HTTP response.
 */
public class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
