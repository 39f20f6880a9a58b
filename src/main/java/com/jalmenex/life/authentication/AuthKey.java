/*
 * Pairs a set of credential keys with an auth token in one immutable value, so both can be passed
 * around together.
 */
package com.jalmenex.life.authentication;

import com.jalmenex.life.security.dto.AuthToken;

import javax.annotation.Nonnull;

public class AuthKey {
  /**
   * Both fields are final and set only by the constructor, so a key and its token stay paired.
   */
  private final CredentialKeys privateKey;
  private final AuthToken token;

  public AuthKey(@Nonnull final CredentialKeys privateKey, @Nonnull final AuthToken token) {
    this.privateKey = privateKey;
    this.token = token;
  }

  @Nonnull
  public CredentialKeys getPrivateKey() {
    return privateKey;
  }

  @Nonnull
  public AuthToken getToken() {
    return token;
  }
}
