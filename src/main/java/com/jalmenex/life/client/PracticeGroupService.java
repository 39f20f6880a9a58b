package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.practice.dto.PracticeGroupConfig;
import com.jalmenex.life.practice.dto.SignedChildJoinToken;
import com.jalmenex.life.security.exceptions.AuthenticationException;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Service for practice groups. A token returned by signJoin is signed with the caller's
 * certificate and can then be passed to join, which throws AuthenticationException if any
 * signature is invalid. findByParticipantId returns null when no configuration exists. join and
 * removeChildren return the resulting configuration, while disband returns nothing.
 */
public interface PracticeGroupService extends LifeService {
    /**
     * Name by which this service is invoked. It does not carry the Legacy prefix the other
     * services here use.
     */
    static final String SERVICE_NAME = "PracticeGroupService";

    /**
     * Get the practice group configuration for a given participant ID.
     *
     * @return The configuration or {@code null} if none exists.
     */
    @Nullable
    PracticeGroupConfig findByParticipantId(@Nonnull String id);

    /**
     * Join a practice group as a child practice.
     *
     * @param joinTokens The signed join tokens.
     * @return The newly created practice group configuration
     * @throws AuthenticationException if a signature is invalid
     */
    @Nonnull
    PracticeGroupConfig join(@Nonnull Collection<SignedChildJoinToken> joinTokens) throws AuthenticationException;

    /**
     * Sign the "join practice group" token with the certificate of the caller.
     *
     * @param childParticipantId The child participant id to sign.
     * @return The signed token
     */
    @Nonnull
    SignedChildJoinToken signJoin(String childParticipantId);

    /**
     * Remove child practices from the practice group.
     *
     * @param childParticipantIds The participants of the child practices ids to remove.
     * @return The new practice group configuration.
     */
    @Nonnull
    PracticeGroupConfig removeChildren(@Nonnull Set<String> childParticipantIds);

    /**
     * Remove the practice the call is made from from its practice group. If the practice is the parent, then the practice
     * group is deleted completely. If the practice is not the parent, then it is removed from the practice group and
     * the practice group is deleted only if there is less than two practices remaining.
     */
    void disband();
}
