/*
 * Declares a checked exception with only the implicit no-argument constructor, so it takes no
 * message.
 */
package com.jalmenex.life.appointment.exceptions;

public class AppointmentNotFoundException extends Exception {
}
