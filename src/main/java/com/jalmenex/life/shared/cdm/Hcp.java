package com.jalmenex.life.shared.cdm;

/**
 * Declares an empty public class with no declared members at all.
 */
public class Hcp {
}
