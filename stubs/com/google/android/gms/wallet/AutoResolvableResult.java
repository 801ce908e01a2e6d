// Stand-in for Google Pay (play-services-wallet, not served by any registry).
package com.google.android.gms.wallet;

import android.content.Intent;

public interface AutoResolvableResult {
    void putIntoIntent(Intent intent);
}
