package com.jalmenex.life.client.util;

import com.jalmenex.life.client.data.DocumentDownloadInfo;
import com.jalmenex.life.common.dto.KeyContainer;

import java.io.Serializable;
import java.security.GeneralSecurityException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Service to download dishare data.
 */
public interface DownloadService {

	/**
	 * Download data from a semaphore location.
	 *
	 * @param iSemaphore The identifier for the payload location (e.g. e-Mail, or
	 *            download).
	 * @param iEmailKey  For encrypted emails, this is the decryption key.
	 * @return The downloaded payload.
	 */
	public byte[] download(@Nonnull String iSemaphore, @Nonnull byte[] iEmailKey);

	/**
	 * Download a part of data from a semaphore location.
	 *
	 * @param iSemaphore The identifier for the payload location (e.g. e-Mail, or
	 *            download).
	 * @param iParameters The Object with all the parameters needed to create the correct query.
	 * @param iEmailKey For encrypted emails, this is the decryption key.
	 * @return The downloaded payload.
	 */
	public byte[] downloadPartial(@Nonnull String iSemaphore,
	        @Nonnull PartialDownloadParameters iParameters, @Nonnull byte[] iEmailKey);

    /**
     * Get the content of a document.
     *
     * @param iSemaphore      The identifier for the payload location (e.g. e-Mail, or download).
     * @param iDocumentId     The ID of the document in Dishare.
     */
	public byte[] getDocumentContent(@Nonnull String iSemaphore, @Nonnull String iDocumentId,
	        @Nullable String iClientCertificate);

    /**
     * Get partial content of a submitted document.
     *
     * @param iMdoId          The ID of the document
     * @param iSemaphore      The semaphore of the submission.
     * @param iPartIndex      Index of the requested part in the multipart.
     * @param iStartIndex     Start index of the requested part part in the payload.
     * @param iEndIndex       End index of the requested part in the payload.
     * @param iSize           Size of the data package in the payload.
     * @return                The data chunk as byte[].
     */
	public byte[] getPartialDocumentContentForSubmission(@Nonnull String iMdoId,
	        @Nonnull String iSemaphore, Integer iPartIndex, int iStartIndex, int iEndIndex,
	        int iSize);

    /**
     * Get partial content of a document.
     *
     * @param iSemaphore      The identifier for the payload location (e.g. e-Mail, or download).
     * @param iDocumentId     The ID of the document in Dishare.
     * @param iStartIndex     Start index in payload.
     * @param iEndIndex       End index in payload.
     * @param iSize           Size of the data.
     * @return                The data chunk as byte[].
     */
	public byte[] getPartialDocumentContent(@Nonnull String iSemaphore,
	        @Nonnull String iDocumentId, int iStartIndex, int iEndIndex, int iSize,
	        @Nullable String iClientCertificate);

    /**
     * Retrieves information about a document download.
     *
     * @param iSemaphore The semaphore to use. This will include the prefix.
     * @param iDocumentId     The ID of the document in Dishare.
     * @return The document parameters.
     */
	public DocumentDownloadInfo getDownloadInfo(@Nonnull String iSemaphore,
	        @Nonnull String iDocumentId, @Nullable String iClientCertificate)
	        throws GeneralSecurityException;

	/**
	 * The container has no null annotation. Any failure comes back as the checked
	 * GeneralSecurityException, which callers must handle.
	 */
	public byte[] getDecryptionKey(KeyContainer iContainer) throws GeneralSecurityException;

    /**
     * POJO class for the parameters of a partial download request.
     */
    public static class PartialDownloadParameters implements Serializable {

        /**
         * Keep fixed while the field layout stays compatible, so parameters serialized earlier can
         * still be read.
         */
        private static final long serialVersionUID = -5747226694243831323L;

        /**
         * All fields are primitive ints that default to 0, so an unset value reads as 0 rather
         * than failing. Offsets and lengths are limited to the int range, at most 2147483647. The
         * setters do no validation, so this class does not enforce an order such as dataStart <=
         * dataEnd.
         */
        private int totalLengthClamped;

        private int startDelta;
        private int dataStart;

        private int dataEnd;
        private int endDelta;

        public int getTotalLengthClamped() { return totalLengthClamped; }
        public int getStartDelta() { return startDelta; }
        public int getDataStart() { return dataStart; }
        public int getDataEnd() { return dataEnd; }
        public int getEndDelta() { return endDelta; }

        public void setTotalLengthClamped(int totalLengthClamped) { this.totalLengthClamped = totalLengthClamped; }
        public void setStartDelta(int startDelta) { this.startDelta = startDelta; }
        public void setDataStart(int dataStart) { this.dataStart = dataStart; }
        public void setDataEnd(int dataEnd) { this.dataEnd = dataEnd; }
        public void setEndDelta(int endDelta) { this.endDelta = endDelta; }
    }
}
