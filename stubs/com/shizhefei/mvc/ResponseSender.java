// Stand-in for the MVCHelper library (com.shizhefei.mvc): the callback an IAsyncDataSource answers through.
package com.shizhefei.mvc;

public interface ResponseSender<DATA> {

    void sendData(DATA data);

    void sendError(Exception e);
}
