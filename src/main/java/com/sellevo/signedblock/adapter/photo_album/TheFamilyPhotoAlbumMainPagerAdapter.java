/*
 * Supplies the pages of a tabbed pager: position 0 gets a new PersonalPhotoAlbumListFragment, and
 * every other position gets a FriendCircleMainFragment built with the stored government value. The
 * page count is the size of the fragment list given, while the pages themselves come from getItem,
 * not from that list.
 */
package com.sellevo.signedblock.adapter.photo_album;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.activity.photo_album.PersonalPhotoAlbumListFragment;
import com.sellevo.signedblock.activity.photo_album.comment.FriendCircleMainFragment;

import java.util.ArrayList;

public class TheFamilyPhotoAlbumMainPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;
    private ArrayList<Fragment> list;
    private int government;

    public TheFamilyPhotoAlbumMainPagerAdapter(FragmentManager fm, ArrayList<Fragment> list, String[] mTitles, int government) {
        super(fm);
        this.list = list;
        this.mTitles = mTitles;
        this.government = government;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = new PersonalPhotoAlbumListFragment();
        } else {
            fragment = FriendCircleMainFragment.newInstance(government);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // mTitles needs at least as many entries as the list has, or this throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
