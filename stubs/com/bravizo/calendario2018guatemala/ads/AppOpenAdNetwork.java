/*
 * Stand-in for the ad network's SDK, which no package registry here serves. It has no app open ad
 * to give, so it never shows one.
 */
package com.bravizo.calendario2018guatemala.ads;

import android.app.Activity;

public class AppOpenAdNetwork {

    /**
     * Shows a loaded app open ad over the activity and returns true, then runs onDismissed when the
     * ad closes; returns false, and runs nothing, when there is no ad.
     */
    public boolean showAd(Activity activity, Runnable onDismissed) {
        return false;
    }
}
