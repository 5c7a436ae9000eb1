// Plain stand-in for the Google Mobile Ads RequestConfiguration class, written for this project.
package com.google.android.gms.ads;

import java.util.List;

/**
 * Global ad settings: a tag value (the callers pass 1) and the test device ids.
 */
public class RequestConfiguration {
    private final int tag;
    private final List<String> testDeviceIds;

    public RequestConfiguration(int tag, List<String> testDeviceIds) {
        this.tag = tag;
        this.testDeviceIds = testDeviceIds;
    }
}
