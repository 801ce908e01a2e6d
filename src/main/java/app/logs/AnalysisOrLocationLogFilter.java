/*
 * Filters directory listings down to log files, using the rule picked by the mode fixed at
 * construction: mode 0 accepts analysis logs made of a prefix, digits and a json suffix, and any
 * other mode accepts fixed-width location logs.
 */
package app.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import intrinsics.Checks;

public final class AnalysisOrLocationLogFilter implements FilenameFilter {

    public final int mode;

    public AnalysisOrLocationLogFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Every mode other than 0 uses the location rule, so 1 and -5 behave alike.
        switch(mode) {
            case 0:
                Checks.checkNotNull(name, "name");
                // The pattern is rebuilt and compiled on each call; analysis_log_42.json matches,
                // while analysis_log_.json fails because at least one digit is required.
                String format = String.format("^%s[0-9]+.json$", "analysis_log_");
                Checks.checkNotNull(format, "java.lang.String.format(format, *args)");
                Pattern pp = Pattern.compile(format);
                Checks.checkNotNull(pp, "compile(pattern)");
                return pp.matcher(name).matches();
            default:
                boolean shouldAccept = false;
                // Location logs: "Location...log", 28 characters long, with '_' at index 17
                if(name.startsWith("Location") && name.endsWith(".log") && name.length() == 28 && "_".equals(String.valueOf(name.charAt(17)))) {
                    shouldAccept = true;
                }
                return shouldAccept;
        }
    }
}
