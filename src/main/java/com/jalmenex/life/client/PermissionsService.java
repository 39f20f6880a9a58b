package com.jalmenex.life.client;

import com.jalmenex.life.appstore.dto.App;
import com.jalmenex.life.appstore.dto.AppPermission;
import com.jalmenex.life.core.LifeService;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Service for a user's app permissions. The medical data methods take appId, patientId and dmName,
 * and each of them may be null. findAllAppPermissions and findMyAuthorizedApps take no user
 * argument, because the user comes from the current context.
 */
public interface PermissionsService extends LifeService
{
    /**
     * Name by which this service is invoked. It carries a Legacy prefix, so it cannot be derived
     * from the interface name.
     */
    static final String SERVICE_NAME = "LegacyPermissionsService";

    /**
     * Returns the list of permissions that the user has given to all of his applications.
     */
    @Nonnull
    Collection<AppPermission> findAllAppPermissions();

    /**
     * Returns all medical data permissions for given app and patient.
     */
    @Nonnull
    Collection<String> getMedicalDataPermissions(@Nullable String appId, @Nullable String patientId, @Nullable String dmName);

    /**
     * Grants all medical data permissions for given app and patient.
     */
    void grantMedicalDataPermissions(@Nullable String appId, @Nullable String patientId, @Nullable String dmName);

    /**
     * Clears all medical data permissions for given app and patient.
     */
    void clearMedicalDataPermissions(@Nullable String appId, @Nullable String patientId, @Nullable String dmName);

    /**
     * Returns all medical types from current MDM which will be filtered by given data model and given patient id
     *
     * @return The list of medical data entries, which the app will require to the user
     */
    @Nonnull
    Collection<String> getRequiredMedicalTypes(@Nullable String appId, @Nullable String patientId, @Nullable String dmName);

    /**
     * Gets the apps this user has authorized. User is inferred
     * from the current user context (device or web-app certificate)
     */
    @Nonnull
    Collection<App> findMyAuthorizedApps();
}
