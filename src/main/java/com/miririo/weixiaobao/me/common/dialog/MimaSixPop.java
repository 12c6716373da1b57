package com.miririo.weixiaobao.me.common.dialog;

import android.widget.PopupWindow;

/**
 * 功能：    六位密码弹窗（余额、积分页面）
 * The pages that hold it implement MimaSixListener and close it with dismiss(). No page creates
 * it; cart.common.MimaSixSurePop is the popup in use.
 */
public class MimaSixPop extends PopupWindow {

    public interface MimaSixListener {
        void forgetPsw();//忘记密码

        void mrLViewCancel();//点击空白处取消

        void back();//返回

        void isSure();//确定

        void xiaoshi();//弹窗消失
    }
}
