/*
 * Displays one message handed over in the starting Intent and closes when the back button is
 * tapped. Nothing here queries Realm or the network, so the caller must put all three texts into
 * the Intent before starting it.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

/**
 * 功能：    消息详情
 * Shows one system message from the String extras title, content and time.
 */
public class MessageDetailAcitvity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // getStringExtra returns null for an extra that was never put, so that text view is left
        // empty.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_message_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_message_content)).setText(intent.getStringExtra("content"));
        ((TextView) findViewById(R.id.tv_message_time)).setText(intent.getStringExtra("time"));
        // Back only finishes this activity, which returns to whichever screen started it.
        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
