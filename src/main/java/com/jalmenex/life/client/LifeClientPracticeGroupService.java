package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.practice.dto.Practice;
import com.jalmenex.life.practice.dto.PracticeGroupConfig;
import com.jalmenex.life.practice.dto.SignedChildJoinToken;
import com.jalmenex.life.security.exceptions.AuthenticationException;

import java.util.Collection;

import javax.annotation.Nonnull;

/**
 * Client service for {@link LifePracticeGroupService}.
 */
public interface LifeClientPracticeGroupService extends LifeService {
    /**
     * The service name.
     */
    String SERVICE_NAME = "LifeClientPracticeGroupService";

    /**
     * Request a {@link PracticeGroupConfig} to access a child practice of the given parent Practice.
     * That means, for each child in the signers a new {@link ChildPractice} will be created, and stored
     * with the given signers.
     *
     * @param parent Parent practice of the child practices to create.
     * @param signers Signers of the child practices to join.
     * @return The practice group configuration with access to the created child practices.
     */
    @Nonnull
    public PracticeGroupConfig signedJoinWithParentCreation(@Nonnull Practice parent,
                                                            @Nonnull Collection<? extends ChildJoinOperationSigner> signers) throws AuthenticationException;
    /**
     * Tool to sign single ChildPractices for the signedJoinWithParentCreation operation.
     */
    interface ChildJoinOperationSigner {
        /**
         * Create signed representative of a single ChildParticipant for the signedJoinWithParentCreation operation.
         */
        SignedChildJoinToken signJoin(String unencrypted_token_d_rep_c_rep);
    }

}
