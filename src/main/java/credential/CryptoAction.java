/*
 * Call record whose reported API name is the fixed string crypto.
 */
package credential;

import apilog.ApiCallRecord;

public final class CryptoAction extends ApiCallRecord {

    @Override
    public String getApiName() {
        return "crypto";
    }
}
