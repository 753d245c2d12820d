/*
 * Callback told when a step starts, completes, or is cancelled.
 */
package app.callbacks;

/**
 * Step callback
 */
public interface StepListener {
	void onStepStarted();

	void onStepCompleted();

	void onStepCancelled();
}
