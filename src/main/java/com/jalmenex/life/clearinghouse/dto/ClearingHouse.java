/*
 * Declares an empty public class with no declared members at all.
 */
package com.jalmenex.life.clearinghouse.dto;

public class ClearingHouse {
}
