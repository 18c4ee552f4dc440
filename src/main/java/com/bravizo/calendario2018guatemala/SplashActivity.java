/*
 * Shows a splash screen with a three-second countdown, then opens MainActivity. onCreate starts a
 * CountDownTimer. Its ticks rewrite the counter label. When it finishes, it either launches
 * MainActivity at once or, when the Application is a MyApplication, asks it to show its ad and
 * launches MainActivity from the completion callback. The timer is kept in a field so onDestroy
 * can cancel it.
 */
package com.bravizo.calendario2018guatemala;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    private static final String LOG_TAG = "SplashActivity";

    /**
     * Countdown length in seconds; createTimer multiplies it by 1000 to get the milliseconds
     * CountDownTimer expects.
     */
    private static final long COUNTER_TIME = 3;

    /**
     * Whole seconds currently shown on the label, written by the timer callbacks and set to zero
     * once the timer finishes.
     */
    private long secondsRemaining;

    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        createTimer(COUNTER_TIME);
    }

    private void createTimer(long seconds) {
        final TextView counterTextView = findViewById(R.id.timer);

        countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds the remaining time up to whole seconds: with 3 s the ticks arrive
                        // at about 2999, 1999 and 999 ms, giving 3, 2 and 1 on the label instead
                        // of 2, 1 and 0.
                        SplashActivity.this.secondsRemaining = (millisUntilFinished / 1000) + 1;
                        counterTextView.setText(getString(R.string.splash_cargando) + " " +
                                secondsRemaining);
                    }

                    @Override
                    public void onFinish() {
                        SplashActivity.this.secondsRemaining = 0;
                        counterTextView.setText(R.string.splash_lista);

                        Application application = getApplication();

                        // If the application is not an instance of MyApplication, start the
                        // MainActivity without showing the app open ad.
                        if (!(application instanceof MyApplication)) {
                            startMainActivity();
                            return;
                        }

                        // Show the app open ad.
                        ((MyApplication) application).showAdIfAvailable(
                                SplashActivity.this,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        startMainActivity();
                                    }
                                });
                    }
                };
        // Nothing is shown until start runs; the first tick follows right after it, so the label
        // counts from the full length.
        countDownTimer.start();
    }

    /**
     * Start the MainActivity.
     */
    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A splash that is left or recreated must not open MainActivity later.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish(); //salir de la app
        super.onBackPressed();
    }

}
