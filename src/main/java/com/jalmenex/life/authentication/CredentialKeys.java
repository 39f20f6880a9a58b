/*
 * Declares an empty public class; it defines no keys, fields or methods.
 */
package com.jalmenex.life.authentication;

public class CredentialKeys {
}
