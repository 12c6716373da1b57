/*
 * Runs the refund request screen: a title bar with a back button, two rows that open a shared
 * scroll picker, and a grid of pictures the user can add from the camera or a gallery picker.
 * Picking a row loads either the service list or the reason list into the picker, and the confirm
 * button copies the last selected text into that row's TextView; touching anywhere else under the
 * picker layout hides it. New pictures are uploaded as bitmaps with NoHttp to the server, and a
 * successful reply's image value is either appended to Bimp.drr (camera) or collected in
 * chooseImgList (gallery). Upload replies share one listener, and the gallery batch is tracked
 * with the chooseId, chooseOKId and chooseLeft counters.
 */
package com.miririo.weixiaobao.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.pickerscrollview.PickerScrollView;
import com.miririo.weixiaobao.common.pickerscrollview.Pickers;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.homepage.pic.Bimp;
import com.miririo.weixiaobao.homepage.pic.ChooseImgInfo;
import com.miririo.weixiaobao.homepage.pic.Loading;
import com.miririo.weixiaobao.homepage.pic.PhotoActivity;
import com.miririo.weixiaobao.homepage.pic.PicFolderActivity;
import com.miririo.weixiaobao.homepage.pic.PictureChooseAdapter;
import com.miririo.weixiaobao.me.common.dialog.ActionSheetDialog;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.BasicBinary;
import com.yolanda.nohttp.BitmapBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.OnUploadListener;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请退款
 */

public class RefundActivity extends Activity {
    /**
     * These fields are assigned by ButterKnife.bind in onCreate, so they are null until it has
     * run.
     */
    @BindView(R.id.picker_rel)
    RelativeLayout pickerRel;
    @BindView(R.id.picker_yes)
    TextView pickerYes;
    @BindView(R.id.lil_refund_shenqing)
    LinearLayout lilRefundShenqing;
    @BindView(R.id.tev_refund_service)
    TextView tevRefundService;
    @BindView(R.id.tev_refund_cause)
    TextView tevRefundCause;
    @BindView(R.id.lil_refund_yuanyin)
    LinearLayout lilRefundYuanyin;
    @BindView(R.id.pickerscrlllview)
    PickerScrollView pickerscrlllview;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_goods_down_red_jian1)
    RelativeLayout relGoodsDownRedJian1;
    @BindView(R.id.rel_goods_down_red_jian2)
    RelativeLayout relGoodsDownRedJian2;
    @BindView(R.id.rel_goods_down_red_jian3)
    RelativeLayout relGoodsDownRedJian3;
    @BindView(R.id.imageGridview)
    GridView imageGridview;
    @BindView(R.id.rel_picture)
    RelativeLayout relPicture;
    /**
     * list holds the three service options and list1 the four reason options; onClick hands one of
     * them to the same picker.
     */
    private List<Pickers> list;
    private List<Pickers> list1;
    /**
     * id and name are reused as scratch arrays in initData and end up holding the reason set.
     */
    private String[] id;
    private String[] name;
    /**
     * Last display text reported by the picker; the confirm button copies it into a TextView.
     */
    private String selectString;
    /**
     * "1" or "2", set when a row opens the picker, telling the confirm button which TextView to
     * fill.
     */
    private String num;

    /**
     * Path the camera was told to write to; photo sets it and the TAKE_PICTURE result decodes it.
     */
    private String filePath = "";
    private List<ChooseImgInfo> chooseImgList = new ArrayList<ChooseImgInfo>();

    /**
     * Records the shown text every time the picker reports a new selection.
     */
    PickerScrollView.onSelectListener pickerListener = new PickerScrollView.onSelectListener() {

        @Override
        public void onSelect(Pickers pickers) {
            selectString = pickers.getShowContent();
            Log.i("1111111333", "" + selectString);
        }
    };
    private PictureChooseAdapter adapter;
    private String imagePath;
    /**
     * Which kind of upload (TAKE_PICTURE or CHOOSE_PICTURE) is in flight, read by the reply
     * handler to decide where the returned image goes.
     */
    private int type;
    /**
     * Folder used by copyImageToSDCard, which writes head.jpg into it.
     */
    private static String PATH = Environment.getExternalStorageDirectory().getPath() + "/myHead/";
    /**
     * Request codes 16, 17 and 2 tell onActivityResult which started activity is returning.
     */
    private static final int TAKE_PICTURE = 0x000010;
    private static final int CHOOSE_PICTURE = 0x000011;
    private static final int CROP_PHOTO = 2;
    /**
     * A which of 3 opens the camera and 2 opens the gallery folder picker; any other value, such
     * as the gray heading item, does nothing.
     */
    ActionSheetDialog.OnSheetItemClickListener changeCuorseClickLister = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String clazz) {
            if (3 == which) {
                photo();
            } else if (2 == which) {
                Intent intent = new Intent(RefundActivity.this, PicFolderActivity.class);
                startActivityForResult(intent, CHOOSE_PICTURE);
            }
        }
    };
    /**
     * Each upload method replaces this with its new request.
     */
    private Request<String> request;
    /**
     * chooseId is the index of the gallery path last sent for upload and is read again when a
     * reply arrives. chooseOKId counts successful gallery uploads, and chooseLeft the gallery
     * uploads still waiting for a reply; the loading dialog closes when none is left.
     */
    private int chooseId = 0;
    private int chooseOKId = 0;
    private int chooseLeft = 0;
    /**
     * Image value from the most recent successful upload reply.
     */
    private String userimage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupUI may run before ButterKnife.bind because its listeners read pickerRel only when a
        // touch happens; bind must come before initView, initData and init, which use the bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        setupUI(findViewById(R.id.picker_rel));
        ButterKnife.bind(this);
        initView();
        initData();
        init();
    }

    public void init() {
        // A transparent selector stops the grid from drawing its default highlight on the tapped
        // cell.
        imageGridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new PictureChooseAdapter(this);

        // Bimp.clear() runs before adapter.update() so the grid is built after the shared picture
        // state is reset.
        Bimp.clear();
        adapter.update();

        imageGridview.setAdapter(adapter);
        imageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view,
                                    int position, long id) {
                // The code treats position == Bimp.bmp.size() as the add cell: with two pictures,
                // positions 0 and 1 open PhotoActivity and position 2 opens the source sheet.
                if (position == Bimp.bmp.size()) {
                    ActionSheetDialog actionDialog = new ActionSheetDialog(RefundActivity.this).builder();
                    actionDialog.setCanceledOnTouchOutside(true);
                    actionDialog.addSheetItem("选择照片来源", ActionSheetDialog.SheetItemColor.Gray, ActionSheetDialog.SheetItemSize.Size13, changeCuorseClickLister);
                    actionDialog.addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, ActionSheetDialog.SheetItemSize.Size20, changeCuorseClickLister);
                    actionDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, ActionSheetDialog.SheetItemSize.Size20, changeCuorseClickLister);
                    actionDialog.show();
                } else {
                    Intent intent = new Intent(RefundActivity.this,
                            PhotoActivity.class);
                    // PhotoActivity receives the tapped grid position under the ID key.
                    intent.putExtra("ID", position);
                    startActivity(intent);
                }
            }
        });
    }

    private void initView() {
        // The image back button is shown and the text one hidden; tapping the back row finishes
        // the activity.
        ivBackButton.setImageResource(R.mipmap.ic_back_button);
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("申请退款");
    }

    private void initData() {
        // Each list pairs name[i] with id[i], so both arrays of a set must have the same length.
        list = new ArrayList<>();
        list1 = new ArrayList<>();
        id = new String[]{"1", "2", "3"};
        name = new String[]{"退货退款", "仅退款", "补寄"};

        for (int i = 0; i < name.length; i++) {
            list.add(new Pickers(name[i], id[i]));
        }

        id = new String[]{"1", "2", "3", "4"};
        name = new String[]{"与商品描述不符", "商品质量问题", "发货错误", "其他"};

        for (int i = 0; i < name.length; i++) {
            list1.add(new Pickers(name[i], id[i]));
        }
        // The listener is set once; onClick later swaps only the data behind it.
        pickerscrlllview.setOnSelectListener(pickerListener);
    }


    @OnClick({R.id.lil_refund_shenqing, R.id.lil_refund_yuanyin, R.id.picker_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lil_refund_shenqing:
                // Both rows show the picker, preselect item 0 and set num so the confirm button
                // knows which field to fill.
                pickerRel.setVisibility(View.VISIBLE);
                pickerscrlllview.setData(list);
                pickerscrlllview.setSelected(0);
                num = "1";
                break;
            case R.id.lil_refund_yuanyin:
                pickerRel.setVisibility(View.VISIBLE);
                pickerscrlllview.setData(list1);
                pickerscrlllview.setSelected(0);
                num = "2";
                break;
            case R.id.picker_yes:
                // For num "1" the service text is set and for "2" the reason text.
                switch (num) {
                    case "1":
                        tevRefundService.setText(selectString);
                        break;
                    case "2":
                        tevRefundCause.setText(selectString);
                        break;
                }
                break;

        }
    }

    /**
     * The photo is named by the current time in milliseconds under the myimage folder, which is
     * created if missing; its Uri goes in EXTRA_OUTPUT so the camera writes the full image to
     * filePath.
     */
    public void photo() {
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/myimage/", System.currentTimeMillis() + ".jpg");
        File floader = new File(Environment.getExternalStorageDirectory().getPath() + "/myimage/");
        if (!floader.exists()) {
            floader.mkdirs();
        }
        filePath = file.getPath();
        Uri imageUri = Uri.fromFile(file);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Asks a crop activity for a 1:1 crop scaled to 200 by 200 and, with return-data, gets the
     * bitmap back in the result's "data" extra, which the CROP_PHOTO case uploads.
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        //下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CROP_PHOTO:
                if (data != null) {
                    Bitmap head = data.getExtras().getParcelable("data");
                    if (head != null) {
                        /**
                         * 上传服务器代码
                         */
                        uploadImage(head);
                    }
                }
                break;
            case TAKE_PICTURE:
                // A cancelled shot uploads nothing. No shot is uploaded once Bimp.drr already
                // holds 5 entries.
                if (Bimp.drr.size() < 5 && resultCode == RESULT_OK) {
                    type = TAKE_PICTURE;
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    uploadImage(bitmap);
                }
                break;
            case CHOOSE_PICTURE:
                // The gallery batch starts only when the picker returns result code -2.
                if (resultCode == -2) {
                    type = CHOOSE_PICTURE;
                    Loading.getLoading(this).showLoading("上传中");
                    // The previous batch is cleared so chooseImgList gathers only this pick's
                    // results. Each local path in Bimp.drr is decoded and sent as its own
                    // request; a camera shot's returned URL is already uploaded.
                    chooseImgList.clear();
                    for (int i = 0; i < Bimp.drr.size(); i++) {
                        int x = i;
                        // chooseId is set before uploadImage because that method tags the request
                        // with it. For example, with Bimp.drr holding an http URL, then /a.jpg and
                        // /b.jpg, index 0 is skipped, chooseLeft becomes 2, and the two requests
                        // carry tags 1 and 2.
                        chooseId = x;
                        if (Bimp.drr.get(chooseId).startsWith("http")) continue;
                        Log.e("chooseId", String.valueOf(chooseId));
                        Bitmap bitmap = BitmapFactory.decodeFile(Bimp.drr.get(chooseId));
                        chooseLeft++;
                        uploadImage(bitmap);
                    }
                }
                break;
        }
        // The superclass handler runs after every case.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only when external storage is mounted, writes the bitmap as JPEG at quality 100 to PATH plus
     * head.jpg, replacing any earlier file of that name.
     */
    private void copyImageToSDCard(Bitmap mBitmap) {
        FileOutputStream outputStream = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(PATH);
            file.mkdirs();// 创建文件夹
            String fileName = PATH + "head.jpg";

            try {
                outputStream = new FileOutputStream(fileName);
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void uploadImage(Bitmap head) {
        // Posts the bitmap under the form field "image2" as userHead.jpg, tagged with the current
        // chooseId and queued with what 0, so the reply is handled by case 0 and counted by
        // uploadAnswered.
        request = NoHttp.createStringRequest(SysConfig.UPLOAD_USER_ICON_SERVER_PATH, RequestMethod.POST);
        if (request != null) {
            BasicBinary basicBinary = new BitmapBinary(head, "userHead.jpg");
            basicBinary.setUploadListener(1, uploadListener);
            request.add("image2", basicBinary);
            request.setTag(chooseId);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, false,
                    false);
        }
    }

    private void uploadImage2(Bitmap head) {
        // Same request as uploadImage but queued with what 1 and no tag; the reply switch has no
        // case for 1 and uploadAnswered ignores it.
        request = NoHttp.createStringRequest(SysConfig.UPLOAD_USER_ICON_SERVER_PATH, RequestMethod.POST);
        if (request != null) {
            BasicBinary basicBinary = new BitmapBinary(head, "userHead.jpg");
            basicBinary.setUploadListener(1, uploadListener);
            request.add("image2", basicBinary);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, false,
                    false);
        }
    }

    private void uploadImage3(Bitmap head) {
        // Same again with what 2, which the reply handlers likewise pass over.
        request = NoHttp.createStringRequest(SysConfig.UPLOAD_USER_ICON_SERVER_PATH, RequestMethod.POST);
        if (request != null) {
            BasicBinary basicBinary = new BitmapBinary(head, "userHead.jpg");
            basicBinary.setUploadListener(1, uploadListener);
            request.add("image2", basicBinary);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, false,
                    false);
        }
    }

    /**
     * Every callback is empty, so upload progress, errors and cancels are not shown.
     */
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

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // The reply is counted before any parsing, so chooseLeft goes down even for a non-200
            // or unparseable reply.
            uploadAnswered(what);
            // Only HTTP 200 replies to non-HEAD requests are read. Anything else, like onFailed,
            // leaves the pictures unchanged.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.getRequestMethod()) {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Success requires error_code "00000"; any other code shows the
                                // server's "error" text in a toast.
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                    userimage = jsonResult.getString("user_image");
                                    Log.i("111110000", "" + userimage);
                                    // Camera uploads append the returned value to Bimp.drr and
                                    // refresh the grid. Gallery uploads store it with the request's
                                    // index in chooseImgList and add one to chooseOKId.
                                    if (type == TAKE_PICTURE) {
                                        Bimp.drr.add(userimage.toString());
                                        adapter.loading();
                                    } else if (type == CHOOSE_PICTURE) {
                                        ChooseImgInfo chooseImg = new ChooseImgInfo();
                                        // The tag is the index into Bimp.drr set by uploadImage,
                                        // stored as a string.
                                        chooseImg.setChooseId(String.valueOf(response.getTag()));
                                        chooseImg.setChooseUrl(userimage);
                                        chooseImgList.add(chooseImg);
                                        chooseOKId = chooseOKId + 1;
                                    }

                                } else {
                                    Log.i("111110000",userimage+"asfds");
                                    MyToast.show(RefundActivity.this, jsonResult.getString("error"));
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            uploadAnswered(what);
        }
    };

    /** Counts a gallery upload's reply, and closes the loading dialog after the batch's last one. */
    private void uploadAnswered(int what) {
        // Only replies with what 0 during a gallery batch decrement chooseLeft: with 2 left, the
        // first reply leaves 1 and the second reaches 0 and hides the loading dialog.
        if (what == 0 && type == CHOOSE_PICTURE && --chooseLeft == 0) {
            Loading.getLoading(this).hideLoading();
        }
    }

    /**
     * Walks the view tree from the given view and adds a touch listener that hides the picker to
     * every view that is not a PickerScrollView; the walk still descends into any ViewGroup.
     */
    public void setupUI(View view) {
        // Set up touch listener for views other than the picker to hide the picker.
        if (!(view instanceof PickerScrollView)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    pickerRel.setVisibility(View.GONE);
                    // Returning false leaves the touch unconsumed, so the view still gets its
                    // normal touch and click handling.
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }
}
