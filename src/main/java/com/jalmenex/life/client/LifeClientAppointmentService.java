package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;

import javax.annotation.Nonnull;

/**
 * Client service for appointments.
 */
public interface LifeClientAppointmentService extends LifeService {

    /**
     * The service name.
     */
    public static final String SERVICE_NAME = "LifeClientAppointmentService";

    /**
     * Retrieves the ID of the institution which is connected to the given appointment ID
     *
     * @param appointmentId the ID of the Appointment
     * @return the ID of the institution
     */
    @Nonnull
    public String getInstitutionIdByAppointmentId(@Nonnull final String appointmentId);

}
