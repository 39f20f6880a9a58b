package com.jalmenex.life.security.exceptions;

/**
 * Declares a checked exception with only the implicit no-argument constructor, so it takes no
 * message.
 */
public class AuthenticationException extends Exception {
}
