/*
 * Looks up a custodian mapping by a pair of client keys, stores new mappings and lists the known
 * custodian clients.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.client.data.participant.CustodianMapping;
import com.jalmenex.life.core.LifeService;

import java.util.Collection;

import javax.annotation.Nonnull;

public interface CustodianMappingService extends LifeService {

    String SERVICE_NAME = "LegacyCustodianMappingService";

    /**
     * Both keys are declared non-null, but the result has no nullness annotation, so a missing
     * mapping may surface as null.
     */
    CustodianMapping getCustodianMapping(@Nonnull String custodianClient, @Nonnull String client);

    @Nonnull
    void createCustodianMapping(CustodianMapping custodianMapping);

    @Nonnull
    Collection<String> getCustodianClients();

}
