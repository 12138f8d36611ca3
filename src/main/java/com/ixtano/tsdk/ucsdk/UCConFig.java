/*
 * Constant values that UCSDK.init writes into the app model when the UC SDK is in use.
 */
package com.ixtano.tsdk.ucsdk;

public class UCConFig {

    public static final String EXCHANGERATE= "1";
    public static final String SEND_PAY_SUCCESS= "third/ucNotify";

    public static final String SDK_MODULE_CODE= "6";
}
