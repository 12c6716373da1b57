// Stand-in for the MVCHelper library (com.shizhefei.mvc): a synchronous data source, run off the main thread.
package com.shizhefei.mvc;

/**
 * Loads pages synchronously. MVCHelper calls refresh() and loadMore() on a worker thread.
 */
public interface IDataSource<DATA> {

    DATA refresh() throws Exception;

    DATA loadMore() throws Exception;

    boolean hasMore();
}
