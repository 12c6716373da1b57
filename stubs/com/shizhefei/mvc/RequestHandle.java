// Stand-in for the MVCHelper library (com.shizhefei.mvc): the handle an IAsyncDataSource returns for its request.
package com.shizhefei.mvc;

/**
 * Returned by IAsyncDataSource; MVCHelper cancels it when a newer load supersedes it.
 */
public interface RequestHandle {

    void cancel();
}
