// Stand-in for the NoHttp library: runs requests on worker threads and answers on the main thread.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.BasicBinary;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.OnUploadListener;
import com.yolanda.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private static final int TIMEOUT = 10000;

    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "NoHttp");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final File cacheDir;

    public RequestQueue(File cacheDir) {
        this.cacheDir = new File(cacheDir, "nohttp");
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final StringRequest r = (StringRequest) request;
        main.post(() -> listener.onStart(what));
        executor.execute(() -> {
            long start = System.currentTimeMillis();
            String url = r.fullUrl();
            int code = 0;
            try {
                byte[] body;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    r.connection = c;
                    c.setConnectTimeout(TIMEOUT);
                    c.setReadTimeout(TIMEOUT);
                    c.setRequestMethod(r.method.name());
                    if (r.method == RequestMethod.POST) {
                        writeBody(c, r);
                    }
                    code = c.getResponseCode();
                    InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                    body = in == null ? new byte[0] : readAll(in);
                    c.disconnect();
                    if (code == 200 && r.cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
                        writeCache(url, body);
                    }
                } catch (IOException e) {
                    byte[] cached = r.canceled || r.cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE
                            ? null : readCache(url);
                    if (cached == null) {
                        throw e;
                    }
                    Logger.d("network failed, cached answer read: " + r.url);
                    body = cached;
                    code = 200;
                }
                final int responseCode = code;
                @SuppressWarnings("unchecked")
                final Response<T> response = (Response<T>) new StringResponse(new String(body, StandardCharsets.UTF_8), responseCode, r.method, r.tag, r.url, System.currentTimeMillis() - start);
                deliver(r, what, listener, () -> listener.onSucceed(what, response));
            } catch (final Exception e) {
                final int responseCode = code;
                final long millis = System.currentTimeMillis() - start;
                deliver(r, what, listener, () -> listener.onFailed(what, r.url, r.tag, e, responseCode, millis));
            }
        });
    }

    private <T> void deliver(final StringRequest r, final int what, final OnResponseListener<T> listener, final Runnable answer) {
        main.post(() -> {
            if (!r.canceled) {
                answer.run();
            }
            listener.onFinish(what);
        });
    }

    /**
     * Writes the binaries of a POST as multipart parts, telling each one's upload listener how it goes.
     */
    private void writeBody(HttpURLConnection c, StringRequest r) throws IOException {
        c.setDoOutput(true);
        String boundary = "----NoHttpBoundary" + System.nanoTime();
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            for (Map.Entry<String, BasicBinary> e : r.binaries.entrySet()) {
                BasicBinary binary = e.getValue();
                OnUploadListener l = binary.getUploadListener();
                int what = binary.getWhat();
                try {
                    main.post(() -> l.onStart(what));
                    byte[] data = binary.getBytes();
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + binary.getFileName() + "\"\r\nContent-Type: " + binary.getMimeType()
                            + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    for (int off = 0; off < data.length; off += 8192) {
                        if (r.canceled) {
                            main.post(() -> l.onCancel(what));
                            throw new IOException("canceled");
                        }
                        out.write(data, off, Math.min(8192, data.length - off));
                        final int progress = (int) (100L * Math.min(data.length, off + 8192) / data.length);
                        main.post(() -> l.onProgress(what, progress));
                    }
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    main.post(() -> l.onFinish(what));
                } catch (IOException ex) {
                    main.post(() -> l.onError(what, ex));
                    throw ex;
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private File cacheFile(String key) {
        return new File(cacheDir, Integer.toHexString(key.hashCode()) + "-" + key.length());
    }

    private void writeCache(String key, byte[] body) {
        File f = cacheFile(key);
        cacheDir.mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(body);
        } catch (IOException e) {
            Logger.d("cache not written: " + e);
        }
    }

    private byte[] readCache(String key) {
        File f = cacheFile(key);
        if (!f.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static class StringResponse implements Response<String>, Headers {
        private final String body;
        private final int code;
        private final RequestMethod method;
        private final Object tag;
        private final String url;
        private final long millis;

        StringResponse(String body, int code, RequestMethod method, Object tag, String url, long millis) {
            this.body = body;
            this.code = code;
            this.method = method;
            this.tag = tag;
            this.url = url;
            this.millis = millis;
        }

        @Override
        public String get() {
            return body;
        }

        @Override
        public Headers getHeaders() {
            return this;
        }

        @Override
        public RequestMethod getRequestMethod() {
            return method;
        }

        @Override
        public String url() {
            return url;
        }

        @Override
        public long getNetworkMillis() {
            return millis;
        }

        @Override
        public Object getTag() {
            return tag;
        }

        @Override
        public int getResponseCode() {
            return code;
        }
    }
}
