package com.jalmenex.life.client;

import com.jalmenex.life.client.util.IDirectConnectionListener;
import com.jalmenex.life.messaging.dto.PushRequest;
import com.jalmenex.life.messaging.dto.PushRequestObject;
import com.jalmenex.life.messaging.dto.PushRequestType;
import com.jalmenex.life.messaging.dto.PushResponse;
import com.jalmenex.life.messaging.dto.PushResponseObject;

import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Service CGM Life Direct Connection
 */
public interface DirectConnectionService {

    /**
     * Gets CGM Life version.
     *
     * @return Version
     */
    String getVersion();

    /**
     * Checks whether the specified target is available.
     *
     * @param targetId  Id of proxy
     * @param timeoutMS Timeout in milliseconds
     * @throws TimeoutException Operation times out
     */
    void ping(String targetId, long timeoutMS) throws TimeoutException;

    /**
     * Sends the specified command to the target. Returns supported commands, if the command is not supported.
     *
     * @param targetId  Id of proxy
     * @param timeoutMS Timeout in milliseconds
     * @throws TimeoutException Operation times out
     */
    byte[] sendCommand(String targetId, byte[] command, long timeoutMS) throws TimeoutException;

    /**
     * Sends the specified request.
     *
     * @param request   Request object
     * @param timeoutMS Timeout in milliseconds
     * @return Response
     * @throws TimeoutException Operation times out
     */
    @Nonnull
    PushResponse pushRequest(@Nonnull PushRequest request, long timeoutMS) throws TimeoutException;

    /**
     * Gets the next available request.
     *
     * @param timeoutMS timeout in milliseconds
     * @return Request
     * @throws TimeoutException Operation times out
     */
    @Nullable
    PushRequestObject pollRequest(long timeoutMS) throws TimeoutException;

    /**
     * Sends the specified response.
     *
     * @param response Response
     */
    void sendResponse(@Nonnull PushResponseObject response);

    /**
     * Registers a listener for handling a subset of push request types.
     *
     * @param type                Push request type
     * @param directConnectionListener Listener (receives and sends)
     */
    void registerListener(PushRequestType type, IDirectConnectionListener directConnectionListener);

    /**
     * Removes the listener registration for handling a subset of push request types.
     *
     * @param type Push request type
     */
    void removeListener(PushRequestType type);
}
