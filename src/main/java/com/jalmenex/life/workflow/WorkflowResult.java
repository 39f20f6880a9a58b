/*
 * Mutable holder for what a workflow run produces, read back by the caller after the run. Every
 * field starts as null and changes only through its setter, with no checks. The getters return the
 * stored references unchanged, so a caller that edits a returned map also changes this object.
 */
package com.jalmenex.life.workflow;

import com.jalmenex.life.authentication.PrivateCredential;
import com.jalmenex.life.serviceinformation.dto.WorkflowLabels;

import java.util.Map;

public class WorkflowResult {

    private WorkflowLabels workflowLabel;

    private PrivateCredential clientToken;
    private String callbackUrl;
    private Map<String, String> loginMetadata;
    private Map<String, String> otpHandoverData;

    /**
     * Stays null until it is set, which is different from the enum's explicit NONE value; code
     * reading it has to handle both.
     */
    private SessionEvent sessionEvent;

    public WorkflowLabels getWorkflowLabel() {
        return this.workflowLabel;
    }

    public void setWorkflowLabel(WorkflowLabels workflowLabel) {
        this.workflowLabel = workflowLabel;
    }

    public PrivateCredential getClientToken() {
    	  return this.clientToken;
  	}

    public void setClientToken(PrivateCredential clientToken) {
        this.clientToken = clientToken;
    }

    public String getCallbackUrl() {
        return this.callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public Map<String, String> getLoginMetadata() {
        return loginMetadata;
    }

    public void setLoginMetadata(Map<String, String> loginMetadata) {
        this.loginMetadata = loginMetadata;
    }

    public Map<String, String> getOtpHandoverData() {
        return otpHandoverData;
    }

    public void setOtpHandoverData(Map<String, String> otpHandoverData) {
        this.otpHandoverData = otpHandoverData;
    }

    public SessionEvent getSessionEvent() {
        return sessionEvent;
    }

    public void setSessionEvent(SessionEvent sessionEvent) {
        this.sessionEvent = sessionEvent;
    }

}
