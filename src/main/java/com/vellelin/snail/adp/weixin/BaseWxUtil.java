/*
 * Collects WeChat result callbacks and delivers them when a WxApiEvent arrives over EventBus. Each
 * instance registers itself on construction. The first event it receives makes it unregister and
 * then run the callback that matches the event code on the main thread. Callers chain the setters,
 * and the getters fill in no-op callbacks so that dispatch never meets a null.
 */
package com.vellelin.snail.adp.weixin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseWxUtil {
    //登陆成功
    protected IWxApiSuccess success;

    public interface IWxApiSuccess {
        void success(String code);
    }

    //登陆失败
    protected IWxApiFail fail;

    public interface IWxApiFail {
        void fail(String failMsg);
    }

    //取消
    protected IWxApiCancel cancel;

    public interface IWxApiCancel {
        void cancel();
    }

    //未安装微信
    protected IWxApiNotInstalled notInstalled;

    public interface IWxApiNotInstalled {
        void notInstalled();
    }

    //开始
    public void login() {
    }

    /**
     * Registration starts here, so every live instance receives every posted WxApiEvent until
     * destroy runs.
     */
    public BaseWxUtil() {
        EventBus.getDefault().register(this);
    }

    protected void destroy() {
        EventBus.getDefault().unregister(this);
    }

    //回调
    public BaseWxUtil setSuccess(IWxApiSuccess success) {
        this.success = success;
        return this;
    }

    public BaseWxUtil setFail(IWxApiFail fail) {
        this.fail = fail;
        return this;
    }

    public BaseWxUtil setCancel(IWxApiCancel cancel) {
        this.cancel = cancel;
        return this;
    }

    public BaseWxUtil setNotInstalled(IWxApiNotInstalled notInstalled) {
        this.notInstalled = notInstalled;
        return this;
    }

    /**
     * Installs a no-op lambda on first use so handleEvent can call the callback without a null
     * check. The same lazy fill is done for fail, success and notInstalled.
     */
    public IWxApiCancel getCancel() {
        if (this.cancel == null) {
            this.cancel = () -> {
            };
        }
        return this.cancel;
    }

    public IWxApiFail getFail() {
        if (this.fail == null) {
            this.fail = (msg) -> {
            };
        }
        return this.fail;
    }

    public IWxApiSuccess getSuccess() {
        if (this.success == null) {
            this.success = (msg) -> {
            };
        }
        return this.success;
    }

    public IWxApiNotInstalled getNotInstalled() {
        if (this.notInstalled == null) {
            this.notInstalled = new IWxApiNotInstalled() {
                @Override
                public void notInstalled() {
                }
            };
        }
        return this.notInstalled;
    }

    /**
     * WxApiMgr.init must have run first, or getIwxapi returns null. When WeChat is missing, the
     * notInstalled callback is reached through the posted event and handleEvent, not called
     * directly.
     */
    protected boolean isWxAppInstalled() {
        if (WxApiMgr.getInstance().getIwxapi().isWXAppInstalled()) {
            return true;
        }
        EventBus.getDefault().post(new WxApiEvent(WxApiResult.APP_NOT_INSTALLED.getCode()));
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(WxApiEvent e) {
        // The instance unregisters before dispatching, so it handles only one event. An event code
        // that matches none of the four checks still unregisters it without calling any callback.
        destroy();
        if (e.getEvent() == WxApiResult.APP_NOT_INSTALLED.getCode()) {
            getNotInstalled().notInstalled();
        }
        if (e.getEvent() == WxApiResult.USER_CANCEL.getCode()) {
            getCancel().cancel();
        }
        if (e.getEvent() == WxApiResult.API_RESULT_SUCCESS.getCode()) {
            getSuccess().success(e.getMsg());
        }
        if (e.getEvent() == WxApiResult.API_RESULT_FAIL.getCode()) {
            getFail().fail(e.getMsg());
        }
    }
}
