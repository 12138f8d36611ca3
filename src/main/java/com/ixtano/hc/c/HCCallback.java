package com.ixtano.hc.c;

import com.ixtano.hc.m.PayReportModel;

import java.util.HashMap;

/**
 * The game's callback: every result of the SDK reaches the game through it.
 */
public interface HCCallback {
    void loginSuccess(HashMap<String, Object> resMaps);

    void loginFailure(String errMsg);

    void logout();

    void paySuccess(PayReportModel payReportModel);

    void payFailure(String errMsg);

    void exit();
}
