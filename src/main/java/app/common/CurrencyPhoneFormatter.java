/*
 * Reads currency and phone settings once at construction and keeps them in public fields. Prices
 * are formatted either with the configured pattern or with two decimals plus the symbol. The phone
 * pattern is turned into a digit mask with the dialing code filled in.
 */
package app.common;

import com.talnedor.auto.model.object.app_config.NamespaceSettings;

import java.util.Locale;

public final class CurrencyPhoneFormatter {

    public String currencyPattern;
    public String currencySymbol;

    public String maskedPhone;
    public int phoneDigitCount;

    public CurrencyPhoneFormatter(NamespaceSettings namespaceSettings) {

        /* Currency */
        currencyPattern = namespaceSettings.getCompanyInfo().getCurrency().getPatternIos();
        currencySymbol = namespaceSettings.getCompanyInfo().getCurrency().getCurrencySymbol();

        /* Phone */
        {
            String code = namespaceSettings.getConfig().getPhone().getCode();
            // Only the first run of exactly as many '*' as the code has characters is replaced.
            // For example, code "375" turns "+*** (**) ***" into "+375 (**) ***", which gives the
            // mask "+375 ([00]) [000]".
            String pattern = namespaceSettings.getConfig().getPhone().getPatternIos().replaceFirst(String.format(Locale.ENGLISH, "\\*{%d}", code.length()), code);
            // Each run of '*' becomes a bracketed group of '0' digit placeholders, e.g. "**" -> "[00]"
            StringBuilder mask = new StringBuilder();
            boolean digitMode = false;
            for (int i = 0; i < pattern.length(); i++) {
                char ch = pattern.charAt(i);
                if (ch == '*') {
                    if (!digitMode) {
                        digitMode = true;
                        mask.append('[');
                    }
                    mask.append('0');
                } else {
                    if (digitMode) {
                        digitMode = false;
                        mask.append(']');
                    }
                    mask.append(ch);
                }
            }
            if (digitMode) {
                mask.append(']');
            }
            maskedPhone = mask.toString();
            // Counts every digit in the mask, the dialing code included: the example above gives 3
            // + 2 + 3 = 8.
            phoneDigitCount = maskedPhone.trim().replaceAll("[^0-9]","").length();
        }

    }

    public String formatPrice(double value) {
        return  String.format(currencyPattern, value);
    }

    public String formatPriceWithSymbol(double value) {
        // The symbol is joined into the format string, so a '%' in it is read as a format
        // specifier; 3.5 gives "3.50 " followed by the symbol.
        return  String.format(Locale.ENGLISH, "%.2f " + currencySymbol, value);
    }

}
