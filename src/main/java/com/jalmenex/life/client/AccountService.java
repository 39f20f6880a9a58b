package com.jalmenex.life.client;

import com.jalmenex.life.authentication.AuthKey;
import com.jalmenex.life.client.data.account.ContextState;
import com.jalmenex.life.client.data.account.PreparedPatientData;
import com.jalmenex.life.client.util.ClientLoginResult;
import com.jalmenex.life.contract.dto.ActivationState;
import com.jalmenex.life.contract.dto.ContractTypeSuite;
import com.jalmenex.life.contract.dto.EnrollInstitution;
import com.jalmenex.life.contract.dto.EnrollPatient;
import com.jalmenex.life.contract.dto.ParticipantType;
import com.jalmenex.life.contract.dto.RegisterPatient;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.messaging.dto.NotificationChannel;
import com.jalmenex.life.practice.dto.Physician;
import com.jalmenex.life.security.dto.DocCheckTokenResult;
import com.jalmenex.life.security.dto.EnrollmentConfirmation;
import com.jalmenex.life.security.dto.Invitation;
import com.jalmenex.life.security.dto.ManagedAccountWorkflowStatus;
import com.jalmenex.life.security.dto.PatientEnrollmentConfirmation;
import com.jalmenex.life.security.dto.PatientTask;
import com.jalmenex.life.security.dto.ProUser;
import com.jalmenex.life.security.dto.TokenTask;
import com.jalmenex.life.security.exceptions.AuthenticationException;
import com.jalmenex.life.security.exceptions.ClaimExistsException;
import com.jalmenex.life.shared.cdm.Organization;
import com.jalmenex.life.shared.cdm.Patient;
import com.jalmenex.life.shared.cdm.Person;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Account lifecycle for patients, pro users, custodians and managed accounts: registration, reset,
 * enrollment and invitations. Two calls produce an account, createAccount and
 * upgradeManagedAccount. Both need an AuthKey, return PreparedPatientData and declare
 * AuthenticationException. The account request calls declare ClaimExistsException instead.
 */
public interface AccountService extends LifeService {

  /**
   * The registered name carries a "Legacy" prefix and does not match the interface name, so it
   * cannot be derived from the class name; refer to this constant.
   */
  public static final String SERVICE_NAME = "LegacyAccountService";
  //==========================================================================//
  // operations
  //==========================================================================//

  /** Check access to username */
  boolean usernameExists(@Nonnull String username);

  /** Check for existing and active account claims */
  boolean usernameRequestExists(@Nonnull String username);

  /**
   * Requests the creation of a new account for the given CdM person with the given username and
   * password.
   */
  void requestAccountExtended(
      @Nonnull Person person,
      @Nonnull String username,
      @Nonnull String password,
      @Nonnull RegisterPatient registerPatient,
      @Nullable String roleLSS,
      @Nullable String phoneForPin,
      @Nullable String shortNotation,
      @Nullable ContextState contactInfoState,
      @Nullable String sourceInfo)
      throws ClaimExistsException;

  /**
   * Requests upgrade for a managed account with the given username and password.
   */
  void requestManagedAccountUpgrade(@Nonnull final String username, @Nonnull final String password)
      throws ClaimExistsException;

  /**
   * Creates the account for the given username
   */
  public PreparedPatientData createAccount(final String cgmId, final AuthKey authKey)
      throws AuthenticationException;

  /**
   * Create custodian client for given user
   * Also sends confirmation e-mail to client's email address
   */
  public String registerCustodianClient(@Nonnull final Person person,
                                        @Nonnull final RegisterPatient rp);

  /**
   * Requests a unlock code for the given username and phone. Sends the code to the patients phone.
   * The code and waiting time will be stored in the system.
   */
  void requestAccountReset(@Nonnull String username, @Nullable String email);

  /**
   * Requests a unlock code for the given username and the pro user's new email in case the email
   * has changed.
   */
  void requestAccountResetPro(@Nonnull String username, @Nullable String email, final Person pp);

  /**
   * Verifies the given security answer against the stored answer for the patient with the given
   * username.
   */
  boolean verifySecurityAnswer(TokenTask st, String securityAnswer);

  /**
   * Requests a unlock code for the given username (and phone). Sends the code to the patients phone.
   * The code and waiting time will be stored in the system.
   * Currently used only by professional apps!
   */
  public void requestPasswordUnlockCode(final @Nonnull String username);

  /**
   * Requests a user unlock code for the given username and the pro user's (new!) email in case the
   * email has changed. Used by professional APPs!
   */
  public void requestPasswordUnlockCode(final @Nonnull String cgmId, final @Nullable String email);

  /**
   * Checks the provided code for the given username against the one stored. If they match and the
   * unlock code has not timed out, the provided password is set as new one. In case of the email
   * address has been changed, the user's email address is set to the provided address.
   * (Currently used only by professional apps!)
   */
  ClientLoginResult resetAccount(@Nonnull final TokenTask st, @Nullable final String email,
                                 @Nonnull final String pwEncry) throws AuthenticationException;

  /**
   * Sets the new password, and if provided the email address too, if the provided
   * {@link TokenTask} is valid.
   * In addition, the session may be kept alive by setting a special parameter. Used for all
   * incoming requests by custodians.
   * (Currently used only by professional apps!)
   */
  ClientLoginResult resetAccount(@Nonnull final TokenTask st, @Nullable final String email,
                                 @Nonnull final String pwEncry, final boolean keepSession)
      throws AuthenticationException;


  /**
   * Resets an existing patient's custodian account
   */
  void resetCustodianClientAccount(final String clientId);

  /**
   * "Nachträgliche Belehrung" in case user delivered selfmonitoring data without access granted.
   */
  void confirmPatientEnrollment(final PatientEnrollmentConfirmation enrollmentConfirmation);

  /**
   * "Nachträgliche Belehrung" in case user delivered selfmonitoring data without access granted.
   */
  void confirmPatientEnrollmentConfirmation(@Nonnull final String cgmId,
                                            @Nonnull final List<EnrollmentConfirmation> confirmations);

  /**
   * "Nachträgliche Belehrung"/"Nutzungsbedingungen" in case user delivered selfmonitoring data
   * without access granted.
   */
  void enrollPatient(final EnrollPatient enrollPatient);

  /**
   * External identification (Call Center Authentication)
   */
  void finishExternalIdentification(@Nonnull String token);

  /**
   * Resends the account claim email
   */
  void resendRequestAccountEmail(@Nonnull String email);

  /**
   * Sends payment has failed notification to patients
   */
  void sendDirectPaymentRejectedEmails(@Nonnull Collection<String> email);


  /**
   * Find Registration Patient Tasks By expert username or email
   */
  Collection<PatientTask> findRegistrationPatientTasksByUsername(@Nonnull String username);


  /**
   * Give access to the organization by a token
   */
  void grantAccessForOrganizationByToken(String token);

  /**
   * Find organization by invitation token
   */
  Organization findOrganizationByToken(String token);

  /**
   * Prepare enrollment of a managed patient
   */
  void prepareEnrollment(@Nonnull String email, @Nonnull String cgmId,
                         @Nonnull EnrollPatient enrollPatient);

  /**
   * Execute enrollment of a managed patient
   */
  void executeEnrollment(@Nonnull String email);

  /**
   * Find prepared enrollments by token
   */
  Collection<EnrollPatient> findPreparedEnrollments(@Nonnull String token);

  /**
   * Request write access for patient by contract code
   */
  void requestWriteAccess(final String contractCode);


  /**
   * Enroll Institution
   */
  void enrollInstitution(@Nonnull String cgmId, @Nonnull EnrollInstitution enrollInstitution);

  /**
   * Find ContractType Suites for Institution or Patient Enrollment
   */
  List<ContractTypeSuite> findContractTypeSuitesForEnrollment(@Nullable String phoneNo,
                                                              @Nonnull ParticipantType type, @Nonnull String countryCode, @Nonnull String language,
                                                              @Nonnull String contractCode, @Nullable String institutionId, @Nullable String expertId);

  /**
   * Request DocCheck token
   */
  @Nonnull
  DocCheckTokenResult requestDocCheckToken();

  /**
   * Takes only the login name and returns nothing, so the reset token needed by
   * resetPasswordProUser is never handed back to the caller here.
   */
  void requestPasswordChangeProUser(@Nonnull final String username);

  /**
   * Neither the parameters nor the returned ProUser carry a nullability annotation, and no checked
   * exception is declared. An unknown login name or a rejected token can therefore only show up as
   * a null result or an unchecked exception.
   */
  ProUser resetPasswordProUser(final String loginName, final String resetToken);

  /**
   * Same contract shape as resetPasswordProUser: no checked exception and no nullability
   * annotations. A wrong superpin therefore has to surface as a null result or an unchecked
   * exception.
   */
  ProUser activateProUserWithSuperpin(final ProUser proUser, final String superpin,
                                      final String passwordEncrypted);


  /**
   * Managed-account counterpart of createAccount. It also needs an AuthKey and yields
   * PreparedPatientData, and it additionally needs the TokenTask, the EnrollPatient data, the
   * cgmId and the email. All five arguments are declared non-null, and AuthenticationException is
   * checked.
   */
  PreparedPatientData upgradeManagedAccount(@Nonnull final TokenTask tokenTask,
                                            @Nonnull final EnrollPatient enrollPatient, @Nonnull final String cgmId,
                                            @Nonnull final String email, @Nonnull final AuthKey authKey)
      throws AuthenticationException;


  /**
   * Looked up by token alone. Unlike getPatient and getCgmIdByCgmNumber, the result is not
   * declared non-null, so callers should allow for a null return.
   */
  ManagedAccountWorkflowStatus getManagedAccountWorkflowStatus(@Nonnull final String token);

  /**
   * Invite physician
   */
  void invitePhysician(@Nonnull String participantId, @Nullable String receiverAddress,
                       @Nullable Physician physician, @Nullable String phoneNumber);

  /**
   * Get patient
   */
  @Nonnull
  Patient getPatient(String cgmId);


  /**
   * Get activation state of participant
   */
  ActivationState getActivationStateOfParticipant(@Nonnull String participantId,
                                                  @Nonnull ParticipantType participantType);

  /**
   * Sends an email to communication address with new cgmId registered for other user
   */
  void sendInvitationWithCgmIdByEmail(@Nonnull String email, @Nonnull String cgmIdProvider,
                                      @Nullable String invitationType, @Nullable Map<String, String> params);


  /**
   * Sends an sms to communication address with new cgmId registered for other user
   */
  void sendInvitationWithCgmIdBySms(@Nonnull String phoneNumber, @Nonnull String smsContent,
                                    @Nonnull String country, @Nullable String cgmIdProvider, @Nullable Map<String, String> params);

  /**
   * Sends an sms or email to communication address with registration data
   */
  void sendInvitationWithRegistrationData(@Nonnull NotificationChannel channel,
                                          @Nonnull String address, @Nonnull String cgmIdProvider, @Nonnull Person personProvider,
                                          @Nullable String phoneNumber, @Nullable Map<String, String> params);

  /**
   * Sends a sms or email with the invitation to finish a started registration without a cgm id
   */
  void sendInvitationToFinishStartedRegistration(@Nonnull NotificationChannel channel,
                                                 @Nonnull String address, @Nonnull String cgmIdProvider, @Nullable String clientIdReceiver,
                                                 @Nonnull String invitationToken, @Nullable Map<String, String> params);

  /**
   * Create invitations
   */
  Invitation createInvitation(@Nonnull String participantId, @Nonnull Patient patient,
                              @Nonnull String tokenId);



  /**
   * Get data export tool link via email
   */
  void sendDataExportToolLink();

  /**
   * The result is declared non-null, so a number without a match cannot be answered with null; it
   * has to come back as AuthenticationException or as an unchecked exception.
   */
  @Nonnull
  String getCgmIdByCgmNumber(@Nonnull final String cgmNumber) throws AuthenticationException;
}
