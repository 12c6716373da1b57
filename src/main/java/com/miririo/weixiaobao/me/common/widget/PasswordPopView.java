package com.miririo.weixiaobao.me.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.common.OnPasswordInputFinish;

/**
 * 功能：    二级密码输入面板（activity_main 的 pwd_view）
 * A dimmed cover with the password panel at the bottom: six boxes filled from its own keypad.
 * Once the sixth digit is entered, inputFinish() is called; the listener reads getStrPassword().
 */
public class PasswordPopView extends LinearLayout {

    private static final int[] KEY_IDS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3,
            R.id.tv_key_4, R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
    private static final int[] PASS_IDS = {R.id.tv_pass_1, R.id.tv_pass_2, R.id.tv_pass_3,
            R.id.tv_pass_4, R.id.tv_pass_5, R.id.tv_pass_6};

    private StringBuilder strPassword = new StringBuilder();
    private TextView[] tvPass = new TextView[PASS_IDS.length];
    private View ivCancel;
    private OnPasswordInputFinish onPasswordInputFinish;

    public PasswordPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.bg_dialog_t);
        inflate(context, R.layout.view_pay_password, this);
        ((TextView) findViewById(R.id.tv_pay_title)).setText("请输入二级密码");
        findViewById(R.id.tv_forget_psw).setVisibility(GONE);
        ivCancel = findViewById(R.id.iv_pay_cancel);
        for (int i = 0; i < PASS_IDS.length; i++) {
            tvPass[i] = (TextView) findViewById(PASS_IDS[i]);
        }
        OnClickListener keyListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strPassword.length() < PASS_IDS.length) {
                    strPassword.append(((TextView) v).getText());
                    showPassword();
                    if (strPassword.length() == PASS_IDS.length && onPasswordInputFinish != null) {
                        onPasswordInputFinish.inputFinish();
                    }
                }
            }
        };
        for (int id : KEY_IDS) {
            findViewById(id).setOnClickListener(keyListener);
        }
        findViewById(R.id.tv_key_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strPassword.length() > 0) {
                    strPassword.deleteCharAt(strPassword.length() - 1);
                    showPassword();
                }
            }
        });
    }

    /**
     * Each entered digit shows as a dot.
     */
    private void showPassword() {
        for (int i = 0; i < tvPass.length; i++) {
            tvPass[i].setText(i < strPassword.length() ? "●" : "");
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    public String getStrPassword() {
        return strPassword.toString();
    }

    public View getCancelImageView() {
        return ivCancel;
    }

    /**
     * Empties the entry, e.g. after a check or when the panel is closed.
     */
    public void resetPwd() {
        strPassword.setLength(0);
        showPassword();
    }
}
