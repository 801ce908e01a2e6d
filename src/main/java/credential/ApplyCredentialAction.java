/*
 * Call record whose reported API name is the fixed string applyCredential.
 */
package credential;

import apilog.ApiCallRecord;

public final class ApplyCredentialAction extends ApiCallRecord {

    @Override
    public String getApiName() {
        return "applyCredential";
    }
}
