// Stand-in for the NoHttp library: a response.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

public interface Response<T> {

    T get();

    Headers getHeaders();

    RequestMethod getRequestMethod();

    /** The URL that the request was sent to. */
    String url();

    /** How long the request took, in milliseconds. */
    long getNetworkMillis();

    /** The tag that the request was given. */
    Object getTag();
}
