/*
 * The device's part of a run on this machine, for the launcher and the tests: it starts the
 * paywall API replacement once per JVM and points the app's brarovo.api setting at it, installs
 * the app as a device does (INTERNET granted, analytics kept from sending hits off the machine),
 * hands the store stand-in to the billing bind, runs the main looper until answers arrive, and
 * takes the network down when a test asks.
 */
package com.brarovo.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public class Device {
    static final String SETTING = "brarovo.api";
    static PaywallServer api;

    /** Starts the API replacement unless this JVM runs one already. */
    static synchronized void startApi() {
        if (System.getProperty(SETTING) == null) {
            try {
                api = new PaywallServer("stubs/paywall.json");
                System.setProperty(SETTING, api.address());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Installs the app on this device and returns the store that its billing bind reaches. */
    public static StoreStandIn install(Application app) {
        startApi();
        network(true);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        GoogleAnalytics.getInstance(app).setDryRun(true);
        StoreStandIn store = new StoreStandIn();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.android.vending", "Store"), store);
        return store;
    }

    /** Takes the network down, or brings it back: while it is down no request reaches the API. */
    public static void network(boolean up) {
        api.down = !up;
    }

    /**
     * Runs the main looper, its clock moving as the real one does, until done holds, for ten
     * seconds at most; returns whether it held.
     */
    public static boolean idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean())
                return true;
            if (System.currentTimeMillis() > end)
                return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
