/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.invoice.dto;

public class AccessControlRight {
}
