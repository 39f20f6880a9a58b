/*
 * Runs an identification case in three steps: start it with a request object, query the provider's
 * case information, and push a status update.
 */
package com.jalmenex.life.client;

import com.jalmenex.is.identification.dto.GetProviderCaseInfoRequest;
import com.jalmenex.is.identification.dto.IdentificationStartedResult;
import com.jalmenex.is.identification.dto.ProviderCaseInfoResult;
import com.jalmenex.is.identification.dto.StartIdentificationServiceRequest;
import com.jalmenex.is.identification.dto.UpdateCaseStatusRequest;
import com.jalmenex.life.core.LifeService;

import javax.annotation.Nonnull;

public interface IdentService extends LifeService {

    String SERVICE_NAME = "LegacyIdentService";

    /**
     * Each step takes one non-null request object, so extra inputs go into the request types
     * rather than the signatures.
     */
    @Nonnull
    IdentificationStartedResult startIdentification(@Nonnull StartIdentificationServiceRequest startIdentificationRequest);

    @Nonnull
    ProviderCaseInfoResult getProviderCaseInfo(@Nonnull GetProviderCaseInfoRequest getProviderCaseInfoRequest);

    /**
     * Returns nothing, so a caller learns of the new status only by calling getProviderCaseInfo
     * again.
     */
    void updateCaseStatus(@Nonnull UpdateCaseStatusRequest updateCaseStatusRequest);

}
