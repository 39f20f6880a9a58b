/*
 * Adds one cache-eviction operation, keyed by participant id, on top of everything inherited from
 * ParticipantService and LifeService.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.pki.api.ParticipantService;

import javax.annotation.Nonnull;

public interface CachedParticipantService extends ParticipantService, LifeService {

    String SERVICE_NAME = "LegacyCachedParticipantService";

    void removeParticipantFromCache(@Nonnull String participantId);

}
