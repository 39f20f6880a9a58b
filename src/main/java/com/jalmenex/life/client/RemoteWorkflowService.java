package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.security.exceptions.AuthenticationException;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Starts remote workflows. Every initiate method takes an optional form-data body and an optional
 * callback, and returns a non-null workflow thread id. That id is what resumeWorkflowAfterBreak
 * expects once local execution has stopped for another action. All initiate methods declare
 * AuthenticationException. requestAccountPortalWorkflow and resumeWorkflowAfterBreak do not
 * declare it, so callers cannot catch it from them as a checked exception.
 * requestAccountPortalWorkflow takes a required key-value map instead of a body, and its
 * completion is reported through onAccountPortalFinished rather than onWorkflowFinished. Failures
 * are reported to onError with the exception. A null callback is allowed everywhere, and a caller
 * passing null receives none of these notifications. initiateManageRightsWorkflow adds two
 * optional strings, consentGroupType and consentTenantKey. initiateAddSubContractWorkflow is the
 * only initiate method with a required extra argument, subContractId.
 */
public interface RemoteWorkflowService extends LifeService
{
    /**
     * Name by which this service is invoked.
     */
    static final String SERVICE_NAME = "LegacyRemoteWorkflowService";

    /**
     * Initiate the Dashboard Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateDashboardWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Security Overview Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateSecurityOverviewWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Profile Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateProfileWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the SuperPIN Creation Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateCreateSuperPinWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Service PIN Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateServicePinWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Create Security Question Workflow
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateCreateSecurityQuestionWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Change Password Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateChangePasswordWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Configure Second Factor Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateConfigureSecondFactorWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Audit Trail Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateAuditTrailWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Manage Rights Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @param consentGroupType String for the consent group type (patient, application)
     * @param consentTenantKey String for the consent tenant key
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateManageRightsWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback, @Nullable String consentGroupType, @Nullable String consentTenantKey) throws AuthenticationException;

    /**
     * Initiate the Export My Data Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateDataExportWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Change Life Key Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateChangeLifeKeyWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Request Termination Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateRequestTerminationWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the View Services & Contracts Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateViewServicesAndContractsWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Connections Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateConnectionsWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Add SubContract Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @param subContractId String for the identified contract
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateAddSubContractWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback, @Nonnull String subContractId) throws AuthenticationException;

    /**
     * Initiate the Account Portal Workflow.
     *
     * @param params Key-value map of the parameters to the online portal.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String requestAccountPortalWorkflow(@Nonnull Map<String, String> params, @Nullable RemoteWorkflowCallback callback);

    /**
     * Resumes the workflow after its execution was stopped locally in order to execute another workflow action.
     *
     * @param threadId Id of the workflow thread.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String resumeWorkflowAfterBreak(@Nonnull String threadId, @Nullable RemoteWorkflowCallback callback);

    /**
     * Initiate the Client Token Workflow.
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateClientTokenWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

    /**
     * Initiate the Manage Address Workflow
     *
     * @param body The body to send to the workflow, in form data format. If null,
     * nothing will be sent.
     * @return The id of the workflow thread.
     */
    @Nonnull
    String initiateManageAddressWorkflow(@Nullable String body, @Nullable RemoteWorkflowCallback callback) throws AuthenticationException;

}
