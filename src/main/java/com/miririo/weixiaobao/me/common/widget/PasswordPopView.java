package com.miririo.weixiaobao.me.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.miririo.weixiaobao.R;

/**
 * 功能：    二级密码输入面板（activity_main 的 pwd_view）
 * The six-digit entry of PayView on a dimmed cover, without 忘记密码. Once the sixth digit is entered,
 * inputFinish() is called; the listener reads getStrPassword().
 */
public class PasswordPopView extends PayView {

    public PasswordPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.bg_dialog_t);
        getTitle().setText("请输入二级密码");
        getForgetPsw().setVisibility(GONE);
    }

    public String getStrPassword() {
        return getPassword();
    }

    public View getCancelImageView() {
        return getCancel();
    }

    /**
     * Empties the entry, e.g. after a check or when the panel is closed.
     */
    public void resetPwd() {
        password.setLength(0);
        showPassword();
    }
}
