/*
 * Declares an empty public class, having only the implicit default constructor.
 */
package com.jalmenex.life.catalogs.dto;

public class AidAgency {
}
