/*
 * Declares an empty public class, having only the implicit default constructor.
 */
package com.jalmenex.life.client.data.prescription;

public class PrescriptionRequest {
}
