/*
 * Gives fragments a two-step setup: onCreateView inflates the subclass's getLayoutId layout, and
 * onViewCreated then hands that view to initView, so subclasses find their child views in initView
 * rather than in onCreateView.
 */
package com.vellelin.snail.adp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vellelin.snail.adp.utils.ToastUtil;

/**
 * Inflates getLayoutId and hands the new view to initView.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public abstract int getLayoutId();

    protected abstract void initView(View view);

    public void showToast(String msg) {
        // requireContext throws when the fragment is not attached, so call this only while
        // attached.
        ToastUtil.show(requireContext(), msg);
    }
}
