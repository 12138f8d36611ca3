// Stand-in for the UC game SDK (a sign-in and billing service): a receiver of its events.
package cn.gundam.sdk.shell.even;

/**
 * Each method marked @Subscribe(event = n) is called with event n's argument.
 */
public abstract class SDKEventReceiver {
}
