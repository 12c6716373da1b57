/*
 * Robolectric tests that drive the partner, invitation, message, comment-notice, lottery, prize
 * and member-tree screens against an in-process backend whose shared state, read through
 * BackendServer.state(), the tests both seed and check afterwards. Each test signs in, builds its
 * data with backend calls or direct state and Realm writes, starts a screen, and waits or advances
 * time before asserting, because the screens load their data later. The helpers at the end invite
 * friends, build a fixed member tree, fetch the lottery page over HTTP, and read or tap visible
 * text by walking the view tree.
 */
package com.miririo.weixiaobao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.weixiaobao.collision.activity.CollisionShowActivity;
import com.miririo.weixiaobao.config.SysConfig;
import com.miririo.weixiaobao.main.activity.MainActivity;
import com.miririo.weixiaobao.me.activity.AddressManageActivity;
import com.miririo.weixiaobao.me.activity.FenxiangActivity;
import com.miririo.weixiaobao.me.activity.InviteActivity;
import com.miririo.weixiaobao.me.activity.MessageActivity;
import com.miririo.weixiaobao.me.activity.MessageDetailAcitvity;
import com.miririo.weixiaobao.me.activity.PartnerActivity;
import com.miririo.weixiaobao.me.activity.PrizeRecordActivity;
import com.miririo.weixiaobao.me.activity.PrizeRecordDetailActivity;
import com.miririo.weixiaobao.me.activity.RaiseActivity;
import com.miririo.weixiaobao.me.activity.ReplyActvity;
import com.miririo.weixiaobao.me.adapter.CommentAdapter;
import com.miririo.weixiaobao.me.bean.MessageInfo;
import com.miririo.weixiaobao.me.bean.NoticeInfo;
import com.miririo.weixiaobao.me.common.widget.PullToRefreshExpandableListView;
import com.miririo.weixiaobao.me.datasource.CommentDataSource;
import com.miririo.weixiaobao.me.mvchelper.MVCHelper;
import com.miririo.weixiaobao.me.mvchelper.MVCPullrefshHelper;
import com.miririo.weixiaobao.register.bean.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.State;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J91-J100: partners, invitations, messages, comment notices, prizes and the member tree. */
public class PartnersMessagesTest extends AppTest {


    @Test
    public void J91_seeMyPartnersAndTheirPartners() throws Exception {
        UserInfo me = signIn();
        // Alice is my direct partner, and Bob is invited by Alice, so Bob is a second-level
        // partner who only appears under her.
        String friend = invite(me.getUserId(), "Alice");
        invite(friend, "Bob");

        PartnerActivity screen = start(PartnerActivity.class, new Intent());
        waitFor(() -> shown(screen).contains("Alice"));
        // The header counts direct partners only, so Alice makes it one and Bob is not included.
        assertTrue(shown(screen).contains("伙伴1人"));
        // Alice's row is group 0 of the expandable list, and expanding it and advancing lets the
        // list draw her own partners.
        PullToRefreshExpandableListView list = screen.findViewById(R.id.pullToRefreshExpandableListView_partner);
        ((ExpandableListView) list.getRefreshableView()).expandGroup(0);
        advance(100);
        assertTrue(shown(screen).contains("Bob"));
    }

    @Test
    public void J91_noPartnersShowsEmptyPage() throws Exception {
        signIn();
        PartnerActivity screen = start(PartnerActivity.class, new Intent());
        // With no invitations at all, the empty-page text is the only thing the screen waits for.
        waitFor(() -> shown(screen).contains("暂无小伙伴"));
    }

    @Test
    public void J92_inviteAFriendByRegisteringThem() throws Exception {
        UserInfo me = signIn();
        String mobile = newMobile();
        InviteActivity screen = start(InviteActivity.class, new Intent());
        type(screen, R.id.et_invite_name, "陈小萝");
        type(screen, R.id.et_invite_phone, mobile);
        // Tapping this view requests a verification code for the typed mobile, and the success
        // toast confirms the backend stored one.
        screen.findViewById(R.id.tv_register_phone).performClick();
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored code is keyed by the mobile joined with "1" by a '|', the same type value
        // invite() sends when it requests a code.
        type(screen, R.id.et_invite_yanzhengma, BackendServer.state().smsCodes.get(mobile + "|1"));
        type(screen, R.id.et_invite_mima, "carol99");
        screen.findViewById(R.id.tv_invite_confirm).performClick();
        waitFor(() -> "已邀请".equals(ShadowToast.getTextOfLatestToast()));
        // A successful invitation ends the screen as well as showing the toast.
        assertTrue(screen.isFinishing());

        // Logging in as the friend with the chosen password proves the account exists, and
        // parentId ties it to the inviter.
        JSONObject friend = backend("register/user_login.do", "mobile", mobile, "password", "carol99").getJSONObject("userInfo");
        assertEquals(me.getUserId(), friend.getString("parentId"));
        assertEquals("陈小萝", friend.getString("userName"));
    }

    @Test
    public void J92_shortInitialPasswordIsRefused() throws Exception {
        signIn();
        InviteActivity screen = start(InviteActivity.class, new Intent());
        type(screen, R.id.et_invite_name, "Dave");
        type(screen, R.id.et_invite_phone, newMobile());
        type(screen, R.id.et_invite_yanzhengma, "1234");
        // Five characters, one under the minimum named in the expected toast, while every other
        // field is filled.
        type(screen, R.id.et_invite_mima, "12345");
        screen.findViewById(R.id.tv_invite_confirm).performClick();
        advance(100);
        assertEquals("初始密码不能少于6位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J93_shareAnInvitationLink() throws Exception {
        signIn();
        InviteActivity screen = start(InviteActivity.class, new Intent());
        screen.findViewById(R.id.tv_button_right).performClick();
        advance(100);
        // The expected toast is the share-cancelled text, leading space included.
        assertEquals(" 分享取消了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J94_readMyMessages() throws Exception {
        UserInfo me = signIn();
        // Inviting Erin is what gives me the two messages counted below, one for the invitation
        // and one for the registration.
        invite(me.getUserId(), "Erin");
        advance(300); // MyApplication sets up Realm 200 ms after start (the splash screen's time)
        start(MainActivity.class, new Intent());
        advance(600); // MainActivity fetches the messages into Realm 500 ms after it opens
        // This reads the same default Realm that MainActivity filled, so the count of my messages
        // can be polled directly.
        Realm realm = Realm.getDefaultInstance();
        waitFor(() -> realm.where(MessageInfo.class).equalTo("receiveUserId", me.getUserId()).findAll().size() == 2);

        MessageActivity screen = start(MessageActivity.class, new Intent());
        waitFor(() -> shown(screen).contains("邀请成功") && shown(screen).contains("注册成功"));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pullToRefreshListView_comment)).getRefreshableView();
        // Position 0 of the refreshable list is the pull-to-refresh header, so the first message
        // sits at position 1.
        MessageInfo first = (MessageInfo) list.getItemAtPosition(1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = nextStarted(screen);
        assertEquals(MessageDetailAcitvity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getMessageTitle(), next.getStringExtra("title"));
        assertEquals(first.getMessageContent(), next.getStringExtra("content"));
        // Opening a message marks its Realm row read, with isRead set to "1".
        assertEquals("1", realm.where(MessageInfo.class).equalTo("messageId", first.getMessageId()).findAll().get(0).getIsRead());
    }

    @Test
    public void J95_readCommentNoticesAndReply() throws Exception {
        UserInfo me = signIn();
        String friend = invite(me.getUserId(), "Frank");
        // A bare Activity serves as the host, since showNotice builds the notice list on it by
        // hand.
        Activity host = start(Activity.class, new Intent());
        // The beCommentInfo JSON is the commented item, so the row renders its sendUserName and
        // contents as "@Tester: 新品上架", while the reply line comes from commentInfo.
        showNotice(host, me, friend, "{\"sendUserName\":\"Tester\",\"contents\":\"新品上架\",\"title\":\"活动\",\"leadContent\":\"本周新品\"}");
        waitFor(() -> shown(host).contains("@Tester: 新品上架"));
        assertTrue(shown(host).contains("回复 @Tester: 不错"));
        click(host, "回复");
        Intent next = nextStarted(host);
        assertEquals(ReplyActvity.class.getName(), next.getComponent().getClassName());

        ReplyActvity reply = start(ReplyActvity.class, next);
        type(reply, R.id.edt_reply, "谢谢 Frank");
        reply.findViewById(R.id.tv_button_right).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reply.isFinishing());
        // The most recently stored comment is the reply, addressed to the friend who sent the
        // notice and sent by me.
        Map<String, String> comment = BackendServer.state().comments.get(BackendServer.state().comments.size() - 1);
        assertEquals("谢谢 Frank", comment.get("contents"));
        assertEquals(friend, comment.get("receiveUserID"));
        assertEquals(me.getUserId(), comment.get("userID"));
    }

    @Test
    public void J95_blankReplyIsRefused() throws Exception {
        UserInfo me = signIn();
        Activity host = start(Activity.class, new Intent());
        // Passing null puts a JSON null into beCommentInfo, and the row still shows the reply line
        // that this test needs.
        showNotice(host, me, invite(me.getUserId(), "Gina"), null);
        waitFor(() -> shown(host).contains("回复 @Tester: 不错"));
        click(host, "回复");
        ReplyActvity reply = start(ReplyActvity.class, nextStarted(host));
        // Only spaces are typed, and the test expects them to count as an empty reply.
        type(reply, R.id.edt_reply, "   ");
        reply.findViewById(R.id.tv_button_right).performClick();
        advance(100);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void J96_playTheLottery() throws Exception {
        UserInfo me = signIn();
        // 30 points, and after one draw the balance asserted below is 20, so a draw costs 10.
        giveSharePoints(me, 30);
        Intent lottery = lotteryIntent();
        assertEquals("积分规则", lottery.getStringExtra("title"));
        RaiseActivity raise = start(RaiseActivity.class, lottery);
        // The lottery screen loads its page into the WebView, and the shadow records the last URL
        // it loaded.
        String url = shadowOf((WebView) raise.findViewById(R.id.web_View)).getLastLoadedUrl();
        assertTrue(url.startsWith("http://app.example/lottery/index.html?timePoint="));

        // Drawing happens on the server page, and the award id it returns is then handed to the
        // app's bridge as the page's script would.
        String awardId = drawOnPage(url);
        // The bridge call opens the prize-detail screen for that award id.
        prize(raise, awardId);
        Intent next = nextStarted(raise);
        assertEquals(PrizeRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(awardId, next.getStringExtra("award_record_id"));
        // Points fall from 30 to 20 on the backend, one draw at 10 points.
        assertEquals(20, BackendServer.state().users.get(me.getUserId()).shareJifen, 0.001);

        // The right-hand title button opens the full prize-record list.
        raise.findViewById(R.id.tv_button_right).performClick();
        advance(100);
        assertEquals(PrizeRecordActivity.class.getName(), nextStarted(raise).getComponent().getClassName());
    }

    @Test
    public void J97_seeMyPrizeRecords() throws Exception {
        UserInfo me = signIn();
        giveSharePoints(me, 30);
        // Two draws need 20 of the 30 points, and only the first draw's award id is kept.
        String url = lotteryIntent().getStringExtra("url");
        String goodsAward = drawOnPage(url);
        drawOnPage(url);
        PrizeRecordActivity screen = start(PrizeRecordActivity.class, new Intent());
        // The list is expected to hold a points prize and a prize still waiting for an address.
        waitFor(() -> shown(screen).contains("50分享积分") && shown(screen).contains("待选地址"));
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pullToRefreshListView_allprize)).getRefreshableView();
        // The row at position 1 starts no screen, while the row at position 2 opens the detail of
        // the first draw's award.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(null, nextStarted(screen));
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(goodsAward, nextStarted(screen).getStringExtra("award_record_id"));
    }

    @Test
    public void J97_noPrizesShowsEmptyPage() throws Exception {
        signIn();
        PrizeRecordActivity screen = start(PrizeRecordActivity.class, new Intent());
        waitFor(() -> shown(screen).contains("暂无中奖记录"));
    }

    @Test
    public void J98_claimAPrizeWithADeliveryAddress() throws Exception {
        UserInfo me = signIn();
        // 10 points pay for exactly one draw.
        giveSharePoints(me, 10);
        String awardId = drawOnPage(lotteryIntent().getStringExtra("url"));
        // A default delivery address is stored directly on the backend, so the picker has
        // something to return.
        backend("user/add_user_address_info.do", "user_address_json", "{\"userId\":\"" + me.getUserId()
                + "\",\"name\":\"Helen\",\"mobile\":\"13712345678\",\"province\":\"浙江\",\"city\":\"杭州\","
                + "\"area\":\"西湖区\",\"address\":\"文三路8号\",\"defaultFlg\":\"1\"}");
        Intent intent = new Intent().putExtra("award_record_id", awardId);
        PrizeRecordDetailActivity screen = start(PrizeRecordDetailActivity.class, intent);
        TextView sure = screen.findViewById(R.id.tv_sure_btn);
        // The prize name filling in shows the detail has loaded, and until an address is chosen
        // the button asks for one and stays disabled.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_prize_name)).length() > 0);
        assertEquals("选择地址", sure.getText().toString());
        assertTrue(!sure.isEnabled());

        // Tapping the address row starts the picker, and its intent is kept to deliver the result
        // back.
        screen.findViewById(R.id.rl_address_click).performClick();
        Intent pick = nextStarted(screen);
        AddressManageActivity picker = start(AddressManageActivity.class, pick);
        waitFor(() -> shown(picker).contains("Helen"));
        // The picker's left title button closes it with the chosen address as its result.
        picker.findViewById(R.id.rl_left).performClick();
        advance(600);
        // Two activities started separately in Robolectric do not pass results between them, so
        // the picker's result is fed back to the detail screen by hand.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("确认提交", sure.getText().toString());
        sure.performClick();
        // A successful submit hides the order panel, and the backend award then carries status "2"
        // and the chosen address.
        waitFor(() -> !screen.findViewById(R.id.rel_order_down).isShown());

        State.Award award = BackendServer.state().awards.get(awardId);
        assertEquals("2", award.orderStatus);
        assertEquals("Helen", award.receiver);
        assertEquals("13712345678", award.phone);
        assertEquals("文三路8号", award.address);
    }

    @Test
    public void J99_viewMyMemberTree() throws Exception {
        // The returned array holds the ids of Amy, Ben and Cid, in that order.
        String[] t = tree();
        // Raising Amy to grade "2" is what makes the level text read VIP below.
        BackendServer.state().users.get(t[0]).userGrade = "2";
        // Amy is given as the left lower member and Ben as the right, with area 0 selecting the
        // left side.
        CollisionShowActivity screen = start(CollisionShowActivity.class, new Intent().putExtra("area", 0)
                .putExtra("leftLowerUserId", t[0]).putExtra("rightLowerUserId", t[1]));
        waitFor(() -> shown(screen).contains("Amy(左区)"));
        assertTrue(shown(screen).contains("在Tester下面"));
        assertEquals("VIP", ((TextView) screen.findViewById(R.id.tv_collision_level)).getText().toString());
        // Amy's tree reaches deeper than the shown slots, since Eve under Cid has Hal, and only
        // the first "more" link is expected to show.
        assertTrue(screen.findViewById(R.id.tv_more_first).isShown());
        assertTrue(!screen.findViewById(R.id.tv_more_second).isShown());

        // a member of grade "0" has no badge and no ring
        screen.findViewById(R.id.iv_fifth).performClick();
        // The fifth slot is Fay, Cid's right child, and tapping it shows her details and opens a
        // dialog that is dismissed below.
        waitFor(() -> shown(screen).contains("Fay(右区)") && ShadowDialog.getLatestDialog() != null);
        assertTrue(shown(screen).contains("在Cid下面"));
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_collision_level)).getText().toString());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下次再说");

        // The first "more" link re-roots the view on Eve, the deeper part of Amy's tree.
        screen.findViewById(R.id.tv_more_first).performClick();
        waitFor(() -> shown(screen).contains("Eve(左区)"));
        // Eve has the default grade, so the root slot keeps no background.
        assertEquals(null, screen.findViewById(R.id.iv_first).getBackground());
        // The right menu switches to the right side, which is rooted at Ben.
        screen.findViewById(R.id.right_menu).performClick();
        waitFor(() -> shown(screen).contains("Ben(右区)"));
    }

    @Test
    public void J99_reRootedTreeKeepsNoMemberOfThePreviousTree() throws Exception {
        String[] t = tree();
        CollisionShowActivity screen = start(CollisionShowActivity.class, new Intent().putExtra("area", 0)
                .putExtra("leftLowerUserId", t[0]).putExtra("rightLowerUserId", t[1]));
        waitFor(() -> shown(screen).contains("Amy(左区)"));
        // After re-rooting on Eve, whose only child is Hal, the slots tapped below hold nobody
        // from the new tree.
        screen.findViewById(R.id.tv_more_first).performClick();
        waitFor(() -> shown(screen).contains("Eve(左区)"));
        screen.findViewById(R.id.iv_third).performClick();
        advance(100);
        screen.findViewById(R.id.iv_sixth).performClick();
        advance(300);
        // Eve stays the root and no dialog opens, so tapping those slots does not bring back
        // members of Amy's earlier tree.
        assertTrue(shown(screen).contains("Eve(左区)"));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void J99_aSideWithNoMemberShowsNoTreeOfTheOtherSide() throws Exception {
        String[] t = tree();
        CollisionShowActivity screen = start(CollisionShowActivity.class, new Intent().putExtra("area", 0)
                .putExtra("leftLowerUserId", t[0]).putExtra("rightLowerUserId", ""));
        waitFor(() -> shown(screen).contains("Amy(左区)"));
        screen.findViewById(R.id.right_menu).performClick();
        // The switch is checked without waiting, so the empty text and the hidden left tree must
        // appear at once.
        assertTrue(shown(screen).contains("暂无成员"));
        assertTrue(!shown(screen).contains("Amy(左区)") && !screen.findViewById(R.id.iv_first).isShown());
        advance(100);
        screen.findViewById(R.id.left_menu).performClick();
        // Switching back to the left restores Amy's tree and drops the empty text.
        waitFor(() -> shown(screen).contains("Amy(左区)") && !shown(screen).contains("暂无成员"));
    }

    @Test
    public void J100_moveAMemberToTheOtherArea() throws Exception {
        String[] t = tree();
        CollisionShowActivity screen = start(CollisionShowActivity.class, new Intent().putExtra("area", 0)
                .putExtra("leftLowerUserId", t[0]).putExtra("rightLowerUserId", t[1]));
        waitFor(() -> shown(screen).contains("Amy(左区)"));
        // The second slot is Cid, Amy's left child, and tapping it offers to move him, with a
        // warning that the move adds no points.
        screen.findViewById(R.id.iv_second).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shown(dialog).contains("移动后不会增加积分"));
        click(dialog, "立即移动");
        waitFor(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cid's parentArea becomes "2" on the backend, which puts him in Amy's right area.
        assertEquals("2", BackendServer.state().users.get(t[2]).parentArea);

        waitFor(() -> shown(screen).contains("Amy(左区)"));
        screen.findViewById(R.id.iv_third).performClick();
        // Once the tree reloads, Cid appears in the third slot labelled as the right area.
        waitFor(() -> shown(screen).contains("Cid(右区)"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Invites a friend of parentId as InviteActivity does, and logs the friend in; returns the friend's id. */
    private static String invite(String parentId, String name) throws Exception {
        // A fresh mobile for each friend keeps every registration distinct.
        String mobile = newMobile();
        // The code endpoint returns the code in its response, so no SMS needs to be read.
        String code = backend("register/send_checkcode.do", "mobile", mobile, "type", "1").getString("checkCode");
        backend("user/invite_friend.do", "user_id", parentId, "friend_name", name, "friend_mobile", mobile,
                "friend_password", "friend1", "mobile_code", code, "type", "1");
        // Every friend gets the password "friend1", and the id is read back by logging in as the
        // friend.
        return backend("register/user_login.do", "mobile", mobile, "password", "friend1")
                .getJSONObject("userInfo").getString("userId");
    }

    /**
     * The member tree of a new signed-in member "Tester": Amy (left) and Ben (right) under Tester, Cid
     * (left) and Dan (right) under Amy, Eve and Fay under Cid, Gus under Dan, Hal under Eve. Returns
     * the ids of Amy, Ben and Cid.
     */
    private static String[] tree() throws Exception {
        // Each call signs in anew, and parents are invited before their children because every
        // invite needs the parent's id.
        UserInfo me = signIn();
        String amy = invite(me.getUserId(), "Amy");
        String ben = invite(me.getUserId(), "Ben");
        String cid = invite(amy, "Cid");
        String dan = invite(amy, "Dan");
        String eve = invite(cid, "Eve");
        invite(cid, "Fay");
        invite(dan, "Gus");
        invite(eve, "Hal");
        return new String[]{amy, ben, cid};
    }

    /** Stores one comment notice for me from friend, as the push receiver would, and lists the notices as their host would. */
    private static void showNotice(Activity host, UserInfo me, String friend, String beComment) {
        advance(300); // MyApplication sets up Realm 200 ms after start
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The noticeID includes System.nanoTime(), so repeated calls never reuse an id, and
        // beComment is pasted in raw, so a null argument becomes JSON null.
        realm.createOrUpdateAllFromJson(NoticeInfo.class, "[{\"noticeID\":\"n" + System.nanoTime() + "\",\"noticeType\":\"4\","
                + "\"sendUserID\":\"" + friend + "\",\"receiveUserID\":\"" + me.getUserId() + "\",\"beCommentID\":\"c1\","
                + "\"unixTime\":\"" + System.currentTimeMillis() + "\",\"isRead\":\"0\",\"isDelete\":\"0\",\"commentInfo\":"
                + "{\"commentID\":\"c2\",\"messageID\":\"m1\",\"sendUserID\":\"" + friend + "\",\"sendUserName\":\"Frank\","
                + "\"receiveUserName\":\"Tester\",\"contents\":\"不错\",\"unixTime\":\"" + System.currentTimeMillis() + "\"},"
                + "\"beCommentInfo\":" + beComment + "}]");
        // The commit comes before the list is built, so the data source can read the new notice.
        realm.commitTransaction();
        PullToRefreshListView list = new PullToRefreshListView(host, null);
        host.setContentView(list);
        // The helper joins the list, CommentDataSource and CommentAdapter, and refresh() loads the
        // notices into the list.
        MVCHelper<List<NoticeInfo>> helper = new MVCPullrefshHelper<>(list);
        helper.setDataSource(new CommentDataSource(host));
        helper.setAdapter(new CommentAdapter(host));
        helper.refresh();
    }

    private static void giveSharePoints(UserInfo me, double points) {
        State state = BackendServer.state();
        // The shared state object is locked while writing, so the write does not interleave with
        // other code synchronized on it.
        synchronized (state) {
            state.users.get(me.getUserId()).shareJifen = points;
        }
    }

    /** The share-points page's 抽奖 (FenxiangActivity, J79) as the user taps it: the lottery screen's intent. */
    private static Intent lotteryIntent() {
        FenxiangActivity points = start(FenxiangActivity.class, new Intent());
        // The test waits until the lottery entry exists before tapping it.
        waitFor(() -> points.findViewById(R.id.rl_balance_chongzhi) != null);
        points.findViewById(R.id.rl_balance_chongzhi).performClick();
        // The application's shadow records the intent the tap started, which is returned without
        // launching it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RaiseActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * What the lottery page does when the user draws: follows its 立即抽奖 link on the stand-in (the
     * page's fixed host) and reads the award id the page hands to javatojs.prize, if any.
     */
    private static String drawOnPage(String url) throws Exception {
        String root = SysConfig.SERVER_HOST_ADDRESS.substring(0, SysConfig.SERVER_HOST_ADDRESS.indexOf('/', 7) + 1);
        String page = get(root + url.substring(url.indexOf("lottery/")));
        // The first href whose value contains "draw" is taken as the draw link, and the page must
        // offer one.
        Matcher link = Pattern.compile("href=\"([^\"]*draw[^\"]*)\"").matcher(page);
        assertTrue(link.find());
        Matcher prize = Pattern.compile("javatojs.prize\\('(\\d+)'\\)").matcher(get(link.group(1)));
        // Without a javatojs.prize('digits') call in the draw response, the result is null.
        return prize.find() ? prize.group(1) : null;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes the whole stream a single token, so next() returns the
            // full body.
            return s.useDelimiter("\\A").next();
        }
    }

    /** Calls the lottery page's bridge javatojs.prize(id) as the page's script does. */
    private static void prize(RaiseActivity raise, String awardId) throws Exception {
        // The WebView shadow returns the object registered under the name "javatojs".
        Object bridge = shadowOf((WebView) raise.findViewById(R.id.web_View)).getJavascriptInterface("javatojs");
        Method prize = bridge.getClass().getMethod("prize", String.class);
        // setAccessible lets the method be called even if the bridge class is not public.
        prize.setAccessible(true);
        prize.invoke(bridge, awardId);
        advance(100);
    }

    private static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** Taps the shown view whose text is text. */
    private static void click(View root, String text) {
        // The test fails with the missing text named when no visible view matches.
        View view = find(root, text);
        assertTrue("no view " + text, view != null);
        view.performClick();
        advance(100);
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE prunes its whole subtree, so hidden text can never be tapped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly, and the search is depth-first, returning the first
        // match in child order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Setting the text directly skips key events, and the cast assumes the id belongs to an
     * EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The texts of the shown views of the screen, one per line. */
    private static String shown(Activity screen) {
        // Tests search this text with contains, so a match may be part of a longer text or may run
        // across two views.
        return shown(screen.getWindow().getDecorView());
    }

    private static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible subtrees are skipped, as in find, so only text the user could see is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each TextView, including buttons and edit fields, adds its text followed by a
            // newline.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
