/*
 * Abstract base over AndroidX's FragmentPagerAdapter that only passes the fragment manager to its
 * parent.
 */
package com.lanbenia.im.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Fragment页面适配器，子类给出页面、标题和每页的唯一id
 */
public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
