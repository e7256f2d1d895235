/*
 * Polls the condition every 10 ms for up to 10 seconds, idling the main looper before each check;
 * it throws AssertionError on timeout or interrupt.
 */
package com.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a reply from another thread has arrived. */
public final class Waits {

    private Waits() {
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Robolectric's main looper is paused, so posted work runs only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
