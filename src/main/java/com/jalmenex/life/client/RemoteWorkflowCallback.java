package com.jalmenex.life.client;

import com.jalmenex.life.workflow.WorkflowResult;

/**
 * Receives results of RemoteWorkflowService calls. onAccountPortalFinished pairs with
 * requestAccountPortalWorkflow.
 */
public interface RemoteWorkflowCallback
{
    /**
     * Called when the workflow is finished.
     *
     * @param result The workflow's result
     */
    void onWorkflowFinished(WorkflowResult result);

    /**
     * Called when the account portal has finished.
     */
    void onAccountPortalFinished();

    /**
     * The call has failed.
     *
     * @param exception An exception describing the failed state.
     */
    void onError(Exception exception);
}
