/*
 * Reads an entire file stream as UTF-8 text into a string; closing the reader in
 * try-with-resources also closes the passed stream.
 */
package app.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;

public final class IoUtils {
    public static String readStream(FileInputStream inputStream) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
             StringWriter writer = new StringWriter()) {

            // 1024 << 2 is 4096 chars per read.
            char[] buffer = new char[1024 << 2];
            int i;
            while (true) {
                i = reader.read(buffer);
                if ((i == -1)) break;
                writer.write(buffer, 0, i);
            }
            return writer.toString();
        }
    }
}
