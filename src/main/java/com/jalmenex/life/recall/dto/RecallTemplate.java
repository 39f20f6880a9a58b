/*
 * Declares an empty public class, having only the implicit default constructor.
 */
package com.jalmenex.life.recall.dto;

public class RecallTemplate {
}
