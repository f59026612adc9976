/*
 * Shows a title-less window that dismisses the keyguard and turns the screen on, then starts the
 * Intent stored in the "action" extra at most once. The launch comes from the runnable posted two
 * seconds after creation or from onDestroy, whichever runs first, and a receiver for
 * ACTION_USER_PRESENT is registered meanwhile.
 */
package com.selsalor.s9navigation.activity;

import static android.view.WindowManager.LayoutParams.*;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.selsalor.s9navigation.R;

public class UnlockActivity extends Activity {

    public Handler handler;
    /**
     * Lets launchActionOnce start the intent only on its first call, although the runnable,
     * onDestroy and launchAction may all call it.
     */
    public boolean launched;
    public final Runnable unlockRunnable;
    public BroadcastReceiver userPresentReceiver;

    public UnlockActivity() {
        handler = new Handler();
        launched = false;
        unlockRunnable = () -> {
            // If back was pressed within the two seconds, this skips, and onDestroy performs the
            // launch instead.
            if (!isFinishing()) {
                launchActionOnce();
                finish();
            }
        };
        userPresentReceiver = new UnlockReceiver(this);
    }

    // Static entry point that launches the pending "action" intent of the given activity.
    public static void launchAction(UnlockActivity activity) {
        activity.launchActionOnce();
    }

    public final void launchActionOnce() {
        if (!launched) {
            launched = true;
            // The extras must hold "action"; onNewIntent swaps in the intent read here.
            Intent intent = (Intent) getIntent().getExtras().get("action");
            try {
                getApplicationContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right_enter, R.anim.left_to_right);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        registerReceiver(userPresentReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(FLAG_DISMISS_KEYGUARD | FLAG_TURN_SCREEN_ON | FLAG_KEEP_SCREEN_ON);
        handler.postDelayed(unlockRunnable, 2000L);
    }

    @Override
    public void onDestroy() {
        launchActionOnce();
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(userPresentReceiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
    }
}
