package app.metrica;

import android.os.Bundle;

/**
 * Contract for handing a Bundle of data to a reporter.
 */
public interface DataReporter {

	void reportData(Bundle data);
}
