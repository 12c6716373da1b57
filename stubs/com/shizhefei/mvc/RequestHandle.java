// Stand-in for the MVCHelper library (com.shizhefei.mvc): the handle an IAsyncDataSource returns for its request.
package com.shizhefei.mvc;

/**
 * Returned by IAsyncDataSource; nothing is called on it.
 */
public interface RequestHandle {
}
