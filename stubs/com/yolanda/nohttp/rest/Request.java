// Stand-in for the NoHttp library: a request.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.BasicBinary;

public interface Request<T> {

    void add(String key, String value);

    void add(String key, BasicBinary binary);

    void setCacheMode(CacheMode cacheMode);

    void cancel();

    void setTag(Object tag);
}
