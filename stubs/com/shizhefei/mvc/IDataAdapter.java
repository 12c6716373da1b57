// Stand-in for the MVCHelper library (com.shizhefei.mvc): the adapter side that receives each loaded page.
package com.shizhefei.mvc;

/**
 * Receives each page: isRefresh true replaces the data, false appends a loaded-more page.
 */
public interface IDataAdapter<DATA> {

    void notifyDataChanged(DATA data, boolean isRefresh);

    DATA getData();

    boolean isEmpty();
}
