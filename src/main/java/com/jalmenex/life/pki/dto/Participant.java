/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.pki.dto;

public class Participant {
}
