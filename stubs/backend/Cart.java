// Stand-in for the app's backend: the cart/ endpoints.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.State.CartRow;
import backend.State.Standard;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.where;

/** Each user's cart: one row per (goods, standard) holding a count. */
final class Cart {

    private Cart() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("cart/add_shop_cart.do", Cart::add);
        routes.put("cart/delete_shop_cart.do", Cart::delete);
        routes.put("cart/get_shop_cart_count.do", Cart::count);
        routes.put("cart/get_new_shop_cart_list.do", Cart::byShop);
        routes.put("cart/get_shop_cart_list.do", Cart::flat);
    }

    private static List<CartRow> rowsOf(State st, String userId) {
        return where(st.cart.values(), c -> c.userId.equals(userId));
    }

    /** C: one cart row with its goods as the chosen standard shows it. */
    private static Map<String, Object> json(State st, CartRow c) {
        State.Goods g = st.goods.get(c.goodsId);
        Standard s = st.standard(c.goodsId, c.goodsStandardId);
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("goodsId", g.goodsId);
        goods.put("shopId", g.shopId);
        goods.put("shopName", st.shop(g.shopId).shopName);
        goods.put("goodsName", g.goodsName);
        goods.put("showIcon", Goods.showIcon(g));
        goods.put("cashPrice", State.money(s.cashPrice));
        goods.put("jifenPrice", State.points(s.jifenPrice));
        goods.put("standardValue", s.standardValue);
        goods.put("inventory", String.valueOf(s.inventory));
        goods.put("GoodsStatus", g.status);
        goods.put("goodsStatus", g.status);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shopCartId", c.shopCartId);
        m.put("goodsId", c.goodsId);
        m.put("goodsStandardId", c.goodsStandardId);
        m.put("buyCount", c.buyCount);
        m.put("buyType", s.cashPrice > 0 ? "1" : "2");
        m.put("goodsInfo", goods);
        return m;
    }

    /** Adds the signed buy_count to the row of (goods, standard); a row at 0 or less goes. */
    private static Object add(Req r) {
        State.User u = r.user();
        State.Goods g = r.st.goods.get(r.get("goods_id"));
        Standard s = r.st.standard(r.get("goods_id"), r.get("goods_standard_id"));
        if (g == null || s == null) {
            throw new Fail("商品不存在");
        }
        int delta = (int) r.num("buy_count");
        if (delta > 0 && !"0".equals(g.status)) {
            throw new Fail("商品已下架");
        }
        CartRow row = null;
        for (CartRow c : rowsOf(r.st, u.userId)) {
            if (c.goodsId.equals(g.goodsId) && c.goodsStandardId.equals(s.goodsStandardId)) {
                row = c;
            }
        }
        if (row == null) {
            if (delta <= 0) {
                throw new Fail("购物车中没有该商品");
            }
            row = new CartRow();
            row.shopCartId = r.st.nextId();
            row.userId = u.userId;
            row.goodsId = g.goodsId;
            row.goodsStandardId = s.goodsStandardId;
            r.st.cart.put(row.shopCartId, row);
        }
        row.buyCount += delta;
        if (row.buyCount <= 0) {
            r.st.cart.remove(row.shopCartId);
        }
        return ok();
    }

    private static Object delete(Req r) {
        if (r.st.cart.remove(r.get("shop_cart_id")) == null) {
            throw new Fail("购物车中没有该商品");
        }
        return ok();
    }

    private static Object count(Req r) {
        int n = 0;
        for (CartRow c : rowsOf(r.st, r.user().userId)) {
            n += c.buyCount;
        }
        return put(ok(), "shopCartCount", String.valueOf(n));
    }

    /** The user's rows; an empty cart answers "10002", which the cart lists show as an empty list. */
    private static List<CartRow> listed(Req r) {
        List<CartRow> rows = rowsOf(r.st, r.user().userId);
        if (rows.isEmpty()) {
            throw new Fail("10002", "购物车为空");
        }
        return rows;
    }

    private static Object byShop(Req r) {
        List<CartRow> rows = listed(r);
        List<Map<String, Object>> shops = new ArrayList<>();
        for (State.Shop shop : r.st.seed.shops) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CartRow c : where(rows, c -> r.st.goods.get(c.goodsId).shopId.equals(shop.shopId))) {
                list.add(json(r.st, c));
            }
            if (!list.isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("shopId", shop.shopId);
                m.put("shopName", shop.shopName);
                m.put("shopImage", BackendServer.image("shop_" + shop.shopId));
                m.put("shopCartList", list);
                shops.add(m);
            }
        }
        return put(ok(), "shopInfoList", shops);
    }

    private static Object flat(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CartRow c : page(listed(r), r)) {
            list.add(json(r.st, c));
        }
        return put(ok(), "shopCartList", list);
    }
}
