package com.miririo.weixiaobao.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.cart.common.MimaSixSurePop;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.activity.OrderGoodsActivity;
import com.miririo.weixiaobao.me.activity.AccountActivity;
import com.miririo.weixiaobao.me.activity.AddressManageActivity;
import com.miririo.weixiaobao.me.activity.BonusActivity;
import com.miririo.weixiaobao.me.activity.ChongzhiActivity;
import com.miririo.weixiaobao.me.activity.EquityActivity;
import com.miririo.weixiaobao.me.activity.EquityAgreementActivity;
import com.miririo.weixiaobao.me.activity.FeedBackActivity;
import com.miririo.weixiaobao.me.activity.FenxiangActivity;
import com.miririo.weixiaobao.me.activity.IntegralActivity;
import com.miririo.weixiaobao.me.activity.InviteActivity;
import com.miririo.weixiaobao.me.activity.MessageActivity;
import com.miririo.weixiaobao.me.activity.MyDetailActivity;
import com.miririo.weixiaobao.me.activity.PartnerActivity;
import com.miririo.weixiaobao.me.activity.SettingActivity;
import com.miririo.weixiaobao.me.activity.TopUpRecordActivity;
import com.miririo.weixiaobao.me.bean.MessageInfo;
import com.miririo.weixiaobao.me.bean.UserInfoModel;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.activity.RegisterActivity;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的主页面
 */
public class MyFragment extends Fragment {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_fg_my_name)
    TextView tvFgMyName;
    @BindView(R.id.tv_two_number)
    TextView tvTwoNumber;
    @BindView(R.id.tv_three_score)
    TextView tvThreeScore;
    @BindView(R.id.tv_four_score)
    TextView tvFourScore;
    @BindView(R.id.tv_xiaohuoban_number)
    TextView tvXiaohuobanNumber;
    @BindView(R.id.tv_chongzhi_number)
    TextView tvChongzhiNumber;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    @BindView(R.id.rl_fg_my_my_order)
    RelativeLayout rlFgMyMyOrder;
    @BindView(R.id.tv_unpayment_number)
    TextView tvUnpaymentNumber;
    @BindView(R.id.rl_fg_my_unpayment)
    RelativeLayout rlFgMyUnpayment;
    @BindView(R.id.tv_undelivery_number)
    TextView tvUndeliveryNumber;
    @BindView(R.id.rl_fg_my_undelivery)
    RelativeLayout rlFgMyUndelivery;
    @BindView(R.id.tv_unreceive_number)
    TextView tvUnreceiveNumber;
    @BindView(R.id.rl_fg_my_unreceive)
    RelativeLayout rlFgMyUnreceive;
    @BindView(R.id.tv_duipeng)
    TextView tvDuipeng;
    @BindView(R.id.rl_fg_my_duipeng)
    RelativeLayout rlFgMyDuipeng;
    @BindView(R.id.rl_fg_my_manage_address)
    RelativeLayout rlFgMyManageAddress;
    @BindView(R.id.rl_fg_my_coupons)
    RelativeLayout rlFgMyCoupons;
    @BindView(R.id.rl_fg_my_yaoqing)
    RelativeLayout rlFgMyYaoqing;
    @BindView(R.id.tv_alerts_number)
    TextView tvAlertsNumber;
    @BindView(R.id.rl_fg_my_alerts)
    RelativeLayout rlFgMyAlerts;
    @BindView(R.id.rl_fg_settring)
    RelativeLayout rlFgSettring;
    @BindView(R.id.rl_fg_my_bonus)
    RelativeLayout rlFgMyBonus;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rl_three_score)
    RelativeLayout rlThreeScore;
    @BindView(R.id.rl_four_score)
    RelativeLayout rlFourScore;
    @BindView(R.id.rl_fg_my_chongzhi)
    RelativeLayout rlFgMyChongzhi;
    @BindView(R.id.iv_user_grade)
    ImageView ivUserGrade;
    @BindView(R.id.v_one)
    View vOne;

    private Request<String> request;//请求
    private MyApplication myApplication;//上下文

    private Realm realm;

    private MimaSixSurePop mimaSixSurePop;

    private boolean isCheck = false;
    private View viewAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (viewAll != null) {
            ViewGroup parent = (ViewGroup) viewAll.getParent();
            if (parent != null) {
                parent.removeView(viewAll);
            }
            //onDestroyView 会关闭 realm，复用视图时重新打开
            if (realm == null || realm.isClosed()) {
                realm = Realm.getDefaultInstance();
            }
        } else {
            myApplication = (MyApplication) getActivity().getApplication();
            viewAll = inflater.inflate(R.layout.fragment_my, null);
            ButterKnife.bind(this, viewAll);
            realm = Realm.getDefaultInstance();
            initView();
            initData();
        }
        return viewAll;
    }

    private void initView() {

    }

    //加载数据
    private void initData() {
        //得到用户信息
        getUserInfo();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setMessageInfo();
            }
        }, 500);
    }

    //获取用户信息
    private void getUserInfo() {
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_my_user_info.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
            Map<String, String> paramMap = new HashMap<String, String>();

            if (request != null) {
                paramMap.put("user_id", userInfo.getUserId());
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
            }
        }
    }

    /**
     * 请求信息
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();// 请求头。
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://我的账户
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    UserInfoModel userInfoModel = GsonControl.getPerson(jsonResult.getString("userInfoModel"), UserInfoModel.class);
                                    if (userInfoModel != null) {
                                        //用户名
                                        tvFgMyName.setText(userInfoModel.getUserName());
                                        myApplication.getUserInfo().setUseJifen(userInfoModel.getUseJifen());
                                        myApplication.getUserInfo().setFrozenJifen(userInfoModel.getFrozenJifen());
                                        myApplication.getUserInfo().setOtherJifen(userInfoModel.getOtherJifen());
                                        myApplication.getUserInfo().setShareJifen(userInfoModel.getShareJifen());
                                        myApplication.getUserInfo().setMyFriendTotalCount(userInfoModel.getMyFriendTotalCount());
                                        myApplication.getUserInfo().setLeftMoney(userInfoModel.getLeftMoney());
                                        myApplication.getUserInfo().setStockRights(userInfoModel.getStockRights());
                                        //共多少人
                                        if (!"".equals(userInfoModel.getMyFriendTotalCount()) && userInfoModel.getMyFriendTotalCount() != null && !"0".equals(userInfoModel.getMyFriendTotalCount())) {
                                            tvXiaohuobanNumber.setText("共 " + userInfoModel.getMyFriendTotalCount() + "人");
                                        } else {
                                            tvXiaohuobanNumber.setText("共 0人");
                                        }
                                        //参不参与众筹注资
                                        if ("0".equals(myApplication.getUserInfo().getShowStockRightsFlg())) {
                                            rlFgMyChongzhi.setVisibility(View.GONE);
                                            vOne.setVisibility(View.GONE);
                                        } else {
                                            rlFgMyChongzhi.setVisibility(View.VISIBLE);
                                            vOne.setVisibility(View.VISIBLE);
                                            //股权协议
                                            if ("1".equals(myApplication.getUserInfo().getShowStockRightsProtocolFlg())) {
                                                tvChongzhiNumber.setText("还未同意协议");
                                                tvChongzhiNumber.setTextColor(getResources().getColor(R.color.guquan_text_red));
                                            } else {
                                                tvChongzhiNumber.setTextColor(getResources().getColor(R.color.gray_80));
                                                if (!"".equals(userInfoModel.getStockRights()) && userInfoModel.getStockRights() != null && !"0".equals(userInfoModel.getStockRights())) {
                                                    tvChongzhiNumber.setText(userInfoModel.getStockRights() + "元");
                                                } else {
                                                    tvChongzhiNumber.setText("0元");
                                                }
                                            }
                                        }
                                        //余额
                                        if (!"".equals(userInfoModel.getLeftMoney()) && userInfoModel.getLeftMoney() != null && !"0".equals(userInfoModel.getLeftMoney())) {
                                            tvTwoNumber.setText(userInfoModel.getLeftMoney());
                                        } else {
                                            tvTwoNumber.setText("0");
                                        }
                                        //冻结积分
                                        if (!"".equals(userInfoModel.getFrozenJifen()) && userInfoModel.getFrozenJifen() != null && !"0".equals(userInfoModel.getFrozenJifen())) {
                                            tvThreeScore.setText(userInfoModel.getFrozenJifen());
                                        } else {
                                            tvThreeScore.setText("0");
                                        }
                                        //分享积分
                                        if (!"".equals(userInfoModel.getShareJifen()) && userInfoModel.getShareJifen() != null && !"0".equals(userInfoModel.getShareJifen())) {
                                            tvFourScore.setText(userInfoModel.getShareJifen());
                                        } else {
                                            tvFourScore.setText("0");
                                        }

                                        //待付款
                                        if (!"".equals(userInfoModel.getNoPayOrderCount()) && userInfoModel.getNoPayOrderCount() != null && !"0".equals(userInfoModel.getNoPayOrderCount())) {
                                            tvUnpaymentNumber.setVisibility(View.VISIBLE);
                                            tvUnpaymentNumber.setText(userInfoModel.getNoPayOrderCount());
                                        } else {
                                            tvUnpaymentNumber.setVisibility(View.GONE);
                                        }

                                        //待发货
                                        if (!"".equals(userInfoModel.getUnShipOrderCount()) && userInfoModel.getUnShipOrderCount() != null && !"0".equals(userInfoModel.getUnShipOrderCount())) {
                                            tvUndeliveryNumber.setVisibility(View.VISIBLE);
                                            tvUndeliveryNumber.setText(userInfoModel.getUnShipOrderCount());
                                        } else {
                                            tvUndeliveryNumber.setVisibility(View.GONE);
                                        }
                                        //待收货
                                        if (!"".equals(userInfoModel.getUnPendOrderCount()) && userInfoModel.getUnPendOrderCount() != null && !"0".equals(userInfoModel.getUnPendOrderCount())) {
                                            tvUnreceiveNumber.setVisibility(View.VISIBLE);
                                            tvUnreceiveNumber.setText(userInfoModel.getUnPendOrderCount());
                                        } else {
                                            tvUnreceiveNumber.setVisibility(View.GONE);
                                        }
                                        //头像
                                        if (DataUtil.isEmpty(userInfoModel.getUserImage())) {
                                            Glide.with(getContext()).load(R.mipmap.ic_default_image_200).
                                                    diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().
                                                    bitmapTransform(new CropCircleTransformation(getContext())).into(ivHeader);
                                        } else {
                                            Glide.with(getContext()).load(userInfoModel.getUserImage()).
                                                    diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().
                                                    bitmapTransform(new CropCircleTransformation(getContext())).into(ivHeader);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }

    };

    //消息条数实现
    private void setMessageInfo() {
        //得到30天前的时间
        Calendar theCa = Calendar.getInstance();
        theCa.setTime(new Date());
        theCa.add(theCa.DATE, -30);
        Date date = theCa.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(date);
        Date sourceDate = null;
        try {
            sourceDate = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //先得到数据库中的全部消息
        RealmResults<MessageInfo> messagges = realm.where(MessageInfo.class).equalTo("receiveUserId", myApplication.getUserInfo().getUserId()).equalTo("isRead", "0").equalTo("isDelete", "0").findAll().sort("unixTime", Sort.DESCENDING);
        //现在开始遍历对比
        List<MessageInfo> messageInfoTimes = new ArrayList<>();
        messageInfoTimes.clear();
        for (int i = 0; i < messagges.size(); i++) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 小写的hh是12制度的时间，大写的HH是24制度的时间
            String createTime = messagges.get(i).getCreateTime();
            Date beginDate = null;
            try {
                beginDate = sdf1.parse(createTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            boolean flag = beginDate.before(sourceDate);
            if (!flag) {
                messageInfoTimes.add(messagges.get(i));
            }
        }
        //里面有几条就代表有多少个消息
        if (messageInfoTimes.size() > 0) {
            tvAlertsNumber.setText(String.valueOf(messageInfoTimes.size()));
            tvAlertsNumber.setVisibility(View.VISIBLE);
        } else {
            tvAlertsNumber.setVisibility(View.GONE);
        }
        myApplication.getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (request != null) {
            request.cancel();
        }
        realm.close();
    }

    @OnClick({R.id.rl_info, R.id.rl_fg_my_my_order, R.id.rl_fg_my_unpayment, R.id.rl_fg_my_undelivery, R.id.rl_fg_my_unreceive, R.id.rl_fg_my_duipeng, R.id.rl_fg_my_manage_address, R.id.rl_fg_my_coupons, R.id.rl_fg_my_yaoqing, R.id.rl_fg_my_alerts, R.id.rl_fg_settring, R.id.rl_fg_my_bonus, R.id.rl_two, R.id.rl_three_score, R.id.rl_four_score, R.id.rl_fg_my_chongzhi,R.id.rl_fg_my_feedback, R.id.rl_chongzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            //个人信息界面
            case R.id.rl_info:
                Intent iiUser = new Intent(getContext(), MyDetailActivity.class);
                startActivity(iiUser);
                break;
            //充值记录界面
            case R.id.rl_two:
                Intent iiYue = new Intent(getContext(), TopUpRecordActivity.class);
                startActivity(iiYue);
                break;
            //当前积分
            case R.id.rl_three_score:
                Intent two = new Intent(getContext(), IntegralActivity.class);
                startActivity(two);
                break;
            //分享积分
            case R.id.rl_four_score:
                Intent four = new Intent(getContext(), FenxiangActivity.class);
                startActivity(four);
                break;
            //全部订单
            case R.id.rl_fg_my_my_order:
                Intent iiAllOrder = new Intent(getContext(), OrderGoodsActivity.class);
                iiAllOrder.putExtra("orderType", "0");
                startActivity(iiAllOrder);
                break;
            //待付款
            case R.id.rl_fg_my_unpayment:
                Intent iiUnpayment = new Intent(getContext(), OrderGoodsActivity.class);
                iiUnpayment.putExtra("orderType", "1");
                startActivity(iiUnpayment);
                break;
            //待发货
            case R.id.rl_fg_my_undelivery:
                Intent iiUnreceive = new Intent(getContext(), OrderGoodsActivity.class);
                iiUnreceive.putExtra("orderType", "2");
                startActivity(iiUnreceive);
                break;
            //待收货
            case R.id.rl_fg_my_unreceive:
                Intent iiUndelivery = new Intent(getContext(), OrderGoodsActivity.class);
                iiUndelivery.putExtra("orderType", "3");
                startActivity(iiUndelivery);
                break;
            //股权协议
            case R.id.rl_fg_my_chongzhi:
                if ("1".equals(myApplication.getUserInfo().getShowStockRightsProtocolFlg())) {
                    Intent iiEquity = new Intent(getContext(), EquityAgreementActivity.class);
                    startActivity(iiEquity);
                } else {
                    Intent iiGuquan = new Intent(getContext(), EquityActivity.class);
                    startActivity(iiGuquan);
                }

                break;
            //兑碰
            case R.id.rl_fg_my_duipeng:
                Intent iiPartner = new Intent(getContext(), PartnerActivity.class);
                startActivity(iiPartner);
                break;
            //管理我的地址
            case R.id.rl_fg_my_manage_address:
                Intent iiAddress = new Intent(getContext(), AddressManageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pageType", "1");
                iiAddress.putExtras(bundle);
                startActivity(iiAddress);
                break;
            //我的奖金界面
            case R.id.rl_fg_my_bonus:
                Intent iiBonus = new Intent(getContext(), BonusActivity.class);
                startActivity(iiBonus);
                break;
            //易卷界面
            case R.id.rl_fg_my_coupons:
                if (!isCheck) {
                    isCheck = true;
                    mimaSixSurePop = new MimaSixSurePop((Activity) getContext(), mimaSixSureListener, myApplication.getUserInfo().getPayPassword());
                    mimaSixSurePop.showAtLocation(view, Gravity.CENTER, 0, 0);
                    mimaSixSurePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            isCheck = false;
                        }
                    });

                }
                break;
            //我要邀请界面
            case R.id.rl_fg_my_yaoqing:
                Intent iiYaoqing = new Intent(getContext(), InviteActivity.class);
                startActivity(iiYaoqing);
                break;
            //消息界面
            case R.id.rl_fg_my_alerts:
                Intent iiMessage = new Intent(getContext(), MessageActivity.class);
                startActivity(iiMessage);
                break;
            //意见反馈
            case R.id.rl_fg_my_feedback:
                Intent iiFeedBack = new Intent(getContext(), FeedBackActivity.class);
                startActivity(iiFeedBack);
                break;
            //设置
            case R.id.rl_fg_settring:
                Intent iiSet = new Intent(getContext(), SettingActivity.class);
                startActivityForResult(iiSet, 99);
                break;
            case R.id.rl_chongzhi:
                Intent iiChongzhi = new Intent(getContext(), ChongzhiActivity.class);
                startActivity(iiChongzhi);
                break;
            default:
                break;
        }
    }

    MimaSixSurePop.MimaSixSureListener mimaSixSureListener = new MimaSixSurePop.MimaSixSureListener() {
        @Override
        public void back() {//点击顶部返回
            isCheck = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void xiaoshi() {//点击消失
            isCheck = false;
        }

        @Override
        public void forgetPsw() {//忘记密码

        }

        @Override
        public void mrLViewCancel() {//点击取消
            isCheck = false;
            mimaSixSurePop.dismiss();
        }

        @Override
        public void isSure() {//点击确认
            isCheck = false;
            mimaSixSurePop.dismiss();
            //跳到账户界面
            Intent iiAccount = new Intent(getContext(), AccountActivity.class);
            startActivity(iiAccount);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 99:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private View.OnClickListener listener;

    /**
     * 设置点击监听
     *
     * @param listener
     */
    public void setOnclickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
