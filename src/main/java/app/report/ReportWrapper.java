/*
 * Builds and sends API-call reports. ReportRequestBuilder fills one ReportBuilder with the API
 * name and request details, and createReporter wraps it. The wrapper then records either a result
 * or an error code, sets the cost time, and passes the report to the two reporting calls.
 */
package app.report;

import com.huawei.hms.location.api.request.BaseLocationReq;
import com.huawei.location.lite.common.report.ReportBuilder;

import appinfo.PackageVersions;

public final class ReportWrapper {

    public final ReportBuilder report;

    public ReportWrapper(ReportBuilder reportBuilder) {
        this.report = reportBuilder;
    }

    public final void reportSuccess(String result) {
        report.setResult(result);
        report.setCostTime();
        com.huawei.location.lite.common.report.a_2.c().e(report);
        com.huawei.location.lite.common.report.a_2.c().f(report);
        // Only the success path sets the call time, and it does so after the report has been
        // handed off.
        report.setCallTime();
    }

    public final void reportFailure(String errorCode) {
        report.setErrorCode(errorCode);
        report.setCostTime();
        com.huawei.location.lite.common.report.a_2.c().e(report);
        com.huawei.location.lite.common.report.a_2.c().f(report);
    }

    public final static class ReportRequestBuilder {

        /**
         * Each builder owns one ReportBuilder. createReporter passes that same object rather than
         * a copy, so later setter calls on the builder also change the wrapped report.
         */
        public final ReportBuilder report = new ReportBuilder();

        public final void setApiName(String apiName) {
            report.setApiName(apiName);
        }

        public final void fillRequest(BaseLocationReq request) {
            // A null request leaves the transaction, package and app-version fields unset, but the
            // report can still be created.
            if (request == null) {
                return;
            }
            String locationReqTransId = request.getLocTransactionId();
            report.setTransactionID(locationReqTransId);
            report.setPackage(request.getPackageName());
            // The version code is looked up from the request's package name and stored as text.
            report.setCpAppVersion(String.valueOf(PackageVersions.getVersionCode(request.getPackageName())));
        }

        public final ReportWrapper createReporter() {
            return new ReportWrapper(report);
        }
    }

}
