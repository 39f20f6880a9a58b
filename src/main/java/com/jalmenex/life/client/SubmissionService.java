package com.jalmenex.life.client;

import com.jalmenex.life.client.data.mdo.MdoSubmission;
import com.jalmenex.life.client.data.submission.SubmissionType;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.medicaldata.dto.SubmissionReceipt;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
*
* Service to create and manage submissions at Dishare.
*/
public interface SubmissionService extends LifeService {

    /** The name of the service. */
    public static final String SERVICE_NAME = "LegacySubmissionService";

    /**
     * Creates a submission of medical data objects.
     *
     * @param mdoIds The identifiers of the objects that are submitted.
     * @param dishareId The MDO ID of the object for which the submission is created.
     * @param type The submission type.
     * @param notes Optional notes of the submission.
     */
    public void createSubmission(@Nonnull Collection<String> mdoIds, @Nonnull String dishareId,
            @Nonnull SubmissionType type, @Nullable String notes);


    /**
     * Create a submission with specific recipient and sender dishare IDs
     */
    public void createSubmission(@Nonnull Collection<String> mdoIds, @Nonnull String senderId,
            @Nonnull String recipientId, @Nonnull SubmissionType type, @Nullable String notes);

    /**
     * Gets the submissions of the given medical data objects.
     *
     * @param iMdoIds The IDs of the medical data objects.
     */
    public List<MdoSubmission> getSubmissionsByMdoIds(@Nonnull Collection<String> iMdoIds);

    /**
     * Gets the submissions of the owner with the given type.
     */
    public List<MdoSubmission> getOwnerSubmissions(@Nonnull SubmissionType type, @Nullable ListPage iPage);


    /**
     * Get submissions in a time range
     */
    public List<MdoSubmission> getOwnerSubmissionsByTimeRange(@Nonnull SubmissionType iType, @Nonnull DateTime pageStart, @Nonnull DateTime pageEnd, @Nullable ListPage iPage);

    /**
     * Removes a submission.
     *
     * @param iSubmissionId The ID of the submission to destroy.
     */
    public void deleteSubmission(@Nonnull String iSubmissionId);

    /**
     * Gets all receipts for a submission.
     *
     * @param iSubmissionId The ID of the submission.
     */
    public List<SubmissionReceipt> getReceiptsForSubmission(@Nonnull String iSubmissionId);


    /**
     * Creates a receipt for a submission.
     *
     * @param iSubmissionId The ID of the submission.
     * @param recipient The recipient of the submission.
     */
    public void createSubmissionReceipt(@Nonnull String  iSubmissionId, @Nonnull String recipient);

    /**
    * Gets received submissions of the given type in a time range.
    */
   public List<MdoSubmission> getReceivedSubmissionsByTimeRange(@Nonnull SubmissionType iType,
           @Nonnull DateTime iStartDate, @Nonnull DateTime iEndDate, @Nullable ListPage iPage);


   /**
    * Gets received submissions of the given type.
    */
   public List<MdoSubmission> getReceivedSubmissions(@Nonnull SubmissionType iType,
           @Nullable ListPage iPage);


   /**
   * Get partial content of a submitted MDO.
   *
   * @param iMdoId The ID of the partial MDO.
   * @param iSemaphore   The semaphore of the submission.
   * @param iPartIndex   Index of the submitted part.
   * @param iStartIndex  Start index of the requested part part in the payload.
   * @param iEndIndex    End index of the requested part in the payload.
   * @param iSize        Size of the data package in the payload.
   * @return             The data chunk as byte[].
   */
   public byte[] getPartialMdoContentForSubmission(@Nonnull String  iMdoId,
           @Nonnull String iSemaphore, @Nullable Integer iPartIndex, @Nonnull int iStartIndex,
           @Nonnull int iEndIndex, @Nonnull int iSize);


}
