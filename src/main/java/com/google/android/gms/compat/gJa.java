package com.google.android.gms.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selsalor.s9navigation.activity.UnlockActivity;

public class gJa extends BroadcastReceiver {

    public final UnlockActivity activity;

    public gJa(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UnlockActivity.launchAction(activity);
        activity.finish();
    }
}
