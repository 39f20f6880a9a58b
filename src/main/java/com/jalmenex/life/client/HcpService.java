/*
 * Replaces a healthcare professional record and returns the non-null updated record.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.shared.cdm.Hcp;

import javax.annotation.Nonnull;

public interface HcpService extends LifeService {

    String SERVICE_NAME = "HcpService";

    @Nonnull
    Hcp update(@Nonnull Hcp hcp);

}
