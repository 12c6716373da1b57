// Stand-in for the NoHttp library: a request whose answer is the body as a String.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.BasicBinary;
import com.yolanda.nohttp.RequestMethod;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StringRequest implements Request<String> {

    final String url;
    final RequestMethod method;
    final List<String[]> params = new ArrayList<String[]>();
    final Map<String, BasicBinary> binaries = new LinkedHashMap<String, BasicBinary>();
    CacheMode cacheMode = CacheMode.ONLY_REQUEST_NETWORK;
    volatile boolean canceled;
    volatile boolean running;
    volatile HttpURLConnection connection;

    public StringRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    @Override
    public void add(String key, String value) {
        params.add(new String[]{key, value == null ? "" : value});
    }

    @Override
    public void add(String key, BasicBinary binary) {
        binaries.put(key, binary);
    }

    @Override
    public void setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    @Override
    public void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** The parameters as a percent-encoded query string. */
    String query() {
        StringBuilder sb = new StringBuilder();
        try {
            for (String[] p : params) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(p[0], "UTF-8")).append('=').append(URLEncoder.encode(p[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** The URL a GET or HEAD is sent to, and the key of the cached answer. */
    String fullUrl() {
        String q = query();
        if (q.length() == 0 || (method == RequestMethod.POST)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + q;
    }
}
