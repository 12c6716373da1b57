/*
 * Shows the user's nickname, phone and round avatar, and lets the user change the avatar or open
 * the nickname screen. On create and on each resume it uses the UserInfo cached in the
 * application, or else auto-logs in with the id and identifier saved in the "record" preferences.
 * An avatar change runs as a chain: camera or album, then a square crop, then a bitmap upload,
 * then a profile update carrying the returned image URL, and finally the cached UserInfo is
 * updated. All requests share one httpListener and are told apart by their what code: 0 for login,
 * 1 for upload, 2 for the profile update.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.common.album.AlbumActivity;
import com.miririo.weixiaobao.me.common.dialog.ActionSheetDialog;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.miririo.weixiaobao.register.bean.UserInfo;
import com.yolanda.nohttp.BasicBinary;
import com.yolanda.nohttp.BitmapBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.OnUploadListener;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 * */
public class MyDetailActivity extends Activity {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_back_button) ImageView ivBackButton;
    @BindView(R.id.rl_back_button) RelativeLayout rlBackButton;
    @BindView(R.id.iv_head_img) ImageView ivHeadImg;
    @BindView(R.id.tv_nickname_content) TextView tvNicknameContent;
    @BindView(R.id.tv_phone_content) TextView tvPhoneContent;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;

    /**
     * These request codes also serve as httpListener what codes: the value 0 tags the login
     * request and 1 the upload.
     */
    private static final int FROM_CAMERA = 0;
    private static final int FROM_ALBUM = 1;
    private static final int CROP_PHOTO = 2;
    private static final int FROM_PHONE = 3;

    private MyApplication myApplication;

    private Request<String> request;
    /**
     * Latest avatar URL, set by initShow or by the upload reply, and read when the profile update
     * succeeds to store it in the cached UserInfo.
     */
    private String userimage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        // The fields bound here are null until this call, so it must come before initView and
        // initData.
        ButterKnife.bind(this);

        myApplication = (MyApplication) getApplication();

        initView();
        initData();
    }

    /**
     * 初始化布局
     * */
    private void initView() {
        tvTitle.setText("个人资料");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
    }

    /**
     * 初始化数据
     * */
    private void initData() {
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo == null){
//            没有登录则请求登录
            SharedPreferences record = getSharedPreferences("record", MODE_PRIVATE);
            // Missing keys default to empty strings, which are sent to the server unchanged.
            getUserInfo(record.getString("user_id", ""), record.getString("login_identifier", ""));
        }else {
//            登录了则显示
            initShow(userInfo);
        }
    }

    /**
     * 用户自动登录
     */
    private void getUserInfo(String userId, String identifer) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/user_auto_login.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);//仅从网络获取
        Map<String,String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", userId);
            paramMap.put("login_identifier", identifer);
            DataUtil.requestDateContrl(paramMap, request);//重要！设置request的json数据或param键值对
            // The what code 0 (the FROM_CAMERA value) routes the reply to the login branch of
            // httpListener, which caches and shows the returned user.
            CallServer.getRequestInstance().add(MyDetailActivity.this,FROM_CAMERA,request,httpListener,true, false);
        }
    }

    @OnClick({R.id.rl_back_button,R.id.iv_head_img,R.id.rl_md_nickname})
    public void onClick(View view){
        // The three ids match the @OnClick list; any other id falls through with no action.
        switch (view.getId()){
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.iv_head_img:{
//              修改用户头像
                ActionSheetDialog actionDialog = new ActionSheetDialog(this)
                        .builder();
                actionDialog.setCanceledOnTouchOutside(true);
                actionDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, null,headClickListener);
                actionDialog.addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.Blue, null,headClickListener);
                actionDialog.show();
                break;
            }
            case R.id.rl_md_nickname:
//              修改昵称
                startActivity(new Intent(this, ChangeNameActivity.class));
                break;
        }
    }

    ActionSheetDialog.OnSheetItemClickListener headClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {
            // which follows the order of addSheetItem, so 1 is the first item added (拍照) and 2 the
            // second (从相册中选取).
            if (1 == which) {
//              拍照
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera writes its full-size image to head.jpg in the external storage root,
                // the same path the FROM_CAMERA result reads back.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(),"head.jpg")));
                startActivityForResult(intent,FROM_CAMERA);
            } else if (2 == which) {
//              从相册中选取
                Intent intent = new Intent(MyDetailActivity.this, AlbumActivity.class);
                startActivityForResult(intent,FROM_ALBUM);
            }
        }
    };

    /**
     * Starts the system crop screen with a 1:1 ratio and 200x200 output. Because return-data is
     * true, the cropped bitmap comes back in the result extras under "data" instead of as a file,
     * and the CROP_PHOTO case reads it from there.
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);

        startActivityForResult(intent, CROP_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode) {
            case FROM_CAMERA:
                // A cancelled capture leaves head.jpg untouched and skips cropping.
                if (resultCode == RESULT_OK) {
                    File temp = new File(Environment.getExternalStorageDirectory().getPath() + "/head.jpg");
                    cropPhoto(Uri.fromFile(temp));
                }
                break;
            case FROM_ALBUM:
                if (resultCode == RESULT_OK) {
                    // The album screen returns the chosen file's path as a string extra named
                    // "data".
                    cropPhoto(Uri.fromFile(new File(data.getStringExtra("data"))));
                }
                break;
            case CROP_PHOTO:
                // Only the presence of data is checked here, not resultCode; a missing bitmap
                // under "data" simply skips the upload.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    Bitmap head = extras.getParcelable("data");
                    if (head != null) {
                        uploadImage(head);
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the cropped bitmap as a file part named image2 (userHead.jpg). The what code 1 sends
     * the reply to the upload branch, which shows the new image and then calls changeImage.
     */
    private void uploadImage(Bitmap head) {
//        头像上传
        request = NoHttp.createStringRequest(SysConfig.UPLOAD_USER_ICON_SERVER_PATH, RequestMethod.POST);
        if (request != null) {
            //添加头像图片
            BasicBinary binary = new BitmapBinary(head,"userHead.jpg");
            // The upload listener also gets what 1, and all of its callbacks are empty, so
            // progress is not shown.
            binary.setUploadListener(FROM_ALBUM,uploadListener);
            request.add("image2",binary);
            CallServer.getRequestInstance().add(MyDetailActivity.this,FROM_ALBUM,request,httpListener,false, false);
        }
    }

    /*修改头像后更新到服务器*/
    private void changeImage(String user_image){
        // Saves the new avatar URL to the profile together with the user id and the current
        // nickname. It reads user_id from the cached UserInfo, so it relies on that being set.
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "register/update_user_info.do", RequestMethod.GET);
        Map<String,String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("user_image", user_image);
            try {
                // The nickname is URL-encoded before being put in the map. UTF-8 is a charset
                // every Java platform must support, so the catch is not reached in practice.
                paramMap.put("user_name", URLEncoder.encode(tvNicknameContent.getText().toString(),"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            DataUtil.requestDateContrl(paramMap, request);//重要！设置request的json数据或param键值对
            // The literal 2 routes the reply to the case that writes userimage into the cached
            // UserInfo.
            CallServer.getRequestInstance().add(MyDetailActivity.this,2,request,httpListener,false, false);
        }
    }

    /*上传图片的监听*/
    OnUploadListener uploadListener = new OnUploadListener() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onCancel(int what) {

        }

        @Override
        public void onProgress(int what, int progress) {

        }

        @Override
        public void onFinish(int what) {

        }

        @Override
        public void onError(int what, Exception exception) {

        }
    };

    /**
     * Fills the screen from a UserInfo. An empty image URL falls back to the bundled default. Both
     * branches use the same Glide chain: cache everything, center-crop, then clip to a circle.
     */
    private void initShow(UserInfo userInfo){
//        昵称
        tvNicknameContent.setText(userInfo.getUserName());
//        手机号码
        tvPhoneContent.setText(userInfo.getMobile());
//        头像
        if (DataUtil.isEmpty(userInfo.getUserImage())){
            Glide.with(this).load(R.mipmap.ic_default_image_200).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    centerCrop().
                    bitmapTransform(new CropCircleTransformation(this)).
                    into(ivHeadImg);
        }else{
            Glide.with(this).load(userInfo.getUserImage()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    centerCrop().
                    bitmapTransform(new CropCircleTransformation(this)).
                    into(ivHeadImg);
        }
        // Stored even when empty, so userimage always reflects the UserInfo last shown.
        userimage = userInfo.getUserImage();
    }

    /*网络请求的监听*/
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 is handled; any other status, and HEAD replies, are ignored without
            // notice.
            if (response.getHeaders().getResponseCode() == 200) {/*请求成功*/
                if (RequestMethod.HEAD == response.getRequestMethod()) {

                } else {
                    // If the body is not valid JSON, jsonResult stays null. Each branch checks for
                    // that, and only the login branch reports it, with the fallback message.
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what){
                        case FROM_CAMERA:
//个人信息
                            try {
                                // "00000" is the server's success code; any other code, or a null
                                // result, goes to the error notice.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")){
//                                    成功
                                    UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                                    if (userInfo != null) {
//                                        返回有效信息
                                        myApplication.setUserInfo(userInfo);
                                        initShow(userInfo);
                                    }
                                }else{
//                                    登录失败，返回错误信息
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case FROM_ALBUM:
//上传图片成功的回调
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")){
//                                    成功
                                    userimage = jsonResult.getString("user_image");
                                    Glide.with(MyDetailActivity.this).load(userimage).
                                            diskCacheStrategy(DiskCacheStrategy.ALL).
                                            centerCrop().
                                            bitmapTransform(new CropCircleTransformation(MyDetailActivity.this)).
                                            into(ivHeadImg);
                                    changeImage(userimage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
//                            修改头像成功的回调
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")){
//                                    成功
                                    myApplication.getUserInfo().setUserImage(userimage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Failures of every request are ignored, so a failed login, upload or update gives no
        // feedback.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
//          请求失败
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs initData again each time the screen returns to the front, so the nickname and
        // avatar are re-read from the cached UserInfo after ChangeNameActivity closes.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request field is overwritten by each new request, so only the most recent one is
        // cancelled here.
        if (request != null) {
            //取消当前请求
            request.cancel();
        }
    }

    public void sysNotice(String message){
        MyToast.getToast(this).systemNotice(message);
    }
}
