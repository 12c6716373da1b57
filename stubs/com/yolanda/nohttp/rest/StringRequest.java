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
    private final List<String[]> params = new ArrayList<String[]>();
    final Map<String, BasicBinary> binaries = new LinkedHashMap<String, BasicBinary>();
    CacheMode cacheMode = CacheMode.ONLY_REQUEST_NETWORK;
    volatile boolean canceled;
    volatile HttpURLConnection connection;
    Object tag;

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
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The parameters as a percent-encoded query string. */
    private String query() {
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

    /**
     * The URL the request is sent to, with the parameters as its query (a POST carries only its
     * binaries in the body), and the key of the cached answer.
     */
    String fullUrl() {
        String q = query();
        if (q.length() == 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + q;
    }
}
