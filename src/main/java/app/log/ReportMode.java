/*
 * Three reporting modes, stored by the tagged logger's constructor.
 */
package app.log;

public enum ReportMode {
    REPORT_NORMAL,
    REPORT_ALWAYS,
    REPORT_CLOSE
}
