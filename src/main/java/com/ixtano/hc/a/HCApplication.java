/*
 * An Application subclass that adds nothing to Android's base class.
 */
package com.ixtano.hc.a;

import android.app.Application;

public class HCApplication extends Application {
}
