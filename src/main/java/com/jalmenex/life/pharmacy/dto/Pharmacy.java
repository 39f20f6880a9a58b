/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.pharmacy.dto;

public class Pharmacy {
}
