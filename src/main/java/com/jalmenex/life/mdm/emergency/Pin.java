/*
 * Declares an empty public class; it holds no value and no behaviour.
 */
package com.jalmenex.life.mdm.emergency;

public class Pin {
}
