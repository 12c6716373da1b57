/*
 * A screen for adding, editing or deleting one address, received as the Serializable AddressInfo
 * extra "address". onCreate binds the views, seeds mapDizhi from the address, and then initView
 * loads province, city and district names from province_data.json into a three-level picker and
 * fills the form. When fromType is "1" the screen adds; any other value means edit with a delete
 * button. A picker choice overwrites mapDizhi, and onClick validates the form, builds a JSON
 * string from mapDizhi and the fields, and sends it with NoHttp under what codes 0 (add), 1
 * (update) or 2 (delete), after which httpListener closes the screen on success. Only the newest
 * request is kept, and onStop cancels it.
 */
package com.miririo.weixiaobao.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.JsonFileReader;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.me.bean.AddressInfo;
import com.miririo.weixiaobao.me.bean.MapChuanContent;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressDetailActivity extends Activity{
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_quyu_content)
    TextView tvQuyuContent;
    @BindView(R.id.area_ly)
    RelativeLayout areaLy;
    @BindView(R.id.et_xiangxi)
    EditText etXiangxi;
    @BindView(R.id.sb_ios)
    SwitchButton sbIos;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.tv_baocun_confirm)
    TextView tvBaocunConfirm;
    /**
     * Its fromType picks add or edit mode, and its addressId goes into the update and delete
     * requests.
     */
    private AddressInfo address;
    private MyApplication myApplication;

    /**
     * Overwritten by every save or delete click, so onStop can only cancel the newest request.
     */
    private Request<String> request;

    /**
     * The region that the save path serializes; it starts from the passed address and is replaced
     * by each picker choice.
     */
    private MapChuanContent mapDizhi = new MapChuanContent();
    /**
     * These three lists run in parallel: provinceBeanList.get(i) names a province,
     * cityList.get(i).get(j) one of its cities, and districtList.get(i).get(j).get(k) a district
     * of that city.
     */
    ArrayList<String> provinceBeanList = new ArrayList<>();
    ArrayList<List<String>> cityList = new ArrayList<>();
    ArrayList<List<List<String>>> districtList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private String myProvince = "";
    private String myCity = "";
    private String myDistrict = "";
    /**
     * Set to "1" or "0" from the switch just before the JSON is built.
     */
    private String defaultFlg;

    /**
     * One listener serves all three requests, and the what value tells them apart.
     */
    HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only an HTTP 200 response is examined; any other code leaves the screen as it is.
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                    // 不接口返回数据
                } else {
                    //获得数据
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The what code picks the request: 0 is add, 1 is update, 2 is delete. All
                    // three close the screen when error_code is "00000" and otherwise toast the
                    // server's "error" text. If parsing fails, jsonResult stays null and
                    // "数据错误，请重试" is shown.
                    switch (what) {
                        default:
                            break;
                        case 0:
                            try {
                                if(jsonResult!=null&&jsonResult.getString("error_code").equals("00000")){
                                    finish();
                                }else {
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if(jsonResult!=null&&jsonResult.getString("error_code").equals("00000")){
                                    finish();
                                }else {
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if(jsonResult!=null&&jsonResult.getString("error_code").equals("00000")){
                                    finish();
                                }else {
                                    sysNotice(jsonResult != null ? jsonResult.getString("error") : "数据错误，请重试");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;

                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // 请求失败
        }
    };
    /**
     * The order matters: views are bound before initView writes to them, and the text watcher is
     * in place before edit mode's setText calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_detail);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without an address the screen shows a notice and closes; the return keeps initView from
        // reading a null address.
        address = (AddressInfo)bundle.getSerializable("address");
        if (address==null){
            sysNotice("数据错误，请重试");
            finish();
            return;
        }
        // The "省" and "市" suffixes are added so that the save path can cut the last character
        // whether or not the picker was used. For example, "广东" becomes "广东省" here and is sent
        // back as "广东". A missing province or city counts as empty.
        mapDizhi.setProvince((address.getProvince() == null ? "" : address.getProvince())+("省"));
        mapDizhi.setCity((address.getCity() == null ? "" : address.getCity())+("市"));
        // The district gets no suffix because the save path encodes it whole. Because the province
        // always ends in "省" at this point, it is non-empty until a municipality is picked; a null
        // province becomes "省" and is sent as "".
        mapDizhi.setDistrict(address.getArea());
        // The switch thumb is set to 38dp in both width and height, converted to pixels for this
        // screen.
        sbIos.setThumbSize(DataUtil.dip2px(AddressDetailActivity.this,38.0),DataUtil.dip2px(AddressDetailActivity.this,38.0));
        initView();
        initData();
    }

    private void initView() {
        //创建城市地址三级联动
        pvOptions = new OptionsPickerView <>(AddressDetailActivity.this);
        String province_data_json = JsonFileReader.getJson(AddressDetailActivity.this, "province_data.json");
        // The lists must be filled before setPicker reads them.
        parseJson(province_data_json);
        //给PickerView设置数据
        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);
        //是否循环滚动
        pvOptions.setCyclic(false, false, false);
        //可以取消
        pvOptions.setCancelable(true);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                // The three indices from the picker select from the parallel lists filled by
                // parseJson.
                myProvince = provinceBeanList.get(options1);//省
                myCity = cityList.get(options1).get(option2);//市
                myDistrict = districtList.get(options1).get(option2).get(options3);//区/县
                String s3;
                // For these names the province slot is cleared. For example, picking "北京市", "北京市",
                // "东城区" leaves mapDizhi as "", "北京市", "东城区", displays " 北京市 东城区" and saves
                // province "" and city "北京".
                if ("北京市".equals(myProvince)||"上海市".equals(myProvince)
                        ||"天津市".equals(myProvince)||"重庆市".equals(myProvince)
                        ||"澳门".equals(myProvince)||"香港".equals(myProvince)){
                    s3 = provinceBeanList.get(options1)
                            + " " + districtList.get(options1).get(option2).get(options3);
                    mapDizhi.setProvince("");
                    mapDizhi.setCity(myCity);
                    mapDizhi.setDistrict(myDistrict);
                }else {
                    s3 = provinceBeanList.get(options1)
                            + " " + cityList.get(options1).get(option2)
                            + " " + districtList.get(options1).get(option2).get(options3);
                    // The province is kept whole, such as "广东省", and the save path cuts its last
                    // character, whatever that character is, giving "广东".
                    mapDizhi.setProvince(myProvince);
                    mapDizhi.setCity(myCity);
                    mapDizhi.setDistrict(myDistrict);
                }
                // The displayed text comes from mapDizhi, so it matches what will be saved.
                tvQuyuContent.setText(mapDizhi.getProvince()+" "+mapDizhi.getCity()+" "+mapDizhi.getDistrict());
            }
        });
        // In add mode the form stays empty, the switch is off and no delete button appears;
        // otherwise the form is prefilled and "删除" is shown on the right.
        if ("1".equals(address.getFromType())){
            tvTopBackButton.setText("");
            tvTitle.setText("添加地址");
            rlBackButton.setVisibility(View.VISIBLE);
            sbIos.setChecked(false);
        }else {
            tvTopBackButton.setText("");
            tvTitle.setText("地址管理");
            rlBackButton.setVisibility(View.VISIBLE);
            tvButtonRight.setText("删除");
            tvButtonRight.setVisibility(View.VISIBLE);
            tvButtonRight.setTextColor(getResources().getColor(R.color.text_title));

            etUser.setText(address.getName());
            etPhone.setText(address.getMobile());
            // The suffixes are appended here to match how mapDizhi was seeded; an empty or null
            // province is left out of the display.
            if (address.getProvince() == null || "".equals(address.getProvince())){
                tvQuyuContent.setText(address.getCity()+"市"+" "+address.getArea());
            }else {
                tvQuyuContent.setText(address.getProvince()+"省"+" "+address.getCity()+"市"+" "+address.getArea());
            }
            // This setText fires textChanged through the watcher bound earlier, so an edited
            // address with text starts with the save button enabled.
            etXiangxi.setText(address.getAddress());
            if ("1".equals(address.getDefaultFlg())){
                sbIos.setChecked(true);
            }else {
                sbIos.setChecked(false);
            }
            etXiangxi.setSingleLine(false);
        }
    }

    private void initData() {

    }
    //解析Json
    ArrayList<String> cities;
    ArrayList<String> district;
    ArrayList<List<String>> districts;

    /**
     * Expects an array of {name, city:[{name, area:[string]}]} and appends to the three lists, so
     * a second call would duplicate entries. A JSONException ends parsing with a printed stack
     * trace, and whatever was added before it stays in the lists.
     */
    public void parseJson(String str) {
        try {
            //获取json串
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject oj = jsonArray.optJSONObject(i);
                // Province names use getString, so a missing name throws and stops parsing; city
                // names use optString and become "" when absent.
                String province = oj.getString("name");
                provinceBeanList.add(province);
                JSONArray city = oj.optJSONArray("city");
                cities = new ArrayList<>();
                districts = new ArrayList<>();

                for (int j = 0; j < city.length(); j++) {
                    JSONObject objCity = city.optJSONObject(j);
                    String c = objCity.optString("name");
                    cities.add(c);
                    district = new ArrayList<>();
                    JSONArray area = objCity.optJSONArray("area");

                    for (int k = 0; k < area.length(); k++) {
                        String a = area.getString(k);
                        district.add(a);
                    }

                    districts.add(district);
                }
                // Added only after all of its cities are read, keeping index i aligned with
                // provinceBeanList.
                districtList.add(districts);
                cityList.add(cities);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves four views and dispatches on the view id.
     */
    @OnClick({R.id.rl_back_button,R.id.area_ly,R.id.tv_baocun_confirm,R.id.tv_button_right})
    public void  onClick(View v){
        // addressAll starts as "", so if encoding fails the request still goes out with an empty
        // parameter.
        String name,mobile,area,addressEt, addressAll = "";
        switch (v.getId()){
            case R.id.area_ly://选择地区
                hideKeyboard();
                 pvOptions.show();
                break;
            case R.id.tv_baocun_confirm://保存或添加
                hideKeyboard();
                // Only the name is trimmed: a name of spaces is rejected, but spaces in the phone
                // or address field pass the empty checks.
                name = etUser.getText().toString().trim();
                mobile = etPhone.getText().toString();
                area = tvQuyuContent.getText().toString();
                addressEt = etXiangxi.getText().toString();

                // The checks run in order, and the first failure shows its notice and breaks
                // without sending anything.
                if ("".equals(name)){
                    sysNotice("请输入姓名");
                    break;
                }
                if ("".equals(mobile)){
                    sysNotice("请输入手机号码");
                    break;
                }
                if (!DataUtil.isMobileNO(mobile)){
                    sysNotice("请输入正确的手机号码");
                    break;
                }
                // The area is the shown region text, which in add mode stays empty until the
                // picker is used.
                if ("".equals(area)){
                    sysNotice("请选择区域");
                    break;
                }
                if ("".equals(addressEt)){
                    sysNotice("请输入详细地址");
                    break;
                }
                if (sbIos.isChecked()){
                    defaultFlg = "1";
                }else {
                    defaultFlg = "0";
                }
                // The add path builds JSON without addressId; the return ends the handler just as
                // the break would.
                if ("1".equals(address.getFromType())){//添加
                    try {
                        // A non-empty province has its last character cut and is URL-encoded,
                        // while an empty one, left by a municipality pick, is sent as "". The city
                        // always loses its last character ("北京市" becomes "北京"). The name, region
                        // and address are UTF-8 URL-encoded, while userId, mobile and defaultFlg
                        // are inserted as they are.
                        if (mapDizhi.getProvince()!= null&&!"".equals(mapDizhi.getProvince())){
                            addressAll = "{" +
                                    "\"userId\":\""+myApplication.getUserInfo().getUserId()+"\",\"name\":\""+ URLEncoder.encode(name,"UTF-8")+"\",\"mobile\":\""+
                                    mobile+"\",\"province\":\""+ URLEncoder.encode(mapDizhi.getProvince().substring(0,mapDizhi.getProvince().length()-1),"UTF-8")+"\",\"city\":\""+
                                    URLEncoder.encode(mapDizhi.getCity().substring(0,mapDizhi.getCity().length()-1),"UTF-8")+"\",\"area\":\""+URLEncoder.encode(mapDizhi.getDistrict(),"UTF-8")+"\",\"address\":\""+
                                    URLEncoder.encode(addressEt,"UTF-8")+"\",\"defaultFlg\":\""+defaultFlg+"\"}";
                        }else {
                            addressAll = "{" +
                                    "\"userId\":\""+myApplication.getUserInfo().getUserId()+"\",\"name\":\""+ URLEncoder.encode(name,"UTF-8")+"\",\"mobile\":\""+
                                    mobile+"\",\"province\":\""+ mapDizhi.getProvince()+"\",\"city\":\""+
                                    URLEncoder.encode(mapDizhi.getCity().substring(0,mapDizhi.getCity().length()-1),"UTF-8")+"\",\"area\":\""+URLEncoder.encode(mapDizhi.getDistrict(),"UTF-8")+"\",\"address\":\""+
                                    URLEncoder.encode(addressEt,"UTF-8")+"\",\"defaultFlg\":\""+defaultFlg+"\"}";
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The JSON goes in the single parameter user_address_json; the map passes
                    // through DataUtil.requestDateContrl with the request before it is queued with
                    // what 0, which the listener reads as add.
                    request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"user/add_user_address_info.do", RequestMethod.GET);
                    Map<String, String> paramMap = new HashMap<>();
                    if (request != null) {
                        paramMap.put("user_address_json", addressAll);
                        DataUtil.requestDateContrl(paramMap, request);
                        CallServer.getRequestInstance().add(AddressDetailActivity.this, 0, request, httpListener, false, false);
                    }
                    return;
                }
                // The update path builds the same JSON with addressId first and is sent with what
                // 1.
                try {
                    if (mapDizhi.getProvince()!=null&&!"".equals(mapDizhi.getProvince())){
                        addressAll = "{\"addressId\":\""+address.getAddressId()+"\","+
                                "\"userId\":\""+myApplication.getUserInfo().getUserId()+"\",\"name\":\""+ URLEncoder.encode(name,"UTF-8")+"\",\"mobile\":\""+
                                mobile+"\",\"province\":\""+ URLEncoder.encode(mapDizhi.getProvince().substring(0,mapDizhi.getProvince().length()-1),"UTF-8")+"\",\"city\":\""+
                                URLEncoder.encode(mapDizhi.getCity().substring(0,mapDizhi.getCity().length()-1),"UTF-8")+"\",\"area\":\""+URLEncoder.encode(mapDizhi.getDistrict(),"UTF-8")+"\",\"address\":\""+
                                URLEncoder.encode(addressEt,"UTF-8")+"\",\"defaultFlg\":\""+defaultFlg+"\"}";
                    }else {
                        addressAll = "{\"addressId\":\""+address.getAddressId()+"\","+
                                "\"userId\":\""+myApplication.getUserInfo().getUserId()+"\",\"name\":\""+ URLEncoder.encode(name,"UTF-8")+"\",\"mobile\":\""+
                                mobile+"\",\"province\":\""+ mapDizhi.getProvince()+"\",\"city\":\""+
                                URLEncoder.encode(mapDizhi.getCity().substring(0,mapDizhi.getCity().length()-1),"UTF-8")+"\",\"area\":\""+URLEncoder.encode(mapDizhi.getDistrict(),"UTF-8")+"\",\"address\":\""+
                                URLEncoder.encode(addressEt,"UTF-8")+"\",\"defaultFlg\":\""+defaultFlg+"\"}";
                    }
                } catch (UnsupportedEncodingException e) {e.printStackTrace();}
                request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"user/update_user_address_info.do", RequestMethod.GET);
                Map<String, String> paramMap = new HashMap<>();
                if (request != null) {
                    paramMap.put("user_address_json", addressAll);
                    DataUtil.requestDateContrl(paramMap, request);
                    CallServer.getRequestInstance().add(AddressDetailActivity.this, 1, request, httpListener, false, false);
                }
                break;
            case R.id.rl_back_button://返回
                finish();
                break;
            // Delete sends only address_id, with what 2, and asks for no confirmation.
            case R.id.tv_button_right: {//删除
                hideKeyboard();
                request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS+"user/delete_user_address_info.do", RequestMethod.GET);
                Map<String, String> deleteParamMap = new HashMap<>();
                if (request != null) {
                    deleteParamMap.put("address_id", address.getAddressId());
                    DataUtil.requestDateContrl(deleteParamMap, request);
                    CallServer.getRequestInstance().add(AddressDetailActivity.this, 2, request, httpListener, false, false);
                }
                break;
            }
        }
    }

    /**
     * Runs after every edit of the detailed address. Empty text switches the save button to the
     * btn_code_disable drawable and makes it unclickable, while any character, even a space,
     * restores the other drawable and clickability. In add mode it does not run until the field is
     * first edited.
     */
    @OnTextChanged(value = R.id.et_xiangxi,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChanged(){
        if (!"".equals(etXiangxi.getText().toString())){
            tvBaocunConfirm.setBackgroundResource(R.drawable.btn_chongzhi_disable);
            tvBaocunConfirm.setClickable(true);
        }else {
            tvBaocunConfirm.setBackgroundResource(R.drawable.btn_code_disable);
            tvBaocunConfirm.setClickable(false);
        }
    }

    /**
     * Cancelling here stops a pending response from being handled after the screen is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (request!=null){
            request.cancel();
        }
    }

    public void hideKeyboard() {
        // Both checks are needed because with no focused view, or a view not attached to a window,
        // there is no token to hide the keyboard from.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 系统提示
     * @param text 提示内容
     */
    public void sysNotice(String text) {
        MyToast.getToast(AddressDetailActivity.this).systemNotice(text);
    }
}
