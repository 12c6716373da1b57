package com.miririo.weixiaobao.homepage.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 已选图片网格: one cell per image in Bimp.bmp, then a trailing 添加 cell at index Bimp.bmp.size().
 */
public class PictureChooseAdapter extends BaseAdapter {

    /**
     * Longest side, in px, of a loaded thumbnail.
     */
    private static final int THUMB_SIZE = 400;

    private LayoutInflater inflater;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Decodes one image at a time, so thumbnails reach Bimp.bmp in the order of Bimp.drr.
     */
    private ExecutorService loader = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "PictureChooseAdapter");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * How many entries of Bimp.drr have been handed to the loader.
     */
    private int requested = 0;

    public PictureChooseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * 刷新: shows what Bimp holds now and loads the images of Bimp.drr that have no thumbnail yet.
     */
    public void update() {
        requested = Bimp.bmp.size();
        notifyDataSetChanged();
        loading();
    }

    /**
     * 加载新增的图片: each path added to Bimp.drr since the last call is decoded off the main thread;
     * its thumbnail is added to Bimp.bmp and the grid refreshed.
     */
    public void loading() {
        for (; requested < Bimp.drr.size(); requested++) {
            final String path = Bimp.drr.get(requested);
            loader.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode(path);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null thumbnail still takes its place, so bmp keeps the order of drr.
                            Bimp.bmp.add(bitmap);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    /**
     * Reads the image at a file path or http URL, scaled down by powers of two to at most
     * THUMB_SIZE px. Returns null when it cannot be read.
     */
    private static Bitmap decode(String path) {
        byte[] data;
        try {
            InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                data = out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while (options.outWidth / sample > THUMB_SIZE || options.outHeight / sample > THUMB_SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    @Override
    public int getCount() {
        return Bimp.bmp.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < Bimp.bmp.size() ? Bimp.bmp.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_picture_choose, parent, false);
        }
        ImageView ivPicture = (ImageView) convertView.findViewById(R.id.iv_picture);
        TextView tvPictureAdd = (TextView) convertView.findViewById(R.id.tv_picture_add);
        if (position < Bimp.bmp.size()) {
            ivPicture.setVisibility(View.VISIBLE);
            ivPicture.setImageBitmap(Bimp.bmp.get(position));
            tvPictureAdd.setVisibility(View.GONE);
        } else {
            ivPicture.setVisibility(View.GONE);
            tvPictureAdd.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
