package com.ixtano.util.http;

import org.json.JSONObject;

public class SOJsonMapper {

    /**
     * {code, data, msg} of a server reply; data is the JSON text of the data field ("null" for a
     * JSON null). A reply that is no JSON gives an empty array.
     */
    public static String[] fromJson(String json) {
        try {
            JSONObject jo = new JSONObject(json);
            return new String[]{jo.optString("code"), String.valueOf(jo.opt("data")), jo.optString("msg")};
        } catch (Exception e) {
            return new String[0];
        }
    }
}
