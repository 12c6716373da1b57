/*
 * Queries MediaStore once in onCreate for the file paths of all pictures and fills imagePaths
 * before the grid gets its adapter. The inner adapter and the click listener both index that same
 * list by position, so a cell and the path it returns always match. A tap returns that path and
 * closes the screen. The back button closes the screen without setting a result.
 */
package com.miririo.weixiaobao.me.common.album;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miririo.weixiaobao.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：    相册选图
 * Lists the device's pictures from MediaStore, newest first. Tapping one returns RESULT_OK with
 * the picture's file path as the String extra "data".
 */
public class AlbumActivity extends Activity {

    /**
     * Filled once by loadImagePaths and never changed afterwards, so adapter positions stay valid
     * for the life of the screen.
     */
    private List<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run before setAdapter so that the first layout already sees the full list. The
        // empty label shows only when the query returned no rows or no cursor.
        loadImagePaths();
        if (imagePaths.isEmpty()) {
            findViewById(R.id.tv_album_empty).setVisibility(View.VISIBLE);
        }
        GridView gvAlbum = (GridView) findViewById(R.id.gv_album);
        gvAlbum.setAdapter(new AlbumAdapter());
        gvAlbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The grid position is a direct index into imagePaths because the adapter serves
                // that list in order.
                intent.putExtra("data", imagePaths.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Reads the file paths of all pictures on external storage. A provider that answers no
     * cursor leaves the list empty.
     */
    private void loadImagePaths() {
        // Asks only for the DATA column, which holds the file path, sorted by DATE_ADDED
        // descending. A picture added last therefore comes first and ends up in grid position 0.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider omits the column,
        // instead of returning -1.
        int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        while (cursor.moveToNext()) {
            imagePaths.add(cursor.getString(column));
        }
        cursor.close();
    }

    private class AlbumAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is always an ImageView because getView never returns anything else,
            // so the cast holds.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                // Square cells, one third of the screen wide.
                int size = getResources().getDisplayMetrics().widthPixels / 3;
                imageView = new ImageView(AlbumActivity.this);
                // On a screen 1080 pixels wide, each cell is 360 × 360 px. Integer division drops
                // any remainder, so 1081 also gives 360.
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Runs for new and recycled cells alike. Glide replaces the earlier request on a
            // reused view, so an old picture doesn't land in the wrong cell. The placeholder shows
            // until the file is decoded.
            Glide.with(AlbumActivity.this)
                    .load(new File(imagePaths.get(position)))
                    .placeholder(R.mipmap.ic_default_image_200)
                    .centerCrop()
                    .into(imageView);
            return imageView;
        }
    }
}
