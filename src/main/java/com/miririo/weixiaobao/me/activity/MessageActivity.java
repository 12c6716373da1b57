/*
 * Shows a pull-to-refresh list of messages, fed by MessageDataSource through an MVC helper, and
 * opens a detail screen when an item is tapped. A Realm instance is opened in onCreate and closed
 * in onDestroy. On a tap it marks the tapped message as read, and then the list is refreshed. The
 * helper field is declared below initView, but its initializer runs at construction, before
 * onCreate assigns it.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.adapter.MessageAdapter;
import com.miririo.weixiaobao.me.bean.MessageInfo;
import com.miririo.weixiaobao.me.datasource.MessageDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.me.mvchelper.NoListDetailFactory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class MessageActivity extends Activity {


    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;

    /**
     * Opened in onCreate and closed in onDestroy; only the item-click handler uses it, on the main
     * thread.
     */
    private Realm realm;

    private MyApplication myApplication;
    private NoListDetailFactory integralViewFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        tvTitle.setText("公告发布");
        // The helper's load-view factory is cast to NoListDetailFactory so its empty-view type can
        // be set before the first refresh.
        mvcHelper = new MVCPullrefshHelper<List<MessageInfo>>(pullToRefreshListViewComment);
        integralViewFactory = (NoListDetailFactory) mvcHelper.getLoadViewFactory();
        integralViewFactory.setShowEmptyType(2);
        mvcHelper.setDataSource(new MessageDataSource(this));
        mvcHelper.setAdapter(new MessageAdapter(this));
        mvcHelper.refresh();
        pullToRefreshListViewComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(MessageActivity.this, MessageDetailAcitvity.class);
                    // The adapter index is position minus one, so the first message (position 1)
                    // reads index 0. A tap on position 0 asks for index -1, throws, and is caught
                    // below.
                    intent.putExtra("title", mvcHelper.getAdapter().getData().get(position - 1).getMessageTitle());
                    intent.putExtra("content", mvcHelper.getAdapter().getData().get(position - 1).getMessageContent());
                    intent.putExtra("time", mvcHelper.getAdapter().getData().get(position - 1).getCreateTime());
                    startActivity(intent);

                    // The detail screen is started before the Realm write, so it opens even if the
                    // update below fails.
                    realm.beginTransaction();
                    RealmResults<MessageInfo> shoucang = realm.where(MessageInfo.class)
                            .equalTo("messageId", mvcHelper.getAdapter().getData().get(position - 1).getMessageId()).findAll();
                    // get(0) throws when no stored MessageInfo has this messageId, which ends in
                    // the catch.
                    shoucang.get(0).setIsRead("1");
                    realm.commitTransaction();

                    // Reloads the list after the read flag is stored.
                    mvcHelper.refresh();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private MVCHelper<List<MessageInfo>> mvcHelper = null;

    private void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids closing an instance that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }

}
