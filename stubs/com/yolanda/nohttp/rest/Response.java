// Stand-in for the NoHttp library: a response.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;

public interface Response<T> {

    T get();

    Headers getHeaders();

    RequestMethod getRequestMethod();

    /** The tag that the request was given. */
    Object getTag();
}
