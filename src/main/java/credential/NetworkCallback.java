/*
 * Empty subclass of NetworkKit.Callback that adds no behaviour of its own.
 */
package credential;

import com.huawei.hms.network.NetworkKit;

public final class NetworkCallback extends NetworkKit.Callback{
}
