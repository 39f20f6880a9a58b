/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.appstore.dto;

public class App {
}
