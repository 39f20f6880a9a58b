/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.messaging.dto;

public class PushRequestObject {
}
