/*
 * Abstract naming strategy in which one method normalizes a local name and two rewrite a name
 * given a TaskRunner; SerialBase is an empty Serializable base.
 */
package app.serial;

import java.io.Serializable;

public abstract class PropertyNamer {

	public abstract String normalizeName(String localName);

	public abstract String formatName(TaskRunner context, String originalName);

	public abstract String transformName(TaskRunner context, String originalName);

	public static abstract class SerialBase implements Serializable {
		private static final long serialVersionUID = 1L;
	}
}
