/*
 * Hosts a ViewPager under a SlidingTabLayout, with tab titles taken from mTitles and a single page
 * built from MeiTuanFragment.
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

public class LocalLifeFragment extends BaseFragment {

    /**
     * getPageTitle indexes this array by page position, so it needs one entry for each fragment in
     * mFragments.
     */
    private final String[] mTitles = {
            "美团"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private MyPagerAdapter mAdapter;

    public LocalLifeFragment() {
        // Required empty public constructor
    }

    public static LocalLifeFragment getInstance() {
        return new LocalLifeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_local_life;
    }

    @Override
    protected void initView(View view) {
        // initView adds a page each time the view is created, and onDestroyView clears the list,
        // so the count stays at one.
        mFragments.add(MeiTuanFragment.getInstance());
        SlidingTabLayout tabLayout = view.findViewById(R.id.local_life_top_tab);
        ViewPager pager = view.findViewById(R.id.local_life_view_pager);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        pager.setAdapter(mAdapter);
        Log.d("BLESSINGS_TAG", "fragment size:" + mFragments.size());
        tabLayout.setViewPager(pager);
        pager.setCurrentItem(0);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFragments.clear();
    }
}
