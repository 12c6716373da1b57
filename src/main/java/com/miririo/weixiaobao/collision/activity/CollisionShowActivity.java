/*
 * Shows one side of a member tree in seven image slots: a root, up to two children and four
 * grandchildren. onCreate reads the side and both root ids, then requests the tree rooted at
 * freshId. One shared httpListener dispatches on the what code: 0 fills the slot fields and
 * images, 1 opens a move confirmation, 2 reports the move and reloads. showDetail fills the detail
 * panel, and for a movable member it sends the what=1 query. Taps switch sides, show a slot's
 * member, or re-root the tree on a grandchild.
 */
package com.miririo.weixiaobao.collision.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.collision.bean.UserInfo;
import com.miririo.weixiaobao.collision.bean.UserSecondInfo;
import com.miririo.weixiaobao.collision.bean.UserThirdInfo;
import com.miririo.weixiaobao.collision.view.DrawView;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.common.util.GsonControl;
import com.miririo.weixiaobao.common.widget.MyToast;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.nohttp.CallServer;
import com.miririo.weixiaobao.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class CollisionShowActivity extends Activity {
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.left_menu)
    TextView leftMenu;
    @BindView(R.id.right_menu)
    TextView rightMenu;
    @BindView(R.id.top_menu_ly)
    RelativeLayout topMenuLy;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.iv_third)
    ImageView ivThird;
    @BindView(R.id.iv_forth)
    ImageView ivForth;
    @BindView(R.id.iv_fifth)
    ImageView ivFifth;
    @BindView(R.id.iv_seventh)
    ImageView ivSeventh;
    @BindView(R.id.iv_sixth)
    ImageView ivSixth;
    @BindView(R.id.iv_collision_head)
    ImageView ivCollisionHead;
    @BindView(R.id.tv_collision_title)
    TextView tvCollisionTitle;
    @BindView(R.id.tv_collision_level)
    TextView tvCollisionLevel;
    @BindView(R.id.tv_collision_position)
    TextView tvCollisionPosition;
    @BindView(R.id.tv_collision_consume)
    TextView tvCollisionConsume;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_show)
    RelativeLayout rlShow;
    @BindView(R.id.rl_show_empty)
    RelativeLayout rlShowEmpty;
    @BindView(R.id.tv_more_first)
    TextView tvMoreFirst;
    @BindView(R.id.tv_more_second)
    TextView tvMoreSecond;
    @BindView(R.id.tv_more_forth)
    TextView tvMoreForth;
    @BindView(R.id.tv_more_third)
    TextView tvMoreThird;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    /**
     * Cast from getApplication in onCreate. Its getUserInfo supplies the logged-in user's id for
     * the points and move requests, and when that user info is null those requests are not sent at
     * all.
     */
    private MyApplication myApplication;
    /**
     * Display width in pixels, read once in onCreate and used only by initView to mirror the
     * overlay coordinates. It is not re-read afterwards.
     */
    private int width = 0;
    /**
     * 0 selects the left side and 1 the right; area picks the highlighted tab and which lower user
     * id roots the tree. The intent default is 0. Any other value selects no tab and sends no
     * request.
     */
    private int area = 0;
    /**
     * Root ids of the two sides, taken from the intent. An empty string means the side has no
     * member to root on, so the empty view is shown instead of a request.
     */
    private String leftLowerUserId = "";
    private String rightLowerUserId = "";
    /**
     * Slot contents, filled by the what=0 response. Each is null while its slot is empty; every
     * response empties the slots before placing members, and a tap on an empty slot does nothing.
     */
    private UserInfo firstInfo = null;
    /**
     * secondInfo and thirdInfo hold entries of the root's second-level list. forthInfo and
     * fifthInfo hold the grandchildren under ivSecond, and sixthInfo and seventhInfo those under
     * ivThird.
     */
    private UserSecondInfo secondInfo = null;
    private UserSecondInfo thirdInfo = null;
    private UserThirdInfo forthInfo = null;
    private UserThirdInfo fifthInfo = null;
    private UserThirdInfo sixthInfo = null;
    private UserThirdInfo seventhInfo = null;
    /**
     * Id of the member the current tree is rooted at. It is set before every tree request, from a
     * side's lower id or from a grandchild through a "more" link, and reused after a successful
     * move to reload that same tree.
     */
    private String freshId;
    /**
     * Move confirmation built by the what=1 handler. A successful what=2 reply dismisses whichever
     * dialog this currently holds, and each new what=1 reply replaces the reference.
     */
    private AlertView alertView;
    /**
     * Id of the last member that showDetail displayed with the move button. The dialog's confirm
     * button moves whoever this holds at tap time.
     */
    private String removeUserId;
    /**
     * Both values come from the what=1 reply. An isAddJifenCount of "0" picks the no-points
     * message; otherwise removeJifenCount is quoted in the message.
     */
    private String isAddJifenCount;
    private String removeJifenCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collision_show);
        // bind must follow setContentView because the binder looks the ids up in the inflated
        // layout, and initView below already uses the bound fields.
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = windowManager.getDefaultDisplay().getWidth();
        // area is read before initView, which chooses the highlighted tab from it.
        area = getIntent().getIntExtra("area", 0);
        leftLowerUserId = getIntent().getStringExtra("leftLowerUserId");
        rightLowerUserId = getIntent().getStringExtra("rightLowerUserId");
        // initView runs before the side is chosen, so the overlays are added even when the empty
        // view ends up covering the tree.
        initView();
        // An empty lower user id means that side has no member to root on, so no request is sent
        // and the empty view shows.
        switch (area) {
            case 0:
                // For example, an empty leftLowerUserId with area 0 shows the empty view and sends
                // nothing, so freshId stays null.
                showEmpty("".equals(leftLowerUserId));
                if (!"".equals(leftLowerUserId)) {
                    freshId = leftLowerUserId;
                    initData(freshId);
                }
                break;
            case 1:
                showEmpty("".equals(rightLowerUserId));
                if (!"".equals(rightLowerUserId)) {
                    freshId = rightLowerUserId;
                    initData(freshId);
                }
                break;
        }

    }

    /**
     * Marks the current tab and adds six DrawView overlays to rlShow. It is called only from
     * onCreate; each call adds another six views.
     */
    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        switch (area) {
            // Case 1 also resets the left tab, while case 0 leaves the right tab as the layout set
            // it.
            case 0:
                leftMenu.setSelected(true);
                leftMenu.setTextColor(Color.parseColor("#517fa4"));
                break;
            case 1:
                rightMenu.setSelected(true);
                rightMenu.setTextColor(Color.parseColor("#517fa4"));
                leftMenu.setSelected(false);
                leftMenu.setTextColor(Color.WHITE);
                break;
        }
        // The coordinates combine width with dip2px offsets, and each right-hand overlay mirrors a
        // left one. viewTwo mirrors viewOne around the centre, viewFive mirrors viewFour, and
        // viewSix mirrors viewThree. For example, with width 1080 and dip2px(this, 15) returning
        // 45, viewOne starts at x 495 and viewTwo at x 585.
        DrawView viewOne = new DrawView(this, width / 2 - DataUtil.dip2px(this, 15), DataUtil.dip2px(this, 84), DataUtil.dip2px(this, 104), DataUtil.dip2px(this, 144));
        DrawView viewTwo = new DrawView(this, width / 2 + DataUtil.dip2px(this, 15), DataUtil.dip2px(this, 84), width - DataUtil.dip2px(this, 104), DataUtil.dip2px(this, 144));
        DrawView viewThree = new DrawView(this, DataUtil.dip2px(this, 84), DataUtil.dip2px(this, 192), DataUtil.dip2px(this, 52), DataUtil.dip2px(this, 252));
        DrawView viewFour = new DrawView(this, DataUtil.dip2px(this, 104), DataUtil.dip2px(this, 192), DataUtil.dip2px(this, 136), DataUtil.dip2px(this, 252));
        DrawView viewFive = new DrawView(this, width - DataUtil.dip2px(this, 104), DataUtil.dip2px(this, 192), width - DataUtil.dip2px(this, 136), DataUtil.dip2px(this, 252));
        DrawView viewSix = new DrawView(this, width - DataUtil.dip2px(this, 84), DataUtil.dip2px(this, 192), width - DataUtil.dip2px(this, 52), DataUtil.dip2px(this, 252));
        viewOne.invalidate();
        rlShow.addView(viewOne);
        viewTwo.invalidate();
        rlShow.addView(viewTwo);
        viewThree.invalidate();
        rlShow.addView(viewThree);
        viewFour.invalidate();
        rlShow.addView(viewFour);
        viewFive.invalidate();
        rlShow.addView(viewFive);
        viewSix.invalidate();
        rlShow.addView(viewSix);
    }

    /**
     * Latest request of any kind. isGetScore and moveScore overwrite it, and onDestroy cancels
     * whatever it holds.
     */
    private Request<String> request;
    /**
     * Latest tree load, kept apart from request so a points or move request created later does not
     * lose the handle needed to cancel the tree load.
     */
    private Request<String> treeRequest;

    /**
     * Requests the tree rooted at userId; the reply arrives as what=0. The previous tree load is
     * cancelled first, so tab switches and "more" taps in quick succession each cancel the load
     * before them.
     */
    private void initData(String userId) {
        request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_user_relation_info.do", RequestMethod.GET);
        if (treeRequest != null) {
            treeRequest.cancel();
        }
        treeRequest = request;
        // ONLY_REQUEST_NETWORK makes each load go to the server rather than be answered from
        // NoHttp's cache, so a reload after a move reflects the new placement.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // Here user_id is the tree root's id. The points and move requests instead send the
            // logged-in user's id under the same key.
            paramMap.put("user_id", userId);
            DataUtil.requestDateContrl(paramMap, request);
            // what 0 routes the reply to the tree branch of the shared httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }

    }

    /**
     * One listener serves all three request kinds, and the what code given to CallServer picks the
     * branch. A reply is read only for HTTP 200 on a non-HEAD request, so any other status changes
     * nothing.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK &&
                    RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                // A body that is not a JSON object leaves jsonResult null, and each branch below
                // then skips its work.
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The what codes match the add calls: 0 from initData, 1 from isGetScore, 2 from
                // moveScore.
                switch (what) {
                    case 0:
                        try {
                            if (jsonResult != null) {
                                // "00000" is the only success code handled. Any other code is
                                // ignored. A missing key makes getString throw JSONException,
                                // which the surrounding catch prints.
                                if (jsonResult.getString("error_code").equals("00000")) {
                                    // The userInfo field is parsed into UserInfo by
                                    // GsonControl.getPerson. A null result leaves the previously
                                    // shown tree and slots as they were.
                                    UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
                                    if (userInfo != null) {
                                        // A reload starts from empty slots, so no member of the
                                        // previous tree stays shown or opens.
                                        secondInfo = null;
                                        thirdInfo = null;
                                        forthInfo = null;
                                        fifthInfo = null;
                                        sixthInfo = null;
                                        seventhInfo = null;
                                        // Glide.clear cancels any pending load into each view and
                                        // drops its image, and setBackground(null) removes the
                                        // grade ring. A slot this reply leaves empty therefore
                                        // shows nothing. ivFirst is skipped because setHead always
                                        // refills it.
                                        for (ImageView iv : new ImageView[]{ivSecond, ivThird, ivForth, ivFifth, ivSixth, ivSeventh}) {
                                            Glide.clear(iv);
                                            iv.setBackground(null);
                                        }

                                        // The root fills ivFirst, and its detail goes to the
                                        // panel, so every successful load resets the panel to the
                                        // root. If the root is movable, showDetail also sends the
                                        // points query.
                                        setHead(ivFirst, userInfo.getUserGrade(), userInfo.getUserImage());
                                        firstInfo = userInfo;
                                        showDetail(userInfo.getUserId(), userInfo.getUserImage(), userInfo.getNickName(), userInfo.getParentArea(), userInfo.getUserGrade(), userInfo.getParentName(), userInfo.getUserTotalAmount(), userInfo.getIsRemove());
                                        // Members with parent area "1" go to the left slot, the others to the right
                                        switch (userInfo.getUserSecondList().size()) {
                                            // With one child, that child goes to ivSecond or
                                            // ivThird by its own parent area, and the other slot
                                            // stays empty. List sizes above 2 match no case, so no
                                            // children are placed.
                                            case 1:
                                                if ("1".equals(userInfo.getUserSecondList().get(0).getParentArea())) {

                                                    secondInfo = userInfo.getUserSecondList().get(0);
                                                    setHead(ivSecond, userInfo.getUserSecondList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserImage());
                                                    // This child's own list fills the two slots under
                                                    // ivSecond: parent area "1" goes to ivForth,
                                                    // anything else to ivFifth. With two entries, only
                                                    // the first entry's area is read and the second
                                                    // entry takes the other slot. For example, areas
                                                    // ["2","1"] put entry 0 in ivFifth and entry 1 in
                                                    // ivForth.
                                                    switch (userInfo.getUserSecondList().get(0).getUserThirdList().size()) {
                                                        case 1:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                forthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreSecond.setVisibility(View.GONE);
                                                            } else {
                                                                fifthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreFirst.setVisibility(View.GONE);
                                                            }

                                                            break;
                                                        case 2:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                forthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                fifthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            } else {
                                                                fifthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                forthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            }

                                                            break;
                                                        case 0:
                                                            tvMoreFirst.setVisibility(View.GONE);
                                                            tvMoreSecond.setVisibility(View.GONE);
                                                            break;
                                                    }
                                                } else {
                                                    thirdInfo = userInfo.getUserSecondList().get(0);
                                                    setHead(ivThird, userInfo.getUserSecondList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserImage());
                                                    // The same rule applied under ivThird: parent area
                                                    // "1" goes to ivSixth and anything else to
                                                    // ivSeventh, and with two entries the second takes
                                                    // whichever slot the first left.
                                                    switch (userInfo.getUserSecondList().get(0).getUserThirdList().size()) {
                                                        case 1:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                sixthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreForth.setVisibility(View.GONE);
                                                            } else {
                                                                seventhInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreThird.setVisibility(View.GONE);
                                                            }

                                                            break;
                                                        case 2:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                sixthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                seventhInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            } else {
                                                                seventhInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                sixthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            }

                                                            break;
                                                        case 0:
                                                            tvMoreThird.setVisibility(View.GONE);
                                                            tvMoreForth.setVisibility(View.GONE);
                                                            break;
                                                    }
                                                }

                                                break;
                                            case 2:
                                                // With two children, only entry 0's parent area is
                                                // checked, and entry 1 always takes the other child
                                                // slot. For example, areas ["2","1"] take the else
                                                // branch below and put entry 0 in ivThird and entry
                                                // 1 in ivSecond.
                                                if ("1".equals(userInfo.getUserSecondList().get(0).getParentArea())) {

                                                    secondInfo = userInfo.getUserSecondList().get(0);
                                                    setHead(ivSecond, userInfo.getUserSecondList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserImage());
                                                    thirdInfo = userInfo.getUserSecondList().get(1);
                                                    setHead(ivThird, userInfo.getUserSecondList().get(1).getUserGrade(), userInfo.getUserSecondList().get(1).getUserImage());

                                                    // Entry 0 sits in ivSecond in this branch, so its
                                                    // grandchildren fill ivForth and ivFifth.
                                                    switch (userInfo.getUserSecondList().get(0).getUserThirdList().size()) {
                                                        case 1:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                forthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreSecond.setVisibility(View.GONE);
                                                            } else {
                                                                fifthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreFirst.setVisibility(View.GONE);
                                                            }

                                                            break;
                                                        case 2:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                forthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                fifthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            } else {
                                                                fifthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                forthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            }

                                                            break;
                                                        case 0:
                                                            tvMoreFirst.setVisibility(View.GONE);
                                                            tvMoreSecond.setVisibility(View.GONE);
                                                            break;
                                                    }

                                                    // Entry 1 sits in ivThird in this branch, so its
                                                    // grandchildren fill ivSixth and ivSeventh.
                                                    switch (userInfo.getUserSecondList().get(1).getUserThirdList().size()) {
                                                        case 1:
                                                            if ("1".equals(userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getParentArea())) {
                                                                sixthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());
                                                                tvMoreForth.setVisibility(View.GONE);
                                                            } else {
                                                                seventhInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());
                                                                tvMoreThird.setVisibility(View.GONE);
                                                            }

                                                            break;
                                                        case 2:
                                                            if ("1".equals(userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getParentArea())) {
                                                                sixthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());

                                                                seventhInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(1);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserImage());
                                                            } else {
                                                                seventhInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());

                                                                sixthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(1);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserImage());
                                                            }

                                                            break;
                                                    }
                                                } else {
                                                    thirdInfo = userInfo.getUserSecondList().get(0);
                                                    setHead(ivThird, userInfo.getUserSecondList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserImage());
                                                    secondInfo = userInfo.getUserSecondList().get(1);
                                                    setHead(ivSecond, userInfo.getUserSecondList().get(1).getUserGrade(), userInfo.getUserSecondList().get(1).getUserImage());

                                                    // Here entry 0 sits in ivThird, so its grandchildren
                                                    // go to ivSixth and ivSeventh. Grandchild slots
                                                    // follow the slot of their parent, not the parent's
                                                    // list index.
                                                    switch (userInfo.getUserSecondList().get(0).getUserThirdList().size()) {
                                                        case 1:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                sixthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreForth.setVisibility(View.GONE);
                                                            } else {
                                                                seventhInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());
                                                                tvMoreThird.setVisibility(View.GONE);
                                                            }

                                                            break;
                                                        case 2:
                                                            if ("1".equals(userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getParentArea())) {
                                                                sixthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                seventhInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            } else {
                                                                seventhInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(0);
                                                                setHead(ivSeventh, userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(0).getUserImage());

                                                                sixthInfo = userInfo.getUserSecondList().get(0).getUserThirdList().get(1);
                                                                setHead(ivSixth, userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(0).getUserThirdList().get(1).getUserImage());
                                                            }

                                                            break;
                                                        case 0:
                                                            tvMoreThird.setVisibility(View.GONE);
                                                            tvMoreForth.setVisibility(View.GONE);
                                                            break;
                                                    }

                                                    // Entry 1 sits in ivSecond in this branch, so its
                                                    // grandchildren fill ivForth and ivFifth.
                                                    switch (userInfo.getUserSecondList().get(1).getUserThirdList().size()) {
                                                        case 1:
                                                            if ("1".equals(userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getParentArea())) {
                                                                forthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());
                                                                tvMoreSecond.setVisibility(View.GONE);
                                                            } else {
                                                                fifthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());
                                                                tvMoreFirst.setVisibility(View.GONE);
                                                            }

                                                            break;
                                                        case 2:
                                                            if ("1".equals(userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getParentArea())) {
                                                                forthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());

                                                                fifthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(1);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserImage());
                                                            } else {
                                                                fifthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(0);
                                                                setHead(ivFifth, userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(0).getUserImage());

                                                                forthInfo = userInfo.getUserSecondList().get(1).getUserThirdList().get(1);
                                                                setHead(ivForth, userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserGrade(), userInfo.getUserSecondList().get(1).getUserThirdList().get(1).getUserImage());
                                                            }

                                                            break;
                                                        case 0:
                                                            tvMoreFirst.setVisibility(View.GONE);
                                                            tvMoreSecond.setVisibility(View.GONE);
                                                            break;
                                                    }
                                                }

                                                break;
                                        }

                                        // Each "more" link's visibility is set here from its
                                        // paired grandchild slot: tvMoreFirst with forthInfo,
                                        // tvMoreSecond with fifthInfo, tvMoreThird with sixthInfo,
                                        // tvMoreForth with seventhInfo. A link shows when its slot
                                        // is filled and getIsChirdUser is not "0", which includes
                                        // a null value. For example, a filled forthInfo with "1"
                                        // shows tvMoreFirst, and an empty slot hides it.
                                        if (forthInfo != null) {
                                            if ("0".equals(forthInfo.getIsChirdUser())) {
                                                tvMoreFirst.setVisibility(View.GONE);
                                            } else {
                                                tvMoreFirst.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            tvMoreFirst.setVisibility(View.GONE);
                                        }
                                        if (fifthInfo != null) {
                                            if ("0".equals(fifthInfo.getIsChirdUser())) {
                                                tvMoreSecond.setVisibility(View.GONE);
                                            } else {
                                                tvMoreSecond.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            tvMoreSecond.setVisibility(View.GONE);
                                        }
                                        if (sixthInfo != null) {
                                            if ("0".equals(sixthInfo.getIsChirdUser())) {
                                                tvMoreThird.setVisibility(View.GONE);
                                            } else {
                                                tvMoreThird.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            tvMoreThird.setVisibility(View.GONE);
                                        }
                                        if (seventhInfo != null) {
                                            if ("0".equals(seventhInfo.getIsChirdUser())) {
                                                tvMoreForth.setVisibility(View.GONE);
                                            } else {
                                                tvMoreForth.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            tvMoreForth.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            }

                        } catch (Exception e) {
                            // Any exception during placement, such as a null list or a non-numeric
                            // grade from setHead, is printed and dropped. The slots and images
                            // assigned before the throw stay as they are.
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            if (jsonResult != null) {
                                if (jsonResult.getString("error_code").equals("00000")) {
                                    // Both values are kept on fields and read by the message
                                    // choice just below.
                                    isAddJifenCount = jsonResult.getString("isAddJifenCount");
                                    removeJifenCount = jsonResult.getString("removeJifenCount");
                                    String message = "";
                                    // The message says either that moving will add no points or
                                    // how many points moving will add, then asks whether to move
                                    // the member.
                                    if ("0".equals(isAddJifenCount)) {
                                        message = "移动后不会增加积分" + "\n" + "是否移动该成员";
                                    } else {
                                        message = "移动后会增加" + removeJifenCount + "积分" + "\n" + "是否移动该成员";
                                    }
                                    // The dialog has an empty title, a cancel button meaning
                                    // "later" and a single "move now" button. It is not
                                    // cancelable, so one of the buttons has to be used to leave
                                    // it.
                                    alertView = new AlertView("", message,
                                            "下次再说", new String[]{"立即移动"},
                                            null, CollisionShowActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            // The handler treats position -1 as the cancel button
                                            // and only dismisses; the only other position starts
                                            // the move.
                                            if (-1 == position) {
                                                alertView.dismiss();
                                            } else {
                                                // removeUserId is read at tap time, so the move
                                                // applies to the last member shown with a move
                                                // button.
                                                moveScore(removeUserId);
                                            }
                                        }
                                    }).setCancelable(false).setOnDismissListener(null);
                                    alertView.show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            if (jsonResult != null) {
                                if (jsonResult.getString("error_code").equals("00000")) {
                                    // On success the user sees a "move succeeded" notice, the
                                    // dialog is dismissed, and the tree rooted at freshId is
                                    // reloaded so the moved member leaves or enters its slot.
                                    sysNotice("移动成功");
                                    alertView.dismiss();
                                    initData(freshId);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        // Failures of any of the three requests are not handled: the screen, slots and dialog stay
        // as they were and no message is shown.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Grade "1", "2" or "3" picks the ring background; other numbers show no ring. A null or
     * non-numeric grade throws NumberFormatException from Integer.valueOf.
     * The image is cropped to a circle and cached on disk in both source and transformed form.
     */
    public void setHead(ImageView iv, String grade, String userImage) {
        switch (Integer.valueOf(grade)) {
            case 1:
                iv.setBackground(getResources().getDrawable(R.drawable.circle_huiyuan));
                break;
            case 2:
                iv.setBackground(getResources().getDrawable(R.drawable.circle_vip));
                break;
            case 3:
                iv.setBackground(getResources().getDrawable(R.drawable.circle_fenxiangjia));
                break;
            default:
                iv.setBackground(null);
                break;
        }
        // Glide.with(this) ties the load to this activity's lifecycle, and into(iv) cancels any
        // earlier load into the same view, so a reloaded slot is not overwritten by an older
        // image.
        Glide.with(this).load(userImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(this))
                .into(iv);
    }


    /**
     * Fills the detail panel from one member's values and decides whether the move controls
     * appear. grade goes through Integer.valueOf as in setHead. A throw is caught by the tree
     * reply's handler when called from there, but from a slot tap it propagates out of onClick.
     */
    public void showDetail(String userId, String userImage, String name, String area, String grade, String parent, String consume, String ismove) {
        Glide.with(this).load(userImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(this))
                .into(ivCollisionHead);
        // An area of "1" labels the member as left-side and offers a move to the right. Any other
        // value, null included, is treated as right-side.
        if ("1".equals(area)) {
            tvCollisionTitle.setText(name + "(左区)");
            tvConfirm.setText("移到右区");
        } else {
            tvCollisionTitle.setText(name + "(右区)");
            tvConfirm.setText("移到左区");
        }

        // Same grade rule as setHead. An unknown number shows no badge.
        switch (Integer.valueOf(grade)) {
            case 1:
                tvCollisionLevel.setBackground(getResources().getDrawable(R.drawable.bg_level_huiyuan));
                tvCollisionLevel.setText("会员");
                break;
            case 2:
                tvCollisionLevel.setBackground(getResources().getDrawable(R.drawable.bg_level_vip));
                tvCollisionLevel.setText("VIP");
                break;
            case 3:
                tvCollisionLevel.setBackground(getResources().getDrawable(R.drawable.bg_level_fenxiang));
                tvCollisionLevel.setText("分享家");
                break;
            default:
                tvCollisionLevel.setBackground(null);
                tvCollisionLevel.setText("");
                break;
        }
        // String concatenation prints a null parent name or amount as the text null.
        tvCollisionPosition.setText("在" + parent + "下面");
        tvCollisionConsume.setText("消费" + consume + "元");
        // An ismove of "0" gives a compact 80-dip panel without the line or the move button. Any
        // other value, null included, gives a 160-dip panel with both shown. removeUserId keeps
        // its earlier value when a non-movable member is shown.
        if ("0".equals(ismove)) {
            ViewGroup.LayoutParams layoutParams = rlDetail.getLayoutParams();
            layoutParams.height = DataUtil.dip2px(this, 80);
            rlDetail.setLayoutParams(layoutParams);
            vLine.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = rlDetail.getLayoutParams();
            layoutParams.height = DataUtil.dip2px(this, 160);
            rlDetail.setLayoutParams(layoutParams);
            vLine.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
            removeUserId = userId;
            // The move dialog opens from this query's reply. Every display of a movable member,
            // the root after each load included, therefore leads to the dialog when the query
            // succeeds.
            isGetScore(removeUserId);
        }

    }

    /**
     * Asks how many points moving removeuserid would earn, with the reply arriving as what=1.
     * Nothing is sent when no user is logged in. It replaces request but not treeRequest, so a
     * pending tree load stays cancellable.
     */
    private void isGetScore(String removeuserid) {
        com.miririo.weixiaobao.register.bean.UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/get_jifen_for_remove.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", myApplication.getUserInfo().getUserId());
                paramMap.put("remove_user_id", removeuserid);
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
            }
        }

    }

    /**
     * Asks the server to move removeuserid, with the same parameters as the points query; the
     * reply arrives as what=2. Its success path reloads the tree at freshId.
     */
    private void moveScore(String removeuserid) {
        com.miririo.weixiaobao.register.bean.UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest(SysConfig.SERVER_HOST_ADDRESS + "user/to_remove_around.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            if (request != null) {
                paramMap.put("user_id", myApplication.getUserInfo().getUserId());
                paramMap.put("remove_user_id", removeuserid);
                DataUtil.requestDateContrl(paramMap, request);
                CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
            }
        }

    }

    /**
     * Shows the tree and its detail panel, or the empty view when the side has no member to root on.
     */
    private void showEmpty(boolean empty) {
        rlShowEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rlShow.setVisibility(empty ? View.GONE : View.VISIBLE);
        rlDetail.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Tab taps act only when switching sides; tapping the selected tab does nothing. Image taps
     * show that slot's member; a tap on an empty slot does nothing. "More" taps
     * re-root the tree on the grandchild in the paired slot.
     */
    @OnClick({R.id.rl_back_button, R.id.left_menu, R.id.right_menu, R.id.iv_first, R.id.iv_second, R.id.iv_third, R.id.iv_forth, R.id.iv_fifth, R.id.iv_seventh, R.id.iv_sixth, R.id.tv_more_first, R.id.tv_more_second, R.id.tv_more_forth, R.id.tv_more_third})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.left_menu:
                // The left tab only acts while the right side is active. It then resets the root
                // to leftLowerUserId, dropping any re-rooting done through "more" links.
                if (area == 1) {
                    area = 0;
                    rightMenu.setSelected(false);
                    rightMenu.setTextColor(Color.WHITE);
                    leftMenu.setSelected(true);
                    leftMenu.setTextColor(Color.parseColor("#517fa4"));
                    // The slot fields still hold the other side's members until the what=0 reply
                    // replaces them.
                    showEmpty("".equals(leftLowerUserId));
                    if (!"".equals(leftLowerUserId)) {
                        freshId = leftLowerUserId;
                        initData(freshId);
                    }
                }
                break;
            case R.id.right_menu:
                // The mirror of the left-tab case: it only acts while the left side is active and
                // re-roots on rightLowerUserId.
                if (area == 0) {
                    area = 1;
                    rightMenu.setSelected(true);
                    rightMenu.setTextColor(Color.parseColor("#517fa4"));
                    leftMenu.setSelected(false);
                    leftMenu.setTextColor(Color.WHITE);
                    showEmpty("".equals(rightLowerUserId));
                    if (!"".equals(rightLowerUserId)) {
                        freshId = rightLowerUserId;
                        initData(freshId);
                    }
                }
                break;
            case R.id.iv_first:
                // A slot tap only redraws the detail panel. Tapping a movable member sends the
                // points query again and so leads to another dialog.
                if (firstInfo != null) {
                    showDetail(firstInfo.getUserId(), firstInfo.getUserImage(), firstInfo.getNickName(), firstInfo.getParentArea(), firstInfo.getUserGrade(), firstInfo.getParentName(), firstInfo.getUserTotalAmount(), firstInfo.getIsRemove());
                }
                break;
            case R.id.iv_second:
                if (secondInfo != null) {
                    showDetail(secondInfo.getUserId(), secondInfo.getUserImage(), secondInfo.getNickName(), secondInfo.getParentArea(), secondInfo.getUserGrade(), secondInfo.getParentName(), secondInfo.getUserTotalAmount(), secondInfo.getIsRemove());
                }
                break;
            case R.id.iv_third:
                if (thirdInfo != null) {
                    showDetail(thirdInfo.getUserId(), thirdInfo.getUserImage(), thirdInfo.getNickName(), thirdInfo.getParentArea(), thirdInfo.getUserGrade(), thirdInfo.getParentName(), thirdInfo.getUserTotalAmount(), thirdInfo.getIsRemove());
                }
                break;
            case R.id.iv_forth:
                if (forthInfo != null) {
                    showDetail(forthInfo.getUserId(), forthInfo.getUserImage(), forthInfo.getNickName(), forthInfo.getParentArea(), forthInfo.getUserGrade(), forthInfo.getParentName(), forthInfo.getUserTotalAmount(), forthInfo.getIsRemove());
                }
                break;
            case R.id.iv_fifth:
                if (fifthInfo != null) {
                    showDetail(fifthInfo.getUserId(), fifthInfo.getUserImage(), fifthInfo.getNickName(), fifthInfo.getParentArea(), fifthInfo.getUserGrade(), fifthInfo.getParentName(), fifthInfo.getUserTotalAmount(), fifthInfo.getIsRemove());
                }
                break;
            case R.id.iv_seventh:
                if (seventhInfo != null) {
                    showDetail(seventhInfo.getUserId(), seventhInfo.getUserImage(), seventhInfo.getNickName(), seventhInfo.getParentArea(), seventhInfo.getUserGrade(), seventhInfo.getParentName(), seventhInfo.getUserTotalAmount(), seventhInfo.getIsRemove());
                }
                break;
            case R.id.iv_sixth:
                if (sixthInfo != null) {
                    showDetail(sixthInfo.getUserId(), sixthInfo.getUserImage(), sixthInfo.getNickName(), sixthInfo.getParentArea(), sixthInfo.getUserGrade(), sixthInfo.getParentName(), sixthInfo.getUserTotalAmount(), sixthInfo.getIsRemove());
                }
                break;
            case R.id.tv_more_first:
                // Re-roots the tree on the grandchild in ivForth. Because freshId changes, a later
                // successful move reloads this subtree rather than the side's root. For example,
                // after this tap, forthInfo's member fills ivFirst and its children fill ivSecond
                // and ivThird.
                if (forthInfo != null) {
                    freshId = forthInfo.getUserId();
                    initData(freshId);
                }
                break;
            case R.id.tv_more_second:
                if (fifthInfo != null) {
                    freshId = fifthInfo.getUserId();
                    initData(freshId);
                }
                break;
            case R.id.tv_more_forth:
                if (seventhInfo != null) {
                    freshId = seventhInfo.getUserId();
                    initData(freshId);
                }
                break;
            case R.id.tv_more_third:
                if (sixthInfo != null) {
                    freshId = sixthInfo.getUserId();
                    initData(freshId);
                }
                break;
        }
    }

    public void sysNotice(String message) {
        // Used for the move-success notice from the what=2 branch.
        MyToast.getToast(this).systemNotice(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // request and treeRequest are the only request handles the activity keeps, and both are
        // cancelled when it is destroyed.
        if (request != null) {
            request.cancel();
        }
        if (treeRequest != null) {
            treeRequest.cancel();
        }
    }
}
