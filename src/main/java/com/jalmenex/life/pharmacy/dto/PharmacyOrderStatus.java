/*
 * Declares an empty public class, not an enum, with no status values.
 */
package com.jalmenex.life.pharmacy.dto;

public class PharmacyOrderStatus {
}
