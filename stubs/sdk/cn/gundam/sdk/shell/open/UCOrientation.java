// Stand-in for the UC game SDK (a sign-in and billing service).
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    LANDSCAPE, PORTRAIT
}
