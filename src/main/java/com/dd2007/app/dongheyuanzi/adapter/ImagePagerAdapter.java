/*
 * Wires itself into the given ViewPager on construction and keeps the index text in step with the
 * selected page. Pages are created on demand as plain ImageViews and removed when the pager drops
 * them.
 */
package com.dd2007.app.dongheyuanzi.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.R;

import java.util.List;

/**
 * A goods' pictures in a ViewPager, with "position/count" in the index view. The app loads no
 * images from the network: each page shows the placeholder and names its picture's address.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final List<String> pictures;

    public ImagePagerAdapter(ViewPager pager, final TextView index, List<String> pictures) {
        // Assigned before setAdapter, because the pager reads getCount as soon as the adapter is
        // set.
        this.pictures = pictures;
        pager.setAdapter(this);
        // Starts at the first page, so three pictures read "1/3"; an empty list leaves the text
        // blank rather than showing "1/0".
        index.setText(pictures.isEmpty() ? "" : "1/" + pictures.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from zero, so selecting position 2 of three shows "3/3".
                index.setText((position + 1) + "/" + ImagePagerAdapter.this.pictures.size());
            }
        });
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the right test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(R.mipmap.ic_goods_placeholder);
        image.setContentDescription(pictures.get(position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
