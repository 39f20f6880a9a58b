/*
 * Declares an empty public class, not an enum, with no roles defined.
 */
package com.jalmenex.life.security.dto;

public class ProUserRole {
}
