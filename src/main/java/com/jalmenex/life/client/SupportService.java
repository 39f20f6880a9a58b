package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.participant.dto.ServicePin;

import javax.annotation.Nonnull;

/**
 * A service which is used by support people to support a customer. Examples are
 * requesting a support PIN to get a unique identifier and for example provide it via
 * phone to a support person for retrieval of certain metadata. This allows to establish
 * a process where a support employee can access certain data.
 *
 */
public interface SupportService extends LifeService {
    public static final String SERVICE_NAME = "SupportService";

    /**
     * Creates a service PIN that can be delivered to a customer representative, which
     * then may again use it to get metadata.
     * @return ServicePin object that contains the supportPin and the expirationTime
     */
    @Nonnull
    public ServicePin getServicePin();

    /**
     * Deactivates existing pin and creates a new one.
     * Use this method if the old pin was disclosed.
     * @return ServicePin object that contains the supportPin and the expirationTime
     */
    public ServicePin rollServicePin();
}
