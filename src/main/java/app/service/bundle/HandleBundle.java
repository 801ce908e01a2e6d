/*
 * Implements BundleService by holding an EventReporter and a TimeTracker, both set once in the
 * constructor and exposed as public final fields.
 */
package app.service.bundle;

import analytics2.EventReporter;
import analytics2.TimeTracker;

public final class HandleBundle implements BundleService {
	public final EventReporter primaryHandle;

	public final TimeTracker secondaryHandle;

	public HandleBundle(EventReporter primaryHandle, TimeTracker secondaryHandle) {
		this.primaryHandle = primaryHandle;
		this.secondaryHandle = secondaryHandle;
	}

}
