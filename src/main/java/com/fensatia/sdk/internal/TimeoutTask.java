/*
 * Posts an OPERATION_TIMED_OUT failure for the owning answer request to its context's handler when
 * run.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

final class TimeoutTask implements Runnable {

	final AuthAnswerRequest owner;

	public TimeoutTask(AuthAnswerRequest owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.context.getHandler().post(
				new RequestHandler.Failure(owner, Error.OPERATION_TIMED_OUT));
	}

}
