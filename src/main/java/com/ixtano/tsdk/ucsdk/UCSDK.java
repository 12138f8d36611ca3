/*
 * Connects the base SDK to the UC game SDK: when HCUtils.isUseThirdSDK is set, login, payment,
 * role reports, logout and exit go through UCGameSdk, and UC results come back through two
 * annotated event receivers. onCreate stores the Activity that later UC calls use and registers
 * eventReceiver; initYingHeSDK then starts UC init and registers payReceiver. A login waits for
 * both loaded config and UC init success, with isShowLogin holding the pending request. Each UC
 * sid is turned into an account id by UCUtil.queryUCAccountID before sendLoginUID, and
 * isChangeAccount tracks an account switch until UC is told its result.
 */
package com.ixtano.tsdk.ucsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.ixtano.hc.c.HCCallback;
import com.ixtano.hc.c.HCInsideCallback;
import com.ixtano.hc.i.BSDK;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.PayReportModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.hc.u.ActivityUtils;
import com.ixtano.hc.u.HCJSONObject;
import com.ixtano.hc.u.HCNetWorkUtils;
import com.ixtano.hc.u.HCUtils;
import com.ixtano.util.log.SOLogUtil;
import com.ixtano.xipu.ttad.callback.TTAdErrorCallback;
import com.ixtano.xipu.ttad.callback.TTAdRewardedAdCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class UCSDK extends BSDK {

    private Activity mActivity;
    private String mSid; //sdk透传的数据
    /**
     * UC account id from the latest non-empty UCUtil.queryUCAccountID reply, empty until then; it
     * is sent as third_openid on login and pay, and as account_id in switch callbacks.
     */
    private String thirdOpenId="";


    /**
     * Set only by the init-success handler and cleared by the init-failure handler; initYingHeSDK
     * skips ucSdkInit while it is true, and checkConfigData requires it before starting a login.
     */
    private boolean mIsUcInitSuc = false;
    /**
     * A login was requested but not started yet; it is cleared right after super.login runs, in
     * checkConfigData or in the init-success handler, whichever finds its conditions met first.
     */
    private boolean isShowLogin = false;

    /**
     * True from the switch request handler until UC is told whether the switch worked, through
     * loginFailure, the inside loginSuccess callback or an empty account id in logout.
     */
    private boolean isChangeAccount=false;
    /**
     * One-shot flag: the next UseThirdSDKLogin call clears it instead of opening the UC login
     * screen, because during a switch logout sends the login for the new account itself.
     */
    private boolean isChangeAccountShowLogin=false;

    /**
     * During a switch, reports failure to UC with the stored sid and the current thirdOpenId
     * before the base failure handling; a UC error is printed and the base handler still runs.
     */
    @Override
    public void loginFailure(String errMsg) {
        if(isChangeAccount){
            try {
                SDKParams switchParams = new SDKParams();
                switchParams.put("sid", mSid);
                switchParams.put("success", false);
                switchParams.put("account_id", thirdOpenId);
                UCGameSdk.defaultSdk().switchAccountCallback(mActivity, switchParams);
                // Cleared only after the UC call returns, so if switchAccountCallback throws the
                // switch stays marked as in progress.
                isChangeAccount=false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.loginFailure(errMsg);
    }

    @Override
    public void UseThirdSDKLogin(Activity activity) {
        try {
            //如果切换账号登录标志为true，则不打开登录界面，只清除该标志位
            if(isChangeAccountShowLogin){
                isChangeAccountShowLogin=false;
            }else{
                // The login result is not returned here; the handlers in eventReceiver react to
                // the UC login events.
                UCGameSdk.defaultSdk().login(activity, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies six fields of the third_result JSON into the UC pay parameters and adds sign
     * separately. If third_result is missing or empty, nothing happens and no failure is reported;
     * if parsing or the UC call throws, payFailure gets the exception message.
     */
    @Override
    public void UseThirdSDKPay(Activity activity, HashMap<String, String> resMap) {

        String res=resMap.get("third_result");
        if (!TextUtils.isEmpty(res)){
            try {
                HCJSONObject jo=new HCJSONObject(res);
                Map<String, String> payInfo = new HashMap<String, String>();
                payInfo.put("callbackInfo", jo.getStringDef("callbackInfo"));
                payInfo.put("notifyUrl", jo.getStringDef("notifyUrl"));
                payInfo.put("amount", jo.getStringDef("amount"));
                payInfo.put("cpOrderId", jo.getStringDef("cpOrderId"));
                payInfo.put("accountId", jo.getStringDef("accountId"));
                payInfo.put("signType", jo.getStringDef("signType"));

                SDKParams sdkParams = new SDKParams();
                sdkParams.putAll(payInfo);
                sdkParams.put("sign", jo.getStringDef("sign"));
                UCGameSdk.defaultSdk().pay(activity, sdkParams);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("HCSDK >>>>", "UseThirdSDKPay:error " + e.getMessage());
                payFailure(e.getMessage());
            }
        }
    }

    @Override
    public void onAdShow(Activity activity, TTAdRewardedAdCallback ttAdRewardedAdCallback, TTAdErrorCallback ttAdErrorCallback) {

    }

    /**
     * Installs the inside callback first. On the UC path it then sets the exchange_rate and
     * send_pay_success hosts and the module code on the app model before super.init runs, so the
     * base init already has them.
     */
    @Override
    public void init(Activity activity, AppModel appModel) {
        HCUtils.setHCInsideCallback(new HCInsideCallback() {
            @Override
            public void loginSuccess(HashMap<String, Object> resMaps) {
                // On a platform login success during a switch, reports success to UC with the
                // stored sid and the new thirdOpenId and ends the switch; handlerPaySuccessOrder
                // runs after every login success.
                if (isChangeAccount) {
                    try {
                        SDKParams switchParams = new SDKParams();
                        switchParams.put("sid", mSid);
                        switchParams.put("success", true);
                        switchParams.put("account_id", thirdOpenId);
                        UCGameSdk.defaultSdk().switchAccountCallback(mActivity, switchParams);
                        isChangeAccount = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                UCSDK.this.handlerPaySuccessOrder();
            }

            @Override
            public void paySuccess(PayReportModel payReportModel) throws JSONException {

            }
        });
        if(HCUtils.isUseThirdSDK){
            appModel.getHosts().put("exchange_rate",UCConFig.EXCHANGERATE);
            appModel.getHosts().put("send_pay_success",UCConFig.SEND_PAY_SUCCESS);
            appModel.setSdkModuleCode(UCConFig.SDK_MODULE_CODE);
        }
        super.init(activity, appModel);
    }

    @Override
    public void splash(Activity activity) {
        // With the UC SDK in use, the base splash is skipped entirely.
        if(!HCUtils.isUseThirdSDK) {
            super.splash(activity);
        }
    }

    /**
     * super.login runs at once only if config is loaded and UC init has succeeded; otherwise
     * isShowLogin stays set and the init-success handler starts the login later.
     */
    @Override
    public void login(Activity activity) {
        isShowLogin = true;
        checkConfigData(activity);
    }

    /**
     * On the UC path, adds the UC account id, the type uc and a hand-built JSON string to the
     * caller's map before the base pay. For game id 123 and key k, third_ext is
     * {"uc_gameid":"123","uc_key":"k"}.
     */
    @Override
    public void pay(Activity activity, RoleModel roleModel, HashMap<String, String> paramsMap) {
        if(HCUtils.isUseThirdSDK) {
            paramsMap.put("third_openid", thirdOpenId);
            paramsMap.put("third_type", "uc");
            paramsMap.put("third_ext", "{\"uc_gameid\":\""+UCUtil.getUcGameid()+"\",\"uc_key\":\""+UCUtil.getUcKey()+"\"}");
        }
        super.pay(activity, roleModel, paramsMap);
    }



    @Override
    public void saveUserInfo(Activity activity) {
    }


    /**
     * Starts UC init unless it has already succeeded; ucSdkInit uses the Activity stored by
     * onCreate, so onCreate has to run first.
     */
    @Override
    public void initYingHeSDK(Activity activity) {
        if(HCUtils.isUseThirdSDK) {
            if(!mIsUcInitSuc) {
                ucSdkInit();
            }
            // Registered on every call on the UC path, even when init was skipped.
            UCGameSdk.defaultSdk().registerSDKEventReceiver(payReceiver);
        }
    }



    /**
     * Builds the UC init parameters from the UCUtil game id and the screen type; any screen type
     * other than 6 or 7 leaves the orientation unset. It tells UC the game has already requested
     * permissions. An AliLackActivityException is only printed, so init does not start and
     * mIsUcInitSuc stays false.
     */
    private void ucSdkInit(){
        final ParamInfo gameParamInfo = new ParamInfo();
        gameParamInfo.setGameId(UCUtil.getUcGameid());
        int screenType = HCUtils.getScreenType();
        //6：横屏，7：竖屏
        if(screenType==6){
            gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
        }else if(screenType==7){
            gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
        }
        SDKParams ucParams = new SDKParams();
        ucParams.put("gameParams", gameParamInfo);
        ucParams.put("game_had_request_permission", true);
        try {
            UCGameSdk.defaultSdk().initSdk(mActivity,ucParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Payment-event receiver; initYingHeSDK registers it and onDestroy removes it, both only on
     * the UC path.
     */
    SDKEventReceiver payReceiver=new SDKEventReceiver(){
        @Subscribe(event = 7)
        private void onCreateOrderSucc(OrderInfo orderInfo) {
            // Only logs the created order when one is given; nothing else is done with it.
            if (orderInfo != null){
                String s = orderInfo.getOrderAmount()+","+orderInfo.getOrderId()+","+orderInfo.getPayWay();
                Log.d("HCSDK >>>>","UC客户端支付下单成功: "+s+"\n");
            }
            Log.d("HCSDK >>>>","UC客户端支付成功");
        }
        @Subscribe(event = 8)
        private void onPayUserExit(final OrderInfo orderInfo) {
            // A null order schedules no query.
            if (orderInfo != null){
                Log.d("HCSDK >>>>","UC客户端onPayUserExit");
                //用户退出支付时，延迟查单
                final Timer timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling inside run lets the Timer thread end after this one delayed
                        // order query, which runs 500 ms after the user leaves payment.
                        timer.cancel();
                        HCNetWorkUtils.getInstance().queryPayOrder(orderInfo.getOrderId(),true);
                    }
                }, 500L);
            }
        }
    };

    /**
     * Receiver registered in onCreate and removed in onDestroy; its handlers drive the init,
     * login, switch, logout and exit state.
     */
    SDKEventReceiver eventReceiver=new SDKEventReceiver() {
        @Subscribe(event = 1)
        private void onInitSucc() {
            mIsUcInitSuc = true;
            // A login requested before init finished starts here and bypasses the config check in
            // checkConfigData.
            if(isShowLogin)
            {
                UCSDK.super.login(mActivity);
                isShowLogin = false;
            }
            Log.d("HCSDK >>>>","UC初始化成功");
        }

        @Subscribe(event = 2)
        private void onInitFailed(String data) {
            mIsUcInitSuc = false;
            Log.d("HCSDK >>>>","UC初始化失败 "+data);
            // Each failure retries init at once with the same parameters, so retries continue
            // until a success event arrives.
            ucSdkInit();
        }


        //切换账号回调
        @Subscribe(event = 23)
        private void onAccountSwitchRequest(String sid) {
            Log.d("HCSDK >>>>","UC切换账号回调");
            // Marks a switch in progress and stores the new sid; logout then resolves and logs in
            // that account, and the second flag stops UseThirdSDKLogin from opening the UC login
            // screen.
            isChangeAccount=true;
            isChangeAccountShowLogin=true;
            mSid = sid;
            logout();
        }

        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            Log.d("HCSDK >>>>","UC登录成功");
            mSid = sid;
            // Resolves the sid to an account id. A non-empty id is stored and sent to the platform
            // with code 3310; an empty one goes to loginFailure, which also reports a pending
            // switch as failed.
            UCUtil.queryUCAccountID(mActivity,mSid, new AccountIdCallBack() {
                @Override
                public void getAccountId(String accountId) {
                    if(!TextUtils.isEmpty(accountId)) {
                        thirdOpenId = accountId;
                        HashMap<String,String> loginMap=new HashMap<String,String>();
                        loginMap.put("third_openid",thirdOpenId);
                        loginMap.put("third_type","uc");
                        loginMap.put("third_ext","{\"uc_gameid\":\""+UCUtil.getUcGameid()+"\",\"uc_key\":\""+UCUtil.getUcKey()+"\"}");
                        sendLoginUID(mActivity,loginMap,3310);
                    }else{
                        loginFailure("uc_token校验失败");
                    }
                }
            });
        }

        @Subscribe(event = 5)
        private void onLoginFailed(String desc) {
            Log.d("HCSDK >>>>","UC登录失败");
            loginFailure(desc);
        }

        @Subscribe(event = 13)
        private void onLogoutSucc() {
            Log.d("HCSDK >>>>","UC注销成功");
            //状态改为未登录状态
            UCSDK.super.logout();
        }

        @Subscribe(event = 14)
        private void onLogoutFailed() {
            Log.d("HCSDK >>>>","UC注销失败");
        }

        @Subscribe(event = 15)
        private void onExitSucc(String desc) {
            Log.d("HCSDK >>>>","UC退出成功");
            //SDK退出成功后，关闭所有Activity
            getCallback().exit();
            ActivityUtils.getInstance().finishAll();
        }

        @Subscribe(event = 16)
        private void onExitCanceled(String desc) {
            Log.d("HCSDK >>>>","UC取消退出");
        }
    };

    /**
     * Runs the base role report, then on the UC path sends the role to UC. roleCTime is the time
     * of this call in milliseconds, and UC errors are only printed.
     */
    @Override
    public void createRole(Activity activity, RoleModel roleEntity) {
        super.createRole(activity, roleEntity);
        if(HCUtils.isUseThirdSDK) {
            try {
                SDKParams sdkParams = new SDKParams();
                sdkParams.put("roleId",roleEntity.getRoleid());
                sdkParams.put("roleName",roleEntity.getRolename());
                sdkParams.put("roleLevel",roleEntity.getRolelevel());
                sdkParams.put("roleCTime", System.currentTimeMillis());
                sdkParams.put("zoneId",roleEntity.getServerid());
                sdkParams.put("zoneName",roleEntity.getServername());
                UCGameSdk.defaultSdk().submitRoleData(activity,sdkParams);
            } catch (AliNotInitException e) {
                e.printStackTrace();
            } catch (AliLackActivityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same UC role report as createRole, sent after the base login-role handling.
     */
    @Override
    public void loginRole(Activity activity, RoleModel roleEntity) {
        super.loginRole(activity, roleEntity);
        if(HCUtils.isUseThirdSDK) {
            try {
                SDKParams sdkParams = new SDKParams();
                sdkParams.put("roleId",roleEntity.getRoleid());
                sdkParams.put("roleName",roleEntity.getRolename());
                sdkParams.put("roleLevel",roleEntity.getRolelevel());
                sdkParams.put("roleCTime", System.currentTimeMillis());
                sdkParams.put("zoneId",roleEntity.getServerid());
                sdkParams.put("zoneName",roleEntity.getServername());
                UCGameSdk.defaultSdk().submitRoleData(activity,sdkParams);
            } catch (AliNotInitException e) {
                e.printStackTrace();
            } catch (AliLackActivityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same UC role report as createRole, sent after the base upgrade handling.
     */
    @Override
    public void upgradeRole(Activity activity, RoleModel roleEntity) {
        super.upgradeRole(activity, roleEntity);
        if(HCUtils.isUseThirdSDK) {
            try {
                SDKParams sdkParams = new SDKParams();
                sdkParams.put("roleId",roleEntity.getRoleid());
                sdkParams.put("roleName",roleEntity.getRolename());
                sdkParams.put("roleLevel",roleEntity.getRolelevel());
                sdkParams.put("roleCTime", System.currentTimeMillis());
                sdkParams.put("zoneId",roleEntity.getServerid());
                sdkParams.put("zoneName",roleEntity.getServername());
                UCGameSdk.defaultSdk().submitRoleData(activity,sdkParams);
            } catch (AliNotInitException e) {
                e.printStackTrace();
            } catch (AliLackActivityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void identity(Activity activity) {
        super.identity(activity);
    }


    /**
     * On the UC path this only asks UC to exit; the game exit callback and the closing of all
     * Activities happen in the exit-success handler, and a cancel leaves the game running.
     */
    @Override
    public void exit(Activity activity) {
        if(HCUtils.isUseThirdSDK) {
            try {
                UCGameSdk.defaultSdk().exit(activity, null);
            } catch (AliLackActivityException | AliNotInitException e) {
                e.printStackTrace();
            }
        }else{
            super.exit(activity);
        }
    }


    /**
     * Stores the Activity used by ucSdkInit, the UC callbacks and the config handler, and
     * registers eventReceiver after the base onCreate.
     */
    @Override
    public void onCreate(Activity activity,Intent intent) {
        super.onCreate(activity,intent);
        mActivity = activity;
        UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
    }

    /**
     * Login gate: with config loaded it runs super.login only when a login is pending and UC init
     * has succeeded. Without config it calls obtainConfig, whose reply goes to
     * checkConfigDataHandler; the progress dialog is shown only for an actual login request.
     */
    @Override
    public void checkConfigData(Activity activity) {
        if(HCUtils.getConfigModel()!=null) {
            //配置已获取，且UC初始化成功时才发起登录
            if(isShowLogin && mIsUcInitSuc)
            {
                super.login(mActivity);
                isShowLogin = false;
            }
        }else{

            if(isShowLogin){
                //只有正常登录流程，才显示进度条
                HCUtils.showProgress(activity, false, 0);
            }
            //配置尚未获取，启动获取流程
            HCUtils.obtainConfig(activity, checkConfigDataHandler);
        }
    }

    /**
     * Hook called once config has arrived; empty in this class.
     */
    protected void nextOnCreate(){
    }

/**
 * Handles obtainConfig replies. On message 4005 it closes the progress and calls nextOnCreate if
 * config is now set; otherwise it asks again with the stored Activity. Other message codes are
 * ignored.
 */
@SuppressLint("HandlerLeak")
private Handler checkConfigDataHandler =new Handler() {
    @Override
    public void handleMessage(Message msg) {
        if(msg.what== 4005) {
            if (HCUtils.getConfigModel() != null) {
                HCUtils.cancelProgress();
                nextOnCreate();
            }else{
                HCUtils.obtainConfig(mActivity,checkConfigDataHandler);
            }
        }
    }
};



    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {


        super.onResume(activity);


    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);

    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);

    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // The event receiver from onCreate is always released; the pay receiver only when the
        // third-party SDK is in use.
        UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
        if(HCUtils.isUseThirdSDK) {
            UCGameSdk.defaultSdk().unregisterSDKEventReceiver(payReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }




    /**
     * The exit-success handler uses this to reach the game's exit callback.
     */
    @Override
    public HCCallback getCallback() {
        return super.getCallback();
    }

    @Override
    public HCInsideCallback getInsideCallback() {
        return super.getInsideCallback();
    }


    /**
     * On the UC path during a switch, it resolves the new sid's account instead of logging out of
     * UC; otherwise it asks UC to log out, and the result arrives as a logout event. super.logout
     * runs in every case, including mid-switch.
     */
    @Override
    public void logout() {
        if(HCUtils.isUseThirdSDK) {
            try {
                if(isChangeAccount) {

                    SOLogUtil.d("当前logout thirdOpenId"+"//"+thirdOpenId);
                    // Uses the sid stored by the switch handler; thirdOpenId still holds the
                    // previous account until this reply comes.
                    UCUtil.queryUCAccountID(mActivity,mSid, new AccountIdCallBack() {
                        @Override
                        public void getAccountId(String accountId) {
                            if(!TextUtils.isEmpty(accountId)) {
                                thirdOpenId = accountId;
                                SOLogUtil.d("服务端返回 logout thirdOpenId"+"//"+thirdOpenId);
                                //延迟1.5秒后再发起登录请求
                                final Timer timer=new Timer();
                                // The login with the new id is sent 1.5 s later, on a Timer
                                // thread that ends with this one task.
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        HashMap<String,String> loginMap=new HashMap<String,String>();
                                        loginMap.put("third_openid",thirdOpenId);
                                        loginMap.put("third_type","uc");
                                        loginMap.put("third_ext","{\"uc_gameid\":\""+UCUtil.getUcGameid()+"\",\"uc_key\":\""+UCUtil.getUcKey()+"\"}");
                                        // The switch flag is still set here, so the inside
                                        // loginSuccess callback installed in init reports the
                                        // outcome to UC.
                                        sendLoginUID(mActivity,loginMap,3310);
                                    }
                                },1500);

                            }else{
                                // On an empty id, UC is told the switch failed, and the switch
                                // is over.
                                try {
                                    SDKParams switchParams = new SDKParams();
                                    switchParams.put("sid", mSid);
                                    switchParams.put("success", false);
                                    switchParams.put("account_id", thirdOpenId);
                                    UCGameSdk.defaultSdk().switchAccountCallback(mActivity, switchParams);
                                    isChangeAccount=false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }else{
                    UCGameSdk.defaultSdk().logout(mActivity,null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SOLogUtil.d("HCSDK >>>>","isChangeAccount failure444: " + e.getMessage());
            }
        }
        super.logout();
    }

    @Override
    public void loginSuccess() {
        super.loginSuccess();
    }

    /**
     * UseThirdSDKPay calls this when building or starting the UC payment throws.
     */
    @Override
    public void payFailure(String errorMsg) {
        super.payFailure(errorMsg);
    }

    @Override
    public void switchAccount() {
        super.switchAccount();
    }


    //打印订单信息
    private void dumpOrderInfo(OrderInfo order) {
        // Joins orderId, orderAmount, payWay and payWayName as 'key':'value' pairs into a single
        // debug line; a null order logs nothing.
        if (order != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("'orderId':'%s'", order.getOrderId()));
            sb.append(String.format("'orderAmount':'%s'", order.getOrderAmount()));
            sb.append(String.format("'payWay':'%s'", order.getPayWay()));
            sb.append(String.format("'payWayName':'%s'", order.getPayWayName()));
            Log.d("HCSDK >>>>","callback orderInfo = " + sb);
        }
    }

}
