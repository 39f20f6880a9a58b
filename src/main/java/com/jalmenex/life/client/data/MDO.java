/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.client.data;

public class MDO {
}
