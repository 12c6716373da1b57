/*
 * Reads the device's images once into album buckets, then uses one screen for two views, the album
 * list and the chosen album's grid, switched by visibility. Tick state lives on the items inside
 * buckets, so ticks made in one album stay when the user goes back and opens another, and
 * getSelected gathers them from all albums. Only 完成 writes to Bimp.drr; leaving any other way
 * drops the ticks with the activity.
 */
package com.miririo.weixiaobao.homepage.pic;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.widget.MyToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册选择. Lists the albums of the device's images (MediaStore); an album opens as a grid where
 * images are ticked. 完成 appends the ticked paths to Bimp.drr and finishes with result code -2;
 * with nothing ticked it just closes.
 */
public class PicFolderActivity extends Activity {

    /**
     * The refund screen takes at most this many images in all.
     */
    private static final int MAX_COUNT = 5;
    /**
     * Differs from RESULT_OK (-1) and RESULT_CANCELED (0); closing without a pick leaves the
     * default RESULT_CANCELED.
     */
    private static final int RESULT_CHOSEN = -2;

    private ListView lvPicFolder;
    private GridView gvPicImages;
    private TextView tvPicTitle;
    private List<ImageBucket> buckets = new ArrayList<>();
    /**
     * Null until an album is picked; ImageAdapter reports no cells while it is null.
     */
    private ImageBucket currentBucket;
    private ImageAdapter imageAdapter = new ImageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_folder);
        lvPicFolder = (ListView) findViewById(R.id.lv_pic_folder);
        gvPicImages = (GridView) findViewById(R.id.gv_pic_images);
        tvPicTitle = (TextView) findViewById(R.id.tv_pic_title);

        // Loaded only here, so images added to the device later appear only when the activity is
        // opened again.
        buckets = loadBuckets();
        lvPicFolder.setAdapter(new FolderAdapter());
        gvPicImages.setAdapter(imageAdapter);

        lvPicFolder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentBucket = buckets.get(position);
                tvPicTitle.setText(currentBucket.bucketName);
                // ImageAdapter reads currentBucket on every call, so this refresh makes the grid
                // show the new album's cells instead of the old one's.
                imageAdapter.notifyDataSetChanged();
                lvPicFolder.setVisibility(View.GONE);
                gvPicImages.setVisibility(View.VISIBLE);
            }
        });
        gvPicImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = currentBucket.imageList.get(position);
                // Only a new tick is limited; unticking always passes. Images already in Bimp.drr
                // count too: with 3 there and 2 ticked, 3 + 2 = 5 >= 5, so another tick is
                // refused.
                if (!item.isSelected && Bimp.drr.size() + getSelected().size() >= MAX_COUNT) {
                    MyToast.show(PicFolderActivity.this, "最多选择" + MAX_COUNT + "张图片");
                    return;
                }
                item.isSelected = !item.isSelected;
                imageAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_pic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_pic_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paths come in album order, then image order within each album, not in the order
                // they were ticked.
                List<String> selected = getSelected();
                if (selected.size() > 0) {
                    Bimp.drr.addAll(selected);
                    setResult(RESULT_CHOSEN);
                }
                finish();
            }
        });
    }

    /**
     * Groups the device's images by album, newest first.
     */
    private List<ImageBucket> loadBuckets() {
        Map<String, ImageBucket> map = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorting newest first puts each album's images newest first, and since the LinkedHashMap
        // keeps insertion order, the album holding the newest image is listed first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The resolver answers null when no media provider is there.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                // Column indexes follow the projection: 0 is the file path, 1 the album name. The
                // full path also serves as thumbnail, so Glide scales the file itself.
                item.imagePath = cursor.getString(0);
                item.thumbnailPath = item.imagePath;
                String name = cursor.getString(1);
                // Albums are keyed by display name; a bucket is created only as its first image is
                // added, so no bucket is empty.
                ImageBucket bucket = map.get(name);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.bucketName = name;
                    bucket.imageList = new ArrayList<>();
                    map.put(name, bucket);
                }
                bucket.imageList.add(item);
                bucket.count = bucket.imageList.size();
            }
            cursor.close();
        }
        // With no images, or a null cursor, the list is empty and no album is shown.
        return new ArrayList<>(map.values());
    }

    /**
     * The paths of the ticked images of every album.
     */
    private List<String> getSelected() {
        List<String> selected = new ArrayList<>();
        // Scans every album, not just the open one, so ticks from an album closed earlier still
        // count toward the limit and the result.
        for (ImageBucket bucket : buckets) {
            for (ImageItem item : bucket.imageList) {
                if (item.isSelected) {
                    selected.add(item.imagePath);
                }
            }
        }
        return selected;
    }

    /**
     * Back from an album returns to the album list.
     */
    @Override
    public void onBackPressed() {
        // A visible grid means an album is open: back returns to the list and restores its title,
        // keeping the ticks. From the list it closes the activity without touching Bimp.drr.
        if (gvPicImages.getVisibility() == View.VISIBLE) {
            gvPicImages.setVisibility(View.GONE);
            lvPicFolder.setVisibility(View.VISIBLE);
            tvPicTitle.setText("相册");
        } else {
            super.onBackPressed();
        }
    }

    private class FolderAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return buckets.size();
        }

        @Override
        public Object getItem(int position) {
            return buckets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PicFolderActivity.this).inflate(R.layout.item_pic_folder, parent, false);
            }
            ImageBucket bucket = buckets.get(position);
            // Index 0 always exists because loadBuckets never leaves a bucket empty; the cover is
            // the album's newest image.
            Glide.with(PicFolderActivity.this).load(bucket.imageList.get(0).thumbnailPath).centerCrop()
                    .into((ImageView) convertView.findViewById(R.id.iv_folder_cover));
            ((TextView) convertView.findViewById(R.id.tv_folder_name)).setText(bucket.bucketName);
            ((TextView) convertView.findViewById(R.id.tv_folder_count)).setText(bucket.count + "张");
            return convertView;
        }
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Zero cells until an album is picked keeps getItem and getView from reading a null
            // bucket.
            return currentBucket == null ? 0 : currentBucket.imageList.size();
        }

        @Override
        public Object getItem(int position) {
            return currentBucket.imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PicFolderActivity.this).inflate(R.layout.item_pic_image, parent, false);
            }
            ImageItem item = currentBucket.imageList.get(position);
            // Image and check mark are both set on every call, so a recycled cell never keeps
            // another image's picture or tick.
            Glide.with(PicFolderActivity.this).load(item.thumbnailPath).centerCrop()
                    .into((ImageView) convertView.findViewById(R.id.iv_pic_image));
            ((ImageView) convertView.findViewById(R.id.iv_pic_check))
                    .setImageResource(item.isSelected ? R.drawable.ic_choose_yes : R.drawable.ic_choose_no);
            return convertView;
        }
    }
}
