/*
 * Pushes user profile attributes to AppMetrica when client data changes. Each method runs only
 * while isLoading is true. The name, phone and email sent by onClientChanged also need isEnabled,
 * the stored consent, but the client id and notification flag are sent without it. A
 * ValidationException from AppMetrica is wrapped and passed to the ThrowableHandler rather than
 * thrown.
 */
package metrica;

import com.talnedor.auto.model.object.client.Client;
import com.yandex.metrica.ValidationException;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import analytics2.ClientListener;
import analytics2.ScreenState;
import analytics2.ThrowableHandler;

public final class UserProfileReporter implements ClientListener {
    public UserProfileReporter(ThrowableHandler config, ScreenState settings) {
        logger = config;
        this.settings = settings;
    }

    public final ThrowableHandler logger;
    public final ScreenState settings;

    @Override // analytics2.ClientListener
    public final void onClientChanged(Client client) {
        if (settings.isLoading()) {
            if (settings.isEnabled()) {
                try {
                    // One profile update carries all three fields: the standard name attribute
                    // plus the custom phone_number and email strings.
                    YandexMetrica.reportUserProfile(UserProfile.newBuilder().apply(Attribute.name().withValue(client.getName())).apply(Attribute.customString("phone_number").withValue(client.getPhone())).apply(Attribute.customString("email").withValue(client.getEmail())).build());
                } catch (ValidationException e) {
                    logger.handleThrowable(new Throwable("reportEvent ValidationException", e));
                }
            }
        }
    }

    @Override // analytics2.ClientListener
    public final void onMessage(String message) {
        if (settings.isLoading()) {
            try {
                YandexMetrica.reportUserProfile(UserProfile.newBuilder().apply(Attribute.customString("client_id").withValue(message)).build());
            } catch (ValidationException e) {
                logger.handleThrowable(new Throwable("reportEvent ValidationException", e));
            }
        }
    }

    @Override // analytics2.ClientListener
    public final void setLoading(boolean isLoading) {
        if (settings.isLoading()) {
            try {
                // The boolean argument becomes the standard notifications-enabled attribute.
                YandexMetrica.reportUserProfile(UserProfile.newBuilder().apply(Attribute.notificationsEnabled().withValue(isLoading)).build());
            } catch (ValidationException e) {
                logger.handleThrowable(new Throwable("reportEvent ValidationException", e));
            }
        }
    }
}
