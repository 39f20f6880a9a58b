package com.jalmenex.life.client.util;

import com.jalmenex.life.messaging.dto.PushRequestObject;
import com.jalmenex.life.messaging.dto.PushResponseObject;

/**
 * for direct connection requests
 */
public interface IDirectConnectionListener {

    /**
     * lets the implementation handle the request object
     *
     * @param iRequestObject
     */
    public PushResponseObject handleRequest(PushRequestObject iRequestObject);
}
