package com.jalmenex.life.shared.cdm;

/**
 * Declares an empty public class with no fields or methods.
 */
public class Person {
}
