/*
 * Call record whose reported API name is the fixed string credentialFromString.
 */
package credential;

import apilog.ApiCallRecord;

public final class CredentialFromStringAction extends ApiCallRecord {

    @Override
    public String getApiName() {
        return "credentialFromString";
    }
}
