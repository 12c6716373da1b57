// Stand-in for the NoHttp library: cache modes.
package com.yolanda.nohttp.rest;

public enum CacheMode {
    /** Only the network answers. */
    ONLY_REQUEST_NETWORK,
    /** The network answers; when it fails, the last cached answer is read. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
