/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.onlinepayment.dto.response;

public class PaymentIntentResponse {
}
