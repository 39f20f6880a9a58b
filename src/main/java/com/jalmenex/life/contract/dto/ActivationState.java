/*
 * Declares an empty public class, not an enum, with no states defined.
 */
package com.jalmenex.life.contract.dto;

public class ActivationState {
}
