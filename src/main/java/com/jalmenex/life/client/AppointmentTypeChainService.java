/*
 * Declares the contract for reading, creating, updating and deleting appointment type chains, and
 * for finding proposal paths from a request object. Reads take a filter plus an optional page.
 * Create and update work on whole collections in one call, while delete takes only ids.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.appointment.dto.appointmenttypechain.AppointmentChainFilter;
import com.jalmenex.life.appointment.dto.appointmenttypechain.AppointmentProposalPath;
import com.jalmenex.life.appointment.dto.appointmenttypechain.AppointmentProposalPathsRequest;
import com.jalmenex.life.appointment.dto.appointmenttypechain.AppointmentTypeChain;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.core.LifeService;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AppointmentTypeChainService extends LifeService {

    /**
     * Interface fields are implicitly public, static and final, so this can be read without an
     * instance.
     */
    String SERVICE_NAME = "AppointmentTypeChainService";

    /*
        contracts
     */

    @Nonnull
    Collection<AppointmentTypeChain> getAppointmentTypeChainsByFilter(@Nonnull AppointmentChainFilter filter, @Nullable final ListPage listPage);

    Collection<AppointmentTypeChain> createAppointmentTypeChains(@Nonnull final Collection<AppointmentTypeChain> appointmentTypeChains);
    @Nonnull
    Collection<AppointmentTypeChain> updateAppointmentTypeChains(@Nonnull final Collection<AppointmentTypeChain> appointmentTypeChains);

    /**
     * The whole query arrives as one non-null request object, and the declared result is never
     * null.
     */
    @Nonnull
    Collection<AppointmentProposalPath> findAppointmentProposalPaths(@Nonnull AppointmentProposalPathsRequest appointmentProposalPathsRequest);

    void deleteAppointmentTypeChains(@Nonnull Collection<String> appointmentTypeChainIds);

}
