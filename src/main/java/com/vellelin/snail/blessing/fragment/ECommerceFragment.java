/*
 * Hosts two tabs, a product list and a live list, in a ViewPager whose titles come from mTitles
 * and whose pages come from mFragments at the same index. The sliding tab bar is bound to the
 * pager after the adapter is set, and the first tab is selected.
 */
package com.vellelin.snail.blessing.fragment;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.blessing.R;

import java.util.ArrayList;

public class ECommerceFragment extends BaseFragment {
    /**
     * Titles are read by page position, so their order and count must match mFragments.
     */
    private final String[] mTitles = new String[]{
            "抖音好物",
            "抖音直播"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    public static ECommerceFragment getInstance() {
        return new ECommerceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_e_commerce;
    }

    @Override
    protected void initView(View view) {
        mFragments.add(DyProductFragment.getInstance());
        // Tab 0 shows products and tab 1 shows live rooms; new instances are created each time
        // initView runs.
        mFragments.add(DyLiveFragment.getInstance());
        SlidingTabLayout mTabLayout = view.findViewById(R.id.ec_top_tab);
        ViewPager mViewPager = view.findViewById(R.id.ec_view_pager);
        // The child fragment manager keeps the pages scoped to this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        Log.d("BLESSINGS_TAG", "fragment size:" + mFragments.size());
        // Bound after setAdapter so the tab bar can read the page count and titles.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing lets a later initView start from an empty list instead of adding a second pair
        // of pages.
        mFragments.clear();
    }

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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
