// Stand-in for the NoHttp library: a file part of a multipart upload.
package com.yolanda.nohttp;

public abstract class BasicBinary {

    private final String fileName;
    private final String mimeType;
    private int what;
    private OnUploadListener uploadListener;

    BasicBinary(String fileName, String mimeType) {
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public void setUploadListener(int what, OnUploadListener uploadListener) {
        this.what = what;
        this.uploadListener = uploadListener;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getWhat() {
        return what;
    }

    public OnUploadListener getUploadListener() {
        return uploadListener;
    }

    /** The bytes sent for this part. */
    public abstract byte[] getBytes();
}
