/*
 * Manages emergency pins and the emergency data set. Pins are generated, checked, activated,
 * disabled, enabled, revoked and described. The data set is a collection of MDO entries plus a
 * profile that can be read and replaced.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.client.data.MDO;
import com.jalmenex.life.common.exceptions.BadStateException;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.mdm.core.personal.Profile;
import com.jalmenex.life.mdm.emergency.Pin;
import com.jalmenex.life.security.exceptions.AuthenticationException;

import java.io.IOException;
import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

public interface EmergencyService extends LifeService {

    String SERVICE_NAME = "LegacyEmergencyService";

    @Nonnull
    String generateEmergencyPin();

    boolean checkEmergencyPin(String pin);

    /**
     * The pin is given twice, so a mismatch can be rejected before activation; the
     * AuthenticationException lets the pin check fail apart from I/O errors.
     */
    Pin activateEmergencyPin(@Nonnull String id, @Nonnull String pin, @Nonnull String pinConfirmation, @Nullable final String info) throws IOException, AuthenticationException;

    void disableEmergencyPin(@Nonnull String pinId) throws IOException;

    void enableEmergencyPin(@Nonnull String pinId) throws IOException;

    /**
     * Revoking needs the pin and its confirmation, not a pin id, and so has the same failure modes
     * as activation.
     */
    void revokeEmergencyPin(@Nonnull String pin, @Nonnull String pinConfirmation) throws IOException, AuthenticationException;

    void updateEmergencyPinInfo(@Nonnull String pinId, @Nonnull String pin, @Nullable final String info) throws IOException;

    /**
     * May return null, while getEntries and getEntryIds below are declared never to return null.
     */
    @Nullable
    Collection<Pin> getEmergencyPins();

    @Nullable
    DateTime getLastModificationDate();

    @Nonnull
    Collection<MDO> getEntries();

    @Nonnull
    Collection<String> getEntryIds();

    @Nullable
    Collection<MDO> findEntriesByTypes(@Nonnull Collection<String> entryTypes);

    /**
     * Besides I/O errors, adding can fail with BadStateException, which the removal methods do not
     * declare.
     */
    void addEntries(@Nonnull Collection<MDO> entriesToAdd) throws BadStateException, IOException;

    /**
     * Entries can be removed either by id or by passing the MDOs themselves.
     */
    void removeEntriesByIds(@Nonnull Collection<String> entriesToRemove);

    void removeEntries(@Nonnull Collection<MDO> entriesToRemove);

    @Nullable
    Profile getEmergencyProfile();

    void updateEmergencyProfile(Profile profile);
}
