package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad request.
 */
public class AdRequest {

    /** The stand-in serves no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
