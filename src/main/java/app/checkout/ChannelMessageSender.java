/*
 * Consumer that takes a PushChannels value, fills its client topic pattern with formatArgument
 * through String.format, and unsubscribes the application from the resulting topic.
 */
package app.checkout;

import com.talnedor.auto.model.object.about_company.PushChannels;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.function.Consumer;

public final class ChannelMessageSender implements Consumer {

    @Override
    public final void accept(Object value) {
        PushChannels channels = (PushChannels) value;
        AutoApplication.unsubscribeFromTopic(String.format(channels.getClient(), formatArgument));
    }

    public final String formatArgument;
    public final int kind;

    public ChannelMessageSender(String formatArgument, int kind) {
        this.formatArgument = formatArgument;
        this.kind = kind;
    }
}
