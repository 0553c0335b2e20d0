/*
 * Hosts the app's four main screens in a non-swipeable pager under a bottom tab bar, keeping tab
 * and page selection in step through two listeners that each pass the selected index to the other
 * widget. On creation it also starts the ad manager, fills in a missing device id, and asks the
 * server for the latest version. It shows an update popup when the installed version code is lower
 * and that version was not skipped. The back key exits only when a second press lands within two
 * seconds of the previous release.
 */
package com.vellelin.snail.blessing.activity;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.widget.NoScrollViewPager;
import com.vellelin.snail.blessing.R;
import com.vellelin.snail.blessing.adsdk.TTAdMgr;
import com.vellelin.snail.blessing.constant.TabEntity;
import com.vellelin.snail.blessing.constant.TabEnum;
import com.vellelin.snail.blessing.fragment.ECommerceFragment;
import com.vellelin.snail.blessing.fragment.HomeFragment;
import com.vellelin.snail.blessing.fragment.LocalLifeFragment;
import com.vellelin.snail.blessing.fragment.MineFragment;
import com.vellelin.snail.blessing.model.VersionInfo;
import com.vellelin.snail.blessing.widget.VersionPopView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MainActivity extends BaseActivity {

    private NoScrollViewPager mViewPager;
    private CommonTabLayout mTabLayout;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Time in milliseconds of the last back-key release, set in onKeyUp; zero until the first
     * release, so the first press always counts as more than two seconds later.
     */
    private long curTime;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        if (!LocalSpUtil.getPrivacyRead()) {
            LocalSpUtil.setPrivacyRead(true);
        }
        // Fragment order here fixes the pager positions; the TabEnum entry at the same index must
        // describe the same screen, because selection indices pass straight between tab bar and
        // pager.
        mFragments.add(HomeFragment.getInstance());
        mFragments.add(LocalLifeFragment.getInstance());
        mFragments.add(ECommerceFragment.getInstance());
        mFragments.add(MineFragment.getInstance());
        mTabLayout = findViewById(R.id.main_tab_layout);
        mViewPager = findViewById(R.id.main_view_pager);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // One tab entity per TabEnum value, in declaration order; getPageTitle reads this list by
        // page index, so it needs at least as many entries as there are fragments.
        for (TabEnum te : TabEnum.values()) {
            mTabEntities.add(new TabEntity(te.getLabel(), te.getSelected(), te.getUnselected()));
        }
        mTabLayout.setTabData(mTabEntities);
        // Tab clicks move the pager and page changes move the tab bar; each listener sets the
        // other widget's index, so either input leaves both at the same position.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Ad start and device info run only while the privacy flag is set; the version check below
        // runs either way.
        if (LocalSpUtil.getPrivacyRead()) {
            TTAdMgr.start(this);
            updateDeviceInfo();
        }
        getVersionInfo();
    }

    /**
     * A missing device id is computed and persisted, so later launches reuse the stored value; a
     * missing OAID is handed to checkOaId.
     */
    private void updateDeviceInfo() {
        String deviceId = LocalSpUtil.getDeviceId();
        String oaid = LocalSpUtil.getOaid();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppUtil.getDeviceId(MainActivity.this);
            LocalSpUtil.setDeviceId(deviceId);
        }
        if (TextUtils.isEmpty(oaid)) {
            checkOaId();
        }
    }

    /**
     * Posts the basic common parameters to the version endpoint; parsing and the popup run on the
     * UI thread, a reply that parses to null shows nothing, and errors are ignored.
     */
    private void getVersionInfo() {
        HttpUtil.post("https://app.snail.example/api/common/version/info", CommonParam.getBasicParams(MainActivity.this), new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String res) {
                MainActivity.this.runOnUiThread(()->{
                    VersionInfo info = ResParserUtil.parseObjRes(res, VersionInfo.class);
                    if (info == null) return;
                    showNewVersionDialog(info);
                });
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Returns without a popup when the installed version code is empty, not an integer, or the
     * server's version code was marked as skipped. Otherwise it compares numerically: installed
     * "12" against server 13 shows the popup, while 13 or 14 does not.
     */
    private void showNewVersionDialog(VersionInfo info) {
        Integer versionCode = info.getVersionCode();
        String appVersionCode = AppUtil.getAppVersionCode(MainActivity.this);
        if (TextUtils.isEmpty(appVersionCode)) return;
        if (!isInteger(appVersionCode)) return;
        if (LocalSpUtil.getSkipVersion(versionCode)) return;
        if (Integer.parseInt(appVersionCode) < versionCode) {
            VersionPopView view = new VersionPopView(MainActivity.this, info);
            // Touching outside does not close the popup but the back key does, and it is destroyed
            // on dismiss, so each check builds a fresh VersionPopView.
            new XPopup.Builder(MainActivity.this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .asCustom(view)
                    .show();
        }
    }

    /**
     * Accepts an optional leading plus or minus sign followed by zero or more digits, matched
     * against the whole string; the pattern is compiled again on every call.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back-key press. If more than 2000 ms have passed since the last back
        // release, only a hint toast appears; otherwise every activity is finished. Example:
        // release at 10,000 ms and press at 11,500 ms gives 1,500, not over 2000, so the app
        // closes.
        if (event.getAction()== KeyEvent.ACTION_DOWN && event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
            if((System.currentTimeMillis() - curTime) > 2000) {
                showToast("再按一次退出程序！");
            } else {
                ActivityUtil.finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Records the release time that the next back press is measured against in onKeyDown.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
            curTime = System.currentTimeMillis();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Serves pages straight from mFragments, so the pager holds the four instances added in
     * initView; titles come from the tab entity at the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
