// Plain stand-in for the AppLovin SDK AppLovinPrivacySettings class, written for this project.
package com.applovin.sdk;

import android.content.Context;

/**
 * Privacy settings of the AppLovin ad network; this stand-in ignores them.
 */
public final class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }
}
