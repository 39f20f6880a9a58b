/*
 * Declares an empty public class; it holds no state and no behaviour.
 */
package com.jalmenex.life.onlinepayment.dto;

public class PaymentMethodSetup {
}
