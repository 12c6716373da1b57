/*
 * Binds the GoodsRealm model to a Realm table of 22 columns: goodsCount is a non-nullable integer
 * and the other 21 are nullable strings. A GoodsRealmColumnInfo is resolved against the open
 * table, and its column indices drive every instance accessor and every static bulk writer that
 * reads or writes the backing row. On the static side, initTable creates the table and
 * validateTable checks an existing one against the expected layout. Other static helpers build
 * managed objects from a JSONObject or a streaming JsonReader, copy unmanaged objects in through
 * copyOrUpdate, copy, insert and insertOrUpdate, and copy managed objects out through
 * createDetachedCopy. The copy and insert paths share an identity map passed by the caller, so an
 * object reached twice in one operation maps to one row or one copy. Accessors run the Realm's
 * validity check before touching the row, and equality and hashing go by Realm path, table name
 * and row index rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.miririo.weixiaobao.classify.bean.GoodsRealm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsRealmRealmProxy extends GoodsRealm
        implements RealmObjectProxy, GoodsRealmRealmProxyInterface {

    /**
     * Holds the position of each of the 22 GoodsRealm columns inside one concrete table. The
     * indices are resolved once, in the constructor, and kept in final fields, so a layout change
     * after construction is not seen; a new instance must be built against the new table. Field
     * reads and writes elsewhere in this class always go through these indices and never assume a
     * fixed column order.
     */
    static final class GoodsRealmColumnInfo extends ColumnInfo {
        /**
         * One final long per model field, each holding a column position in the table given to the
         * constructor. The accessors and the native setters index the row with these values, so a
         * stale value would read or write the wrong column.
         */
        public final long userIdIndex;
        public final long goodsCountIndex;
        public final long standardUnitIndex;
        public final long standardIdIndex;
        public final long goodsIdIndex;
        public final long goodsCodeIndex;
        public final long shopIdIndex;
        public final long goodsNameIndex;
        public final long goodsTypeIndex;
        public final long otherTypeIndex;
        public final long showIconIndex;
        public final long kucunIndex;
        public final long noteIndex;
        public final long unixTimeIndex;
        public final long createTimeIndex;
        public final long introIndex;
        public final long standardValueIndex;
        public final long standardSellPriceIndex;
        public final long fullFreeFreightIndex;
        public final long freightIndex;
        public final long goodsStatusIndex;
        public final long isRecommendIndex;

        /**
         * Resolves every field name against the table under the class name GoodsRealm, passing
         * path so that any failure can name the Realm file. Each index is stored in its field and
         * also recorded in indicesMap under the same field name, so lookups by name and by field
         * always agree.
         */
        GoodsRealmColumnInfo(String path, Table table) {
            // The initial capacity of 22 matches the field count. HashMap rounds it up to 32
            // buckets with a resize threshold of 32 × 0.75 = 24, so all 22 puts fit without a
            // rehash.
            Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            // These name strings must exactly match the column names created in initTable and the
            // entries in FIELD_NAMES. Renaming a model field means changing it in all three
            // places.
            this.userIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "userId");
            indicesMap.put("userId", this.userIdIndex);
            this.goodsCountIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsCount");
            indicesMap.put("goodsCount", this.goodsCountIndex);
            this.standardUnitIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardUnit");
            indicesMap.put("standardUnit", this.standardUnitIndex);
            this.standardIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardId");
            indicesMap.put("standardId", this.standardIdIndex);
            this.goodsIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsId");
            indicesMap.put("goodsId", this.goodsIdIndex);
            this.goodsCodeIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsCode");
            indicesMap.put("goodsCode", this.goodsCodeIndex);
            this.shopIdIndex = getValidColumnIndex(path, table, "GoodsRealm", "shopId");
            indicesMap.put("shopId", this.shopIdIndex);
            this.goodsNameIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsName");
            indicesMap.put("goodsName", this.goodsNameIndex);
            this.goodsTypeIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsType");
            indicesMap.put("goodsType", this.goodsTypeIndex);
            this.otherTypeIndex = getValidColumnIndex(path, table, "GoodsRealm", "otherType");
            indicesMap.put("otherType", this.otherTypeIndex);
            this.showIconIndex = getValidColumnIndex(path, table, "GoodsRealm", "showIcon");
            indicesMap.put("showIcon", this.showIconIndex);
            this.kucunIndex = getValidColumnIndex(path, table, "GoodsRealm", "kucun");
            indicesMap.put("kucun", this.kucunIndex);
            this.noteIndex = getValidColumnIndex(path, table, "GoodsRealm", "note");
            indicesMap.put("note", this.noteIndex);
            this.unixTimeIndex = getValidColumnIndex(path, table, "GoodsRealm", "unixTime");
            indicesMap.put("unixTime", this.unixTimeIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "GoodsRealm", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.introIndex = getValidColumnIndex(path, table, "GoodsRealm", "intro");
            indicesMap.put("intro", this.introIndex);
            this.standardValueIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardValue");
            indicesMap.put("standardValue", this.standardValueIndex);
            this.standardSellPriceIndex = getValidColumnIndex(path, table, "GoodsRealm", "standardSellPrice");
            indicesMap.put("standardSellPrice", this.standardSellPriceIndex);
            this.fullFreeFreightIndex = getValidColumnIndex(path, table, "GoodsRealm", "fullFreeFreight");
            indicesMap.put("fullFreeFreight", this.fullFreeFreightIndex);
            this.freightIndex = getValidColumnIndex(path, table, "GoodsRealm", "freight");
            indicesMap.put("freight", this.freightIndex);
            this.goodsStatusIndex = getValidColumnIndex(path, table, "GoodsRealm", "goodsStatus");
            indicesMap.put("goodsStatus", this.goodsStatusIndex);
            this.isRecommendIndex = getValidColumnIndex(path, table, "GoodsRealm", "isRecommend");
            indicesMap.put("isRecommend", this.isRecommendIndex);

            // The name-to-index map is handed to the ColumnInfo base only after all 22 entries are
            // in, so the base never sees a partial map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * The column layout this proxy reads and writes through. It is final, so the proxy keeps the
     * indices it was built with even if another column info instance is created later.
     */
    private final GoodsRealmColumnInfo columnInfo;
    /**
     * Tracks the Realm and the row this proxy is bound to. Every accessor reaches both through it,
     * and hashCode and equals use them as the object's identity.
     */
    private final ProxyState proxyState;
    /**
     * Field names in model order, wrapped as unmodifiable so that callers of getFieldNames cannot
     * alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in the same order as the columns in initTable and GoodsRealmColumnInfo.
        // The list holds 22 names, which must stay in step with the column count of 22 that
        // validateTable demands.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("goodsCount");
        fieldNames.add("standardUnit");
        fieldNames.add("standardId");
        fieldNames.add("goodsId");
        fieldNames.add("goodsCode");
        fieldNames.add("shopId");
        fieldNames.add("goodsName");
        fieldNames.add("goodsType");
        fieldNames.add("otherType");
        fieldNames.add("showIcon");
        fieldNames.add("kucun");
        fieldNames.add("note");
        fieldNames.add("unixTime");
        fieldNames.add("createTime");
        fieldNames.add("intro");
        fieldNames.add("standardValue");
        fieldNames.add("standardSellPrice");
        fieldNames.add("fullFreeFreight");
        fieldNames.add("freight");
        fieldNames.add("goodsStatus");
        fieldNames.add("isRecommend");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast narrows the generic ColumnInfo to this model's layout, so column info for another
     * class fails here with ClassCastException rather than later with wrong indices. No Realm or
     * row is passed in, so both must be attached to proxyState before any accessor is called.
     */
    GoodsRealmRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GoodsRealmColumnInfo) columnInfo;
        // ProxyState receives the model class and this proxy. It is created once per proxy and
        // never replaced, because the field is final.
        this.proxyState = new ProxyState<GoodsRealm>(GoodsRealm.class, this);
    }

    /**
     * Every getter follows the same order: validate the Realm first, then read the row by column
     * index. Keeping validation first means any failure is raised by the Realm check rather than
     * by the row read. A null column reads back as null because initTable created the column as
     * nullable.
     */
    @Override
    public String realmGet$userId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Setters also validate first. Writing to a managed row also requires the caller to be inside
     * a write transaction on that Realm, and this method does not open one.
     */
    @Override
    public void realmSet$userId(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // Null takes its own path: setNull clears the column, which initTable made nullable for
        // every string field. Returning right away keeps setString from running with a null value.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    /**
     * goodsCount is the only non-string field. It is stored in an INTEGER column created as
     * non-nullable, so there is no null case to handle on read.
     */
    @Override
    public int realmGet$goodsCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The row stores a long, which is narrowed to int here. Values written by the setter below
        // always fit. A value beyond int range placed in the column by other means wraps:
        // 2147483648 would read back as -2147483648.
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.goodsCountIndex);
    }

    /**
     * The setter takes a primitive int, so no null can reach the non-nullable column through it.
     */
    @Override
    public void realmSet$goodsCount(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for setLong without loss; for example 7 is stored as 7L and -1 as
        // -1L.
        this.proxyState.getRow$realm().setLong(columnInfo.goodsCountIndex, value);
    }

    @Override
    public String realmGet$standardUnit() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.standardUnitIndex);
    }

    @Override
    public void realmSet$standardUnit(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.standardUnitIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.standardUnitIndex, value);
    }

    @Override
    public String realmGet$standardId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.standardIdIndex);
    }

    @Override
    public void realmSet$standardId(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.standardIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.standardIdIndex, value);
    }

    /**
     * goodsId is an ordinary nullable string column. Nothing in this class checks that goodsId
     * values differ between rows.
     */
    @Override
    public String realmGet$goodsId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.goodsIdIndex);
    }

    @Override
    public void realmSet$goodsId(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.goodsIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.goodsIdIndex, value);
    }

    @Override
    public String realmGet$goodsCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.goodsCodeIndex);
    }

    @Override
    public void realmSet$goodsCode(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.goodsCodeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.goodsCodeIndex, value);
    }

    @Override
    public String realmGet$shopId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.shopIdIndex);
    }

    @Override
    public void realmSet$shopId(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.shopIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.shopIdIndex, value);
    }

    @Override
    public String realmGet$goodsName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.goodsNameIndex);
    }

    @Override
    public void realmSet$goodsName(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.goodsNameIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.goodsNameIndex, value);
    }

    @Override
    public String realmGet$goodsType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.goodsTypeIndex);
    }

    @Override
    public void realmSet$goodsType(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.goodsTypeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.goodsTypeIndex, value);
    }

    @Override
    public String realmGet$otherType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.otherTypeIndex);
    }

    @Override
    public void realmSet$otherType(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.otherTypeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.otherTypeIndex, value);
    }

    @Override
    public String realmGet$showIcon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.showIconIndex);
    }

    @Override
    public void realmSet$showIcon(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.showIconIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.showIconIndex, value);
    }

    /**
     * Stored as text like the other string fields. Any numeric meaning must be parsed by the
     * caller, and a null column reaches the caller as null.
     */
    @Override
    public String realmGet$kucun() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.kucunIndex);
    }

    @Override
    public void realmSet$kucun(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.kucunIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.kucunIndex, value);
    }

    @Override
    public String realmGet$note() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    @Override
    public void realmSet$note(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.noteIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
    }

    /**
     * This is a string column, not an INTEGER one, so no numeric conversion or range check happens
     * here; the value comes back exactly as it was stored.
     */
    @Override
    public String realmGet$unixTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.unixTimeIndex);
    }

    @Override
    public void realmSet$unixTime(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.unixTimeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.unixTimeIndex, value);
    }

    @Override
    public String realmGet$createTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    @Override
    public String realmGet$intro() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.introIndex);
    }

    @Override
    public void realmSet$intro(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.introIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.introIndex, value);
    }

    @Override
    public String realmGet$standardValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.standardValueIndex);
    }

    @Override
    public void realmSet$standardValue(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.standardValueIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.standardValueIndex, value);
    }

    /**
     * No rounding or decimal handling takes place, because the column holds the value as a string.
     */
    @Override
    public String realmGet$standardSellPrice() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.standardSellPriceIndex);
    }

    @Override
    public void realmSet$standardSellPrice(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.standardSellPriceIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.standardSellPriceIndex, value);
    }

    @Override
    public String realmGet$fullFreeFreight() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.fullFreeFreightIndex);
    }

    @Override
    public void realmSet$fullFreeFreight(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.fullFreeFreightIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.fullFreeFreightIndex, value);
    }

    @Override
    public String realmGet$freight() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.freightIndex);
    }

    @Override
    public void realmSet$freight(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.freightIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.freightIndex, value);
    }

    @Override
    public String realmGet$goodsStatus() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.goodsStatusIndex);
    }

    @Override
    public void realmSet$goodsStatus(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.goodsStatusIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.goodsStatusIndex, value);
    }

    /**
     * Read as a string, not as a boolean: the column type is STRING, so any text value round-trips
     * unchanged.
     */
    @Override
    public String realmGet$isRecommend() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.isRecommendIndex);
    }

    /**
     * This is the last of the 21 string setters, with the same null and string split as the
     * others.
     */
    @Override
    public void realmSet$isRecommend(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.isRecommendIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.isRecommendIndex, value);
    }

    /**
     * Returns the GoodsRealm table, creating it with the full 22-column layout only when the
     * transaction does not already hold it. An existing table is returned as it is, without any
     * column check; checking columns is the job of validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The getTable call inside this branch is reached only when the table is absent, and the
        // columns are then added to that new, empty table.
        if (!transaction.hasTable("class_GoodsRealm")) {
            Table table = transaction.getTable("class_GoodsRealm");
            // The third argument is the nullable flag. It is true for each string column so that
            // null can be stored, matching the setNull paths in the setters and the
            // isColumnNullable checks in validateTable.
            table.addColumn(RealmFieldType.STRING, "userId", true);
            // goodsCount alone is created as non-nullable. validateTable checks this in reverse,
            // and both JSON readers reject a null for this field.
            table.addColumn(RealmFieldType.INTEGER, "goodsCount", false);
            table.addColumn(RealmFieldType.STRING, "standardUnit", true);
            table.addColumn(RealmFieldType.STRING, "standardId", true);
            table.addColumn(RealmFieldType.STRING, "goodsId", true);
            table.addColumn(RealmFieldType.STRING, "goodsCode", true);
            table.addColumn(RealmFieldType.STRING, "shopId", true);
            table.addColumn(RealmFieldType.STRING, "goodsName", true);
            table.addColumn(RealmFieldType.STRING, "goodsType", true);
            table.addColumn(RealmFieldType.STRING, "otherType", true);
            table.addColumn(RealmFieldType.STRING, "showIcon", true);
            table.addColumn(RealmFieldType.STRING, "kucun", true);
            table.addColumn(RealmFieldType.STRING, "note", true);
            table.addColumn(RealmFieldType.STRING, "unixTime", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            table.addColumn(RealmFieldType.STRING, "intro", true);
            table.addColumn(RealmFieldType.STRING, "standardValue", true);
            table.addColumn(RealmFieldType.STRING, "standardSellPrice", true);
            table.addColumn(RealmFieldType.STRING, "fullFreeFreight", true);
            table.addColumn(RealmFieldType.STRING, "freight", true);
            table.addColumn(RealmFieldType.STRING, "goodsStatus", true);
            table.addColumn(RealmFieldType.STRING, "isRecommend", true);
            table.setPrimaryKey("");
            return table;
        }
        // When the table is already present, it is returned without adding or checking any
        // columns.
        return transaction.getTable("class_GoodsRealm");
    }

    /**
     * Confirms that the stored GoodsRealm table matches this class field for field and returns the
     * resolved column info. Each mismatch ends in a RealmMigrationNeededException that carries the
     * file path and a message naming the failing field. For each field the checks run in a fixed
     * order (presence, then type, then nullability), and the first failure found is the one
     * reported.
     */
    public static GoodsRealmColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is reported as a schema mismatch instead of being created; creating it
        // belongs to initTable.
        if (!transaction.hasTable("class_GoodsRealm")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'GoodsRealm' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GoodsRealm");
        // The count check runs first, so an extra or missing column fails here before any
        // per-field check. For example, a table with 23 columns reports expected 22 but was 23.
        if (table.getColumnCount() != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + table.getColumnCount());
        }
        // Maps each column's name to its stored type, so the per-field checks below test presence
        // and type by name, whatever the column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The bound of 22 is safe only because the count check above has already proven that the
        // table has exactly 22 columns.
        for (long i = 0; i < 22; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below read column
        // positions from it.
        final GoodsRealmColumnInfo columnInfo = new GoodsRealmColumnInfo(transaction.getPath(), table);

        // Each field goes through three checks. For userId, a missing name, a type other than
        // STRING, or a non-nullable column each stop validation with its own message.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // RealmFieldType is an enum, so comparing with != is a reliable type test.
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        // String fields must allow null, matching the nullable columns that initTable creates and
        // the setNull calls in the setters.
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // goodsCount must be INTEGER, the type its int getter reads through getLong.
        if (columnTypes.get("goodsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'goodsCount' in existing Realm file.");
        }
        // The nullability test is inverted for goodsCount: its column must not allow null, because
        // the int accessor cannot represent null.
        if (table.isColumnNullable(columnInfo.goodsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'goodsCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("standardUnit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardUnitIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardUnit' is required. Either set @Required to field 'standardUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("standardId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardId' is required. Either set @Required to field 'standardId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsId' is required. Either set @Required to field 'goodsId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsCode' is required. Either set @Required to field 'goodsCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shopId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shopId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shopId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shopId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shopIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shopId' is required. Either set @Required to field 'shopId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsName' is required. Either set @Required to field 'goodsName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsType' is required. Either set @Required to field 'goodsType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("otherType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'otherType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otherType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'otherType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.otherTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'otherType' is required. Either set @Required to field 'otherType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("showIcon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'showIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'showIcon' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.showIconIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'showIcon' is required. Either set @Required to field 'showIcon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("kucun")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'kucun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kucun") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'kucun' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.kucunIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'kucun' is required. Either set @Required to field 'kucun' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("note")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'note' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("note") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'note' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'note' is required. Either set @Required to field 'note' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unixTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unixTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unixTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'unixTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unixTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unixTime' is required. Either set @Required to field 'unixTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("intro")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'intro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("intro") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'intro' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.introIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'intro' is required. Either set @Required to field 'intro' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("standardValue")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardValue' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardValueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardValue' is required. Either set @Required to field 'standardValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("standardSellPrice")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'standardSellPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("standardSellPrice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'standardSellPrice' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.standardSellPriceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'standardSellPrice' is required. Either set @Required to field 'standardSellPrice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fullFreeFreight")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fullFreeFreight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fullFreeFreight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'fullFreeFreight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fullFreeFreightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fullFreeFreight' is required. Either set @Required to field 'fullFreeFreight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("freight")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'freight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("freight") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'freight' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.freightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'freight' is required. Either set @Required to field 'freight' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("goodsStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'goodsStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'goodsStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.goodsStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'goodsStatus' is required. Either set @Required to field 'goodsStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isRecommend")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isRecommend' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRecommend") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isRecommend' in existing Realm file.");
        }
        // This is the last of the 22 field checks. Once it passes, every field has been confirmed
        // as present, correctly typed and correctly nullable.
        if (!table.isColumnNullable(columnInfo.isRecommendIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isRecommend' is required. Either set @Required to field 'isRecommend' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only when all checks pass. The caller receives the same info object whose
        // indices were used for the nullability tests.
        return columnInfo;
    }

    /**
     * Name of the backing table: the model name prefixed with class_, the same literal used in
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_GoodsRealm";
    }

    /**
     * Returns the shared unmodifiable list itself; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed GoodsRealm and fills it from json. A key missing from json leaves its
     * column at the value a fresh row starts with. A key present with JSON null sets the column to
     * null, except goodsCount, which throws. Keys not named here are ignored. Example: {goodsName:
     * 'a', note: null} sets goodsName to a, sets note to null and leaves the other 20 columns
     * untouched.
     */
    public static GoodsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so it already exists if a later step throws.
        // As with any Realm object creation, this must run inside a write transaction.
        final GoodsRealm obj = realm.createObject(GoodsRealm.class);
        // has separates a missing key from one that is present; isNull then decides between
        // clearing the column and reading the string.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$userId(json.getString("userId"));
            }
        }
        // goodsCount cannot be null in storage, so an explicit null fails with
        // IllegalArgumentException. A missing key is still allowed and leaves the column as the
        // new row holds it.
        if (json.has("goodsCount")) {
            // For a non-null value, json.getInt reads it, and a value that cannot be read as a
            // number raises JSONException out of this method, as its throws clause allows.
            if (json.isNull("goodsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goodsCount' to null.");
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsCount(json.getInt("goodsCount"));
            }
        }
        if (json.has("standardUnit")) {
            if (json.isNull("standardUnit")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardUnit(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardUnit(json.getString("standardUnit"));
            }
        }
        if (json.has("standardId")) {
            if (json.isNull("standardId")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardId(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardId(json.getString("standardId"));
            }
        }
        if (json.has("goodsId")) {
            if (json.isNull("goodsId")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsId(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsId(json.getString("goodsId"));
            }
        }
        if (json.has("goodsCode")) {
            if (json.isNull("goodsCode")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsCode(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsCode(json.getString("goodsCode"));
            }
        }
        if (json.has("shopId")) {
            if (json.isNull("shopId")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$shopId(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$shopId(json.getString("shopId"));
            }
        }
        if (json.has("goodsName")) {
            if (json.isNull("goodsName")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsName(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsName(json.getString("goodsName"));
            }
        }
        if (json.has("goodsType")) {
            if (json.isNull("goodsType")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsType(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsType(json.getString("goodsType"));
            }
        }
        if (json.has("otherType")) {
            if (json.isNull("otherType")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$otherType(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$otherType(json.getString("otherType"));
            }
        }
        if (json.has("showIcon")) {
            if (json.isNull("showIcon")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$showIcon(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$showIcon(json.getString("showIcon"));
            }
        }
        if (json.has("kucun")) {
            if (json.isNull("kucun")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$kucun(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$kucun(json.getString("kucun"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$note(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$note(json.getString("note"));
            }
        }
        if (json.has("unixTime")) {
            if (json.isNull("unixTime")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$unixTime(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$unixTime(json.getString("unixTime"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$createTime(json.getString("createTime"));
            }
        }
        if (json.has("intro")) {
            if (json.isNull("intro")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$intro(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$intro(json.getString("intro"));
            }
        }
        if (json.has("standardValue")) {
            if (json.isNull("standardValue")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardValue(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardValue(json.getString("standardValue"));
            }
        }
        if (json.has("standardSellPrice")) {
            if (json.isNull("standardSellPrice")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardSellPrice(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$standardSellPrice(json.getString("standardSellPrice"));
            }
        }
        if (json.has("fullFreeFreight")) {
            if (json.isNull("fullFreeFreight")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$fullFreeFreight(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$fullFreeFreight(json.getString("fullFreeFreight"));
            }
        }
        if (json.has("freight")) {
            if (json.isNull("freight")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$freight(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$freight(json.getString("freight"));
            }
        }
        if (json.has("goodsStatus")) {
            if (json.isNull("goodsStatus")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsStatus(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsStatus(json.getString("goodsStatus"));
            }
        }
        if (json.has("isRecommend")) {
            if (json.isNull("isRecommend")) {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$isRecommend(null);
            } else {
                ((GoodsRealmRealmProxyInterface) obj).realmSet$isRecommend(json.getString("isRecommend"));
            }
        }
        // Returns the object created at the start, the same instance that all the setters above
        // wrote through.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject reader. It walks one JSON object token by token and
     * writes each known field as its name is met. If a name appears twice, the later value
     * overwrites the earlier one, because each occurrence calls the setter again.
     */
    public static GoodsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before reading starts, so the row already exists when any later read or check
        // fails. The write transaction rule for createObject applies here too.
        final GoodsRealm obj = realm.createObject(GoodsRealm.class);
        // The reader must be positioned at the start of an object. beginObject consumes the
        // opening brace, and endObject below consumes the matching closing brace.
        reader.beginObject();
        // hasNext turns false at the closing brace, so each pass through the loop handles exactly
        // one name/value pair.
        while (reader.hasNext()) {
            // Each name is matched against the 22 known fields in turn. Exactly one branch, or the
            // final skip, consumes the value, which keeps the reader aligned on the next name.
            String name = reader.nextName();
            if (name.equals("userId")) {
                // peek looks at the value without consuming it. A null must still be consumed with
                // skipValue, or the next nextName call would find a value token where it expects a
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$userId(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$userId(reader.nextString());
                }
            } else if (name.equals("goodsCount")) {
                // A null goodsCount is consumed first and then rejected. For a non-null value,
                // nextInt fails with NumberFormatException if the value cannot be read as an int,
                // such as 3.5 or a word.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goodsCount' to null.");
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsCount(reader.nextInt());
                }
            } else if (name.equals("standardUnit")) {
                // String fields are read with nextString, which also accepts a JSON number and
                // returns its text, so 12 is stored as the string 12.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardUnit(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardUnit(reader.nextString());
                }
            } else if (name.equals("standardId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardId(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardId(reader.nextString());
                }
            } else if (name.equals("goodsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsId(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsId(reader.nextString());
                }
            } else if (name.equals("goodsCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsCode(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsCode(reader.nextString());
                }
            } else if (name.equals("shopId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$shopId(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$shopId(reader.nextString());
                }
            } else if (name.equals("goodsName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsName(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsName(reader.nextString());
                }
            } else if (name.equals("goodsType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsType(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsType(reader.nextString());
                }
            } else if (name.equals("otherType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$otherType(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$otherType(reader.nextString());
                }
            } else if (name.equals("showIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$showIcon(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$showIcon(reader.nextString());
                }
            } else if (name.equals("kucun")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$kucun(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$kucun(reader.nextString());
                }
            } else if (name.equals("note")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$note(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$note(reader.nextString());
                }
            } else if (name.equals("unixTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$unixTime(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$unixTime(reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$createTime(reader.nextString());
                }
            } else if (name.equals("intro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$intro(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$intro(reader.nextString());
                }
            } else if (name.equals("standardValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardValue(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardValue(reader.nextString());
                }
            } else if (name.equals("standardSellPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardSellPrice(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$standardSellPrice(reader.nextString());
                }
            } else if (name.equals("fullFreeFreight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$fullFreeFreight(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$fullFreeFreight(reader.nextString());
                }
            } else if (name.equals("freight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$freight(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$freight(reader.nextString());
                }
            } else if (name.equals("goodsStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsStatus(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$goodsStatus(reader.nextString());
                }
            } else if (name.equals("isRecommend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$isRecommend(null);
                } else {
                    ((GoodsRealmRealmProxyInterface) obj).realmSet$isRecommend(reader.nextString());
                }
            } else {
                // Unknown names are tolerated: their whole value, however deeply nested, is
                // skipped so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object.
        reader.endObject();
        return obj;
    }

    /**
     * Decides how an incoming GoodsRealm becomes part of realm. An object already managed by a
     * Realm with the same path is returned untouched. An object already copied during this
     * operation is taken from cache. Any other object is copied field by field.
     */
    public static GoodsRealm copyOrUpdate(Realm realm, GoodsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Managed objects from a Realm on another thread are rejected first, before the path test.
        // An object from the same file but another thread therefore fails here instead of being
        // returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already in a Realm with the same path is returned as it is, without creating a
        // row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache is keyed by the source object. A hit means this object was already copied in the
        // current operation, so its managed copy is reused instead of adding a second row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // Cached entries are stored as RealmObjectProxy. The cast back to GoodsRealm holds
            // because copy stores only objects made by createObject(GoodsRealm.class).
            return (GoodsRealm) cachedRealmObject;
        } else {
            // On a cache miss, copy adds the row and records it in cache.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one new row and copies all 22 fields into it through the setters, so each setter's
     * validity check and null handling apply. The source is read through its realmGet$ methods.
     */
    public static GoodsRealm copy(Realm realm, GoodsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because copy is public and can be called directly, not
        // only through copyOrUpdate.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GoodsRealm) cachedRealmObject;
        } else {
            GoodsRealm realmObject = realm.createObject(GoodsRealm.class);
            // The new object is recorded before any field is copied, so a second visit to the same
            // source within this operation finds it in cache instead of creating another row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$userId(((GoodsRealmRealmProxyInterface) newObject).realmGet$userId());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsCount(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsCount());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardUnit(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardUnit());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardId(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardId());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsId(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsId());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsCode(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsCode());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$shopId(((GoodsRealmRealmProxyInterface) newObject).realmGet$shopId());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsName(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsName());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsType(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsType());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$otherType(((GoodsRealmRealmProxyInterface) newObject).realmGet$otherType());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$showIcon(((GoodsRealmRealmProxyInterface) newObject).realmGet$showIcon());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$kucun(((GoodsRealmRealmProxyInterface) newObject).realmGet$kucun());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$note(((GoodsRealmRealmProxyInterface) newObject).realmGet$note());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$unixTime(((GoodsRealmRealmProxyInterface) newObject).realmGet$unixTime());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$createTime(((GoodsRealmRealmProxyInterface) newObject).realmGet$createTime());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$intro(((GoodsRealmRealmProxyInterface) newObject).realmGet$intro());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardValue(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardValue());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$standardSellPrice(((GoodsRealmRealmProxyInterface) newObject).realmGet$standardSellPrice());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$fullFreeFreight(((GoodsRealmRealmProxyInterface) newObject).realmGet$fullFreeFreight());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$freight(((GoodsRealmRealmProxyInterface) newObject).realmGet$freight());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$goodsStatus(((GoodsRealmRealmProxyInterface) newObject).realmGet$goodsStatus());
            ((GoodsRealmRealmProxyInterface) realmObject).realmSet$isRecommend(((GoodsRealmRealmProxyInterface) newObject).realmGet$isRecommend());
            // Returns the managed copy; no setter is called on the source object.
            return realmObject;
        }
    }

    /**
     * Writes one GoodsRealm into a new row through the native table calls and returns that row's
     * index, without creating a proxy object. An object already managed by a Realm with the same
     * path is not rewritten; its existing row index is returned instead.
     */
    public static long insert(Realm realm, GoodsRealm object, Map<RealmModel, Long> cache) {
        // Only the Realm path decides here whether the object's own row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing row index is returned and nothing is written or put in cache.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, native pointer and column info are looked up once per call and reused for
        // every field write below.
        Table table = realm.getTable(GoodsRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the schema's info for GoodsRealm, which is the same
        // GoodsRealmColumnInfo type that validateTable builds.
        GoodsRealmColumnInfo columnInfo = (GoodsRealmColumnInfo) realm.schema.getColumnInfo(GoodsRealm.class);
        // Adds exactly one empty row and returns its index; every following write targets that
        // index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is recorded against the source object as soon as the row exists. This is
        // the same map the iterator version tests to skip objects already written.
        cache.put(object, rowIndex);
        // A null string is not written at all, so the column keeps whatever a freshly added row
        // holds; insertOrUpdate writes an explicit null instead.
        String realmGet$userId = ((GoodsRealmRealmProxyInterface)object).realmGet$userId();
        if (realmGet$userId != null) {
            // The argument order is table pointer, column index, row index, value. Swapping the
            // two indices would write to the wrong cell.
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
        }
        // goodsCount is always written, since an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.goodsCountIndex, rowIndex, ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCount());
        String realmGet$standardUnit = ((GoodsRealmRealmProxyInterface)object).realmGet$standardUnit();
        if (realmGet$standardUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardUnitIndex, rowIndex, realmGet$standardUnit);
        }
        String realmGet$standardId = ((GoodsRealmRealmProxyInterface)object).realmGet$standardId();
        if (realmGet$standardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardIdIndex, rowIndex, realmGet$standardId);
        }
        String realmGet$goodsId = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsId();
        if (realmGet$goodsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsIdIndex, rowIndex, realmGet$goodsId);
        }
        String realmGet$goodsCode = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCode();
        if (realmGet$goodsCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsCodeIndex, rowIndex, realmGet$goodsCode);
        }
        String realmGet$shopId = ((GoodsRealmRealmProxyInterface)object).realmGet$shopId();
        if (realmGet$shopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopIdIndex, rowIndex, realmGet$shopId);
        }
        String realmGet$goodsName = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName);
        }
        String realmGet$goodsType = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType);
        }
        String realmGet$otherType = ((GoodsRealmRealmProxyInterface)object).realmGet$otherType();
        if (realmGet$otherType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherTypeIndex, rowIndex, realmGet$otherType);
        }
        String realmGet$showIcon = ((GoodsRealmRealmProxyInterface)object).realmGet$showIcon();
        if (realmGet$showIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showIconIndex, rowIndex, realmGet$showIcon);
        }
        String realmGet$kucun = ((GoodsRealmRealmProxyInterface)object).realmGet$kucun();
        if (realmGet$kucun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kucunIndex, rowIndex, realmGet$kucun);
        }
        String realmGet$note = ((GoodsRealmRealmProxyInterface)object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note);
        }
        String realmGet$unixTime = ((GoodsRealmRealmProxyInterface)object).realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
        }
        String realmGet$createTime = ((GoodsRealmRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
        }
        String realmGet$intro = ((GoodsRealmRealmProxyInterface)object).realmGet$intro();
        if (realmGet$intro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introIndex, rowIndex, realmGet$intro);
        }
        String realmGet$standardValue = ((GoodsRealmRealmProxyInterface)object).realmGet$standardValue();
        if (realmGet$standardValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardValueIndex, rowIndex, realmGet$standardValue);
        }
        String realmGet$standardSellPrice = ((GoodsRealmRealmProxyInterface)object).realmGet$standardSellPrice();
        if (realmGet$standardSellPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardSellPriceIndex, rowIndex, realmGet$standardSellPrice);
        }
        String realmGet$fullFreeFreight = ((GoodsRealmRealmProxyInterface)object).realmGet$fullFreeFreight();
        if (realmGet$fullFreeFreight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullFreeFreightIndex, rowIndex, realmGet$fullFreeFreight);
        }
        String realmGet$freight = ((GoodsRealmRealmProxyInterface)object).realmGet$freight();
        if (realmGet$freight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freightIndex, rowIndex, realmGet$freight);
        }
        String realmGet$goodsStatus = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsStatus();
        if (realmGet$goodsStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsStatusIndex, rowIndex, realmGet$goodsStatus);
        }
        String realmGet$isRecommend = ((GoodsRealmRealmProxyInterface)object).realmGet$isRecommend();
        if (realmGet$isRecommend != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, realmGet$isRecommend);
        }
        // Returns the index of the row just filled, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table and column info once, then writes each object
     * from the iterator into its own new row. Objects already in cache are skipped entirely, so an
     * object that repeats yields one row. Managed objects from a Realm with the same path are
     * recorded with their existing row index and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GoodsRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        GoodsRealmColumnInfo columnInfo = (GoodsRealmColumnInfo) realm.schema.getColumnInfo(GoodsRealm.class);
        GoodsRealm object;
        while (objects.hasNext()) {
            // Each element is cast to GoodsRealm, so the iterator must yield only GoodsRealm
            // instances; any other type fails with ClassCastException.
            object = (GoodsRealm) objects.next();
            // Objects already in cache were handled earlier in this batch, or by an earlier call
            // sharing the same map, and are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets later lookups in the same cache resolve
                    // this object without a new row; continue then moves to the next object.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here, each object follows the same steps as the single-object insert: a new
                // row, a cache entry, then every non-null field.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$userId = ((GoodsRealmRealmProxyInterface)object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
                }
                // The int field is written for every object whatever its value, including 0.
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsCountIndex, rowIndex, ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCount());
                String realmGet$standardUnit = ((GoodsRealmRealmProxyInterface)object).realmGet$standardUnit();
                if (realmGet$standardUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardUnitIndex, rowIndex, realmGet$standardUnit);
                }
                String realmGet$standardId = ((GoodsRealmRealmProxyInterface)object).realmGet$standardId();
                if (realmGet$standardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardIdIndex, rowIndex, realmGet$standardId);
                }
                String realmGet$goodsId = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsId();
                if (realmGet$goodsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsIdIndex, rowIndex, realmGet$goodsId);
                }
                String realmGet$goodsCode = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCode();
                if (realmGet$goodsCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsCodeIndex, rowIndex, realmGet$goodsCode);
                }
                String realmGet$shopId = ((GoodsRealmRealmProxyInterface)object).realmGet$shopId();
                if (realmGet$shopId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shopIdIndex, rowIndex, realmGet$shopId);
                }
                String realmGet$goodsName = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsName();
                if (realmGet$goodsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName);
                }
                String realmGet$goodsType = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsType();
                if (realmGet$goodsType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType);
                }
                String realmGet$otherType = ((GoodsRealmRealmProxyInterface)object).realmGet$otherType();
                if (realmGet$otherType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherTypeIndex, rowIndex, realmGet$otherType);
                }
                String realmGet$showIcon = ((GoodsRealmRealmProxyInterface)object).realmGet$showIcon();
                if (realmGet$showIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showIconIndex, rowIndex, realmGet$showIcon);
                }
                String realmGet$kucun = ((GoodsRealmRealmProxyInterface)object).realmGet$kucun();
                if (realmGet$kucun != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kucunIndex, rowIndex, realmGet$kucun);
                }
                String realmGet$note = ((GoodsRealmRealmProxyInterface)object).realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note);
                }
                String realmGet$unixTime = ((GoodsRealmRealmProxyInterface)object).realmGet$unixTime();
                if (realmGet$unixTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
                }
                String realmGet$createTime = ((GoodsRealmRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
                }
                String realmGet$intro = ((GoodsRealmRealmProxyInterface)object).realmGet$intro();
                if (realmGet$intro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introIndex, rowIndex, realmGet$intro);
                }
                String realmGet$standardValue = ((GoodsRealmRealmProxyInterface)object).realmGet$standardValue();
                if (realmGet$standardValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardValueIndex, rowIndex, realmGet$standardValue);
                }
                String realmGet$standardSellPrice = ((GoodsRealmRealmProxyInterface)object).realmGet$standardSellPrice();
                if (realmGet$standardSellPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardSellPriceIndex, rowIndex, realmGet$standardSellPrice);
                }
                String realmGet$fullFreeFreight = ((GoodsRealmRealmProxyInterface)object).realmGet$fullFreeFreight();
                if (realmGet$fullFreeFreight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullFreeFreightIndex, rowIndex, realmGet$fullFreeFreight);
                }
                String realmGet$freight = ((GoodsRealmRealmProxyInterface)object).realmGet$freight();
                if (realmGet$freight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.freightIndex, rowIndex, realmGet$freight);
                }
                String realmGet$goodsStatus = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsStatus();
                if (realmGet$goodsStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsStatusIndex, rowIndex, realmGet$goodsStatus);
                }
                // This is the last field. After it, the loop moves to the next object from the
                // iterator.
                String realmGet$isRecommend = ((GoodsRealmRealmProxyInterface)object).realmGet$isRecommend();
                if (realmGet$isRecommend != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, realmGet$isRecommend);
                }
            }
        }
    }

    /**
     * Same flow as insert for one object, except that every string field is written even when
     * null, through nativeSetNull. No existing row is searched for: an unmanaged object always
     * gets a new row, and a managed object from a Realm with the same path returns its own row
     * index.
     */
    public static long insertOrUpdate(Realm realm, GoodsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The row index is returned with nothing written and nothing put in cache, the same as
            // in insert.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(GoodsRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        GoodsRealmColumnInfo columnInfo = (GoodsRealmColumnInfo) realm.schema.getColumnInfo(GoodsRealm.class);
        // A new empty row is added on every call that gets this far; nothing here matches the
        // object against rows already in the table.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$userId = ((GoodsRealmRealmProxyInterface)object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
        } else {
            // Null is stored explicitly rather than skipped, so the column ends up null whatever a
            // new row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex);
        }
        // goodsCount has no null branch; its int value is written directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.goodsCountIndex, rowIndex, ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCount());
        String realmGet$standardUnit = ((GoodsRealmRealmProxyInterface)object).realmGet$standardUnit();
        if (realmGet$standardUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardUnitIndex, rowIndex, realmGet$standardUnit);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.standardUnitIndex, rowIndex);
        }
        String realmGet$standardId = ((GoodsRealmRealmProxyInterface)object).realmGet$standardId();
        if (realmGet$standardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardIdIndex, rowIndex, realmGet$standardId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.standardIdIndex, rowIndex);
        }
        String realmGet$goodsId = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsId();
        if (realmGet$goodsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsIdIndex, rowIndex, realmGet$goodsId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsIdIndex, rowIndex);
        }
        String realmGet$goodsCode = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCode();
        if (realmGet$goodsCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsCodeIndex, rowIndex, realmGet$goodsCode);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsCodeIndex, rowIndex);
        }
        String realmGet$shopId = ((GoodsRealmRealmProxyInterface)object).realmGet$shopId();
        if (realmGet$shopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopIdIndex, rowIndex, realmGet$shopId);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopIdIndex, rowIndex);
        }
        String realmGet$goodsName = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameIndex, rowIndex);
        }
        String realmGet$goodsType = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex);
        }
        String realmGet$otherType = ((GoodsRealmRealmProxyInterface)object).realmGet$otherType();
        if (realmGet$otherType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherTypeIndex, rowIndex, realmGet$otherType);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherTypeIndex, rowIndex);
        }
        String realmGet$showIcon = ((GoodsRealmRealmProxyInterface)object).realmGet$showIcon();
        if (realmGet$showIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showIconIndex, rowIndex, realmGet$showIcon);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showIconIndex, rowIndex);
        }
        String realmGet$kucun = ((GoodsRealmRealmProxyInterface)object).realmGet$kucun();
        if (realmGet$kucun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kucunIndex, rowIndex, realmGet$kucun);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kucunIndex, rowIndex);
        }
        String realmGet$note = ((GoodsRealmRealmProxyInterface)object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex);
        }
        String realmGet$unixTime = ((GoodsRealmRealmProxyInterface)object).realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeIndex, rowIndex);
        }
        String realmGet$createTime = ((GoodsRealmRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex);
        }
        String realmGet$intro = ((GoodsRealmRealmProxyInterface)object).realmGet$intro();
        if (realmGet$intro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introIndex, rowIndex, realmGet$intro);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introIndex, rowIndex);
        }
        String realmGet$standardValue = ((GoodsRealmRealmProxyInterface)object).realmGet$standardValue();
        if (realmGet$standardValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardValueIndex, rowIndex, realmGet$standardValue);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.standardValueIndex, rowIndex);
        }
        String realmGet$standardSellPrice = ((GoodsRealmRealmProxyInterface)object).realmGet$standardSellPrice();
        if (realmGet$standardSellPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standardSellPriceIndex, rowIndex, realmGet$standardSellPrice);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.standardSellPriceIndex, rowIndex);
        }
        String realmGet$fullFreeFreight = ((GoodsRealmRealmProxyInterface)object).realmGet$fullFreeFreight();
        if (realmGet$fullFreeFreight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullFreeFreightIndex, rowIndex, realmGet$fullFreeFreight);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullFreeFreightIndex, rowIndex);
        }
        String realmGet$freight = ((GoodsRealmRealmProxyInterface)object).realmGet$freight();
        if (realmGet$freight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freightIndex, rowIndex, realmGet$freight);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.freightIndex, rowIndex);
        }
        String realmGet$goodsStatus = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsStatus();
        if (realmGet$goodsStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsStatusIndex, rowIndex, realmGet$goodsStatus);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsStatusIndex, rowIndex);
        }
        String realmGet$isRecommend = ((GoodsRealmRealmProxyInterface)object).realmGet$isRecommend();
        if (realmGet$isRecommend != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, realmGet$isRecommend);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRecommendIndex, rowIndex);
        }
        // Returns the new row's index, which is also stored in cache for the source object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table lookup, then one new row for each object that is
     * neither cached nor managed by this Realm, with nulls written explicitly for the string
     * fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GoodsRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        GoodsRealmColumnInfo columnInfo = (GoodsRealmColumnInfo) realm.schema.getColumnInfo(GoodsRealm.class);
        GoodsRealm object;
        while (objects.hasNext()) {
            object = (GoodsRealm) objects.next();
            // Skips objects already written through this cache, so an object that appears twice in
            // the iterator gets one row.
            if(!cache.containsKey(object)) {
                // A managed object from a Realm with the same path is mapped to its own row and
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Adds a new row for each remaining object; its index goes into cache before any
                // field is written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$userId = ((GoodsRealmRealmProxyInterface)object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsCountIndex, rowIndex, ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCount());
                String realmGet$standardUnit = ((GoodsRealmRealmProxyInterface)object).realmGet$standardUnit();
                if (realmGet$standardUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardUnitIndex, rowIndex, realmGet$standardUnit);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.standardUnitIndex, rowIndex);
                }
                String realmGet$standardId = ((GoodsRealmRealmProxyInterface)object).realmGet$standardId();
                if (realmGet$standardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardIdIndex, rowIndex, realmGet$standardId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.standardIdIndex, rowIndex);
                }
                String realmGet$goodsId = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsId();
                if (realmGet$goodsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsIdIndex, rowIndex, realmGet$goodsId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsIdIndex, rowIndex);
                }
                String realmGet$goodsCode = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsCode();
                if (realmGet$goodsCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsCodeIndex, rowIndex, realmGet$goodsCode);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsCodeIndex, rowIndex);
                }
                String realmGet$shopId = ((GoodsRealmRealmProxyInterface)object).realmGet$shopId();
                if (realmGet$shopId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shopIdIndex, rowIndex, realmGet$shopId);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shopIdIndex, rowIndex);
                }
                String realmGet$goodsName = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsName();
                if (realmGet$goodsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameIndex, rowIndex);
                }
                String realmGet$goodsType = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsType();
                if (realmGet$goodsType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex);
                }
                String realmGet$otherType = ((GoodsRealmRealmProxyInterface)object).realmGet$otherType();
                if (realmGet$otherType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherTypeIndex, rowIndex, realmGet$otherType);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherTypeIndex, rowIndex);
                }
                String realmGet$showIcon = ((GoodsRealmRealmProxyInterface)object).realmGet$showIcon();
                if (realmGet$showIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.showIconIndex, rowIndex, realmGet$showIcon);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showIconIndex, rowIndex);
                }
                String realmGet$kucun = ((GoodsRealmRealmProxyInterface)object).realmGet$kucun();
                if (realmGet$kucun != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kucunIndex, rowIndex, realmGet$kucun);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kucunIndex, rowIndex);
                }
                String realmGet$note = ((GoodsRealmRealmProxyInterface)object).realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex);
                }
                String realmGet$unixTime = ((GoodsRealmRealmProxyInterface)object).realmGet$unixTime();
                if (realmGet$unixTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeIndex, rowIndex);
                }
                String realmGet$createTime = ((GoodsRealmRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex);
                }
                String realmGet$intro = ((GoodsRealmRealmProxyInterface)object).realmGet$intro();
                if (realmGet$intro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introIndex, rowIndex, realmGet$intro);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.introIndex, rowIndex);
                }
                String realmGet$standardValue = ((GoodsRealmRealmProxyInterface)object).realmGet$standardValue();
                if (realmGet$standardValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardValueIndex, rowIndex, realmGet$standardValue);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.standardValueIndex, rowIndex);
                }
                String realmGet$standardSellPrice = ((GoodsRealmRealmProxyInterface)object).realmGet$standardSellPrice();
                if (realmGet$standardSellPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.standardSellPriceIndex, rowIndex, realmGet$standardSellPrice);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.standardSellPriceIndex, rowIndex);
                }
                String realmGet$fullFreeFreight = ((GoodsRealmRealmProxyInterface)object).realmGet$fullFreeFreight();
                if (realmGet$fullFreeFreight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fullFreeFreightIndex, rowIndex, realmGet$fullFreeFreight);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullFreeFreightIndex, rowIndex);
                }
                String realmGet$freight = ((GoodsRealmRealmProxyInterface)object).realmGet$freight();
                if (realmGet$freight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.freightIndex, rowIndex, realmGet$freight);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.freightIndex, rowIndex);
                }
                String realmGet$goodsStatus = ((GoodsRealmRealmProxyInterface)object).realmGet$goodsStatus();
                if (realmGet$goodsStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsStatusIndex, rowIndex, realmGet$goodsStatus);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsStatusIndex, rowIndex);
                }
                // This is the last field written for this object; the loop then asks the iterator
                // for the next one.
                String realmGet$isRecommend = ((GoodsRealmRealmProxyInterface)object).realmGet$isRecommend();
                if (realmGet$isRecommend != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isRecommendIndex, rowIndex, realmGet$isRecommend);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isRecommendIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged GoodsRealm that holds the current values of a managed one. currentDepth
     * and maxDepth bound the copy, and cache keeps one copy per source object together with the
     * smallest depth at which that source has been reached. GoodsRealm has only string and int
     * fields, so here the depth governs only the top-level cutoff and the reuse of cached copies.
     */
    public static GoodsRealm createDetachedCopy(GoodsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null both for a null source and when the depth limit is passed. For example,
        // with maxDepth 0 only currentDepth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        GoodsRealm unmanagedObject;
        // Looked up by the managed source object, so repeated calls with the same source and the
        // same cache share one unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GoodsRealm)cachedObject.object;
            }
            // The source was seen before only at a greater depth, so the same unmanaged object is
            // refilled and its minimum depth lowered. Example: cached with minDepth 2 and now
            // reached at depth 1, 1 < 2, so the fields are copied again and minDepth becomes 1. A
            // later visit at depth 3 then returns the cached copy at once.
            unmanagedObject = (GoodsRealm)cachedObject.object;
            // minDepth is lowered before the fields are copied, so a later visit at this same
            // depth returns early.
            cachedObject.minDepth = currentDepth;
        } else {
            // On a first visit, a fresh unmanaged instance is created with the plain constructor
            // and recorded with the current depth before its fields are filled, the same order
            // copy uses.
            unmanagedObject = new GoodsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$userId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$userId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsCount(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsCount());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardUnit(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardUnit());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsCode(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsCode());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$shopId(((GoodsRealmRealmProxyInterface) realmObject).realmGet$shopId());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsName(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsName());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsType(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsType());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$otherType(((GoodsRealmRealmProxyInterface) realmObject).realmGet$otherType());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$showIcon(((GoodsRealmRealmProxyInterface) realmObject).realmGet$showIcon());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$kucun(((GoodsRealmRealmProxyInterface) realmObject).realmGet$kucun());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$note(((GoodsRealmRealmProxyInterface) realmObject).realmGet$note());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$unixTime(((GoodsRealmRealmProxyInterface) realmObject).realmGet$unixTime());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$createTime(((GoodsRealmRealmProxyInterface) realmObject).realmGet$createTime());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$intro(((GoodsRealmRealmProxyInterface) realmObject).realmGet$intro());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardValue(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardValue());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$standardSellPrice(((GoodsRealmRealmProxyInterface) realmObject).realmGet$standardSellPrice());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$fullFreeFreight(((GoodsRealmRealmProxyInterface) realmObject).realmGet$fullFreeFreight());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$freight(((GoodsRealmRealmProxyInterface) realmObject).realmGet$freight());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$goodsStatus(((GoodsRealmRealmProxyInterface) realmObject).realmGet$goodsStatus());
        ((GoodsRealmRealmProxyInterface) unmanagedObject).realmSet$isRecommend(((GoodsRealmRealmProxyInterface) realmObject).realmGet$isRecommend());
        // Returns the cached or new unmanaged object, now holding the values read from the source
        // during this call.
        return unmanagedObject;
    }

    /**
     * Formats every field as {name:value} inside GoodsRealm = [ ... ], joined by commas, with a
     * null string shown as the word null. Example for a row where only goodsCount is set to 3:
     * GoodsRealm = [{userId:null},{goodsCount:3},...,{isRecommend:null}].
     */
    @Override
    public String toString() {
        // Checked first so that an invalid object yields the text Invalid object and none of the
        // accessors below is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GoodsRealm = [");
        stringBuilder.append("{userId:");
        // Each string getter runs twice here, once for the null test and once for the value, so
        // every string field is read from the row twice.
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsCount:");
        // goodsCount is appended as a number, with no null case.
        stringBuilder.append(realmGet$goodsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardUnit:");
        stringBuilder.append(realmGet$standardUnit() != null ? realmGet$standardUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardId:");
        stringBuilder.append(realmGet$standardId() != null ? realmGet$standardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsId:");
        stringBuilder.append(realmGet$goodsId() != null ? realmGet$goodsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsCode:");
        stringBuilder.append(realmGet$goodsCode() != null ? realmGet$goodsCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopId:");
        stringBuilder.append(realmGet$shopId() != null ? realmGet$shopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsName:");
        stringBuilder.append(realmGet$goodsName() != null ? realmGet$goodsName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsType:");
        stringBuilder.append(realmGet$goodsType() != null ? realmGet$goodsType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherType:");
        stringBuilder.append(realmGet$otherType() != null ? realmGet$otherType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showIcon:");
        stringBuilder.append(realmGet$showIcon() != null ? realmGet$showIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kucun:");
        stringBuilder.append(realmGet$kucun() != null ? realmGet$kucun() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unixTime:");
        stringBuilder.append(realmGet$unixTime() != null ? realmGet$unixTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intro:");
        stringBuilder.append(realmGet$intro() != null ? realmGet$intro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardValue:");
        stringBuilder.append(realmGet$standardValue() != null ? realmGet$standardValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standardSellPrice:");
        stringBuilder.append(realmGet$standardSellPrice() != null ? realmGet$standardSellPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullFreeFreight:");
        stringBuilder.append(realmGet$fullFreeFreight() != null ? realmGet$fullFreeFreight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freight:");
        stringBuilder.append(realmGet$freight() != null ? realmGet$freight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsStatus:");
        stringBuilder.append(realmGet$goodsStatus() != null ? realmGet$goodsStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRecommend:");
        stringBuilder.append(realmGet$isRecommend() != null ? realmGet$isRecommend() : "null");
        stringBuilder.append("}");
        // Closes the list opened in the builder's initial text; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers above, which read the Realm and row from it
     * to decide whether an object is already managed.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's location, not its field values: the Realm path, the table name and the
     * row index. Two proxies for the same row of the same file give the same hash even if they
     * were created separately, which matches equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 combination. Example with path hash p, table hash t and row 5:
        // ((17 × 31 + p) × 31 + t) × 31 + 5, with int overflow wrapping at each step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. For an index
        // below 2^32, such as 5, the high half is 0 and the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they sit on the same row of the same table in Realms with the
     * same path. Field values are never compared, so two different rows with identical contents
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain unmanaged GoodsRealm never equals a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        GoodsRealmRealmProxy aGoodsRealm = (GoodsRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGoodsRealm.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal, but a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGoodsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; only after the path and the table name match does the
        // position decide.
        if (proxyState.getRow$realm().getIndex() != aGoodsRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
