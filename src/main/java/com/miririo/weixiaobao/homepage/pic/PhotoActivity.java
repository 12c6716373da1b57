/*
 * Reads the index from the launching intent, 0 when the extra is absent, and shows that thumbnail
 * from the shared Bimp state; nothing is written back.
 */
package com.miririo.weixiaobao.homepage.pic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.miririo.weixiaobao.R;

/**
 * 图片预览: shows the picked image at index extra "ID" of Bimp; a tap closes it.
 */
public class PhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        int id = getIntent().getIntExtra("ID", 0);
        ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        // The index is into Bimp.bmp, so it must be below Bimp.bmp.size(); a thumbnail still
        // loading has no entry yet.
        ivPhoto.setImageBitmap(Bimp.bmp.get(id));
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
