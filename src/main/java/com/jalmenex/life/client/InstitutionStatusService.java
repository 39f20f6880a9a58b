/*
 * Counts all pending requests in one call; the flag decides whether provider contracts are part of
 * the count.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.client.data.PendingRequestCounts;
import com.jalmenex.life.core.LifeService;

import javax.annotation.Nonnull;

public interface InstitutionStatusService extends LifeService {

    String SERVICE_NAME = "LegacyInstitutionStatusService";

    @Nonnull
    PendingRequestCounts countAllPendingRequests(boolean getProviderContracts);

}
