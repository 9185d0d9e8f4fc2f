/*
 * Names the request kinds and separates form bodies from raw-body POST and PUT.
 */
package com.gallavik.btmandroid.core.net;

public enum HttpMethod {
    GET,POST,POST_RAW,PUT,PUT_RAW,DELETE,UPLOAD
}
