package com.ixtano.hc.c;

import com.ixtano.hc.m.PayReportModel;

import org.json.JSONException;

import java.util.HashMap;

/**
 * The channel package's own hooks, called by the base before the game's HCCallback.
 */
public interface HCInsideCallback {
    void loginSuccess(HashMap<String, Object> resMaps);

    void paySuccess(PayReportModel payReportModel) throws JSONException;
}
