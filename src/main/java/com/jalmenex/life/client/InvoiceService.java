package com.jalmenex.life.client;

import com.jalmenex.life.client.data.invoice.AccountingStatement;
import com.jalmenex.life.client.data.invoice.IdentHashPublicKeyData;
import com.jalmenex.life.client.data.invoice.InsuredHealthData;
import com.jalmenex.life.client.data.invoice.InsuredPerson;
import com.jalmenex.life.client.data.invoice.Invoice;
import com.jalmenex.life.client.data.invoice.InvoiceReceipt;
import com.jalmenex.life.client.data.invoice.MarkerInfo;
import com.jalmenex.life.client.data.invoice.Policy;
import com.jalmenex.life.client.data.invoice.PremiumRefund;
import com.jalmenex.life.client.data.invoice.PrivateInvoiceData;
import com.jalmenex.life.client.data.invoice.Retention;
import com.jalmenex.life.client.data.invoice.Submission;
import com.jalmenex.life.common.dto.GrantedRight;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.contract.dto.EnrollPatient;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.invoice.dto.AccessControlRight;
import com.jalmenex.life.invoice.dto.AccessControlType;
import com.jalmenex.life.invoice.dto.IdentificationDataStatus;
import com.jalmenex.life.invoice.dto.InvoiceFilter;
import com.jalmenex.life.invoice.dto.InvoiceStatus;
import com.jalmenex.life.invoice.dto.PaymentReminderConfiguration;
import com.jalmenex.life.invoice.dto.Right;
import com.jalmenex.life.invoice.dto.SubmissionEncrypted;
import com.jalmenex.life.invoice.dto.SubmissionFilter;
import com.jalmenex.life.participant.api.IdentificationResult;
import com.jalmenex.life.pki.dto.Participant;
import com.jalmenex.life.shared.cdm.Person;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * The invoice management service provides methods to upload, store and share medical invoices.
 */

public interface InvoiceService extends LifeService {

    /**
     * The service name.
     */
    static final String SERVICE_NAME = "LegacyInvoiceService";

    /**
     * Provides a list of invoices.
     *
     * @param userId the user who owns the invoices
     * @param professionalId optional id of professional (doctor) who created the invoice
     * @param showArchived archived invoices "true" "false" or null (default)
     * @param page optional page information
     * @return A list of invoices
     */
    @Nonnull
    public List<Invoice> getInvoices(@Nonnull final String userId,
                                             @Nullable final String professionalId,
                                             @Nullable final Boolean showArchived,
                                             @Nullable final ListPage page);

    /**
     * Retrieves the meta data for an invoice identified by its unique ID.
     *
     * @param id the ID of the invoice to retrieve.
     * @return the invoice meta data.
     */
    @Nonnull
    public Invoice getInvoiceById(@Nonnull final String id);

    /**
     * Retrieves the meta data for an collection of invoices identified by IDs.
     *
     * @param ids the IDs of the invoices to retrieve.
     * @return the invoices meta data.
     */
    @Nonnull
    public Collection<Invoice> findInvoicesByIds(@Nonnull final Collection<String> ids);

    /**
     * Retrieve invoices according to search criteria
     *
     * @param invoiceFilter the filter.
     * @param page optional page information
     *
     * @return the invoices fulfilling filter criteria.
     */
    @Nonnull
    public List<Invoice> findInvoicesByFilter(@Nonnull final InvoiceFilter invoiceFilter, @Nullable final ListPage page);

    /**
     * Uploads invoices.
     *
     * @param invoices the invoice meta data and document information.
     * @param owner the owner of the invoice, must be current user or null
     * @param professional the optional professional to be assigned to the invoice, element may be null
     * @return the collection of changed invoices.
     */
    @Nonnull
    public Collection<Invoice> uploadInvoices(@Nonnull final Collection<Invoice> invoices,
                                              @Nullable final Person owner,
                                              @Nullable final Person professional);

    /**
     * Get part of invoice attachment content.
     *
     * @param invoiceId id of the invoice
     * @param attachmentId id of the attachment
     */
    public byte[] getPartialInvoiceAttachmentContent(@Nonnull final String invoiceId,
                                                     @Nonnull final String attachmentId,
                                                     @Nonnull final String mimeType,
                                                     int offset,
                                                     int read,
                                                     int total);

    /**
     * Returns an invoice attachment's content. The content of the attachment is encoded as a byte array.
     *
     * @param invoiceId the ID of the invoice to retrieve the attachment's content from.
     * @param attachmentId the ID of the attachment to retrieve.
     * @param mimeType the MIME-Type of the content to retrieve (if available).
     * @return the content of the invoice attachment.
     */
    public byte[] getInvoiceAttachmentContent(@Nonnull String invoiceId,
                                      @Nonnull final String attachmentId,
                                      @Nonnull final String mimeType);

    /**
     * Returns part of an accounting statement's attachment content. The content of the attachment is encoded as a byte array.
     *
     * @param statementId the ID of the accounting statement to retrieve the attachment's content from.
     * @param attachmentId the ID of the attachment to retrieve.
     * @param mimeType the MIME-Type of the content to retrieve (if available).
     * @return the content of the attachment.
     */
    public byte[] getPartialAccountingStatementContent(@Nonnull String statementId,
                                                  @Nonnull final String attachmentId,
                                                  @Nonnull final String mimeType,
                                                  int offset,
                                                  int read,
                                                  int total);

    /**
     * Uploads an invoice and its attachments.
     *
     * @param invoice the invoice to upload.
     * @param reminderConfigurations the payment reminder config *may be null, only used for internal institutions*
     * @param dueOn The due date for directBilling
     * @return the uploaded invoice.
     */
    @Nonnull public Invoice uploadInvoice(@Nonnull final Invoice invoice,
                                          @Nullable final Collection<PaymentReminderConfiguration> reminderConfigurations,
                                          @Nullable final DateTime dueOn,
                                          @Nullable final Person owner,
                                          @Nullable final Person professional);

		/**
     * Updates invoice meta data and its attachments.
     * The service may deny updates on attachments for invoices in a final state.
     *
     * @param invoice the invoice meta data to change.
     * @param attachmentsToBeDeleted Optional IDs of attachments that will be deleted.
     * @return the changed invoice.
     */
    @Nonnull public Invoice updateInvoice(@Nonnull final Invoice invoice, @Nullable final Collection<String> attachmentsToBeDeleted);


    /**
     * Updates invoice meta data and its attachments.
     * The service may deny updates on attachments for invoices in a final state.
     *
     * @param invoice the invoice meta data to change.
     * @param attachmentsToBeDeleted Optional IDs of attachments that will be deleted.
     * @param reminderConfigurations the payment reminder config *may be null*
     * @param dueOn The due date for directBilling
     * @return the changed invoice.
     */
    @Nonnull
    public Invoice updateInvoice(@Nonnull final Invoice invoice,
                                 @Nullable final Collection<String> attachmentsToBeDeleted,
                                 @Nullable final Collection<PaymentReminderConfiguration> reminderConfigurations,
                                 @Nullable final DateTime dueOn);

    /**
     * Updates invoice due_on field.
     *
     * @param invoiceId the ID of the invoice
     * @param dueOn The due date for directBilling
     * @return the changed invoice.
     */
    @Nonnull
    public Invoice updateInvoiceDueOn(@Nonnull final String invoiceId,
                                      @Nonnull final DateTime dueOn);

    /**
     * Deletes an invoice identified by ID.
     *
     * @param invoices The invoices to delete. Must be owned by the current user.
     */
    public void deleteInvoices(@Nonnull final Collection<Invoice> invoices);
    /**
     * Initiates submission process for invoices
     *
     * Invoices that are not fully prepared for billing are rejected.
     *
     * Can only be called by practical leaders if legal aspects are fulfilled.
     * Submission is done by clearing center.
     * Submission may include only one patient for submission of direct payments.
     *
     * @param invoices invoices to send
     * @param senderId: Sender as selected by the user
     * @param clearingCenterId: desired clearing center to send to
     * @return the submission id (only internally used)
     */
    @Nonnull public String createSubmission(@Nonnull final Collection<Invoice> invoices,
                                            @Nonnull final String senderId,
                                            @Nullable final String clearingCenterId);

    /**
     * Returns a collection of submissions according to the filter criteria.
     * Shows errors only allowed for submissions by users with super user role.
     *
     * @param page optional list page filter
     * @return submissions; the submissions may have possible errors indicating why validation failed.
     */
    public Collection<Submission> getSubmissions(@Nullable final ListPage page);

    /**
     * Method to search for submissions as list
     * @param page optional list page information
     * @return submissions as list
     */
    @Nullable
    public Collection<Submission> getSubmissionsList(@Nullable final ListPage page);

    /**
     * Retrieves the meta data for an collection of submission identified by IDs.
     *
     * @param ids the IDs of the submission to retrieve.
     * @return the submissions meta data.
     */
    @Nonnull
    public Collection<Submission> findSubmissionsByIds(@Nonnull final Collection<String> ids);

    /**
     * Returns a list of submissions based on filter information.
     * Encryption / decryption structures are automatically handled by the service.
     *
     * Only client sending an invoice may decrypt data.
     *
     * @param filter to search for submissions.
     * @return the found submission. May contain encrypted fields.
     */
    @Nonnull
    public Collection<Submission> getSubmissionsByFilter(@Nonnull final SubmissionFilter filter);

    /**
     * Returns a list of submissions based on filter information.
     *
     * Filtered to show only selected fields of submissions.
     *
     * @param filter to search for submissions.
     * @param fields names of the fields to be shown, if empty all fields are shown
     * @return the found submission. May contain encrypted fields.
     */
    @Nonnull
    public Collection<Submission> getSlimSubmissionsByFilter(@Nonnull final SubmissionFilter filter,
                                                             @Nullable final Collection<String> fields);


    /**
     * Returns a URL to download a terms & conditions PDF file for the given sets of receiving KVB institutions.
     *
     * @param kvbInstituionIds Collection of kvb-Institution IDs.
     * @return The download URL to the (PDF-)document.
     */
    public List<String> getConsentPDFLinksForInstitutions(List<String> kvbInstituionIds);


    /**
     * Returns a URL to download a terms & conditions PDF file for the given sets of rights.
     *
     * @param rightIds Collection of right IDs.
     * @return The download URL to the (PDF-)document.
     */
    public List<String> getConsentPDFLinksForRights(List<String> rightIds);

    /**
     * Adds a permanent right (without recipient) to the current user's access control matrix.
     *
     * @param ownerId Owner of the rights.
     * @param validFrom Date and time, from which the right is valid.
     * @param validTo Date and time, from which the right is not longer valid.
     */
    public void addInsertRight(@Nonnull final String ownerId,
                               @Nonnull final DateTime validFrom,
                               @Nullable final DateTime validTo);


    /**
     *  Creates a AccessControlRight with the given parameters.
     *  Use {@link #getConsentPDFLinksForInstitutions} and {@link #getConsentPDFLinksForRights} to fulfill warnings.
     *
     * @param type Determine the access control rights type.
     * @param ownerId Owner of the rights.
     * @param recipientId Optional recipient of the rights.
     * @param validFrom Date and time, from which the right is valid.
     * @param validTo Date and time, from which the right is not longer valid.
     * @param warningsShown the consent id.
     */
    public void addAccessControlRight(@Nonnull final AccessControlType type,
                                      @Nonnull final String ownerId,
                                      @Nullable final String recipientId,
                                      @Nonnull final DateTime validFrom,
                                      @Nullable final DateTime validTo,
                                      @Nullable final String warningsShown);

    /**
     * Revokes the given rights.
     *
     * @param rights Rights to revoke.
     */
    public void revokeAccessControlRights(@Nonnull final Collection<AccessControlRight> rights);


    /**
     * Adds a right for a professional identified by the ID of its participant object to the current user's access control  matrix.
     *
     *
     * @param professional Professional to which the right is granted. Must have InvoiceFeature enabled.
     * @param invoice Invoice to which the right applies.
     * @param validFrom Date and time, from which the right is valid.
     * @param validTo Date and time, from which the right is not longer valid.
     */
    public void addRight(@Nonnull final Participant professional,
                         @Nonnull final Invoice invoice,
                         @Nonnull final DateTime validFrom,
                         @Nullable final DateTime validTo);

        /**
         * Adds a right for a professional identified by the ID of its participant object to the current user's access control
         * matrix.
         *
         * @param professionalId identification of the professional
         * @param invoice Invoice to which the right applies
         * @param validFrom Date and time, from which the right is valid.
         * @param validTo Date and time, from which the right is not longer valid.
         */
    public void addRight(@Nonnull String professionalId,
                         @Nonnull Invoice invoice,
                         @Nonnull DateTime validFrom,
                         @Nullable DateTime validTo);

    /**
     * Remove access to the patient invoices.
     *
     * @param professionalId professional identifier for removing access.
     * @param patientId Access removed for the patient.
     */
    public void removeRight(@Nonnull String professionalId, @Nonnull String patientId);


    /**
     * Check if get-access to a given patient ID is granted.
     * @param professionalId the ID of the professional
     * @param patientId the ID of the patient
     * @return true, if get-access to an alien acount with this patientId is granted; false otherwise
     */
    public boolean hasRight(@Nonnull String professionalId, @Nonnull String patientId);


    /**
     * Batch-wise method for {@link #hasRight(String, String)} which checks for get-acccess to all given invoiceIds for the given professionalId.
     *
     * @param professionalId the ID of the professional
     * @param invoiceIds the IDs of the invoices to check
     * @return a Map containing all given invoiceIds with key/result pairs.
     */
    @Nonnull
    public Map<String, Boolean> checkInvoiceRightsForRecipient(@Nonnull String professionalId, @Nonnull Collection<String> invoiceIds);


    /**
     * Retrieves the collection of invoice rights granted to a a user.
     *
     * @return The collection of grant rights.
     */
    @Nonnull public Collection<GrantedRight> getGrantedRights();

  /**
   * Initializes the access control if it is not already initialized.
   */
    public void initializeAccessControlForCustodian();

    /**
     * Authorize an insured person for all available institutions.
     * Also checks if the institution is a clearinghouse for:
     *  - KVB/DTA-Transmisson report.
     *  - Claims management.
     *  - KVB/DTA-Transmisson private invoices.
     * If it is a clearinghouse, try to send a claaims report to the invoices service.
     *
     * @param insuredPerson The insured person to authorize.
     */
    void authorizeInsuredPerson(@Nonnull InsuredPerson insuredPerson);


    /**
     * Checks if the insured person can be enrolled by checking if a participant with the given data exists
     * and has a non-expired, confirmed insured person data object which can be used for invoice management.
     *
     * @param ownerId The owner-id.
     * @param firstName first name of the person.
     * @param lastName last name of the person.
     * @param birthDate date of birth.
     * @param insuranceNumber insurance number of the person.
     * @return True, if insured person can be enrolled.
     */
    @Nonnull
    public Boolean checkEnrollmentForInvoiceManagementAllowed(@Nonnull final String ownerId,
                                                              @Nonnull final String firstName,
                                                              @Nonnull final String lastName,
                                                              @Nonnull final LocalDate birthDate,
                                                              @Nullable final String insuranceNumber);

    /**
     * Enrolls a participant to upload documents for invoice management. Requires an existing relation of the participant to
     * the current user.
     *
     * @param ownerId Owner of the particpant to enroll.
     * @param patient The person data. The service tries to match given data to those of the participant object.
     * @param email for username reminder. Professionals only.
     * @param accepted Set to 'true' by professionals.
     * @param comment May be used by professionals to provide additional information.
     */
     void enrollParticpantForInvoiceManagement(@Nonnull final String ownerId,
                                               @Nonnull final EnrollPatient patient,
                                               @Nullable final String email,
                                               boolean accepted,
                                               @Nullable String comment);
    /**
     * Enrolls a participant to upload documents for invoice management. Requires an existing relation of the participant to
     * the current user.
     *
     * @param ownerId Owner of the particpant to enroll.
     * @param patient The person data. The service tries to match given data to those of the participant object.
     * @param email for username reminder. Professionals only.
     * @param accepted Set to 'true' by professionals.
     * @param comment May be used by professionals to provide additional information.
     */
    void enrollInsurantForInvoiceManagement(@Nonnull final String ownerId,
                                            @Nonnull final EnrollPatient patient,
                                            @Nullable final String email,
                                            boolean accepted,
                                            @Nullable final String comment);

    /**
     * Allows a participant to add their own insurance data
     *
     * @param ownerId Owner of the record
     * @param firstName first name of the owner
     * @param lastName last name of the owner
     * @param insuranceNumber insurance number of the owner
     */
     void enrollInsuredPersonForInvoiceManagement(@Nonnull final String ownerId,
                                                  @Nonnull final String firstName,
                                                  @Nonnull final String lastName,
                                                  @Nullable final String insuranceNumber);
    /**
     * Retrieves the current insured health data.
     *
     * @param insuredPersonId ID of the insured person.
     * @param institutionId ID of the insurance company.
     *
     * @return the requested health data.
     */
    @Nonnull
    public InsuredHealthData getCurrentHealthData(@Nonnull final String insuredPersonId, @Nullable final String institutionId);

    /**
     * Retrieves the current premium refund.
     *
     * @param insuredPersonId ID of the insured person.
     * @param institutionId ID of the insurance company.
     *
     * @return the requested premium refund.
     */
    @Nullable
    public PremiumRefund getCurrentPremiumRefund(@Nonnull final String insuredPersonId, @Nullable final String institutionId);

    /**
     * Retrieves the current retention.
     *
     * @param insuredPersonId ID of the insured person.
     * @param institutionId ID of the insurance company.
     *
     * @return the requested retention.
     */
    @Nullable
    public Retention getCurrentRetention(@Nonnull final String insuredPersonId, @Nullable final String institutionId);

    /**
     * Retrieves the current policy.
     *
     * @param insuredPersonId ID of the insured person.
     * @param institutionId ID of the insurance company.
     *
     * @return the requested policy.
     */
    @Nonnull
    public Policy getCurrentPolicy(@Nonnull final String insuredPersonId, @Nullable final String institutionId);

    /**
     * Retrieves the premium refunds.
     *
     * @param insuredPersonId ID of the insured person.
     * @param from Date from (inclusive).
     * @param to Date to (exclusive).
     * @param institutionIds list of IDs of the insurance companies.
     *
     * @return the requested premium refunds.
     */
    @Nonnull
    public Collection<PremiumRefund> getPremiumRefunds(@Nonnull final String insuredPersonId, @Nullable final DateTime from, @Nullable final DateTime to, @Nullable final Collection<String> institutionIds);

    /**
     * Retrieves the retentions.
     *
     * @param insuredPersonId ID of the insured person.
     * @param from Date from (inclusive).
     * @param to Date to (exclusive).
     * @param institutionIds list of IDs of the insurance companies.
     *
     * @return the requested retentions.
     */
    @Nonnull
    public Collection<Retention> getRetentions(@Nonnull final String insuredPersonId, @Nullable final DateTime from, @Nullable final DateTime to, @Nullable final Collection<String> institutionIds);

    /**
     * Retrieves the policies
     *
     * @param insuredPersonId ID of the insured person.
     * @param from Date from (inclusive).
     * @param to Date to (exclusive).
     * @param institutionIds list of IDs of the insurance companies.
     *
     * @return the requested policies.
     */
    @Nonnull
    public Collection<Policy> getPolicies(@Nonnull final String insuredPersonId, @Nullable final DateTime from, @Nullable final DateTime to, @Nullable final Collection<String> institutionIds);

    /**
     * Retrieves the current insured person data.
     *
     * @param insurantId ID of the owner
     *
     * @return the requested insured person data.
     */
    @Nonnull
    public Collection<InsuredPerson> getInsuredPersonData(@Nonnull final String insurantId);


    /**
     * Retrieves the insurers linked to the given patient.
     *
     * @param insurantId ID of the insurant
     * @param patientId ID of the patient
     *
     * @return A collection of insured person data.
     */
    @Nonnull
    public Collection<InsuredPerson> getInsuredPersons(@Nonnull final String insurantId, @Nonnull final String patientId);


    /**
     * Retrieves a collection of accounting statements which are assigned to the current user.
     *
     * @param from Optional, earliest date to be returned.
     * @param to Optional, latest date to be returned.
     * @param page Optional, pagination data. Statements order by the statement date in descending order.
     * @param showArchived the showArchived flag
     *
     * @return The collection of meta data for the requested accounting statements.
     */
    @Nonnull
    public Collection<AccountingStatement> getAccountingStatements(@Nullable final LocalDate from,
                                                                   @Nullable final LocalDate to,
                                                                   @Nullable final ListPage page,
                                                                   @Nullable final Boolean showArchived,
                                                                   @Nullable final String institutionId);

    /**
     * Enables/disables the direct payment flag for the given invoices.
     *
     * @param directPaymentMap The collection of tuples. First: invoice id, Second: direct payment enabled/disabled
     */
    public void setDirectPaymentRequested(@Nonnull final Map<String, Boolean> directPaymentMap);

    /**
     * Sets the private invoice data for the submission.
     * Can only be used by professionals.
     *
     * @param privateInvoiceDataMap a Map Objects, used KVB/DTA processing.
     */
    public void setPrivateInvoiceData(@Nonnull final Map<String, PrivateInvoiceData> privateInvoiceDataMap);

    /**
     * Checks if the other healthData and insuredPerson objects exist which are not part of the current healthData object and sends them as well.
     *
     * @param institutionId the institution ID
     */
    public void updateInsuredPersonAndHealthData(@Nullable final String institutionId);

    /**
     * Removes the granted rights of the given recipient.
     *
     * @param professionalId The ID of the recipient professional
     */
    void removeGrantedRightsByRecipient(@Nonnull final String professionalId);


    /**
     * Sets viewed-flag for given submissions to true.
     *
     * @param submissionIds List of submission IDs.
     */
    void denoteViewedSubmissions(@Nonnull final List<String> submissionIds);

		/**
     * Sets viewed-flag for given invoice to true.
     *
     * @param invoiceId invoice ID.
     */
    void denoteViewedInvoice(@Nonnull final String invoiceId);

    /**
     * Sets viewed-flag for given accounting statements to true.
     *
     * @param statementIds List of accounting statements IDs.
     */
    void denoteViewedAccountingStatements(@Nonnull final Collection<String> statementIds);

    /**
     * Find invoice by externalIds.
     *
     * @param externalId invoice externalId
     */
    @Nullable
    public Invoice findInvoiceByExternalId (@Nonnull String externalId);

    /**
     * Find invoice receipts by invoiceIds.
     *
     * @param invoiceIds set of invoiceIds
     */
    @Nonnull public Collection<InvoiceReceipt> findInvoiceReceiptsByInvoice(@Nonnull final Collection<String> invoiceIds);

    /**
     * Updates invoice receipts.
     *
     * @param invoiceReceipts invoiceReceipt list.
     */
    void updateInvoiceReceipts(@Nonnull final List<InvoiceReceipt> invoiceReceipts);

    /**
     * Create invoice receipt.
     *
     * @param invoiceReceipt The invoiceReceipt to create.
     * @return the created invoiceReceipts.
     */
    @Nonnull InvoiceReceipt createInvoiceReceipt(@Nonnull final InvoiceReceipt invoiceReceipt);

    /**
     * Updates invoice receipt.
     *
     * @param invoiceReceipt invoiceReceipt.
     * @return the updated invoiceReceipts.
     */
    @Nonnull InvoiceReceipt updateInvoiceReceipt(@Nonnull final InvoiceReceipt invoiceReceipt);

    /**
     * Delete invoice receipt.
     *
     * @param invoiceReceiptId invoiceReceiptId
     */
    void deleteInvoiceReceipt(@Nonnull final String invoiceReceiptId);

    /**
     * Uploads an accounting statement and its attachments.
     *
     * @param accountingStatement the accounting statement to upload.
     * @return the uploaded accountingStatement.
     */
    @Nonnull public AccountingStatement uploadAccountingStatement(@Nonnull final AccountingStatement accountingStatement);

    /**
     * Updates accounting statement meta data and its attachments.
     * The service may deny updates on attachments for statements in a final state.
     *
     * @param accountingStatement the accounting statement meta data to change.
     * @param attachmentsToBeDeleted Optional IDs of attachments that will be deleted.
     * @return the changed accounting statement.
     */
    @Nonnull
    public AccountingStatement updateAccountingStatement(@Nonnull final AccountingStatement accountingStatement, @Nullable final Collection<String> attachmentsToBeDeleted);

    /**
     * Find invoices by IDs.
     *
     * @param invoiceIds Optional
     * @param ownerId Optional Owner
     * @param archived Optional
     * @param listPage Optional
     */
    @Nonnull
        public Collection<Invoice> getInvoices(@Nullable final Collection<String> invoiceIds,
                                               @Nullable final String ownerId,
                                               @Nullable final Boolean archived,
                                               @Nullable final ListPage listPage);

    /**
     * Sets submission status
     *
     * @param submissionId, submission state status (SENT, RECEIPT, FINISHED, etc.)
     * @param status the status
     */
    public void setSubmissionStatus(@Nonnull final String submissionId, @Nonnull final String status);

    /**
     * Checks if the given owner can be used to insert invoices.
     *
     * @param ownerId The owner-id for the check.
     * @return True if the given owner has insert rights.
     */
    public boolean hasInsertRight(@Nonnull final String ownerId);

    /**
     * Collects all insert rights for one owner.
     *
     * @param ownerId The owner-id for the check.
     * @return A collection of insert rights.
     */
    public Collection<AccessControlRight> getInsertRights(@Nonnull final String ownerId);

    /**
     * Mark as outdated, send insuredHealthData object to all associated products
     *
     * @param healthData The insuredHealthData object.
     */
    void sendInsuredHealthData(@Nonnull final InsuredHealthData healthData);

    /**
     * Mark as outdated, send all insuredHealthData objects to all associated products
     *
     * @param healthData The collection of insuredHealthData objects.
     */
    void sendAllInsuredHealthData(@Nonnull final Collection<InsuredHealthData> healthData);

    /**
     * Sends an insured person object to the product, using given product IDs.
     *
     * @param insuredPersons The collection of insured person data.
     */
    void sendInsuredPersonData(@Nonnull final Collection<InsuredPerson> insuredPersons);

    /**
     * Gets a map of insertRights sorted by the invoice-owner-ids and set of their insurantIds.
     *
     * @param insurantIds The collection of insurant-id where the invoice owner belongs to.
     * @return The Map-Collection of insertRights sorted by owner-ids and their insurance companies.
     */
    Map<String, Set<String>> getInsertRightsMapByOwners(@Nonnull List<String> insurantIds);


    /**
     * Sets invoices status
     *
     * @param invoiceIds,  set of invoice status (DOCUMENTATION_INCOMPLETE, COMPLETE, BLOCKED, RESET)
     * @param status the status
     */
    @Nonnull public List<String> setInvoicesStatus(@Nonnull final List<String> invoiceIds, @Nonnull final String status);

    /**
     * Decrypts an encrypted submission.
     */
    @Nullable
    public Submission decryptSubmission(@Nonnull SubmissionEncrypted encryptedSubmission);

    /**
     * The insurer sets the status of the given invoice to cancelled
     *
     * @param externalId set of invoiceId to find invoice.
     */
    void cancelInvoiceByExternalIds(@Nonnull Collection<String> externalId);

    /**
     * Renew the invoice keys for all invoices of one user with new asymmetric keys.
     *
     * @param participantId The participantId of the single participant.
     * @param timestamp of the final validity date of the current (old) key.
     */
    void renewInvoiceOwnerKeys(String participantId, DateTime timestamp);

    /**
     * Change invoice owner.
     *
     * @param invoiceId id of the invoice
     * @param ownerId id of the new owner
     */
    void changeInvoiceOwner(@Nonnull String invoiceId, @Nonnull String ownerId);

    /**
     * Discards an insured person from hybrid eHealth card request process
     *
     * @param insuredPersonId The insured person ID, which will be discarded.
     */
    void discardInsuredPerson(@Nonnull String insuredPersonId);

    /**
     * Sets the archived flag on invoices.
     *
     * @param invoiceIds The ids of the invoices.
     * @param archived   The archived flag value.
     */
    void setInvoiceArchived(@Nonnull Collection<String> invoiceIds, boolean archived);

    /**
     * Sets the archived flag on Accounting statements
     *
     * @param statementIds The ids of the statements
     * @param archived The archived flag value
     */
    void setAccountingStatementArchived(@Nonnull Collection<String> statementIds, boolean archived);


    /**
     * Restores the recipient rights of this user.
     *
     * @param rights The rights to restore
     */
    void restoreRecipientRights(final Collection<Right> rights);

    /**
     * Updates the invoice status.
     * Depending on the new status, a process in the invoice manager might be started.
     * See the usages of {@link com.jalmenex.life.invoice.dto.InvoiceVisibility} for more information.
     * Note that this may fail as an invoice's owner might be a cold, i.e. an invoice is sent to somebody who is not using LIFE!
     *
     * @param invoiceId The invoice ID
     * @param oldStatus The old invoice status. Optional, used for optimistic locking.
     * @param newStatus The new invoice status.
     */
    void updateInvoiceStatus(@Nonnull final String invoiceId, @Nullable final InvoiceStatus oldStatus, @Nullable final InvoiceStatus newStatus);

    /**
     * Updates the attributes (e.g., comment or checked fields) of an invoice. The owner should not be updated via this method!
     *
     * @param invoice The invoice with updated meta and document data.
     */
    void updateInvoiceAttributes(@Nonnull final Invoice invoice);


    /**
     * Requests a new activation code (HybridEHealthCard) to be sent to insurance company.
     *
     * @param patientId The insuredPerson's owner-id.
     * @param firstName The first name of the insured person.
     * @param lastName The last name of the insured person.
     * @param birthDate The birth date of the insured person.
     * @param zipCode The insured person's zip code. If empty or null, current address is used.
     * @return True if requesting of AcivationCode has succeded.
     */
    boolean requestActivationCodeLetter(@Nonnull String patientId,
                                        @Nonnull String firstName,
                                        @Nonnull String lastName,
                                        @Nonnull LocalDate birthDate,
                                        @Nonnull String zipCode);


    /**
     * Checks if the Identifcation-data is already available at the InsuranceEnrollment-Service.
     *
     * @see #identifyByInstitution
     * @param ownerId The insuredPerson's owner-id. If not given, the owner-id resolves to the current user.
     * @param firstName The first name of the insured person.
     * @param lastName The last name of the insured person.
     * @param birthDate The birth date of the insured person.
     * @param zipCode The insured person's zip code. If empty or null, current address is used.
     * @return The Identification status with and error-code, if request fails.
     */
    @Nonnull
    public IdentificationDataStatus checkIdentificationDataPresent(@Nonnull String ownerId,
                                                                   @Nonnull String firstName,
                                                                   @Nonnull String lastName,
                                                                   @Nonnull LocalDate birthDate,
                                                                   @Nullable String zipCode);

    /**
     * Requests identification by institution, e.g. for PEO-insuranceNumber. The insuranceNumber is stored when the identification succeeds.
     * <p>
     * Will sent an identification requests to an insurance company. After (hybrid) eHealth-card was received by support, the Identification is conveyed and verified.
     * It can be checked at any time, if Identification has gone through using {@link #checkIdentificationDataPresent(String, String, String, LocalDate, String)}
     *
     * @param ownerId The insuredPerson's owner-id. The owner-id resolves to the current user, if empty.
     * @param firstName The first name of the insured person.
     * @param lastName The last name of the insured person.
     * @param birthDate The birth date of the insured person.
     * @param zipCode The insured person's zip code.
     * @param insuranceCompanyId The ID of the insurance company. Is required for LIK-list.
     * @return Returns a result object, which holds all the information of the request-process.
     */
    @Nonnull
    public IdentificationResult identifyByInstitution(@Nonnull String ownerId,
                                                      @Nonnull String firstName,
                                                      @Nonnull String lastName,
                                                      @Nonnull LocalDate birthDate,
                                                      @Nonnull String zipCode,
                                                      @Nullable String insuranceCompanyId);

    /**
     * Deregister an insured person from sending to the clearinghouse.
     *
     * @param insuredPersonId the ID of the insured person
     * @return True if changes could be written to the database.
     */
    Boolean deregisterInsuredPerson(@Nonnull String insuredPersonId);

    /**
     * Register an (existing) insured person for sending to the clearinghouse.
     * This operation is by default part of the {@link #enrollInsuredPersonForInvoiceManagement}.
     *
     * @param ownerId The owner-id.
     * @param birthDate The birth date.
     * @param insuranceNumber The insurance number.
     *
     * @return True if changes could be written to the database.
     */
    Boolean registerUserForInsurance(@Nonnull String ownerId, @Nonnull LocalDate birthDate, @Nonnull String insuranceNumber);

    /**
     * Returns the person identification hash, which is needed for the insurance-recipient
     * to decrypt the payload of an encrypted submission.
     * The hash is created by concatenating the institutionIdentifier ('GKV', 'PKV', '-'), the insuranceNumber and the
     * concatenated (first, last)-name of the insured person.
     *
     * @param patient The insured person.
     * @param insurer The addressed insurer of the invoice.
     * @return the sha256 hash of the insured person attributes.
     */
    public String getPersonIdentHash(@Nonnull Person patient, @Nullable Person insurer);

    /**
     * Check if a {@link Person} or its corresponding insurance-number can be used for the given insurance-company.
     * Checks all available insurance-numbers of the patient, if the given company tariff can be used with them.
     *
     * @see InsuranceTariffUtil#findInsurerIdWithTariffMatch
     * @see com.jalmenex.life.invoice.dto.InsuranceIdentifier
     *
     * @param patient to check
     * @param insurerId ID of insurance-company
     * @return true, if the patient has at least one insurance-number, which can used for the given insurer
     */
    boolean checkUpgradeAllowed(@Nonnull final String patient, @Nonnull String insurerId);

    /**
     * Generates the keys required for the dalimed clearing house.
     *
     * This task will not block, but in successful cases create 4 software keys within the users life folder.
     * These keys can be renewed by just running this method again.
     *
     * @see com.jalmenex.life.clearinghouse.dalimed.DalimedSubmissionEncryptor
     */
    void generateSecretKeysForDalimedClearingHouse();

    /**
     * Mock method to test the sending of IdentHashList
     */
    IdentHashPublicKeyData getIdentHashPublicKeyList(final DateTime nineHoursOnMarker,
                                                     final MarkerInfo markerInfo,
                                                     final String clearingCenterNumber);
}
