/*
 * Declares an empty public class; it holds no state and no behaviour.
 */
package com.jalmenex.life.appointment.dto;

public class TimeLockSequenceFilter {
}
