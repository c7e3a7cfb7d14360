// Stand-in for the ad service's listener, with only the callback the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
