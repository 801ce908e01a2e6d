/*
 * Accepts log files named with the anr_log_ prefix, one or more digits and the json suffix, and
 * compiles the pattern again on every accept call.
 */
package app.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import intrinsics.Checks;

public final class AnrLogFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        Checks.checkNotNull(name, "name");
        String format = String.format("^%s[0-9]+.json$", "anr_log_");
        Checks.checkNotNull(format, "java.lang.String.format(format, *args)");
        Pattern pp = Pattern.compile(format);
        Checks.checkNotNull(pp, "compile(pattern)");
        return pp.matcher(name).matches();
    }
}
