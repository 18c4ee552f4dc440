package com.bravizo.calendario2018guatemala;

import android.app.Activity;
import android.app.Application;

import com.bravizo.calendario2018guatemala.ads.AppOpenAdNetwork;

/**
 * The application, which holds the app open ad that SplashActivity shows before MainActivity.
 */
public class MyApplication extends Application {

    /**
     * Called when the app open ad flow is over: the ad was closed, or there was none to show.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    private final AppOpenAdNetwork adNetwork = new AppOpenAdNetwork();

    public void showAdIfAvailable(Activity activity, final OnShowAdCompleteListener listener) {
        boolean shown = adNetwork.showAd(activity, new Runnable() {
            @Override
            public void run() {
                listener.onShowAdComplete();
            }
        });
        // Without an ad there is nothing to wait for.
        if (!shown) {
            listener.onShowAdComplete();
        }
    }
}
