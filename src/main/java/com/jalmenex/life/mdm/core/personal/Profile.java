/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.mdm.core.personal;

public class Profile {
}
