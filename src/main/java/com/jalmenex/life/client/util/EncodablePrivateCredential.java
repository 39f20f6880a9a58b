/*
 * Declares an empty public class; it has no encoding methods or fields.
 */
package com.jalmenex.life.client.util;

public class EncodablePrivateCredential {
}
