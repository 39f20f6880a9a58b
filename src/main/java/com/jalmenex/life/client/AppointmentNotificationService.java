package com.jalmenex.life.client;

import com.jalmenex.life.client.data.appointment.Appointment;
import com.jalmenex.life.client.data.appointment.Reminder;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.messaging.dto.Notification;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reminder and notification bookkeeping for appointments. All three methods accept a null reminder
 * collection. updateNotifications and updateReminders still declare a non-null result, so callers
 * need no null check on the returned collections.
 */
public interface AppointmentNotificationService extends LifeService {

  /**
   * Registered name with the "Legacy" prefix; it differs from the interface name.
   */
  public static final String SERVICE_NAME = "LegacyAppointmentNotificationService";

  //==========================================================================//
  // operations
  //==========================================================================//

  /**
   * Delete notifications
   */
  void deleteNotifications(@Nullable Collection<Reminder> reminders);

  /**
   * Update notifications of an appointment by deleting obsolete ones and
   * creating appropriate ones for new or changed reminders.
   */
  @Nonnull
  Collection<Notification> updateNotifications(@Nonnull final Appointment appointment,
                                               @Nullable Collection<Reminder> newReminders);

  /**
   * Creates a base reference for new reminders and updates a collection of
   * existing reminders by potentially changing its start offsets and setting
   * this reference.
   *
   * @param appointmentStart String that is a ISO8601/W3C {@link DateTime} by
   * pattern {@code yyyy-MM-dd'T'HH:mm:ss.SSSZ}.
   * @param oldReminders Nullable {@link Collection} of {@link Reminder} that
   * should be updated or maybe null/empty if no old reminders are given.
   * @throws NullPointerException If {@code appointmentStart} can not be
   * converted to a {@link DateTime} by pattern {@code yyyy-MM-dd'T'HH:mm:ss.SSSZ}.
   */

  @Nonnull
  Collection<Reminder> updateReminders(@Nonnull final String appointmentStart,
                                       @Nullable Collection<Reminder> oldReminders);
}
