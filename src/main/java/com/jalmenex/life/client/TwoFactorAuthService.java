package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.security.dto.TwoFactorAuthSetting;
import com.jalmenex.life.security.exceptions.AuthenticationException;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Service for two factor authentication
 */
public interface TwoFactorAuthService extends LifeService{

    public static final String SERVICE_NAME = "LegacyTwoFactorAuthService";

    /**
     * this creates a new second factor and sets it to inactive
     *
     * @param iSetting
     */
    public TwoFactorAuthSetting initializeSecondFactorSetting(@Nonnull TwoFactorAuthSetting iSetting);

    /**
     * find all second factor settings that are on DiShare
     */
    @Nullable
    public Collection<TwoFactorAuthSetting> findSettings();

    /**
     * find all second factor settings that are on DiShare filtered by the cgmId
     *
     * @param iCgmId
     */
    @Nullable
    public Collection<TwoFactorAuthSetting> findSettingsByCgmId(String iCgmId);

    /**
     * this validates the code
     * this supports verification on the fly
     * repull the service object for updated setting
     *
     * @param iCallId
     * @param iCode
     * @param iAdditionalData
     *            this is a optional parameter
     */
    public TwoFactorAuthSetting verifySecondFactorSetting(@Nonnull String iCallId,
            @Nonnull String iCode, @Nullable String iAdditionalData);

    /**
     * this activates a setting if verification is required .. in other case
     * it throws an exception and marks for verification
     *
     * @param iCallId
     * @param iOtp
     * @throws AuthenticationException
     */
    public void activateSecondFactorSetting(@Nonnull String iCallId, @Nullable String iOtp)
            throws AuthenticationException;

    /**
     * this deletes a second factor setting
     *
     * @param iCallId
     */
    public void deleteSecondFactorSetting(@Nonnull String iCallId);
}
