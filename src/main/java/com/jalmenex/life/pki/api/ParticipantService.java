/*
 * Declares an empty public interface, so implementers need provide no methods.
 */
package com.jalmenex.life.pki.api;

public interface ParticipantService {
}
