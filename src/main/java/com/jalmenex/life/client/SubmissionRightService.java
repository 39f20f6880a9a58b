package com.jalmenex.life.client;

import com.jalmenex.life.client.data.submission.SubmissionRight;
import com.jalmenex.life.client.data.submission.SubmissionType;
import com.jalmenex.life.core.LifeService;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 *
 * Service to create and manage submission rights at Dishare.
 */
public interface SubmissionRightService extends LifeService {

    /**
     * Name string of this service; it differs from the interface's simple name, so anything that
     * resolves the service by name must use this constant. The string returned by
     * createSubmissionRight is the ID that removeSubmissionRight takes. iValidFrom needs its date
     * components in UTC. iValidTo may be null, while the other parameters are marked non-null.
     * createSubmissionRight and hasRight declare checked security exceptions, so callers must
     * handle them.
     */
    public static final String SERVICE_NAME = "LegacySubmissionRightService";

	/**
     *
     * Creates a submission right.<br/>
     *  Submission rights are owned by an owner. All rights that a delegatee has with respect
     * to an owner can be collectively used.
     *
     * @param iOwnerMdoId   The MDO ID of the grantor of the right.
     * @param iDelegatee    The delegatee (typically someone at your organization).
     * @param iValidFrom    From when the right is valid. Make sure that the date components are
     *                      in UTC.
     * @param iValidTo      Until when the right is valid, may be null.
     * @param type          The submission type of the right.
     * @return              The submission ID.
     */
    public String createSubmissionRight(@Nonnull String iOwnerMdoId,
            @Nonnull String iDelegatee, @Nonnull DateTime iValidFrom,
            @Nullable DateTime iValidTo, @Nonnull SubmissionType type)
            throws GeneralSecurityException;

    /**
     * Removes a right.
     *
     * @param iRightId  The submission ID of the right.
     */
    public void removeSubmissionRight(@Nonnull String iRightId);

    /**
     * Determines whether an organization has submission rights or not.
     *
     * @param iOrganizationId   The ID of the organization for which
     *                          the rights are to be checked.
     * @param type              The submission type.
     * @return                  True if the organization has at least one submission right
     *                          defined in Dishare, false otherwise.
     */
    public boolean hasRight(@Nonnull String iOrganizationId, @Nonnull SubmissionType type)  throws InvalidKeySpecException,
    NoSuchAlgorithmException, InvalidKeyException, SignatureException ;


    /**
     * Retrieves a list of all rights at the owner object.
     *
     * @param iOwnerData    The owner object.
     * @param type          The submission type.
     */
    public List<SubmissionRight> getRights(@Nonnull String iOwnerData, @Nonnull SubmissionType type);

    /**
     * Removes submission rights for the specified delegate.
     *
     * @param iDelegatee    The delegatee for whom the rights are to be removed.
     * @param type          The submission type.
     */
    public void removeSubmissionRightForDelegatee(@Nonnull String iDelegatee, @Nonnull SubmissionType type);



}
