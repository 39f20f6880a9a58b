package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.shared.cdm.Person;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ContractService extends LifeService {

    String SERVICE_NAME = "LegacyContractService";

    /**
     * Returns a String rather than a boolean, and null is an allowed result, so check before use.
     */
    @Nullable
    String hasParticipantFeature(@Nonnull Person person, @Nonnull String featureId);

    /**
     *
     * @param participantId Id of the participant (physician or practice)
     * @param featureIds The feature Ids to Check.
     * @param onlyActive boolean whether to take active, pending contracts
     *                   into account or already revoked ones
     * @return whether any of the provided featureIds is available
     */
    boolean hasInstitutionFeaturesForServices(@Nullable String participantId, @Nullable List<String> featureIds, boolean onlyActive);

}
