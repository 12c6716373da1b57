// Stand-in for the app's backend: register/ and the user/ endpoints on the user, addresses, partners and the member tree.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.State.Address;
import backend.State.User;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.where;

/** Users, sign-up and login, passwords, profile, addresses, partners and the member tree. */
final class Accounts {

    private Accounts() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("register/send_checkcode.do", Accounts::sendCheckCode);
        routes.put("register/user_login.do", Accounts::login);
        routes.put("register/user_register.do", Accounts::signUp);
        routes.put("register/user_auto_login.do", Accounts::autoLogin);
        routes.put("register/send_checkcode_forget_password.do", Accounts::checkForgetCode);
        routes.put("register/reset_password.do", Accounts::resetPassword);
        routes.put("register/update_user_info.do", Accounts::updateInfo);
        routes.put("register/update_login_password.do", Accounts::updateLoginPassword);
        routes.put("register/update_pay_password.do", Accounts::updatePayPassword);
        routes.put("user/val_pay_password.do", Accounts::checkPayPassword);
        routes.put("user/get_my_user_info.do", r -> put(ok(), "userInfoModel", userModel(r.st, r.user())));
        routes.put("user/get_user_grade_info.do", r -> put(ok(), "userInfo", userInfo(r.st, r.user())));
        routes.put("user/agree_stock_rights.do", Accounts::agreeStockRights);
        routes.put("user/update_user_mobile.do", Accounts::updateMobile);
        routes.put("user/get_user_list_by_mobile.do", Accounts::usersByMobile);
        routes.put("user/get_user_default_address.do", Accounts::defaultAddress);
        routes.put("user/get_user_address_list.do", Accounts::addressList);
        routes.put("user/add_user_address_info.do", r -> saveAddress(r, false));
        routes.put("user/update_user_address_info.do", r -> saveAddress(r, true));
        routes.put("user/delete_user_address_info.do", Accounts::deleteAddress);
        routes.put("user/set_user_default_address.do", Accounts::setDefaultAddress);
        routes.put("user/get_my_friend_list.do", Accounts::friendList);
        routes.put("user/invite_friend.do", Accounts::inviteFriend);
        routes.put("user/get_user_relation_info.do", Accounts::relationInfo);
        routes.put("user/get_jifen_for_remove.do", Accounts::removePreview);
        routes.put("user/to_remove_around.do", Accounts::removeAround);
    }

    /** U: the logged-in user as the app keeps it. */
    static Map<String, Object> userInfo(State st, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("parentId", u.parentId);
        m.put("loginIdentifier", u.loginIdentifier);
        m.put("mobile", u.mobile);
        m.put("userName", u.userName);
        m.put("userImage", u.userImage);
        m.put("isExistAccount", u.isExistAccount);
        m.put("isSetPayPassword", u.isSetPayPassword);
        m.put("isSetIdCard", u.isSetIdCard);
        m.put("userGrade", u.userGrade);
        m.put("showStockRightsFlg", u.showStockRightsFlg);
        m.put("showStockRightsProtocolFlg", u.showStockRightsProtocolFlg);
        m.put("leftMoney", State.money(u.leftMoney));
        m.put("useJifen", State.points(u.useJifen));
        m.put("frozenJifen", State.points(u.frozenJifen));
        m.put("otherJifen", State.points(u.otherJifen));
        m.put("shareJifen", State.points(u.shareJifen));
        m.put("stockRights", State.points(u.stockRights));
        m.put("myFriendTotalCount", String.valueOf(st.children(u.userId).size()));
        m.put("createTime", u.createTime);
        return m;
    }

    /** UM: the user summary with balances and order counts. */
    static Map<String, Object> userModel(State st, User u) {
        Map<String, Object> m = userInfo(st, u);
        m.remove("loginIdentifier");
        int[] counts = new int[4];
        for (State.Order o : st.orders.values()) {
            if (o.userId.equals(u.userId) && o.orderStatus.length() == 1 && "123".contains(o.orderStatus)) {
                counts[Integer.parseInt(o.orderStatus)]++;
            }
        }
        m.put("noPayOrderCount", String.valueOf(counts[1]));
        m.put("unShipOrderCount", String.valueOf(counts[2]));
        m.put("unPendOrderCount", String.valueOf(counts[3]));
        return m;
    }

    private static Object withUser(State st, User u) {
        return put(ok(), "userInfo", userInfo(st, u));
    }

    /** The identifier itself is checked by the router, as for every call that carries one. */
    private static Object autoLogin(Req r) {
        if (!r.params.containsKey("login_identifier")) {
            throw new Fail("10003", "登录已失效，请重新登录");
        }
        return withUser(r.st, r.user());
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
    }

    /** Checks and uses up the last code of this type sent to the mobile. */
    private static void checkCode(State st, String mobile, String type, String code) {
        String sent = st.smsCodes.get(mobile + "|" + type);
        if (sent == null || !sent.equals(code)) {
            throw new Fail("验证码错误");
        }
        st.smsCodes.remove(mobile + "|" + type);
    }

    private static Object sendCheckCode(Req r) {
        String mobile = r.get("mobile");
        checkMobile(mobile);
        if ("1".equals(r.get("type")) && r.st.userByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        String code = r.st.newSmsCode();
        r.st.smsCodes.put(mobile + "|" + r.get("type"), code);
        return put(ok(), "checkCode", code);
    }

    private static Object login(Req r) {
        User u = r.st.userByMobile(r.get("mobile"));
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (!u.password.equals(r.get("password"))) {
            throw new Fail("密码错误");
        }
        u.loginIdentifier = r.st.newIdentifier();
        return withUser(r.st, u);
    }

    private static Object signUp(Req r) {
        String mobile = r.get("mobile");
        checkMobile(mobile);
        if (r.get("password").length() < 6) {
            throw new Fail("密码至少6位");
        }
        if (r.st.userByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        return withUser(r.st, r.st.createUser(mobile, r.get("password"), "", ""));
    }

    private static Object checkForgetCode(Req r) {
        String mobile = r.get("mobile");
        if (r.st.userByMobile(mobile) == null) {
            throw new Fail("该手机号未注册");
        }
        checkCode(r.st, mobile, "2", r.get("mobile_code"));
        r.st.verifiedMobiles.put(mobile, System.currentTimeMillis());
        return ok();
    }

    private static Object resetPassword(Req r) {
        String mobile = r.get("mobile");
        Long checked = r.st.verifiedMobiles.remove(mobile);
        if (checked == null || System.currentTimeMillis() - checked > 30 * 60000L) {
            throw new Fail("请先验证手机号");
        }
        if (r.get("password").length() < 6) {
            throw new Fail("新密码至少6位");
        }
        r.st.userByMobile(mobile).password = r.get("password");
        return ok();
    }

    private static Object updateInfo(Req r) {
        User u = r.user();
        if (!r.get("user_image").isEmpty()) {
            u.userImage = r.get("user_image");
        }
        if (!r.dec("user_name").isEmpty()) {
            u.userName = r.dec("user_name");
        }
        return ok();
    }

    private static Object updateLoginPassword(Req r) {
        User u = r.user();
        if (!u.password.equals(r.get("old_password"))) {
            throw new Fail("原密码错误");
        }
        if (r.get("new_password").length() < 6) {
            throw new Fail("新密码至少6位");
        }
        u.password = r.get("new_password");
        return ok();
    }

    private static Object updatePayPassword(Req r) {
        User u = r.user();
        if (!u.payPassword.isEmpty() && !u.payPassword.equals(r.get("old_password"))) {
            throw new Fail("原二级密码错误");
        }
        setPayPassword(u, r.get("new_password"));
        return ok();
    }

    static void setPayPassword(User u, String password) {
        if (!password.matches("\\d{6}")) {
            throw new Fail("二级密码必须为六位数字");
        }
        u.payPassword = password;
        u.isSetPayPassword = "1";
    }

    private static Object checkPayPassword(Req r) {
        User u = r.user();
        if (u.payPassword.isEmpty()) {
            throw new Fail("请先设置二级密码");
        }
        if (!u.payPassword.equals(r.get("pay_password"))) {
            throw new Fail("二级密码错误");
        }
        return ok();
    }

    private static Object agreeStockRights(Req r) {
        r.user().showStockRightsProtocolFlg = "0";
        return ok();
    }

    private static Object updateMobile(Req r) {
        User u = r.user();
        String mobile = r.get("mobile");
        checkMobile(mobile);
        User other = r.st.userByMobile(mobile);
        if (other != null && other != u) {
            throw new Fail("该手机号已被使用");
        }
        u.mobile = mobile;
        return ok();
    }

    private static Object usersByMobile(Req r) {
        User me = r.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : page(where(r.st.users.values(), u -> u != me && u.mobile.contains(r.get("mobile"))), r)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.userId);
            m.put("userImage", u.userImage);
            m.put("userName", u.userName);
            m.put("mobile", u.mobile);
            list.add(m);
        }
        return put(ok(), "userInfoList", list);
    }

    // ---- addresses ------------------------------------------------------------------------

    private static List<Address> addressesOf(State st, String userId) {
        return where(st.addresses.values(), a -> a.userId.equals(userId));
    }

    private static Object defaultAddress(Req r) {
        for (Address a : addressesOf(r.st, r.user().userId)) {
            if ("1".equals(a.defaultFlg)) {
                return put(ok(), "userAddressInfo", a);
            }
        }
        throw new Fail("请选择收货地址");
    }

    private static Object addressList(Req r) {
        return put(ok(), "userAddressInfos", page(addressesOf(r.st, r.user().userId), r));
    }

    /** add/update from the hand-built user_address_json, whose text fields are app-encoded. */
    private static Object saveAddress(Req r, boolean update) {
        JsonObject j = JsonParser.parseString(r.get("user_address_json")).getAsJsonObject();
        Address a;
        if (update) {
            a = r.st.addresses.get(text(j, "addressId"));
            if (a == null) {
                throw new Fail("地址不存在");
            }
        } else {
            a = new Address();
            a.addressId = r.st.nextId();
            a.userId = text(j, "userId");
            if (!r.st.users.containsKey(a.userId)) {
                throw new Fail("用户不存在");
            }
        }
        a.name = BackendServer.urlDecode(text(j, "name"));
        a.mobile = text(j, "mobile");
        a.province = BackendServer.urlDecode(text(j, "province"));
        a.city = BackendServer.urlDecode(text(j, "city"));
        a.area = BackendServer.urlDecode(text(j, "area"));
        a.address = BackendServer.urlDecode(text(j, "address"));
        a.defaultFlg = "1".equals(text(j, "defaultFlg")) ? "1" : "0";
        if (a.name.isEmpty() || a.address.isEmpty()) {
            throw new Fail("请填写完整的收货地址");
        }
        r.st.addresses.put(a.addressId, a);
        if ("1".equals(a.defaultFlg)) {
            makeDefault(r.st, a);
        }
        return ok();
    }

    private static String text(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : "";
    }

    private static void makeDefault(State st, Address chosen) {
        for (Address a : addressesOf(st, chosen.userId)) {
            a.defaultFlg = a == chosen ? "1" : "0";
        }
    }

    private static Object deleteAddress(Req r) {
        if (r.st.addresses.remove(r.get("address_id")) == null) {
            throw new Fail("地址不存在");
        }
        return ok();
    }

    private static Object setDefaultAddress(Req r) {
        Address a = r.st.addresses.get(r.get("address_id"));
        if (a == null || !a.userId.equals(r.user().userId)) {
            throw new Fail("地址不存在");
        }
        makeDefault(r.st, a);
        return ok();
    }

    // ---- partners and the member tree --------------------------------------------------------

    private static Map<String, Object> partner(State st, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("userImage", u.userImage);
        m.put("userName", u.userName);
        m.put("userGrade", u.userGrade);
        m.put("childUserCount", String.valueOf(st.children(u.userId).size()));
        return m;
    }

    /** The node of each of users, holding the nodes of that user's own children under key. */
    private static List<Map<String, Object>> withChildren(State st, List<User> users,
            Function<User, Map<String, Object>> node, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User c : users) {
            Map<String, Object> m = node.apply(c);
            List<Map<String, Object>> grand = new ArrayList<>();
            for (User g : st.children(c.userId)) {
                grand.add(node.apply(g));
            }
            m.put(key, grand);
            list.add(m);
        }
        return list;
    }

    private static Object friendList(Req r) {
        List<User> page = page(r.st.children(r.user().userId), r);
        return put(ok(), "userInfoList", withChildren(r.st, page, c -> partner(r.st, c), "childUserInfoList"));
    }

    private static Object inviteFriend(Req r) {
        User parent = r.user();
        String mobile = r.get("friend_mobile");
        checkMobile(mobile);
        if (r.st.userByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        if (r.get("friend_password").length() < 6) {
            throw new Fail("初始密码不能少于6位");
        }
        checkCode(r.st, mobile, "1", r.get("mobile_code"));
        User friend = r.st.createUser(mobile, r.get("friend_password"), r.dec("friend_name"), parent.userId);
        r.st.message(parent.userId, "邀请成功", "您邀请的好友" + friend.userName + "已注册", "1", "");
        return ok();
    }

    /** One node of the member tree; level 2 and 3 nodes may be moved to the other area. */
    private static Map<String, Object> node(State st, User u, boolean root) {
        Map<String, Object> m = new LinkedHashMap<>();
        User parent = st.users.get(u.parentId);
        m.put("userId", u.userId);
        m.put("userImage", u.userImage);
        m.put("nickName", u.userName);
        m.put("parentArea", u.parentArea);
        m.put("userGrade", u.userGrade);
        m.put("parentName", parent == null ? "" : parent.userName);
        m.put("userTotalAmount", State.money(u.totalSpend));
        m.put("isRemove", root ? "0" : "1");
        m.put("isChirdUser", st.children(u.userId).isEmpty() ? "0" : "1");
        return m;
    }

    private static Object relationInfo(Req r) {
        User u = r.user();
        Map<String, Object> top = node(r.st, u, true);
        top.put("userSecondList", withChildren(r.st, r.st.children(u.userId), c -> node(r.st, c, false), "userThirdList"));
        return put(ok(), "userInfo", top);
    }

    /** Moving a member into the area that has fewer members brings removeJifen frozen points. */
    private static double removeGain(State st, User moved) {
        int same = 0;
        int other = 0;
        for (User c : st.children(moved.parentId)) {
            if (c.parentArea.equals(moved.parentArea)) {
                same++;
            } else {
                other++;
            }
        }
        return other + 1 < same ? st.seed.removeJifen : 0;
    }

    private static User movable(Req r) {
        User me = r.user();
        User moved = r.userOf("remove_user_id");
        for (User p = r.st.users.get(moved.parentId); p != null; p = r.st.users.get(p.parentId)) {
            if (p == me) {
                return moved;
            }
        }
        throw new Fail("只能移动自己的伙伴");
    }

    private static Object removePreview(Req r) {
        double gain = removeGain(r.st, movable(r));
        Map<String, Object> m = ok();
        m.put("isAddJifenCount", gain > 0 ? "1" : "0");
        m.put("removeJifenCount", State.points(gain));
        return m;
    }

    private static Object removeAround(Req r) {
        User moved = movable(r);
        double gain = removeGain(r.st, moved);
        moved.parentArea = "1".equals(moved.parentArea) ? "2" : "1";
        if (gain > 0) {
            r.st.move(r.user(), "2", gain, "移动成员奖励", false);
        }
        return ok();
    }
}
