package com.jalmenex.life.workflow;

/**
 * NONE marks the absence of an event as a value rather than null.
 */
public enum SessionEvent {

    /**
     * PBA allowed login to this session
     */
    LOGIN,
    /**
     * PBA asked for logout
     */
    LOGOUT,
    /**
     * Workflow is paused
     */
    WORKFLOW_PAUSED,
    /**
     * no event
     */
    NONE;

}
