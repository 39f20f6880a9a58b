/*
 * Declares an empty public class; it holds no state and no behaviour.
 */
package com.jalmenex.life.client.data.participant;

public class MatchingRequest {
}
