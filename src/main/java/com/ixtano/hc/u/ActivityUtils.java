/*
 * Process-wide singleton list of activities: BSDK adds each in onCreate, removes it in onDestroy,
 * and exit finishes whatever remains.
 */
package com.ixtano.hc.u;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the game's activities so that an exit can close them all.
 */
public class ActivityUtils {
    private static final ActivityUtils INSTANCE = new ActivityUtils();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps an activity listed once even if added twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // Iterates a copy, so a removeActivity during finish cannot change the list mid-loop.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
