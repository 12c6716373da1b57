/*
 * Supplies fragments to a ViewPager and titles to an EasySlidingTabs strip, both by index. The
 * fragments list sets the page count. The titles array may be shorter, because a missing title
 * becomes an empty string. setPagerItems removes the old fragments from the FragmentManager and
 * swaps in a new list. reLoad calls an optional listener and then tells the pager that its data
 * changed.
 */
package com.miririo.weixiaobao.me.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.SpannableString;
import android.text.TextUtils;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;

import java.util.List;

public class TabsFragmentAdapter extends FragmentPagerAdapter implements
        EasySlidingTabs.TabsTitleInterface {
    private List<Fragment> fragments;
    private String[] titles;
    private FragmentManager mFragmentManager;

    public TabsFragmentAdapter(FragmentManager fm, String[] titles,
                               List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        mFragmentManager = fm;
    }

    @Override
    public SpannableString getTabTitle(int position) {
        // Goes through getPageTitle so the strip and the pager show the same text; a null or empty
        // title gives an empty SpannableString.
        CharSequence title = getPageTitle(position);
        if (TextUtils.isEmpty(title)) {
            return new SpannableString("");
        }
        return new SpannableString(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With three titles and four fragments, position 3 gets "".
        return (position < titles.length) ? titles[position] : "";
    }

    @Override
    public Fragment getItem(int position) {
        // A null list entry yields null for that page.
        Fragment item = fragments.get(position);
        return (item != null) ? fragments.get(position) : null;
    }

    @Override
    public int getTabDrawableBottom(int position) {
        // All four drawable getters return the position itself as the value.
        return position;
    }

    @Override
    public int getTabDrawableLeft(int position) {
        return position;
    }

    @Override
    public int getTabDrawableRight(int position) {
        return position;
    }

    @Override
    public int getTabDrawableTop(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * change showing fragments set
     *
     * @param pagerItems The new set of fragments will show
     */
    public void setPagerItems(List<Fragment> pagerItems) {
        // A null argument leaves the current pages as they are. Each old fragment is removed in
        // its own committed transaction, and commit schedules the removal rather than running it
        // at once. The new list is only shown after notifyDataSetChanged, for example through
        // reLoad.
        if (pagerItems != null) {
            for (int index = 0; index < fragments.size(); index++) {
                mFragmentManager.beginTransaction().remove(fragments.get(index))
                        .commit();
            }
            this.fragments = pagerItems;
        }
    }

    private OnReloadListener mListener;

    /**
     * notify
     */
    public void reLoad() {
        // The listener runs before the pager is notified, so whatever it changes is seen by that
        // refresh.
        if (mListener != null) {
            mListener.onReload();
        }
        this.notifyDataSetChanged();
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.mListener = listener;
    }

    public interface OnReloadListener {
        public void onReload();
    }
}
