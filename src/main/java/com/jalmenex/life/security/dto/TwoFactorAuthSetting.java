/*
 * Declares an empty Serializable class, so its serialized form carries no fields.
 */
package com.jalmenex.life.security.dto;

import java.io.Serializable;

public class TwoFactorAuthSetting implements Serializable {
}
