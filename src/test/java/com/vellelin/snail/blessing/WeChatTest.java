/*
 * Covers the profile tab's guest state and WeChat sign-in, and the way BaseWXEntryActivity passes
 * WeChat SDK responses to the WxLoginUtil that is waiting for them. installWeChat registers a
 * package named com.tencent.mm with the certificate the SDK checks, and relay builds the entry
 * activity and hands it a response directly. Each test first marks the privacy notice as read and
 * then initialises the third-party libraries.
 */
package com.vellelin.snail.blessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.weixin.BaseWxUtil;
import com.vellelin.snail.adp.weixin.WxLoginUtil;
import com.vellelin.snail.adp.wxapi.BaseWXEntryActivity;
import com.vellelin.snail.blessing.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 11 and 18: profile and WeChat login, the relay of WeChat results.
 */
public class WeChatTest extends BlessingTestBase {

    /** The certificate the WeChat SDK expects of an installed WeChat app. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Before
    public void consent() {
        LocalSpUtil.setPrivacyRead(true);
        app().initThirdPartyLib();
    }

    /**
     * Until this runs, Robolectric's package manager has no WeChat package, and the first login
     * click only shows the not-installed toast.
     */
    private static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /**
     * Built without an intent, so onResp is called by hand rather than through the SDK; the
     * activity is returned so callers can check that it finishes after relaying.
     */
    private static BaseWXEntryActivity relay(BaseResp resp) {
        BaseWXEntryActivity entry = Robolectric.buildActivity(BaseWXEntryActivity.class).setup().get();
        entry.onResp(resp);
        return entry;
    }

    /**
     * Every response uses transaction "login:1" and errStr "bad", which is why a failure shows up
     * as "fail bad".
     */
    private static SendAuth.Resp authResp(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.transaction = "login:1";
        resp.code = code;
        resp.errStr = "bad";
        return resp;
    }

    @Test
    public void profileShowsGuestThenWeChatLoginSignsIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(3);
        // Page 3 is the profile tab; idling runs the work posted by the page change before the
        // profile views are looked up.
        shadowOf(main.getMainLooper()).idle();
        TextView nick = main.findViewById(R.id.mine_profile_nick);
        TextView login = main.findViewById(R.id.mine_profile_login);
        waitUntil("guest profile", () -> nick.getText().toString().startsWith("游客"));
        assertEquals("微信登录", login.getText().toString());

        // WeChat is not installed yet, so this click ends in the not-installed toast and no intent
        // is started.
        login.performClick();
        assertEquals("还未安装微信，请先安装微信！", latestToast());

        installWeChat();
        login.performClick();
        // Takes the intent that the SDK started for authorisation, which must target WeChat's
        // package.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertNotNull("auth request sent to WeChat", request);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());

        // The test expects code c11 to end up as the stored open id wx_c11, with the nickname
        // shown also saved locally.
        relay(authResp(BaseResp.ErrCode.ERR_OK, "c11"));
        waitUntil("signed in", () -> "已登录".contentEquals(login.getText()));
        assertEquals("wx_c11", LocalSpUtil.getOpenId());
        assertTrue(nick.getText().toString().startsWith("微信用户"));
        assertEquals(nick.getText().toString(), LocalSpUtil.getNickName());
    }

    @Test
    public void weChatResultReachesTheRightCallbackOnce() {
        List<String> calls = new ArrayList<>();
        // A one-slot array, so the lambda can keep the latest listener and login() can be called
        // on it later.
        BaseWxUtil[] waiting = new BaseWxUtil[1];
        // Each run creates a fresh WxLoginUtil whose four callbacks append to calls.
        Runnable listen = () -> waiting[0] = WxLoginUtil.newInstance()
                .setSuccess(code -> calls.add("success " + code))
                .setFail(msg -> calls.add("fail " + msg))
                .setCancel(() -> calls.add("cancel"))
                .setNotInstalled(() -> calls.add("not installed"));

        listen.run();
        // Trace: "abc" reaches the listener. The second OK result at 209 adds nothing, because no
        // new listener was registered. Cancel and auth-denied each reach their own new listener.
        // The send-failed result at 214 has no listener, and the one at 216 adds nothing even
        // though a listener waits.
        assertTrue(relay(authResp(BaseResp.ErrCode.ERR_OK, "abc")).isFinishing());
        relay(authResp(BaseResp.ErrCode.ERR_OK, "again"));
        listen.run();
        relay(authResp(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        listen.run();
        relay(authResp(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        relay(authResp(BaseResp.ErrCode.ERR_SENT_FAILED, null));
        listen.run();
        relay(authResp(BaseResp.ErrCode.ERR_SENT_FAILED, null));
        listen.run();
        // This test never installs WeChat, so login() on the latest listener reports not
        // installed.
        waiting[0].login();
        assertEquals(List.of("success abc", "cancel", "fail bad", "not installed"), calls);

        listen.run();
        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        mini.transaction = "mini:1";
        mini.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue("mini program results are relayed", relay(mini).isFinishing());
        // Four calls precede it, so index 4 is the cancel relayed from the mini-program response,
        // which reaches the same kind of listener as a login result.
        assertEquals("cancel", calls.get(4));
    }
}
