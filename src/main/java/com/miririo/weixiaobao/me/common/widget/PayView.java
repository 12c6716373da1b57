/*
 * Collects a six-digit password from its own keypad and shows how many digits are typed as dots in
 * six boxes. Digit and delete taps edit the shared password buffer and redraw through
 * showPassword. The tap that brings the length to six calls the listener set by setOnFinishInput,
 * which can then read getPassword.
 */
package com.miririo.weixiaobao.me.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.me.common.OnPasswordInputFinish;

/**
 * 功能：    六位支付密码输入框（pop_mima_six）
 * Six boxes filled from its own keypad. Once the sixth digit is entered, inputFinish() is called;
 * the listener then reads getPassword(). The blank area above the panel is getMrLViewCancel().
 */
public class PayView extends LinearLayout {

    /**
     * The key listener appends each key's own label, so the order of these ids does not affect
     * what is entered.
     */
    private static final int[] KEY_IDS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3,
            R.id.tv_key_4, R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};
    /**
     * Its length, six, is the password length: it sizes tvPass and is both the cap and the finish
     * point in the key listener.
     */
    private static final int[] PASS_IDS = {R.id.tv_pass_1, R.id.tv_pass_2, R.id.tv_pass_3,
            R.id.tv_pass_4, R.id.tv_pass_5, R.id.tv_pass_6};

    /**
     * Shared by both listeners and showPassword; it is protected so a subclass can empty it, after
     * which the subclass must call showPassword to redraw the boxes.
     */
    protected final StringBuilder password = new StringBuilder();
    private TextView[] tvPass = new TextView[PASS_IDS.length];
    private TextView tvTitle;
    private View ivCancel;
    private View tvForgetPsw;
    private View vBlank;
    private OnPasswordInputFinish onPasswordInputFinish;

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_pay_password, this);
        tvTitle = (TextView) findViewById(R.id.tv_pay_title);
        ivCancel = findViewById(R.id.iv_pay_cancel);
        tvForgetPsw = findViewById(R.id.tv_forget_psw);
        vBlank = findViewById(R.id.v_pay_blank);
        for (int i = 0; i < PASS_IDS.length; i++) {
            tvPass[i] = (TextView) findViewById(PASS_IDS[i]);
        }
        OnClickListener keyListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A seventh tap is ignored, so the buffer never holds more than six characters.
                if (password.length() < PASS_IDS.length) {
                    password.append(((TextView) v).getText());
                    showPassword();
                    // Fires only on the tap that makes the length exactly six; after a delete and
                    // a new digit, it fires again.
                    if (password.length() == PASS_IDS.length && onPasswordInputFinish != null) {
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
                // Delete on an empty entry does nothing.
                if (password.length() > 0) {
                    password.deleteCharAt(password.length() - 1);
                    showPassword();
                }
            }
        });
    }

    /**
     * Each entered digit shows as a dot.
     */
    protected void showPassword() {
        // With three digits typed, boxes 0 to 2 get a dot and boxes 3 to 5 are cleared.
        for (int i = 0; i < tvPass.length; i++) {
            tvPass[i].setText(i < password.length() ? "●" : "");
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    public String getPassword() {
        return password.toString();
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public View getCancel() {
        return ivCancel;
    }

    public View getForgetPsw() {
        return tvForgetPsw;
    }

    public View getMrLViewCancel() {
        return vBlank;
    }
}
