/*
 * Pairs a request URL with its query parameters; the map is kept by reference, so later changes
 * show up in the request.
 */
package com.ixtano.util.http;

import java.util.HashMap;

public class SORequestParams {
    private final String url;
    private final HashMap<String, String> params;

    public SORequestParams(String url, HashMap<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
