/*
 * Test implementation of HCCallback that turns each callback into a text line such as "paySuccess
 * o1 6" in events, prints it with a "game <- " prefix when built with print, and keeps the last
 * login's map in user. Tests poll these through waitFor, which pumps the main looper where
 * SOHttpConnection posts its replies.
 */
package com.ixtano.tsdk.ucsdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixtano.hc.c.HCCallback;
import com.ixtano.hc.m.PayReportModel;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The game's side in the tests and the example: records each callback as a line, printing it too
 * when asked.
 */
public class GameCallback implements HCCallback {
    /**
     * Copy-on-write, so a condition can read it while a callback adds.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    HashMap<String, Object> user;
    private final boolean print;

    GameCallback(boolean print) {
        this.print = print;
    }

    /** Runs the main looper until the condition holds, for 8 s at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 turns with a 20 ms sleep make the 8 s bound; a timeout returns false instead of
        // failing.
        for (int i = 0; i < 400; i++) {
            // Runs queued main-thread work, which is where the SDK's reply callbacks are posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    boolean has(String event) {
        return events.contains(event);
    }

    private void add(String event) {
        events.add(event);
        if (print) {
            System.out.println("game <- " + event);
        }
    }

    @Override
    public void loginSuccess(HashMap<String, Object> resMaps) {
        user = resMaps;
        // The line holds the server's uid, e.g. "loginSuccess 42".
        add("loginSuccess " + resMaps.get("uid"));
    }

    @Override
    public void loginFailure(String errMsg) {
        add("loginFailure " + errMsg);
    }

    @Override
    public void logout() {
        add("logout");
    }

    @Override
    public void paySuccess(PayReportModel payReportModel) {
        add("paySuccess " + payReportModel.getOrderId() + " " + payReportModel.getAmount());
    }

    @Override
    public void payFailure(String errMsg) {
        add("payFailure " + errMsg);
    }

    @Override
    public void exit() {
        add("exit");
    }
}
