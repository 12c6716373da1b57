/*
 * Edits a unit address. It reads the "city", "area" and "address" extras, shows the city as
 * display-only text and fills the area and address into editable fields. ClickSave validates the
 * two edited fields and returns them as RESULT_OK extras. ClickBack leaves without setting a
 * result. Both first hide the soft keyboard.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.widget.MyToast;

/***
 * 添加单位地址
 */
public class UnitAddressActivity extends Activity {

    /**
     * initData overwrites these three fields with the intent's extras.
     */
    private String city = "";
    private String area = "";
    private String address = "";
    @BindView(R.id.tv_top_back_button)
    TextView backTextView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_button_right)
    TextView saveTextView;
    @BindView(R.id.edt_place_city)
    TextView cityTextView;
    @BindView(R.id.edt_place_area)
    EditText areaEdt;
    @BindView(R.id.edt_place_adddetail)
    EditText addressEdt;
    @BindView(R.id.rl_back_button)
    RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_insert);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleTextView.setText("单位地址");
        saveTextView.setText("保存");
        backTextView.setText("返回");
        saveTextView.setVisibility(View.VISIBLE);
        backLayout.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // getStringExtra returns null for any extra the caller did not send.
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        address = getIntent().getStringExtra("address");
        // The city is shown only. ClickSave does not put it in the result.
        cityTextView.setText(city);
        addressEdt.setText(address);
        areaEdt.setText(area);

    }

    @OnClick(R.id.rl_back_button)
    void ClickBack() {
        hideKeyboard();
        finish();
    }

    @OnClick(R.id.tv_button_right)
    void ClickSave() {
        hideKeyboard();
        // Only an exactly empty string is rejected. For example, an area of two spaces passes.
        if ("".equals(areaEdt.getText().toString())) {
            sysNotice("请输入县市");
        } else if ("".equals(addressEdt.getText().toString())) {
            sysNotice("请输入详细地址");
        } else {
            Intent intent = new Intent();
            intent.putExtra("area", areaEdt.getText().toString());
            intent.putExtra("address", addressEdt.getText().toString());
            // The caller reads the "area" and "address" extras.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void hideKeyboard() {
        // getCurrentFocus is null when no view has focus, so the check avoids calling into a
        // missing view.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    /**
     * Shows the message with MyToast's systemNotice.
     */
    public void sysNotice(String str) {
        MyToast.getToast(this).systemNotice(str);
    }
}
