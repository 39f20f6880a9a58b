/*
 * Declares an empty public class; it holds no state and no behaviour.
 */
package com.jalmenex.life.prostorage.dto;

public class G3ConnectivityTransfer {
}
