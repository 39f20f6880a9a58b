/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.is.identification.dto;

public class GetProviderCaseInfoRequest {
}
