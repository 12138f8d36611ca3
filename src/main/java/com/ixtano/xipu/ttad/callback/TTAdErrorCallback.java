/*
 * Marker type with no methods, passed to BSDK.onAdShow.
 */
package com.ixtano.xipu.ttad.callback;

public interface TTAdErrorCallback {
}
