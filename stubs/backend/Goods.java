// Stand-in for the app's backend: the goods/ and advertise/ endpoints (home page, lists, search, details, hot words, adverts).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.State.Standard;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.where;

/** Goods on sale: read-only lists and details built from the seeded goods. */
final class Goods {

    private Goods() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("goods/get_home_good_info_list.do", Goods::home);
        routes.put("goods/get_goods_detail.do", Goods::detail);
        routes.put("goods/get_goods_type_list.do", Goods::typeList);
        routes.put("goods/get_shop_goods_list.do", Goods::shopList);
        routes.put("goods/find_goods_info_list.do", Goods::findByName);
        routes.put("goods/get_hot_search_list.do", Goods::hotSearch);
        routes.put("advertise/get_advert_info_list.do", Goods::adverts);
    }

    static String showIcon(State.Goods g) {
        return BackendServer.image("goods_" + g.goodsId + "_1");
    }

    private static String typeName(State st, String type) {
        for (State.GoodsType t : st.seed.goodsTypes) {
            if (t.goodsType.equals(type)) {
                return t.typeName;
            }
        }
        return "";
    }

    /** G: one goods item with its images and standards; the status goes under both spellings. */
    static Map<String, Object> json(State st, State.Goods g) {
        Standard s0 = g.standards.get(0);
        int inventory = 0;
        List<Map<String, Object>> standards = new ArrayList<>();
        for (Standard s : g.standards) {
            inventory += s.inventory;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goodsStandardId", s.goodsStandardId);
            m.put("goodsId", g.goodsId);
            m.put("standardValue", s.standardValue);
            m.put("cashPrice", State.money(s.cashPrice));
            m.put("jifenPrice", State.points(s.jifenPrice));
            m.put("inventory", String.valueOf(s.inventory));
            standards.add(m);
        }
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 1; i <= g.images; i++) {
            images.add(put(new LinkedHashMap<>(), "imageUrl", BackendServer.image("goods_" + g.goodsId + "_" + i)));
        }
        int shopGoodsCount = where(st.goods.values(), o -> o.shopId.equals(g.shopId) && "0".equals(o.status)).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", g.goodsId);
        m.put("shopId", g.shopId);
        m.put("shopName", st.shop(g.shopId).shopName);
        m.put("shopGoodsCount", String.valueOf(shopGoodsCount));
        m.put("goodsName", g.goodsName);
        m.put("goodsType", g.goodsType);
        m.put("goodsTypeName", typeName(st, g.goodsType));
        m.put("note", g.note);
        m.put("intro", "<p>" + g.goodsName + "</p><p>" + g.note + "</p>");
        m.put("showIcon", showIcon(g));
        m.put("cashPrice", State.money(s0.cashPrice));
        m.put("jifenPrice", State.points(s0.jifenPrice));
        m.put("standardValue", s0.standardValue);
        m.put("inventory", String.valueOf(inventory));
        m.put("sellCount", String.valueOf(g.sellCount));
        m.put("createTime", g.createTime);
        m.put("GoodsStatus", g.status);
        m.put("goodsStatus", g.status);
        m.put("goodsImageList", images);
        m.put("goodsStandardList", standards);
        return m;
    }

    /** The goods on the shelf that pass the filter, as G maps. */
    private static List<Map<String, Object>> select(Req r, Predicate<State.Goods> filter) {
        List<State.Goods> list = where(r.st.goods.values(), g -> "0".equals(g.status) && filter.test(g));
        switch (r.get("sort")) {
            case "1":
                list.sort(Comparator.comparing((State.Goods g) -> g.createTime).reversed());
                break;
            case "2":
                list.sort(Comparator.comparingDouble(Goods::price));
                break;
            case "3":
                list.sort(Comparator.comparingInt((State.Goods g) -> g.sellCount).reversed());
                break;
            default:
                break;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Goods g : page(list, r)) {
            out.add(json(r.st, g));
        }
        return out;
    }

    private static double price(State.Goods g) {
        Standard s = g.standards.get(0);
        return s.cashPrice > 0 ? s.cashPrice : s.jifenPrice;
    }

    private static boolean matches(State st, State.Goods g, String key) {
        return key.isEmpty() || g.goodsName.contains(key) || g.note.contains(key) || typeName(st, g.goodsType).contains(key);
    }

    private static List<Map<String, Object>> strip(State st, String saleType, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Goods g : where(st.goods.values(), g -> "0".equals(g.status) && g.saleTypes.contains(saleType))) {
            Map<String, Object> full = json(st, g);
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : keys) {
                m.put(k, full.get(k));
            }
            out.add(m);
        }
        return out;
    }

    private static Object home(Req r) {
        List<Map<String, Object>> like = page(strip(r.st, "4", "goodsId", "goodsName", "cashPrice", "jifenPrice", "note", "inventory", "showIcon"), r);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("likeGoodsList", like);
        model.put("newGoodsList", strip(r.st, "2", "goodsId", "showIcon", "goodsName", "cashPrice", "jifenPrice"));
        model.put("promotionGoodsList", strip(r.st, "3", "goodsId", "showIcon", "goodsName", "note", "cashPrice", "jifenPrice"));
        return put(ok(), "homeGoodsModel", model);
    }

    private static Object detail(Req r) {
        State.Goods g = r.st.goods.get(r.get("goods_id"));
        if (g == null) {
            throw new Fail("商品不存在");
        }
        return put(ok(), "goodsInfo", json(r.st, g));
    }

    private static Object typeList(Req r) {
        String type = r.get("goods_type");
        String sale = r.get("sale_type");
        String key = r.dec("key_words");
        return put(ok(), "goodsInfoList", select(r, g -> (type.isEmpty() || type.equals(g.goodsType))
                && (sale.isEmpty() || g.saleTypes.contains(sale)) && matches(r.st, g, key)));
    }

    private static Object shopList(Req r) {
        String shop = r.get("shop_id");
        String key = r.dec("key_words");
        return put(ok(), "goodsInfoList", select(r, g -> g.shopId.equals(shop) && matches(r.st, g, key)));
    }

    /**
     * Goods whose name holds goods_name. The app's search view sends the member's id as shop_id: an
     * id that names no shop searches the whole mall.
     */
    private static Object findByName(Req r) {
        String shop = r.get("shop_id");
        String name = r.get("goods_name");
        boolean inShop = r.st.shop(shop) != null;
        return put(ok(), "goodsInfoList", select(r, g -> (!inShop || g.shopId.equals(shop)) && g.goodsName.contains(name)));
    }

    private static Object hotSearch(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (String word : r.st.seed.hotSearches) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hotSearchId", String.valueOf(id++));
            m.put("hotSearchName", word);
            list.add(m);
        }
        return put(ok(), "hotSearchInfoList", list);
    }

    private static Object adverts(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Advert a : r.st.seed.adverts) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("advertId", a.advertId);
            m.put("advertType", a.advertType);
            m.put("advertParam", "1".equals(a.advertType) ? BackendServer.base + a.advertParam : a.advertParam);
            m.put("imagePath", BackendServer.image("advert_" + a.advertId));
            list.add(m);
        }
        return put(ok(), "advertInfoList", list);
    }
}
