package com.jalmenex.life.client;

import com.jalmenex.life.appointment.dto.AppointmentStatus;
import com.jalmenex.life.client.data.appointment.AdjustAppointmentChainRequest;
import com.jalmenex.life.client.data.appointment.Appointment;
import com.jalmenex.life.client.data.appointment.RequestAppointmentChain;
import com.jalmenex.life.core.LifeService;

import java.util.Collection;

import javax.annotation.Nonnull;

/**
 * Operations on a chain of related appointments that are handled as one group.
 * processChainedAppointments applies a single status to every appointment passed in. The two
 * Practice-facing methods carry no nullability annotation on their result, unlike the other three.
 */
public interface AppointmentChainService extends LifeService {

  /**
   * Unlike the other services, this name has no "Legacy" prefix and equals the interface name.
   */
  public static final String SERVICE_NAME = "AppointmentChainService";

  //==========================================================================//
  // operations
  //==========================================================================//

  /**
   * Request chained appointments
   */
  @Nonnull
  Collection<Appointment> requestAppointmentsChain(@Nonnull final RequestAppointmentChain request);

  /**
   * Accepts or declines a previously requested chain of related
   * {@link com.jalmenex.life.client.data.appointment.Appointment Appointments}.
   *
   * @param appointments the chained appointments to process
   * @param status state of appointment group which will be set
   * @param notify toggles sending email/sms if appointment group state is set
   *
   * @return {@link Collection} of updated chained appointments
   */
  @Nonnull
  Collection<Appointment> processChainedAppointments(
      @Nonnull final Collection<Appointment> appointments, @Nonnull final AppointmentStatus status,
      final boolean notify);

  /**
   * Adjust chained appointments.
   * SelfMonitoring is used to forward appointment changes directly to the Practice,
   * without any status changes or additional handling of the appointment
   * 
   * @param chainedAppointments The chained appointments
   * @param directConnection If the chained appointments are adjusted on a direct connection
   * @return a collection with the adjusted chained appointments
   */
  Collection<Appointment> adjustChainedAppointmentsPractice(
      @Nonnull final Collection<Appointment> chainedAppointments, final boolean directConnection);

  /**
   * Create chained appointments.
   * Uses Practice API to validate and save granted chained appointments
   * 
   * @param chainedAppointments The chained appointments
   * @param sendNotificationsToCaller If the Appointments notifications should be sent to the Caller
   * @param createInVendorHref createInVendorHref
   * @return a collection with the created chained appointments
   */
  Collection<Appointment> createChainedAppointments(
      @Nonnull final Collection<Appointment> chainedAppointments,
      final boolean sendNotificationsToCaller, boolean createInVendorHref);

  /**
   *
   * @param request request
   * @return collection appointments
   */
  @Nonnull
  Collection<Appointment> adjustChainedAppointments(
          @Nonnull final AdjustAppointmentChainRequest request);
}
