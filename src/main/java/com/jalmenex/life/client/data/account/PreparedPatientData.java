/*
 * Declares an empty public class; it holds no state and no behaviour.
 */
package com.jalmenex.life.client.data.account;

public class PreparedPatientData {
}
