// Stand-in for the NoHttp library: response headers.
package com.yolanda.nohttp;

public interface Headers {
    int getResponseCode();
}
