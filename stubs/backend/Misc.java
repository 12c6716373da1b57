// Stand-in for the app's backend: system/, token/, award/, course/, the upload, the served files and the lottery page.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.BackendServer.Raw;
import backend.State.Award;
import backend.State.User;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.where;

/** Messages, updates, feedback, push tokens, prizes, comments, uploads and the served files. */
final class Misc {

    private Misc() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("system/get_message_info_list.do", Misc::messages);
        routes.put("system/get_system_update.do", Misc::update);
        routes.put("system/yi_jian_fan_kui.do", Misc::feedback);
        routes.put("token/change_token_info.do", Misc::token);
        routes.put("award/get_award_record_list.do", Misc::awards);
        routes.put("award/get_award_record_detail.do", r -> put(ok(), "awardRecordInfo", award(r)));
        routes.put("award/to_complete_address.do", Misc::completeAddress);
        routes.put("course/add_message_comment.do", Misc::comment);
        routes.put("course/get_class_course_list.do", Misc::courses);
        routes.put(":upload", Misc::upload);
        routes.put("img_upload/", Misc::uploaded);
        routes.put("images/", r -> new Raw("image/png", png(r.name.substring(7).replace(".png", ""))));
        routes.put("download/weixiaobao.apk", Misc::apk);
        routes.put("advert/", Misc::advertPage);
        routes.put("lottery/index.html", Misc::lottery);
        routes.put("lottery/draw.do", Misc::draw);
    }

    /** The user's messages; isRead/isDelete are left to the app. */
    private static Object messages(Req r) {
        String userId = r.user().userId;
        return put(ok(), "messageList", page(where(r.st.messages, m -> m.receiveUserId.equals(userId)), r));
    }

    private static Object update(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionInt", r.st.latestVersion);
        m.put("updateUrl", BackendServer.base + "download/weixiaobao.apk");
        return put(ok(), "systemVerson", m);
    }

    /** The download the update offers: an archive naming the latest version. */
    private static Object apk(Req r) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionInt=" + r.st.latestVersion + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Raw("application/vnd.android.package-archive", bytes.toByteArray());
    }

    private static Object feedback(Req r) {
        if (r.dec("content").isEmpty()) {
            throw new Fail("请输入想要反馈的内容");
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("userId", r.user().userId);
        f.put("content", r.dec("content"));
        f.put("createTime", State.now());
        r.st.feedback.add(f);
        return ok();
    }

    private static Object token(Req r) {
        r.user().tokenId = r.get("token_id");
        return ok();
    }

    // ---- prizes ---------------------------------------------------------------------------

    private static Object awards(Req r) {
        String userId = r.user().userId;
        List<Award> list = where(r.st.awards.values(), a -> a.userId.equals(userId));
        Collections.reverse(list);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Award a : page(list, r)) {
            out.add(json(a));
        }
        return put(ok(), "awardRecordInfoList", out);
    }

    private static Map<String, Object> json(Award a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("awardRecordId", a.awardRecordId);
        m.put("awardType", a.awardType);
        m.put("awardName", a.awardName);
        m.put("goodsName", a.goodsName);
        m.put("showIcon", a.showIcon);
        m.put("goodsCount", String.valueOf(a.goodsCount));
        m.put("standardValue", a.standardValue);
        m.put("cashPrice", State.money(a.cashPrice));
        m.put("jifenPrice", State.points(a.jifenPrice));
        m.put("deliveryPrice", State.money(a.deliveryPrice));
        m.put("orderStatus", a.orderStatus);
        m.put("receiver", a.receiver);
        m.put("phone", a.phone);
        m.put("address", a.address);
        m.put("createTime", a.createTime);
        return m;
    }

    private static Map<String, Object> award(Req r) {
        Award a = r.st.awards.get(r.get("award_record_id"));
        if (a == null) {
            throw new Fail("中奖记录不存在");
        }
        return json(a);
    }

    private static Object completeAddress(Req r) {
        Award a = r.st.awards.get(r.get("award_record_id"));
        if (a == null || !"1".equals(a.awardType) || !"1".equals(a.orderStatus)) {
            throw new Fail("该奖品不能填写地址");
        }
        if (r.dec("receiver").isEmpty() || r.dec("address").isEmpty()) {
            throw new Fail("请选择地址");
        }
        a.receiver = r.dec("receiver");
        a.address = r.dec("address");
        a.phone = r.dec("phone");
        a.orderStatus = "2";
        return ok();
    }

    /**
     * One lottery draw: costs drawCost share points; the prize is the seed's next prize in turn
     * for this user (goods, share points, coupon, ...). A goods prize waits for an address.
     */
    private static Award drawPrize(State st, User u) {
        if (u.shareJifen < st.seed.drawCost) {
            throw new Fail("分享积分不足");
        }
        st.move(u, "4", -st.seed.drawCost, "积分抽奖", false);
        int drawn = where(st.awards.values(), a -> a.userId.equals(u.userId)).size();
        State.Prize p = st.seed.prizes.get(drawn % st.seed.prizes.size());
        Award a = new Award();
        a.awardRecordId = st.nextId();
        a.userId = u.userId;
        a.awardType = p.awardType;
        a.awardName = p.awardName;
        a.createTime = State.now();
        a.orderStatus = "4";
        if ("1".equals(p.awardType)) {
            State.Goods g = st.goods.get(p.goodsId);
            State.Standard s = st.standard(p.goodsId, p.goodsStandardId);
            a.goodsName = g.goodsName;
            a.showIcon = Goods.showIcon(g);
            a.standardValue = s.standardValue;
            a.cashPrice = s.cashPrice;
            a.jifenPrice = s.jifenPrice;
            a.orderStatus = "1";
        } else if ("2".equals(p.awardType)) {
            a.showIcon = BackendServer.image("prize_jifen");
            st.move(u, "4", p.jifen, "抽奖奖励", false);
        } else {
            a.showIcon = BackendServer.image("prize_coupon");
            st.addCoupon(u.userId, p.awardName, p.couponPrice, p.userAmount, 30);
        }
        st.awards.put(a.awardRecordId, a);
        st.message(u.userId, "恭喜中奖", "您在积分抽奖中获得" + a.awardName + ("1".equals(a.awardType) ? "：" + a.goodsName : ""), "1", "");
        return a;
    }

    /** The lottery page (the app opens it with timePoint and paramData {user_id, time_point}). */
    private static Object lottery(Req r) {
        User u = r.user();
        String query = "timePoint=" + r.get("timePoint") + "&paramData=" + URLEncoder.encode(r.get("paramData"), StandardCharsets.UTF_8);
        return Raw.html("<h3>积分抽奖</h3><p>分享积分：" + State.points(u.shareJifen) + "</p><p>每次抽奖消耗"
                + State.points(r.st.seed.drawCost) + "分享积分</p><p><a id=\"draw\" href=\"" + BackendServer.root
                + "lottery/draw.do?" + query + "\">立即抽奖</a></p>");
    }

    /** Draws and shows the prize; a goods prize opens its record through javatojs.prize(id). */
    private static Object draw(Req r) {
        Award a;
        try {
            a = drawPrize(r.st, r.user());
        } catch (Fail f) {
            return Raw.html("<h3>" + f.getMessage() + "</h3>");
        }
        String script = "1".equals(a.awardType) ? "<script>window.javatojs.prize('" + a.awardRecordId + "');</script>" : "";
        return Raw.html("<h3>恭喜您获得" + a.awardName + "</h3><p>" + a.goodsName + "</p>" + script);
    }

    // ---- course comments ----------------------------------------------------------------------

    private static Object comment(Req r) {
        if (r.dec("contents").isEmpty()) {
            throw new Fail("请输入回复内容");
        }
        Map<String, String> c = new LinkedHashMap<>();
        c.put("userID", r.userOf("userID").userId);
        c.put("messageID", r.get("messageID"));
        c.put("receiveUserID", r.get("receiveUserID"));
        c.put("commentedID", r.get("commentedID"));
        c.put("contents", r.dec("contents"));
        c.put("createTime", State.now());
        r.st.comments.add(c);
        return ok();
    }

    /** No courses exist in this server, so every user has learnt none. */
    private static Object courses(Req r) {
        r.userOf("userID");
        return put(ok(), "userCourseModel", put(new LinkedHashMap<>(), "userCoursePushList", new ArrayList<>()));
    }

    // ---- upload and served files --------------------------------------------------------------

    /** Multipart POST with the image in part image2; answers the URL it is served at. */
    private static Object upload(Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) {
            throw new Fail("请上传图片");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end > 0 && part.substring(0, end).contains("name=\"image2\"")) {
                String data = part.substring(end + 4);
                if (data.endsWith("\r\n")) {
                    data = data.substring(0, data.length() - 2);
                }
                String id = r.st.nextId();
                r.st.uploads.put(id, data.getBytes(StandardCharsets.ISO_8859_1));
                Map<String, Object> m = ok();
                m.put("user_image", BackendServer.root + "img_upload/images/" + id + ".jpg");
                return m;
            }
        }
        throw new Fail("请上传图片");
    }

    private static Object uploaded(Req r) {
        String file = r.path.substring(r.path.lastIndexOf('/') + 1);
        byte[] bytes = r.st.uploads.get(file.replace(".jpg", ""));
        if (bytes == null) {
            throw new Fail("图片不存在");
        }
        boolean png = bytes.length > 4 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return new Raw(png ? "image/png" : "image/jpeg", bytes);
    }

    /** A 48×48 PNG in one colour taken from the key, so that different images look different. */
    private static byte[] png(String key) {
        int w = 48;
        int rgb = key.hashCode() & 0xFFFFFF | 0x404040;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0, i = 0; y < w; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = Arrays.copyOf(buf, d.deflate(buf));
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}, 0, 4);
    }

    private static Object advertPage(Req r) {
        for (State.Advert a : r.st.seed.adverts) {
            if (r.name.equals(a.advertParam)) {
                return Raw.html("<h3>" + a.title + "</h3>");
            }
        }
        throw new Fail("广告不存在");
    }
}
