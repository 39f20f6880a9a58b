/*
 * Declares an empty public class with no declared members at all.
 */
package com.jalmenex.life.client.data.invoice;

public class Invoice {
}
