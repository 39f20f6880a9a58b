/*
 * Declares an empty public class; it holds no state and no behaviour.
 */
package com.jalmenex.life.client.data.remoteworkflow;

public class WorkflowEntryPoint {
}
