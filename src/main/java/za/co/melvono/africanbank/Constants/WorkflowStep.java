/*
 * Four workflow step constants with no data; their ordinals follow declaration order.
 */
package za.co.melvono.africanbank.Constants;

public enum WorkflowStep {
    WORKFLOW, APPLICATION_SEARCH, SUMMARY, UNKNOWN, //workflow steps
}
