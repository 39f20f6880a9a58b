/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.appointment.dto.appointmenttypechain;

public class AppointmentChainFilter {
}
