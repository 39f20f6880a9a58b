/*
 * Declares an empty public class; it holds no filter criteria or methods.
 */
package com.jalmenex.life.invoice.dto;

public class SubmissionFilter {
}
