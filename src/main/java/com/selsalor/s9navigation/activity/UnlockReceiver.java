/*
 * Hands its bound UnlockActivity to UnlockActivity.launchAction whenever any broadcast arrives,
 * then finishes that activity.
 */
package com.selsalor.s9navigation.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UnlockReceiver extends BroadcastReceiver {

    public final UnlockActivity activity;

    public UnlockReceiver(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UnlockActivity.launchAction(activity);
        activity.finish();
    }
}
