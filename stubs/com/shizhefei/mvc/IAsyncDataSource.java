// Stand-in for the MVCHelper library (com.shizhefei.mvc): a data source that answers through a ResponseSender.
package com.shizhefei.mvc;

/**
 * Loads pages asynchronously; each call hands its result (or error) to the sender later.
 */
public interface IAsyncDataSource<DATA> {

    RequestHandle refresh(ResponseSender<DATA> sender) throws Exception;

    RequestHandle loadMore(ResponseSender<DATA> sender) throws Exception;

    boolean hasMore();
}
