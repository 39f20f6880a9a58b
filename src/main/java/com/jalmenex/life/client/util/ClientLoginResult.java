/*
 * Mutable bean that gathers the outcome of one login into a single Serializable object. Each field
 * has its own getter and setter with no checks and no links to the other fields. There is no
 * constructor logic, so every field except the permission flag starts as null or false until its
 * setter runs.
 */
package com.jalmenex.life.client.util;

import com.jalmenex.life.security.dto.TwoFactorAuthSetting;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * object keeps result of login process in pbc web
 */
public class ClientLoginResult implements Serializable {

    private static final long serialVersionUID = -8909973111236242335L;
    private DateTime lastLogin;
    private TwoFactorAuthSetting twoFactorAuthRequired;

    /**
     * Set to false explicitly, so a result whose setter was never called reports no app
     * permissions.
     */
    private boolean hasAppPermissions = false;

    /**
     * Stored separately from the expiration date, and neither setter updates the other, so the
     * flag and the date can disagree unless both are set.
     */
    private boolean credentialExpired;
    private DateTime credentialExpirationDate;

    /**
     * Indicates whether last login check in workflow failed
     *
     */
    private boolean workflowCheckFailed;

    public DateTime getLastLogin() {
        return this.lastLogin;
    }

    public void setLastLogin(DateTime iLastLogin) {
        this.lastLogin = iLastLogin;
    }

    public TwoFactorAuthSetting getTwoFactorAuthRequired() {
        return this.twoFactorAuthRequired;
    }

    public void setTwoFactorAuthRequired(TwoFactorAuthSetting iTwoFactorAuth) {
        this.twoFactorAuthRequired = iTwoFactorAuth;
    }

    public boolean isHasAppPermissions() {
        return this.hasAppPermissions;
    }

    public void setHasAppPermissions(boolean iHasAppPermissions) {
        this.hasAppPermissions = iHasAppPermissions;
    }

    public boolean isCredentialExpired() {
        return credentialExpired;
    }

    public void setCredentialExpired(boolean credentialExpired) {
        this.credentialExpired = credentialExpired;
    }

    public DateTime getCredentialExpirationDate() {
        return credentialExpirationDate;
    }

    public void setCredentialExpirationDate(DateTime credentialExpirationDate) {
        this.credentialExpirationDate = credentialExpirationDate;
    }

    public boolean getWorkflowCheckFailed () {
        return this.workflowCheckFailed;
    }

    public void setWorkflowCheckFailed (boolean workflowCheckFailed) {
        this.workflowCheckFailed = workflowCheckFailed;
    }

}
