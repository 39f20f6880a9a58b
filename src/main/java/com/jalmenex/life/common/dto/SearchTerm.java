/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.common.dto;

public class SearchTerm {
}
