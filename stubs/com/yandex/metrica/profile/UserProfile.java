// Stand-in for the Yandex Metrica (AppMetrica) SDK: a user profile, the list of attribute updates
// applied to its builder.
package com.yandex.metrica.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserProfile {
    private final List<UserProfileUpdate> updates;

    UserProfile(List<UserProfileUpdate> updates) {
        this.updates = Collections.unmodifiableList(new ArrayList<>(updates));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<UserProfileUpdate> getUserProfileUpdates() {
        return updates;
    }

    /** The value last set for key, or null. */
    public Object get(String key) {
        Object value = null;
        for (UserProfileUpdate update : updates) {
            if (update.getKey().equals(key)) value = update.getValue();
        }
        return value;
    }

    public static final class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        Builder() {
        }

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(updates);
        }
    }
}
