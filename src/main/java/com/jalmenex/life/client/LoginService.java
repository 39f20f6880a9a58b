package com.jalmenex.life.client;

import com.jalmenex.life.authentication.AuthKey;
import com.jalmenex.life.authentication.CredentialKeys;
import com.jalmenex.life.authentication.PrivateCredential;
import com.jalmenex.life.catalogs.dto.SecurityQuestion;
import com.jalmenex.life.client.data.OneTimeLoginResult;
import com.jalmenex.life.client.data.remoteworkflow.WorkflowEntryPoint;
import com.jalmenex.life.client.util.ClientLoginResult;
import com.jalmenex.life.client.util.EncodablePrivateCredential;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.mdm.core.personal.Profile;
import com.jalmenex.life.security.dto.AuthToken;
import com.jalmenex.life.security.dto.PreLoginResult;
import com.jalmenex.life.security.dto.TokenTask;
import com.jalmenex.life.security.exceptions.AuthenticationException;
import com.jalmenex.life.shared.cdm.Person;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.Collection;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * The login service provides common login methods used by LIFE client applications. Once a user has logged in with credentials
 * it can use LIFE services of other types.
 */
public interface LoginService extends LifeService {

    /**
     * The service name.
     */
    public static final String SERVICE_NAME =  "LegacyLoginService";

    /**
     * Logs out the current user.
     */
    void logout();

    /**
     * Returns the time of the last login for the account identified by the given LIFE ID, user and
     * institution. Each of the three identifiers may be null, and so may the result, so callers
     * must handle the case where no last-login time is returned.
     */
    @Nullable
    public DateTime getLastLogin(final @Nullable String lifeId, final @Nullable String user, final @Nullable String institution);

    /**
     * Performs a local login with the given user name and password. Refer to method {@link #login(String, String, String)}.
     *
     * @param username the user to login.
     * @param password the user's password used as user credential to open the local private key.
     */
    ClientLoginResult login(@Nonnull String username, @Nonnull String password) throws AuthenticationException;

    /**
     * Performs a local login with the given user name and password.
     *
     * @param username the user to login
     * @param password the user password used as user credential to open the local private key
     * @param userGUID the GUID identifying the user account - can be null if unknown
     * @throws AuthenticationException if login failed
     */
    ClientLoginResult login(@Nonnull String username, @Nonnull String password, @Nullable String userGUID) throws AuthenticationException;

    /**
     * Performs a local login with the given refugee code and password.
     *
     * @param refugeeCode The refugee code of the user to login.
     * @param password The user's password used as user credential to open the local private key.
     */
    ClientLoginResult refugeeLogin(@Nonnull String refugeeCode, @Nonnull String password) throws AuthenticationException;

    /**
     * Performs a local login with the given user name and password.
     *
     * @param username the user to login.
     * @param password the users' password.
     * @throws AuthenticationException if authentication fails.
     */
    void loginIdm(@Nonnull String username, @Nonnull String password) throws AuthenticationException;

    /**
     * Performs a login with an emergency credential. The given password is user to open the credential.
     *
     * @param password the pin to open the emergency credential.
     * @throws AuthenticationException if loggin failed.
     */
    void emergencyLogin(@Nonnull String password) throws AuthenticationException;

    /**
     * Performs an anonymous login with the given profile.
     *
     * @param profile the profile to be selected on anonymous login.
     */
    void anonymousLogin(@Nonnull Profile profile);

    /**
     * Uses the provided credentials to login for the current session. If a credential with the given username exists in
     * the local database, this credential is used directly. Otherwise, the corresponding user account is downloaded from
     * LIFE server and the given password is used as <TT>passkey</TT>.
     * <p>
     * Attention: this method is intended for internal use only. It may be notified in hidden mode, without informing the user.
     *
     * @param username the user to login.
     * @param password the user's password used to download a software credential.
     */
    void adHocLogin(@Nonnull String username, @Nonnull String password);

    /**
     * Generates a signed authentication token for the provided credentials. This method is intended for browser clients.
     *
     * @param username the user to login.
     * @param password the user's password used to verify the signature of the generated AuthToken instance.
     * @param url the URL from where the request was send that is to be authenticated. This URL is used in order to avoid re-submitting of the request from another URL.
     * @throws AuthenticationException if login failed.
     */
    AuthToken generateSignedAuthToken(@Nonnull String username, @Nonnull String password, @Nonnull String url) throws AuthenticationException;

    /**
     * Generates a signed authentication token for the provided organziation task. This method is intended for client applications.
     *
     * @param task the token task which has been passed to the client via URL parameters.
     * @param password the user's password used to verify the signature of the generated AuthToken instance.
     * @throws AuthenticationException if login failed.
     */
    AuthKey generateSignedTaskToken(@Nonnull TokenTask task, @Nonnull String password) throws AuthenticationException;

    /**
     * Changes the user's password. If creation of the user was performed with a cold login, this creates a software key.
     *
     * @param oldPassword The current password.
     * @param newPassword The new password.
     * @throws AuthenticationException if login failed.
     */
    void changePassword(@Nonnull final String oldPassword, @Nonnull final String newPassword) throws AuthenticationException;

    /**
     * Un-blocks the user's password. <p>
     * Caveat, the method needs a password because users might simply scan their username and call this method.
     * Yes, this is not an optimal solution but for user experience it is the best way.
     *
     * @param username the name of the blocked user
     * @param password the password which is needed to call the service within a security context
     * @throws AuthenticationException if login failed.
     */
    void unlockPassword(@Nonnull String username, @Nonnull String password, @Nullable final String pin) throws AuthenticationException;

    /**
     * Change the user's password for an professional.
     *
     * @param oldPassword The current password.
     * @param newPassword The new password.
     * @throws AuthenticationException if login failed.
     */
    void changePasswordProUser(@Nonnull final String oldPassword, @Nonnull final String newPassword) throws AuthenticationException;

    /**
     * Generates a new super pin that can be used to {@link #activateSuperPin(String, String) activate the current super pin}.
     *
     * @return the generated super pin.
     */
    @Nonnull
    String generateSuperPin();

        /**
     * Generates a new refugee code that can be used for recovering a user account.
     *
     * @return the generated refugee code.
     */
    @Nonnull
    String generateRefugeeCode();

        /**
     * Returns the information whether the authenticated user has a {@link SuperPinCredential}.
     */
    boolean hasSuperPinCredential();

    /**
     * Activates the current super pin for the authenticated user's account.
     *
     * @param password the current password to authorize to change the super pin for the account.
     * @param superPin the super pin to activate.
     * @throws AuthenticationException if the account of the authenticated user is already locked
     * @throws AuthenticationException if the password is wrong
     */
    void activateSuperPin(@Nullable String password, @Nonnull String superPin) throws AuthenticationException;

    /**
     * Verifies whether the given super pin is the current super pin of the given user's account.
     *
     * @param username the user to check the super pin for. If not set, the authenticated user's account name is used.
     * @param superPin the super pin to check. If the given pin is not a 4-digits number, this method ever returns false.
     * @return true if the given super pin is the current super pin issued by the given user's account, false otherwise.
     */
    boolean verifySuperPin(@Nonnull final String username, @Nonnull String superPin);

    /**
     * Returns a collection of security questions depending on the insurance company and configuration.
     *
     * @return The list of questions.
     */
    @Nonnull Collection<SecurityQuestion> getSecurityQuestions();

    /**
     * Returns true if the authenticated account's recovery data contains an assessment with security questions.
     *
     * @return true if the authenticated account's recovery data contains an assessment with security questions
     */
    boolean hasSecurityQuestion();

    /**
     * Returns security question, selected for account recovery if an assessment with security questions exists.
     *
     * @return security question
     */
    SecurityQuestion getSecurityQuestion();

    /**
     * Sets a security question.
     *
     * @param questionId The ID of the question to be selected.
     * @param answer The answer to the question.
     * @param password Current password.
     * @throws AuthenticationException If the password is wrong.
     */
    void setSecurityQuestion(@Nonnull String questionId, @Nonnull String answer, @Nullable String password) throws AuthenticationException;

    /**
     * Collects the username based on a question-answer key-pair.
     *
     * @param answer The answer of the security question.
     * @param questionId The question's unique ID.
     * @return The username.
     * @throws com.jalmenex.life.security.exceptions.AuthenticationException If the key-pair can not be found.
     */
    String getUsername(@Nonnull String answer, @Nonnull String questionId) throws AuthenticationException;

    /**
     * Creates a new software credential that can be used then for the recovered user account.
     *
     * @param username the user name to recover the credential for.
     * @param pin the security question answer that is used as a pin for the new created software credential.
     * @throws AuthenticationException if the recovery request is not possible
     */
    void resetPassword(@Nonnull String username, @Nonnull String pin, @Nonnull String newPassword, @Nonnull String clientId) throws AuthenticationException;

        /**
     * Generates a new software credential, stores it in and binds it to the given user account.
     * The pin is used as password for the new created software credential.
     *
     * @param refugeeCode the user's refugee code of the user's account to recover as issued when the current password is verified by the OTP method {@link #generateRefugeeCode()}
     * @param pin the we:cure pin as issued when the current refugee code is verified.
     * @param clientId the ID of the client application.
     * @throws AuthenticationException if the recovery request is not possible as provided information is not correct
     */
    void resetPasswordCredential(@Nonnull String username, @Nonnull String refugeeCode, @Nonnull String pin, @Nonnull String clientId, @Nonnull String appName, @Nonnull String appVersion) throws AuthenticationException;

    /**
     * Generates a password reset token for the user account which should be recovered.
     *
     * @param username the user name of the account to reset.
     * @param password the new password.
     * @param clientId the client-Id used to identifiy the client application.
     */
    PrivateCredential resetSoftwareKey(@Nonnull String username, @Nonnull String password, @Nonnull String clientId) throws AuthenticationException;

    /**
     * Resets the password for an professional user.
     *
     * @param username the username of the user.
     * @param password the new password of the user
     */
    void resetPasswordAssistantProUser(@Nonnull final String username, @Nonnull final String password) throws AuthenticationException, GeneralSecurityException;

    /**
     * Requests resetting a user's username. Any client can request this, the info about the user is retrieved by email.
     *
     * @param email The email address for the user's account. See also the details for {@link PasswordMessage}.
     * @throws AuthenticationException if validation of user's input data failed.
     */
    void requestResetUsername(@Nonnull final String email, @Nullable final String clientId) throws AuthenticationException;

    /**
     * Requests a username for the account of an user within the pro client app. Any client can request this, the info about the user is retrieved by email.
     *
     * @param institutionID The user's institution
     * @param firstName The first name of the user for which a username is created.
     * @param lastName The last name of the user for which a username is created.
     * @param email The email address to send the credentials to.
     * @param clientId The ID of the client application.
     * @throws AuthenticationException if validation of user's input data failed
     */
    void requestUsername(@Nonnull String institutionID,
                         @Nonnull String firstName,
                         @Nonnull String lastName,
                         @Nonnull String email,
                         @Nullable String clientId) throws AuthenticationException;

    /**
     * Reads the details of a token task.
     *
     * @param taskId the ID of the task to read.
     * @return the details of the given task.
     */
    @Nonnull
    TokenTask getTokenTask(@Nonnull String taskId);

    /**
     * Confirms a token task by submitting an authentication token. Depending on the token task, the confirmed token will be
     * verified and used within a cross device login or manual re-keying has to be initiated.
     *
     * @param taskId a token task.
     * @param authToken the confirmed token.
     */
    void confirmTokenTask(@Nonnull String taskId, @Nonnull AuthToken authToken) throws AuthenticationException;

    /**
     * Registers a new user with the given credentials.
     *
     * @param task the task that was used to retrieve a signed auth-token to login to the account where to store the new user.
     * @param username the user to be created.
     * @param password the user's password used as user credential to create a local private key.
     * @throws AuthenticationException if the creation of the user failed or user name and/or password violate password policy.
     */
    AuthKey registerUsername(@Nonnull final TokenTask task, @Nonnull String username, @Nonnull String password) throws AuthenticationException;

    /**
     * Logges in a user, skipping two-factor authentication for the current login.
     *
     * @param username the user.
     * @param code a two-factor authentication code.
     */
    @Nullable
    ClientLoginResult twoFactorLogin(@Nonnull String username, @Nonnull String code) throws AuthenticationException;

    /**
     * Logs in a user by providing a token id instead of username, skipping two-factor authentication for the current login.
     *
     * @param token id instead of username
     * @param code a two-factor authentication code
     */
    @Nonnull
    ClientLoginResult twoFactorTokenLogin(@Nonnull String token, @Nonnull String code) throws AuthenticationException;


    /**
     * Resets the logins for the current user.
     *
     * @param code a two-factor authentication code.
     */
    @Nonnull
    ClientLoginResult twoFactorLoginReset(@Nonnull String code) throws AuthenticationException;


    /**
     * Retrieves a signed authentication token for an user.
     *
     * @param username the user.
     * @param password the users password.
     * @return the signed authentication token.
     */
    @Nonnull
    AuthKey getAndSignAuthToken(@Nonnull String username, @Nonnull String password, @Nonnull String appName) throws AuthenticationException;

    /**
     * Creates a new software credential and returns the private key for managing Life client credentials.
     *
     * @param authToken the authentication token of the user.
     * @param name the name of the credential.
     * @param password the new credential password.
     * @param pin the new credential pin.
     * @return the private key that has been stored together with the password and pin.
     */
    PrivateCredential createNewSoftwareCredential(@Nonnull AuthKey authToken, @Nullable String name, @Nonnull String password, @Nullable DateTime expirationDate, @Nullable String pin, @Nullable final String comment) throws AuthenticationException ;

    /**
     * Creates a new software credential with the given keypair and returns the private key for managing Life client credentials.
     *
     * @param authToken the authentication token of the user.
     * @param name the name of the credential.
     * @param password the new credential password.
     * @param expirationDate the expiry date of the credential
     * @param pin the new credential pin.
     * @param comment a comment for the credential.
     * @param keyPair the key pair to use in the credential
     * @return the private key that has been stored together with the password and pin.
     */
    PrivateCredential createNewSoftwareCredentialWithKeyPair(@Nonnull AuthKey authToken, @Nullable String name, @Nonnull String password, @Nullable DateTime expirationDate, @Nullable String pin, @Nullable final String comment, @Nonnull KeyPair keyPair) throws AuthenticationException ;

    /**
     * Returns the key pair that was generated for the given auth token
     * @param authToken The auth token to get the key pair for
     * @return The key pair that was generated for the given auth token, or <code>null</code> if authToken is <code>null</code> or
     * no key pair was generated for that token.
     */
    public KeyPair getKeyPair(@Nonnull AuthKey authToken);

    /**
     * Performs an operator login for the administration associated with a customer's authentication token.
     *
     * @param clientId the ID of the client
     * @param authToken a base64 encoded authentication token
     * @return the result of the admin login
     * @throws AuthenticationException if authentication fails
     */
    @Nonnull
    ClientLoginResult custodianKeyLogin(@Nonnull String clientId, @Nonnull byte[] authToken) throws AuthenticationException;

    /**
     * Performs an operator login for a admin service related to a one-time password.
     *
     * @param oneTimePassword the one-time password
     * @return the result of the one-time login
     * @throws AuthenticationException if authentication fails
     */
    @Nonnull
    OneTimeLoginResult loginWithOneTimePassword(@Nonnull String oneTimePassword) throws AuthenticationException;

    /**
     * Performs an operator login for the administration associated with a one-time password.
     *
     * @param oneTimePassword a one time password
     * @return the result of the one-time admin login or NULL if login is not valid
     * @throws AuthenticationException if authentication fails
     */
    @Nullable
    Map<String, String> oneTimeAdminLogin(@Nonnull String oneTimePassword) throws AuthenticationException;

    /**
     * Creates a new one time login for the given associated services and returns the corresponding one-time password.
     *
     * @param associatedServices a Map of associated services that shall be provided with this one time login
     * @return the generated one-time password
     * @throws AuthenticationException if the current user is not authorized.
     */
    String createOneTimeLogin(@Nullable final Map<String, String> associatedServices) throws AuthenticationException;

    /**
     * Performs a local login of the given user name and password with admin role for the current session.
     *
     * @param username the admin username to login.
     * @param password the admin password used as admin credential to open the local private key.
     * @throws AuthenticationException if authentication fails
     */
    void adminLogin(@Nonnull String username, @Nonnull String password) throws AuthenticationException;

    /**
     * Performs a local login by using the given signature for the institution with the given participant ID for the current session.
     *
     * @param clientId a unique ID for the launch of a particular client application.
     * @param signature a valid authentication token signed with the institution's operator key.
     * @param institutionId the ID of the institution to login.
     * @return the result of the institution login or NULL if login is not valid
     * @throws AuthenticationException if authentication fails
     */
    ClientLoginResult institutionLogin(@Nonnull String clientId, @Nonnull byte[] signature, @Nullable String institutionId) throws AuthenticationException ;

    /**
     * Attempts relogin with a local password credential and the given password. If successful, the user credential is loaded
     * and notifies a {@link com.jalmenex.life.security.events.LoginEvent}. The password is encrypted with a {@link ClientSessionKey} and added to the result, so it can be sent to the client.
     *
     * @param credential the encrypted {@link LocalPasswordCredential} to relogin with.
     * @return a {@link ClientLoginResult} with the information derived from the local relogin with the credential. In addition there is an encrypted password in the result.
     * @throws AuthenticationException if the relogin fails
     */
    ClientLoginResult relogin(@Nonnull EncodablePrivateCredential credential) throws AuthenticationException;


    /**
     * Loads the user account running in the current session, derives a PasswordCredential, and stores it.
     * @throws AuthenticationException Will be thrown, if the current credential is not a LocalPasswordCredential.
     * @param password current password, may be null (see {@link PasswordVerifier})
     */
    void savePassword(@Nullable String password) throws AuthenticationException;


    /**
     * Creates a cold credential from an unencrypted secret key.
     *
     * @param token the authentication token to sign.
     * @param keys the credential keys used for signing.
     */
    @Nonnull
    AuthKey signAuthToken(@Nonnull AuthToken token, @Nonnull CredentialKeys keys) throws AuthenticationException;

    /**
     * Performs a local login for pro-users with the given LE mail address and password.
     * 
     * @param username The users mail-address.
     * @param password The users password.
     * @return The result of the pro-user login. The server will try to provide an auth-token and possible eHealth card 
     *          instances. See {@link PreLoginResult} for more information. 
     * @throws AuthenticationException If authentication fails.
     */
    public PreLoginResult proUserLogin(@Nonnull String username, @Nonnull String password) throws AuthenticationException;

    /**
     * Performs an One-Time-URL request. The user needs the client certificate from the desired {@link ConnectedUrlRegistry}
     * to sign the request.
     *
     * @return          the One-Time-URL.
     * @throws AuthenticationException if authentication fails
     */
    public String getOneTimeAdministrationUrl () throws AuthenticationException;

    /**
     * Creates a smartmed professional local software credential for exporting data from a Bemacur system.
     *
     * @param userId user ID used to generate the data export credential (see {@link DataExportCredential#generateUserId(String, String)}.
     * @param passkey to lock the credential.
     * @return PassphraseCredential the created local software credential
     * @throws AuthenticationException if authentication fails
     * @throws IllegalStateException if no {@link DataExportCredential} is defined at all
     */
    PrivateCredential createDataExportCredential(String userId, @Nullable String passkey) throws AuthenticationException;
    
    /**
     * Deletes the Users Data-Export Credential.
     *
     * @throws AuthenticationException if authentication fails
     */
    void deleteDataExportCredential() throws AuthenticationException;

    /**
     * Returns the expiration date of the credential for the current user.
     *
     * @param userId the id of the user
     */
    @Nullable
    public DateTime getExpirationDate(@Nonnull String userId);
	
	/**
     * Performs a login with a booked appointment.
     * You must already be authenticated or authenticate with an eHealth card or a anonymous login for this method.
     * The evoAccount for which you use this method should not have a FamilyAccount flag because this would be much too permissive.
     *
     * @param clientId the ID of the client
     * @param appointmentId the ID of the booked appointment
     *
     * @return an authentication token for the booked appointment.
     */
    @Nonnull
    public String loginRemote(@Nonnull final String clientId, @Nullable final Person professional, @Nullable final RemoteWorkflowCallback callback, @Nullable final String appointmentId, @Nullable final WorkflowEntryPoint entryPoint, @Nullable final Boolean widget, @Nullable final String pin, @Nullable final String navigation, @Nullable final Map<String, String> customParameters);

}
