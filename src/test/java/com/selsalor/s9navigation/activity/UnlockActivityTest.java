/*
 * Robolectric tests for UnlockActivity, started with an intent whose "action" extra holds a nested
 * Intent; each test checks which action is launched and when.
 */
package com.selsalor.s9navigation.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.selsalor.s9navigation.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnlockActivityTest {

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh activity pending action
     * "A".
     */
    UnlockActivity activity = Robolectric.buildActivity(UnlockActivity.class, start("A")).setup().get();

    Intent start(String action) {
        return new Intent().putExtra("action", new Intent(action));
    }

    /**
     * Idling is cumulative and each call takes one started activity, so null means nothing
     * launched yet.
     */
    Intent started(int seconds) {
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newIntentReplacesAction() {
        activity.onNewIntent(start("B"));
        assertNull(started(1));
        // Two seconds of idling in all are needed, so the launch is delayed past one second.
        assertEquals("B", started(1).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockStartsActionOnce() {
        activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals("A", started(0).getAction());
        // After unlock, three more seconds start nothing, so the delayed launch does not also
        // fire.
        assertNull(started(3));
    }

    @Test
    public void backSlidesAndDestroyStartsAction() {
        activity.onBackPressed();
        assertEquals(R.anim.left_to_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        activity.onDestroy();
        assertEquals("A", started(0).getAction());
    }
}
