// Stand-in for the NoHttp library: request methods.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST, HEAD
}
