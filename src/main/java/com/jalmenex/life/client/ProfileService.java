package com.jalmenex.life.client;

import com.jalmenex.life.client.data.MDO;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.mdm.core.personal.PersonalPhoto;
import com.jalmenex.life.mdm.core.personal.Profile;
import com.jalmenex.life.participant.dto.NotificationContactInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON-RPC interface for the Profile service
 */
@SuppressWarnings("unused")
public interface ProfileService extends LifeService
{
    /**
     * Name by which this service is invoked. getProfile and updateProfile choose the profile
     * through ProfileType, whereas getMyData and updateMyData take no type argument.
     */
    static final String SERVICE_NAME = "LegacyProfileService";

    /**
     * Use this to know what Profile to use with the other methods
     */
    static enum ProfileType
    {
        /**
         * Classification emergency.profile. The constant name and its classification string
         * differ, so code that needs the stored value must use getClassification.
         */
        EMERGENCY("emergency.profile"),
        /**
         * DEFAULT maps to core.personal.profile rather than to a string derived from its name.
         * name() therefore never yields the classification.
         */
        DEFAULT("core.personal.profile");

        /**
         * Fixed per constant when the enum loads and never changed afterwards.
         */
        private final String classification;

        /**
         * Enum constructors are always private, so only the two constants above exist.
         */
        private ProfileType(String classification)
        {
            // Store the string exactly as given in the constant declaration.
            this.classification = classification;
        }

        /**
         * Returns the classification string tied to this type, not the enum constant name.
         */
        public String getClassification()
        {
            // Return the stored classification unchanged.
            return classification;
        }
    }


    /**
     * Return true if the tenant specified in the users key represents a Contract.
     *
     * @return true if the tenant specified in the users key represents a Contract.
     */
    public boolean hasContract(String contractId);

    /**
     * Create a new personal photo for the given MDO
     *
     * @param mdo The MDO to create if it was not possible to find one
     * @param photo The photo mdo entry to create or update
     * @param fileName       The name of the photo file. If null, a new unique filename will be generated
     *                       If set, a document with the given name will be overwritten
     * @return The personal photo object ID
     */
    public String createOrUpdatePersonalPhoto(
        @Nullable MDO mdo,
        @Nonnull PersonalPhoto photo,
        @Nullable String fileName) throws IOException;

    /**
     * Find the given Patient's Photo Document, from the configured Document Manager
     *
     * @param participantId the participant the photo refers to.
     * @return the Document containing the photo, or null if no photo exists.
     */
    @Nullable
    MDO getPersonalPhoto(@Nonnull String participantId);

    /**
     * Creates analysis profile tenant for logged pro user
     */
    void createAnalysisProfile(@Nullable Set<String> participants);

    /**
     * Creates specific analysis profile tenant for given tenant id
     */
    void createProfileTenantIfNotExist(@Nonnull String tenantId, Set<String> participants);

    /**
     * Add specific profile entries to existing analysis profile
     */
    void addEntriesToAnalysisProfile(@Nullable Profile analysisProfile, @Nullable Set<String> profileEntries);

    /**
     * Returns Profile entries MDO saved in the configured Document Manager
     *
     * @return the Profile containing the personal data entries
     */
    @Nullable
    Profile getMyData();

    /**
     * Returns Profile entries MDO saved in the configured Document Manager
     *
     * @param contentTenantId to specify an institution id for which the profile is requested instead of the current user
     * @return the Profile for the contentTenantId, the profile may be empty if no profile exists for the given contentTenantId
     */
    @Nullable
    Profile getProfile(@Nullable String contentTenantId, @Nonnull ProfileType profileType);

    /**
     * Updates personal data
     */
    void updateMyData(@Nonnull Profile profile);

    /**
     * Updates generic profile for given content tenant
     */
    void updateProfile(@Nonnull ProfileType type, @Nonnull Profile profile, @Nullable String contentTenantId);

    /**
     * Get all contacts, limited to some essential data, of all patients of the given participantId.
     */
    @Nonnull
    Collection<NotificationContactInfo> getNotificationContactInfos(@Nonnull String participantId);

    /**
     * Return all Ids of all participants the current identity is authorized for.
     */
    @Nonnull
    Collection<String> getIdentifiedInstitutions();
}
