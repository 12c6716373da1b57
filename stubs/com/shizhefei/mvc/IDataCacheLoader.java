// Stand-in for the MVCHelper library (com.shizhefei.mvc): a data source that can offer a cached page first.
package com.shizhefei.mvc;

/**
 * Implemented by a data source that can show cached data before a refresh. A null result means no cache.
 */
public interface IDataCacheLoader<DATA> {

    DATA loadCache(boolean isEmpty);
}
