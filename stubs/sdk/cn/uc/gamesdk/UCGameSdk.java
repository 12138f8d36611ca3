// Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt): one UC user is signed in
// on this device, UC's screens are skipped and its user never pays. What the game hands to UC is
// logged under the tag "UCGameSdk"; postEvent plays any of UC's own screens.
package cn.uc.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class UCGameSdk {
    private static final UCGameSdk INSTANCE = new UCGameSdk();
    private final Set<SDKEventReceiver> receivers = new LinkedHashSet<SDKEventReceiver>();
    private final String deviceSid = UUID.randomUUID().toString();
    private boolean inited;

    public static UCGameSdk defaultSdk() {
        return INSTANCE;
    }

    public synchronized void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public synchronized void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        Log.i("UCGameSdk", "initSdk " + params);
        inited = true;
        postEvent(1, null);
    }

    public void login(Activity activity, SDKParams params) throws AliNotInitException {
        if (!inited) {
            throw new AliNotInitException();
        }
        postEvent(4, deviceSid);
    }

    public void logout(Activity activity, SDKParams params) {
        postEvent(13, null);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        postEvent(15, "exit");
    }

    public void pay(Activity activity, SDKParams params) {
        Log.i("UCGameSdk", "pay " + params);
        OrderInfo order = new OrderInfo((String) params.get("cpOrderId"), Float.parseFloat((String) params.get("amount")));
        postEvent(7, order);
        postEvent(8, order);
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        Log.i("UCGameSdk", "submitRoleData " + params);
    }

    public void switchAccountCallback(Activity activity, SDKParams params) {
        Log.i("UCGameSdk", "switchAccountCallback " + params);
    }

    /**
     * Delivers event n with its argument, on the main looper, to each receiver's methods marked
     * @Subscribe(event = n).
     */
    public void postEvent(final int event, final Object arg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<SDKEventReceiver> copy;
                synchronized (UCGameSdk.this) {
                    copy = new ArrayList<SDKEventReceiver>(receivers);
                }
                for (SDKEventReceiver receiver : copy) {
                    for (Method method : receiver.getClass().getDeclaredMethods()) {
                        Subscribe subscribe = method.getAnnotation(Subscribe.class);
                        if (subscribe != null && subscribe.event() == event) {
                            try {
                                method.setAccessible(true);
                                method.invoke(receiver, method.getParameterTypes().length == 0 ? new Object[0] : new Object[]{arg});
                            } catch (Exception e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                }
            }
        });
    }
}
