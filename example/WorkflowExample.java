/*
 * Implements the workflow callback by printing each outcome to standard output, and main drives it
 * from the command line. main requires an event name and a callback URL, builds a WorkflowResult
 * from them plus any key=value arguments, and hands it to onWorkflowFinished. An event name that
 * SessionEvent.valueOf rejects goes to onError instead, and nothing further runs.
 */
import com.jalmenex.life.client.RemoteWorkflowCallback;
import com.jalmenex.life.workflow.SessionEvent;
import com.jalmenex.life.workflow.WorkflowResult;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The callback a client hands to RemoteWorkflowService when it starts a workflow. main plays the
 * platform's part of finishing one: java -cp target/classes example/WorkflowExample.java EVENT URL [key=value ...]
 */
public class WorkflowExample implements RemoteWorkflowCallback {

    @Override
    public void onWorkflowFinished(WorkflowResult result) {
        System.out.println("Workflow finished with " + result.getSessionEvent() + ", back to " + result.getCallbackUrl());
        System.out.println("Login metadata: " + result.getLoginMetadata());
    }

    @Override
    public void onAccountPortalFinished() {
        System.out.println("Account portal finished");
    }

    @Override
    public void onError(Exception exception) {
        System.out.println("Workflow failed: " + exception.getMessage());
    }

    public static void main(String[] args) {
        if (args.length < 2) {
            throw new IllegalArgumentException("usage: WorkflowExample EVENT CALLBACK_URL [key=value ...]");
        }
        RemoteWorkflowCallback callback = new WorkflowExample();
        WorkflowResult result = new WorkflowResult();
        try {
            result.setSessionEvent(SessionEvent.valueOf(args[0]));
        } catch (IllegalArgumentException e) {
            callback.onError(e);
            return;
        }
        result.setCallbackUrl(args[1]);
        Map<String, String> metadata = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            // Limit 2 splits only at the first '=', so "a=b=c" yields key "a" and value "b=c". An
            // argument without '=' maps to an empty value. A repeated key keeps the last value but
            // stays in its first position.
            String[] pair = args[i].split("=", 2);
            metadata.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        result.setLoginMetadata(metadata);
        callback.onWorkflowFinished(result);
    }
}
