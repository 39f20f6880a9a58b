/*
 * Declares the remote registration operations, grouped by who is registered. Institution calls
 * take an organization DTO plus a RegisterInstitution and return a PrivateCredential. Pro-user
 * calls create, request, activate, reject or deactivate accounts and return a ProUser. Patient and
 * HCP calls return prepared data objects and declare ClaimExistsException as a checked exception.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.authentication.PrivateCredential;
import com.jalmenex.life.clearinghouse.dto.ClearingHouse;
import com.jalmenex.life.client.data.account.ContextState;
import com.jalmenex.life.client.data.account.PreparedHcpData;
import com.jalmenex.life.client.data.account.PreparedPatientData;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.contract.dto.EnrollInstitution;
import com.jalmenex.life.contract.dto.RegisterPatient;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.insurance.dto.Insurance;
import com.jalmenex.life.pharmacy.dto.Pharmacy;
import com.jalmenex.life.practice.dto.Practice;
import com.jalmenex.life.security.dto.ProUser;
import com.jalmenex.life.security.dto.ProUserRole;
import com.jalmenex.life.security.dto.RegisterHcp;
import com.jalmenex.life.security.dto.RegisterInstitution;
import com.jalmenex.life.security.exceptions.AuthenticationException;
import com.jalmenex.life.security.exceptions.ClaimExistsException;
import com.jalmenex.life.shared.cdm.GenericOrganization;
import com.jalmenex.life.shared.cdm.Hcp;
import com.jalmenex.life.shared.cdm.Person;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON-RPC interface for the Registration service
 */
@SuppressWarnings("unused")
public interface RegistrationService extends LifeService
{
    /**
     * Name under which this service is looked up, in the same pattern as the sibling service
     * interfaces.
     */
    static final String SERVICE_NAME = "LegacyRegistrationService";


    PrivateCredential registerInstitution(@Nonnull GenericOrganization organization, @Nonnull RegisterInstitution registerInstitution);

    /**
     * Overload of the method above that adds an optional organizationTypeId; the two-argument form
     * leaves it out.
     */
    PrivateCredential registerInstitution(@Nonnull GenericOrganization organization, @Nonnull RegisterInstitution registerInstitution,
        @Nullable String organizationTypeId);

    /**
     * The typed variants for practice, pharmacy, insurance and clearing house each pair their own
     * DTO with the same RegisterInstitution.
     */
    PrivateCredential registerPractice(@Nonnull Practice practice, @Nonnull RegisterInstitution registerInstitution);

    PrivateCredential registerPharmacy(@Nonnull Pharmacy pharmacy, @Nonnull RegisterInstitution registerInstitution);

    PrivateCredential registerInsurance(@Nonnull Insurance insurance, @Nonnull RegisterInstitution registerInstitution);

    PrivateCredential registerClearingHouse(@Nonnull ClearingHouse clearingHouse, @Nonnull RegisterInstitution registerInstitution);

    /**
     * Returns nothing, so a caller can learn of failure only through an exception.
     */
    void activateInstitution(@Nonnull String contractId, @Nonnull String code);

    /**
     * Only practice and registerInstitution are non-null; every other argument may be omitted by
     * the caller.
     */
    PrivateCredential registerProUserWithPractice(@Nonnull Practice practice, @Nonnull RegisterInstitution registerInstitution,
        @Nullable ProUser proUser, @Nullable String code, @Nullable ContextState recipientContext,
        @Nullable String organizationTypeId, @Nullable String organizationOid, @Nullable GenericOrganization targetOrganization);

    /**
     * The parameter names requestedContext_roleId and fullAdminRequested_groupId are part of the
     * signature and stand as written.
     */
    ProUser requestProUserForInstitution(@Nullable ProUser proUser, @Nullable String code, @Nonnull String targetOid,
        @Nullable ContextState requestedContext, @Nullable String requestedContext_roleId,
        @Nullable Boolean fullAdminRequested_groupId, @Nullable GenericOrganization targetOrganization);

    ProUser registerProUser(@Nonnull ProUser proUser, @Nonnull String tenantId);

    ProUser activateProUserForInstitution(@Nullable Set<ProUserRole> permissionDefinitions, @Nonnull String tenantId);

    /**
     * Unlike activateProUserForInstitution, this declares AuthenticationException and needs a
     * pro-user OID and an organization type.
     */
    ProUser addProUserForInstitution(@Nullable Set<ProUserRole> permissionDefinitions, @Nonnull String tenantId, @Nonnull String proUserOid,
        @Nonnull String organizationTypeId) throws AuthenticationException;

    ProUser rejectProUserForInstitution(@Nonnull String targetOid, @Nonnull String tenantId);

    /**
     * The optional ListPage lets callers page through the requests or omit paging.
     */
    Collection<ProUser> findProUserRequestsForInstitution(@Nonnull String organizationTypeId, @Nullable ListPage listPage);


    /**
     * Takes no arguments, so the target account is not chosen by the caller.
     */
    void resendProUserEmailConfirmation();

    void confirmProUserEmail(@Nonnull String tenantId);

    ProUser registerProUserForInstitution(@Nonnull ProUser proUser, @Nonnull String tenantId, @Nullable Collection<ProUserRole> permissions);

    ProUser registerAisProUserForInstitution();

    @Nonnull
    ProUser enrollForWebEdition(@Nonnull ProUser proUser, @Nonnull String tenantId, @Nonnull EnrollInstitution registerInstitution);

    /**
     * proUserOid carries no nullness annotation, unlike most parameters here.
     */
    ProUser deactivateProUser(String proUserOid);

    String generateAisProUserPassword(String proUserTenantId, byte[] participantPublicKey);

    void updateProUserPublicKeyData(ProUser proUser, String proUserTenantKey);

    /**
     * Callers must handle ClaimExistsException, which both patient overloads and registerHcp
     * declare.
     */
    PreparedPatientData registerPatient(@Nonnull Person person, @Nonnull RegisterPatient registerPatient, @Nullable String plainPid,
        @Nullable String treatmentContractId, boolean pec) throws ClaimExistsException;

    /**
     * Adds role_out, extendedmode and samepartner; the other overload takes a single pec flag
     * instead.
     */
    PreparedPatientData registerPatient(@Nonnull Person person, @Nonnull RegisterPatient registerPatient, @Nullable String plainPid,
        @Nullable String treatmentContractId, @Nullable String role_out, boolean extendedmode, boolean samepartner)
        throws ClaimExistsException;

    /**
     * All four parameters are non-null, whereas registerPatient accepts a null plainPid and
     * treatmentContractId.
     */
    PreparedHcpData registerHcp(@Nonnull Hcp hcp, @Nonnull RegisterHcp registerHcp, @Nonnull String plainpid,
        @Nonnull String treatmentContractId) throws ClaimExistsException;
}
