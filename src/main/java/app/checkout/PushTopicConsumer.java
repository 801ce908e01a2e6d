/*
 * Subscribes the device to the company's push topic, taken from a PushChannels object. It uses
 * Firebase Messaging when Play services are available and HMS Messaging otherwise.
 */
package app.checkout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.push.HmsMessaging;
import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.function.Consumer;

public final class PushTopicConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        String topic = ((PushChannels) obj).getCompany();
        // AutoApplication.instance is read statically on both branches, so it must be set before
        // this consumer runs.
        if (AutoApplication.instance.isPlayServicesAvailable()) {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance();
            }
            messaging.subscribeToTopic(topic);
        } else {
            HmsMessaging.getInstance(AutoApplication.instance).subscribe(String.format(topic, new Object[0]));
        }
    }
}
