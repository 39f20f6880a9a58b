package com.jalmenex.life.client;

import com.jalmenex.life.client.data.participant.MatchingRequest;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.participant.dto.MatchingRequestContext;
import com.jalmenex.life.participant.dto.MatchingRequestState;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The matching request service returns information about matching requests which have been sent by third parties to the user's account.
 * The service can be used by consumers to verify what the user's installed client application has been sent before, also by developers of third-party clients 
 * to debug send requests.
 */
public interface MatchingRequestService extends LifeService {
    /**
     * The service name.
     */
    public static final String SERVICE_NAME = "LegacyMatchingRequestService";
    
    
    /**
     * Creates a matching request from the given data and returns the created request. The result
     * is never null. The argument has no nullness annotation, unlike most parameters in this
     * service.
     */
    @Nonnull
    public MatchingRequest createMatchingRequest(MatchingRequest matchingRequest);


    /**
     * Searches for participants which want to access the user's files from third-party and may be added as contact person.
     *
     * @return a collection of matching request data including the login confirmation token.
     */
    @Nonnull
    public Collection<MatchingRequest> findPendingMatchingRequests();

    /**
     * Applies a new user name for previous matching requests.
     *
     * @param requestIds The IDs of the requests.
     */
    public void acceptMatchingRequests(Collection<String> requestIds);

    /**
     * Removes the selected requests.
     *
     * @param requestIds The IDs of the requests.
     */
    public void rejectMatchingRequests(Collection<String> requestIds);


    /**
     * Counts all pending matching requests of the current user.
     *
     * @return the number of pending matching requests
     */
    public int countPendingMatchingRequests(final Boolean any);

    /**
     * Return a collection of matching requests filtered by state, context, and / or request ids.
     *
     * @param states set of requested states.
     * @param contexts set of requested contexts.
     * @param requestIds set of all available request IDs.
     *
     * @return filtered set of matching request.
     */
    @Nonnull
    Collection<MatchingRequest> findMatchingRequests(
            @Nullable Collection<MatchingRequestState> states,
            @Nullable Collection<MatchingRequestContext> contexts,
            @Nullable Collection<String> requestIds);

    /**
     * Deletes the matching requests with the given IDs. This takes a List, while
     * acceptMatchingRequests and rejectMatchingRequests take any Collection. The parameter has no
     * nullness annotation.
     */
    void deleteMatchingRequests(List<String> requestIds);
}
