package com.ixtano.hc.m;

import java.util.HashMap;
import java.util.Map;

/**
 * Made by the game: its app id and screen type (6 landscape, 7 portrait). The channel package adds
 * its hosts entries and module code, which go with each order.
 */
public class AppModel {
    private final String appId;
    private final int screenType;
    private final Map<String, String> hosts = new HashMap<String, String>();
    private String sdkModuleCode = "";

    public AppModel(String appId, int screenType) {
        this.appId = appId;
        this.screenType = screenType;
    }

    public String getAppId() {
        return appId;
    }

    public int getScreenType() {
        return screenType;
    }

    public Map<String, String> getHosts() {
        return hosts;
    }

    public String getSdkModuleCode() {
        return sdkModuleCode;
    }

    public void setSdkModuleCode(String sdkModuleCode) {
        this.sdkModuleCode = sdkModuleCode;
    }
}
