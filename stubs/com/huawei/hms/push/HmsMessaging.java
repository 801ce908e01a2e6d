// Stand-in for Huawei Push Kit (com.huawei.hms.push, not served by any registry): no push server
// is reached. The topics the app subscribes to are kept, so a run or a test can read them.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class HmsMessaging {
    private static HmsMessaging instance;

    /** The topics subscribed to and not unsubscribed since. */
    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public Task<Void> subscribe(String topic) {
        // Any topic is kept, null or empty too; Push Kit rejects a topic name that fails its
        // format check.
        topics.add(topic);
        return Tasks.fromResult(null);
    }

    public Task<Void> unsubscribe(String topic) {
        topics.remove(topic);
        return Tasks.fromResult(null);
    }
}
