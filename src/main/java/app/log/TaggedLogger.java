/*
 * Pairs a tag with a report mode in an abstract base. A nested logger writes each message under
 * one fixed credential tag through the static annotation log helpers. Its warn path reads the
 * installed log output directly.
 */
package app.log;

import logger.Logger;

import logging.AnnotationUtils;

import output.LogOutput;

public abstract class TaggedLogger {

    public final String tag;
    public final ReportMode reportMode;

    public TaggedLogger(final String tag, final ReportMode reportMode) {
        this.reportMode = reportMode;
        this.tag = tag;
    }

    public static final class CredentialLogger implements Logger {
        public final String tag;

        /**
         * The tag is fixed here and never taken from a caller.
         */
        public CredentialLogger() {
            tag = "UCS-Credential";
        }

        @Override
        public final void log(String message) {
            // Passes an empty argument array, so the message goes out with no format arguments.
            AnnotationUtils.log(this.tag, message, new Object[0]);
        }

        @Override
        public final void warn(String message) {
            Object[] args = new Object[0];
            // Nothing is written while no log output is installed
            LogOutput output = AnnotationUtils.logOutput;
            if (output != null) {
                String tag = this.tag;
                // Both the tag and the message are formatted from the same tag before warn is
                // called.
                output.warn(AnnotationUtils.formatTag(tag), AnnotationUtils.formatMessage(tag, message, args));
            }
        }
    }
}
