/*
 * Reports API events through one HaInstance shared by every HaReporter and created on the first
 * event. onEvent holds the class lock, so creation and reporting never overlap across threads. If
 * creation throws for an empty analytics URL, a warning is logged, the event is dropped and
 * creation is tried again on the next event.
 */
package credential;

import android.content.Context;

import apilog.ApiEvent;
import app.exception.AnalyticsUrlEmptyException;
import app.log.ReportMode;
import app.log.TaggedLogger;
import ha.HaInstance;
import utils.AnnotationUtils;

import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

public final class HaReporter extends TaggedLogger implements HACapability {
    public static HaInstance instance;

    public HaReporter(AppConfig2 appConfig, ReportMode logMode) {
        super(appConfig.getAppId(), logMode);
    }

    @Override
    public void onEvent(Context context, String s, ApiEvent event) {
        synchronized (HaReporter.class) {
            if (instance == null) {
                HaInstance instance1 = null;
                try {
                    instance1 = new HaInstance(context, tag, new CredentialLogger());
                } catch (AnalyticsUrlEmptyException e) {
                    AnnotationUtils.warn("BaseReporter", "HaReporter instance exception: {0}", e.getMessage());
                }
                // Stays null on failure, so the next event retries creation.
                instance = instance1;
            }

            if (instance != null) {
                if (ReportMode.REPORT_ALWAYS.equals(this.reportMode)) {
                    AnnotationUtils.info("BaseReporter", "set OobeCheckOff.");
                    // This sets the shared instance's config, so reports from other HaReporter
                    // objects also skip the check afterwards.
                    instance.config.oobeCheck = false;
                }
                instance.report(context, event);
            }
        }
    }
}
