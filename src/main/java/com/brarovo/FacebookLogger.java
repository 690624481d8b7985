package com.brarovo;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/**
 * Logs screen events to Facebook app events. Callers use it only once the Facebook SDK is
 * initialised.
 */
public class FacebookLogger {
    AppEventsLogger logger;

    public FacebookLogger(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    public void logEvent(String eventName) {
        logger.logEvent(eventName);
    }
}
