/*
 * Maps NoticeInfo objects onto rows of the class_NoticeInfo table in a Realm database. Each proxy
 * instance is a managed view: its realmGet$/realmSet$ accessors read and write the row directly,
 * through a ProxyState that holds the Realm instance and row, and through the column indices
 * resolved in NoticeInfoColumnInfo. Static members build the table (initTable) or check an
 * existing one against the expected 16 columns (validateTable). Others move data in from JSON
 * objects or streams, from unmanaged objects by copy or by primary-key update, or straight into
 * native rows by insert and insertOrUpdate. The commentInfo and beCommentInfo links are delegated
 * to MessageCommentInfoRealmProxy with the same Realm and identity cache, and createDetachedCopy
 * builds plain NoticeInfo objects up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.miririo.weixiaobao.me.bean.MessageCommentInfo;
import com.miririo.weixiaobao.me.bean.NoticeInfo;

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

/**
 * Extends NoticeInfo so a managed object can be handed out wherever a NoticeInfo is expected. The
 * static helpers below cast both managed proxies and plain NoticeInfo objects to
 * NoticeInfoRealmProxyInterface, so the same realmGet$/realmSet$ calls read either kind of object.
 */
public class NoticeInfoRealmProxy extends com.miririo.weixiaobao.me.bean.NoticeInfo
    implements RealmObjectProxy, NoticeInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the 16 persisted fields for one table. Each index is
     * looked up by column name rather than by position, so the indices are correct whatever order
     * the columns were created in. validateTable builds one of these and returns it, and every
     * field accessor of a proxy reads its column index from here.
     */
    static final class NoticeInfoColumnInfo extends ColumnInfo {

        /**
         * Column positions as resolved from the table by name. The fields are final, so a layout
         * change made to the table after construction is not reflected in an existing
         * NoticeInfoColumnInfo; a new one has to be built.
         */
        public final long noticeIDIndex;
        public final long noticeTypeIndex;
        public final long noticeTitleIndex;
        public final long noticeContentIndex;
        public final long sendUserIDIndex;
        public final long receiveUserIDIndex;
        public final long orderIDIndex;
        public final long pushStatusIndex;
        public final long commentIDIndex;
        public final long beCommentIDIndex;
        public final long unixTimeIndex;
        public final long createTimeIndex;
        public final long commentInfoIndex;
        public final long beCommentInfoIndex;
        public final long isReadIndex;
        public final long isDeleteIndex;

        /**
         * Resolves each column through getValidColumnIndex, passing the Realm path, the class name
         * and the column name. It records the same name-to-index pairs in a map that setIndicesMap
         * hands to the ColumnInfo base class, so the indices can be reached both by field and by
         * name.
         */
        NoticeInfoColumnInfo(String path, Table table) {
            // Initial capacity matches the 16 entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.noticeIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeID");
            indicesMap.put("noticeID", this.noticeIDIndex);

            this.noticeTypeIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeType");
            indicesMap.put("noticeType", this.noticeTypeIndex);

            this.noticeTitleIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeTitle");
            indicesMap.put("noticeTitle", this.noticeTitleIndex);

            this.noticeContentIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeContent");
            indicesMap.put("noticeContent", this.noticeContentIndex);

            this.sendUserIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "sendUserID");
            indicesMap.put("sendUserID", this.sendUserIDIndex);

            this.receiveUserIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "receiveUserID");
            indicesMap.put("receiveUserID", this.receiveUserIDIndex);

            this.orderIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "orderID");
            indicesMap.put("orderID", this.orderIDIndex);

            this.pushStatusIndex = getValidColumnIndex(path, table, "NoticeInfo", "pushStatus");
            indicesMap.put("pushStatus", this.pushStatusIndex);

            this.commentIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "commentID");
            indicesMap.put("commentID", this.commentIDIndex);

            this.beCommentIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "beCommentID");
            indicesMap.put("beCommentID", this.beCommentIDIndex);

            this.unixTimeIndex = getValidColumnIndex(path, table, "NoticeInfo", "unixTime");
            indicesMap.put("unixTime", this.unixTimeIndex);

            this.createTimeIndex = getValidColumnIndex(path, table, "NoticeInfo", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);

            this.commentInfoIndex = getValidColumnIndex(path, table, "NoticeInfo", "commentInfo");
            indicesMap.put("commentInfo", this.commentInfoIndex);

            this.beCommentInfoIndex = getValidColumnIndex(path, table, "NoticeInfo", "beCommentInfo");
            indicesMap.put("beCommentInfo", this.beCommentInfoIndex);

            this.isReadIndex = getValidColumnIndex(path, table, "NoticeInfo", "isRead");
            indicesMap.put("isRead", this.isReadIndex);

            this.isDeleteIndex = getValidColumnIndex(path, table, "NoticeInfo", "isDelete");
            indicesMap.put("isDelete", this.isDeleteIndex);

            // The map is handed over only after all 16 lookups have finished, so the base class
            // receives the complete set in one call.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the generic ColumnInfo given to the constructor. In the static helpers it comes
     * from realm.schema.getColumnInfo(NoticeInfo.class), and every accessor reads its column index
     * from it.
     */
    private final NoticeInfoColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and table row. Both are attached after construction
     * through setRealm$realm and setRow$realm, and every field accessor reads through them, so
     * they must be set before any field is read or written.
     */
    private final ProxyState proxyState;
    /**
     * Persisted field names in the same order in which initTable creates the columns and
     * NoticeInfoColumnInfo resolves them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("noticeID");
        fieldNames.add("noticeType");
        fieldNames.add("noticeTitle");
        fieldNames.add("noticeContent");
        fieldNames.add("sendUserID");
        fieldNames.add("receiveUserID");
        fieldNames.add("orderID");
        fieldNames.add("pushStatus");
        fieldNames.add("commentID");
        fieldNames.add("beCommentID");
        fieldNames.add("unixTime");
        fieldNames.add("createTime");
        fieldNames.add("commentInfo");
        fieldNames.add("beCommentInfo");
        fieldNames.add("isRead");
        fieldNames.add("isDelete");
        // Wrapped read-only, so getFieldNames can return this one list to every caller and no
        // caller can change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates an unattached proxy. Passing another class's ColumnInfo makes the cast fail with
     * ClassCastException. Callers must then attach the Realm and row to proxyState, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do, before reading any field.
     */
    NoticeInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (NoticeInfoColumnInfo) columnInfo;
        this.proxyState = new ProxyState(com.miririo.weixiaobao.me.bean.NoticeInfo.class, this);
    }

    /**
     * Reads the primary key string from the row on every call, so it always reflects the value
     * currently stored in the Realm rather than a copy held by this object.
     */
    @SuppressWarnings("cast")
    public String realmGet$noticeID() {
        // The validity check runs before the row is touched, so using a closed or otherwise
        // unusable Realm fails here and not partway through a read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeIDIndex);
    }

    /**
     * Writes the primary key column of this row in place. The JSON and copy paths call this after
     * the row already exists, passing the key it was created or found with.
     */
    public void realmSet$noticeID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column with setNull instead of reaching setString. Every
        // string column is created nullable by initTable, and validateTable rejects a file in
        // which one is not.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$noticeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeTypeIndex);
    }

    public void realmSet$noticeType(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeTypeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$noticeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeTitleIndex);
    }

    public void realmSet$noticeTitle(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeTitleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$noticeContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeContentIndex);
    }

    public void realmSet$noticeContent(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeContentIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sendUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserIDIndex);
    }

    public void realmSet$sendUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendUserIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$receiveUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiveUserIDIndex);
    }

    public void realmSet$receiveUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveUserIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiveUserIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$orderID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIDIndex);
    }

    public void realmSet$orderID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$pushStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pushStatusIndex);
    }

    public void realmSet$pushStatus(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushStatusIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$commentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIDIndex);
    }

    public void realmSet$commentID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$beCommentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beCommentIDIndex);
    }

    public void realmSet$beCommentID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beCommentIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beCommentIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$unixTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unixTimeIndex);
    }

    public void realmSet$unixTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unixTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unixTimeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    public void realmSet$createTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, (String) value);
    }

    /**
     * Resolves the commentInfo link each time it is read, so the result follows whatever row the
     * link currently points at.
     */
    @SuppressWarnings("cast")
    public com.miririo.weixiaobao.me.bean.MessageCommentInfo realmGet$commentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link returns null without asking the Realm for an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentInfoIndex)) {
            return null;
        }
        // The stored value is a row index in the MessageCommentInfo table, which realm.get turns
        // into a managed MessageCommentInfo.
        return (com.miririo.weixiaobao.me.bean.MessageCommentInfo) proxyState.getRealm$realm().get(com.miririo.weixiaobao.me.bean.MessageCommentInfo.class, proxyState.getRow$realm().getLink(columnInfo.commentInfoIndex));
    }

    /**
     * Stores a link to an existing managed MessageCommentInfo. Only the row index is recorded, so
     * the target must already live in this Realm.
     */
    public void realmSet$commentInfo(com.miririo.weixiaobao.me.bean.MessageCommentInfo value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears only the link; the MessageCommentInfo row it pointed to stays in its own
            // table.
            proxyState.getRow$realm().nullifyLink(columnInfo.commentInfoIndex);
            return;
        }
        // An unmanaged or deleted MessageCommentInfo is rejected, because it has no row index to
        // store. Unmanaged objects must be copied in first, which is what copy and update do
        // through copyOrUpdate.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, so even an object from another instance of
        // the same file is rejected here.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link column receives the target's row index taken from the target's own ProxyState.
        proxyState.getRow$realm().setLink(columnInfo.commentInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public com.miririo.weixiaobao.me.bean.MessageCommentInfo realmGet$beCommentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.beCommentInfoIndex)) {
            return null;
        }
        return (com.miririo.weixiaobao.me.bean.MessageCommentInfo) proxyState.getRealm$realm().get(com.miririo.weixiaobao.me.bean.MessageCommentInfo.class, proxyState.getRow$realm().getLink(columnInfo.beCommentInfoIndex));
    }

    /**
     * Sets the second link column under the same rules as realmSet$commentInfo: null clears it,
     * and otherwise the value must be a valid managed object of this same Realm instance.
     */
    public void realmSet$beCommentInfo(com.miririo.weixiaobao.me.bean.MessageCommentInfo value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.beCommentInfoIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.beCommentInfoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * isRead is a nullable string column, not a boolean; any text, including null, is stored and
     * returned exactly as given.
     */
    @SuppressWarnings("cast")
    public String realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isReadIndex);
    }

    public void realmSet$isRead(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReadIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isReadIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$isDelete() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isDeleteIndex);
    }

    /**
     * isDelete is also stored as text. A null argument stores a column null, which later reads
     * return as null rather than as an empty string.
     */
    public void realmSet$isDelete(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeleteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isDeleteIndex, (String) value);
    }

    /**
     * Creates the class_NoticeInfo table with its 16 columns the first time it is called. Later
     * calls return the existing table unchanged; the existing table's columns are not checked
     * here, which is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NoticeInfo")) {
            Table table = transaction.getTable("class_NoticeInfo");
            // Columns are added in FIELD_NAMES order. The true argument makes each string column
            // nullable, which the setters' setNull calls and validateTable's nullability checks
            // both rely on.
            table.addColumn(RealmFieldType.STRING, "noticeID", true);
            table.addColumn(RealmFieldType.STRING, "noticeType", true);
            table.addColumn(RealmFieldType.STRING, "noticeTitle", true);
            table.addColumn(RealmFieldType.STRING, "noticeContent", true);
            table.addColumn(RealmFieldType.STRING, "sendUserID", true);
            table.addColumn(RealmFieldType.STRING, "receiveUserID", true);
            table.addColumn(RealmFieldType.STRING, "orderID", true);
            table.addColumn(RealmFieldType.STRING, "pushStatus", true);
            table.addColumn(RealmFieldType.STRING, "commentID", true);
            table.addColumn(RealmFieldType.STRING, "beCommentID", true);
            table.addColumn(RealmFieldType.STRING, "unixTime", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            // addColumnLink needs the target table to exist, so the MessageCommentInfo table is
            // created first when it is absent. The same check is made again before the second link
            // column.
            if (!transaction.hasTable("class_MessageCommentInfo")) {
                MessageCommentInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "commentInfo", transaction.getTable("class_MessageCommentInfo"));
            if (!transaction.hasTable("class_MessageCommentInfo")) {
                MessageCommentInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "beCommentInfo", transaction.getTable("class_MessageCommentInfo"));
            table.addColumn(RealmFieldType.STRING, "isRead", true);
            table.addColumn(RealmFieldType.STRING, "isDelete", true);
            // noticeID gets a search index and becomes the primary key. The JSON, copy, insert and
            // insertOrUpdate paths all find existing rows by this column.
            table.addSearchIndex(table.getColumnIndex("noticeID"));
            table.setPrimaryKey("noticeID");
            return table;
        }
        // An existing table is returned as it is, without comparing its columns to this class.
        return transaction.getTable("class_NoticeInfo");
    }

    /**
     * Checks an existing class_NoticeInfo table against this class and returns the resolved column
     * indices. It throws RealmMigrationNeededException at the first mismatch: a missing table, a
     * wrong column count, or a field that is missing, has the wrong type, is not nullable, or
     * links to the wrong table.
     */
    public static NoticeInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NoticeInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'NoticeInfo' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_NoticeInfo");
        final long columnCount = table.getColumnCount();
        // The count must be exact, so a table with a 17th column fails here even when all 16
        // expected columns are intact.
        if (columnCount != 16) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 16 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map for columns 0 to 15. The loop is bounded by 16 because the
        // count check above guarantees that many columns.
        for (long i = 0; i < 16; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column indices are resolved before the per-field checks, because the nullability and
        // link-target tests below read their columns through these indices.
        final NoticeInfoColumnInfo columnInfo = new NoticeInfoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("noticeID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Each string field must have type STRING and be nullable. A column created as
        // non-nullable fails the second test with a migration message.
        if (columnTypes.get("noticeID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noticeIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'noticeID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // noticeID must also be the table's primary key and carry a search index, the two
        // properties initTable gives it.
        if (table.getPrimaryKey() != table.getColumnIndex("noticeID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'noticeID' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("noticeID"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'noticeID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("noticeType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noticeType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noticeTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noticeType' is required. Either set @Required to field 'noticeType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("noticeTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noticeTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noticeTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noticeTitle' is required. Either set @Required to field 'noticeTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("noticeContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noticeContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noticeContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noticeContent' is required. Either set @Required to field 'noticeContent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sendUserID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendUserID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendUserID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sendUserID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sendUserIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendUserID' is required. Either set @Required to field 'sendUserID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiveUserID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'receiveUserID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiveUserID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'receiveUserID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.receiveUserIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'receiveUserID' is required. Either set @Required to field 'receiveUserID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'orderID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'orderID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'orderID' is required. Either set @Required to field 'orderID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pushStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushStatus' is required. Either set @Required to field 'pushStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentID' is required. Either set @Required to field 'commentID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("beCommentID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'beCommentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beCommentID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'beCommentID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.beCommentIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'beCommentID' is required. Either set @Required to field 'beCommentID' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("commentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Link fields must be OBJECT columns, and the class_MessageCommentInfo table must exist
        // before the link target can be compared with it.
        if (columnTypes.get("commentInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'MessageCommentInfo' for field 'commentInfo'");
        }
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_MessageCommentInfo' for field 'commentInfo'");
        }
        Table table_10 = transaction.getTable("class_MessageCommentInfo");
        // hasSameSchema compares the table that the commentInfo column actually points to with
        // class_MessageCommentInfo. A link that leads to any other table fails.
        if (!table.getLinkTarget(columnInfo.commentInfoIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'commentInfo': '" + table.getLinkTarget(columnInfo.commentInfoIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }
        if (!columnTypes.containsKey("beCommentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'beCommentInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beCommentInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'MessageCommentInfo' for field 'beCommentInfo'");
        }
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_MessageCommentInfo' for field 'beCommentInfo'");
        }
        Table table_11 = transaction.getTable("class_MessageCommentInfo");
        // Applies the same target check to beCommentInfo. Both links must lead to
        // class_MessageCommentInfo.
        if (!table.getLinkTarget(columnInfo.beCommentInfoIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'beCommentInfo': '" + table.getLinkTarget(columnInfo.beCommentInfoIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }
        if (!columnTypes.containsKey("isRead")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isRead' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRead") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isRead' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isReadIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isRead' is required. Either set @Required to field 'isRead' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDelete")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isDelete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDelete") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isDelete' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isDeleteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isDelete' is required. Either set @Required to field 'isDelete' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 16 fields pass, so the caller receives indices that match this
        // class's layout.
        return columnInfo;
    }

    /**
     * The table name is the class name with a class_ prefix, the same string initTable and
     * validateTable use.
     */
    public static String getTableName() {
        return "class_NoticeInfo";
    }

    /**
     * Returns the single read-only list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one managed NoticeInfo from a JSON object. With update true it looks the
     * row up by noticeID; otherwise, or when no row matches, it creates one. It then writes only
     * the keys that are present in the JSON. For example, with update true,
     * {"noticeID":"n1","isRead":"1"} and an existing row n1, only noticeID and isRead are written
     * and the other 14 columns keep their values. Like createObject, this needs an open write
     * transaction.
     */
    @SuppressWarnings("cast")
    public static com.miririo.weixiaobao.me.bean.NoticeInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.miririo.weixiaobao.me.bean.NoticeInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case searches for the row whose primary key is null.
            if (json.isNull("noticeID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("noticeID"));
            }
            // -1 means no row matched. A found row is wrapped in a fresh proxy whose Realm and row
            // are attached directly, without going through createObject.
            if (rowIndex != -1L) {
                obj = new io.realm.NoticeInfoRealmProxy(realm.schema.getColumnInfo(com.miririo.weixiaobao.me.bean.NoticeInfo.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. A missing noticeID key creates the row
        // through the overload that takes no key value, while an explicit JSON null passes null as
        // the key.
        if (obj == null) {
            if (json.has("noticeID")) {
                if (json.isNull("noticeID")) {
                    obj = (io.realm.NoticeInfoRealmProxy) realm.createObject(com.miririo.weixiaobao.me.bean.NoticeInfo.class, null);
                } else {
                    obj = (io.realm.NoticeInfoRealmProxy) realm.createObject(com.miririo.weixiaobao.me.bean.NoticeInfo.class, json.getString("noticeID"));
                }
            } else {
                obj = (io.realm.NoticeInfoRealmProxy) realm.createObject(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
            }
        }
        // noticeID is written again even on a row that was just created or matched, with the same
        // value it was created or found with.
        if (json.has("noticeID")) {
            if (json.isNull("noticeID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID((String) json.getString("noticeID"));
            }
        }
        // Every scalar field follows one rule. An absent key leaves the column as it is, a JSON
        // null stores null, and any other value is read with getString and stored.
        if (json.has("noticeType")) {
            if (json.isNull("noticeType")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType((String) json.getString("noticeType"));
            }
        }
        if (json.has("noticeTitle")) {
            if (json.isNull("noticeTitle")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle((String) json.getString("noticeTitle"));
            }
        }
        if (json.has("noticeContent")) {
            if (json.isNull("noticeContent")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent((String) json.getString("noticeContent"));
            }
        }
        if (json.has("sendUserID")) {
            if (json.isNull("sendUserID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID((String) json.getString("sendUserID"));
            }
        }
        if (json.has("receiveUserID")) {
            if (json.isNull("receiveUserID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID((String) json.getString("receiveUserID"));
            }
        }
        if (json.has("orderID")) {
            if (json.isNull("orderID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID((String) json.getString("orderID"));
            }
        }
        if (json.has("pushStatus")) {
            if (json.isNull("pushStatus")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus((String) json.getString("pushStatus"));
            }
        }
        if (json.has("commentID")) {
            if (json.isNull("commentID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID((String) json.getString("commentID"));
            }
        }
        if (json.has("beCommentID")) {
            if (json.isNull("beCommentID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID((String) json.getString("beCommentID"));
            }
        }
        if (json.has("unixTime")) {
            if (json.isNull("unixTime")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime((String) json.getString("unixTime"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        // A nested object is built by MessageCommentInfoRealmProxy with the same update flag and
        // then linked. A JSON null clears the link, and an absent key leaves any existing link in
        // place.
        if (json.has("commentInfo")) {
            if (json.isNull("commentInfo")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(null);
            } else {
                com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = MessageCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commentInfo"), update);
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(commentInfoObj);
            }
        }
        // Handled the same way as commentInfo, but writes the beCommentInfo link column.
        if (json.has("beCommentInfo")) {
            if (json.isNull("beCommentInfo")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(null);
            } else {
                com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = MessageCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("beCommentInfo"), update);
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(beCommentInfoObj);
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead((String) json.getString("isRead"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete((String) json.getString("isDelete"));
            }
        }
        // The returned object is managed, so reading it gives the row's values, including any
        // columns the JSON did not mention.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created managed NoticeInfo. The reader
     * must be positioned just before the object's opening brace and is left just after its closing
     * brace. Unlike the JSONObject path there is no update mode: a row is created before any field
     * is read.
     */
    @SuppressWarnings("cast")
    public static com.miririo.weixiaobao.me.bean.NoticeInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created without a key value, because noticeID may appear anywhere in the
        // stream or not at all. The key is written when its name is reached.
        com.miririo.weixiaobao.me.bean.NoticeInfo obj = realm.createObject(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        reader.beginObject();
        // Fields are handled in the order they arrive. A name that appears twice is written twice,
        // so the last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("noticeID")) {
                // A null token still has to be consumed with skipValue; otherwise the next
                // nextName call would meet the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID((String) reader.nextString());
                }
            } else if (name.equals("noticeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType((String) reader.nextString());
                }
            } else if (name.equals("noticeTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle((String) reader.nextString());
                }
            } else if (name.equals("noticeContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent((String) reader.nextString());
                }
            } else if (name.equals("sendUserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID((String) reader.nextString());
                }
            } else if (name.equals("receiveUserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID((String) reader.nextString());
                }
            } else if (name.equals("orderID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID((String) reader.nextString());
                }
            } else if (name.equals("pushStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus((String) reader.nextString());
                }
            } else if (name.equals("commentID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID((String) reader.nextString());
                }
            } else if (name.equals("beCommentID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID((String) reader.nextString());
                }
            } else if (name.equals("unixTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("commentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(null);
                } else {
                    // The nested object is read from the same reader by
                    // MessageCommentInfoRealmProxy. That call must consume the whole nested object
                    // for this loop to continue at this object's next name.
                    com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = MessageCommentInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(commentInfoObj);
                }
            } else if (name.equals("beCommentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(null);
                } else {
                    // Same nested read as commentInfo, linked into the beCommentInfo column
                    // instead.
                    com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = MessageCommentInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(beCommentInfoObj);
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead((String) reader.nextString());
                }
            } else if (name.equals("isDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included, so extra keys in the stream are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is left positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Turns a NoticeInfo into a managed object of this Realm. An object already managed by a Realm
     * with the same file path is returned as it is, and an object already handled in this
     * operation comes from the cache. Any other object is matched by noticeID and updated when
     * update is true, or copied into a new row.
     */
    public static com.miririo.weixiaobao.me.bean.NoticeInfo copyOrUpdate(Realm realm, com.miririo.weixiaobao.me.bean.NoticeInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object from a Realm instance on another thread is refused. This check runs
        // before the same-path check, so such an object is never returned as already managed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same database file, so no copy is made even if the object
        // belongs to a different Realm instance on this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // a source object reached twice gives back one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.miririo.weixiaobao.me.bean.NoticeInfo) cachedRealmObject;
        }
        com.miririo.weixiaobao.me.bean.NoticeInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // A null noticeID searches for the row whose key is null, the same rule the JSON path
            // uses.
            String value = ((NoticeInfoRealmProxyInterface) object).realmGet$noticeID();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new io.realm.NoticeInfoRealmProxy(realm.schema.getColumnInfo(com.miririo.weixiaobao.me.bean.NoticeInfo.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The proxy is cached before update runs, so a later lookup of the same source
                // object in this operation returns this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // With no matching row, control falls through to copy, which creates the row. The
                // caller's original update flag is still passed on, so nested objects may be
                // updated.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // For example, with update true and a source whose noticeID is "n1": if row n1 exists,
            // update overwrites its other 15 fields from the source; if it does not, copy creates
            // row n1.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's noticeID and copies all 16 fields into it. The cache
     * check returns the earlier result when the same source object is copied twice in one
     * operation.
     */
    public static com.miririo.weixiaobao.me.bean.NoticeInfo copy(Realm realm, com.miririo.weixiaobao.me.bean.NoticeInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.miririo.weixiaobao.me.bean.NoticeInfo) cachedRealmObject;
        } else {
            // The key is passed to createObject, so the row is created already keyed by the
            // source's noticeID.
            com.miririo.weixiaobao.me.bean.NoticeInfo realmObject = realm.createObject(com.miririo.weixiaobao.me.bean.NoticeInfo.class, ((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeID());
            // Registered in the cache before fields and links are copied, so any later lookup of
            // newObject in this operation finds this managed object, including lookups made while
            // copying its links.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeID(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeID());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeType(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeType());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeTitle(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeTitle());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeContent(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeContent());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$sendUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$sendUserID());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$receiveUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$receiveUserID());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$orderID(((NoticeInfoRealmProxyInterface) newObject).realmGet$orderID());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$pushStatus(((NoticeInfoRealmProxyInterface) newObject).realmGet$pushStatus());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$commentID());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentID());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$unixTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$unixTime());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$createTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$createTime());

            // A link is resolved through the cache first. Only an uncached MessageCommentInfo is
            // sent to copyOrUpdate, and a null link clears the column.
            com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$commentInfo();
            if (commentInfoObj != null) {
                com.miririo.weixiaobao.me.bean.MessageCommentInfo cachecommentInfo = (MessageCommentInfo) cache.get(commentInfoObj);
                if (cachecommentInfo != null) {
                    ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(cachecommentInfo);
                } else {
                    ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, commentInfoObj, update, cache));
                }
            } else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(null);
            }

            // Same cache-then-copyOrUpdate rule applied to the beCommentInfo link.
            com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentInfo();
            if (beCommentInfoObj != null) {
                com.miririo.weixiaobao.me.bean.MessageCommentInfo cachebeCommentInfo = (MessageCommentInfo) cache.get(beCommentInfoObj);
                if (cachebeCommentInfo != null) {
                    ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(cachebeCommentInfo);
                } else {
                    ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, beCommentInfoObj, update, cache));
                }
            } else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(null);
            }
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isRead(((NoticeInfoRealmProxyInterface) newObject).realmGet$isRead());
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isDelete(((NoticeInfoRealmProxyInterface) newObject).realmGet$isDelete());
            // The returned proxy reads from the new row, so its values are those just copied in.
            return realmObject;
        }
    }

    /**
     * Writes one NoticeInfo straight into the native table without creating a proxy, and returns
     * its row index. A noticeID that already exists is not reused; it is sent to the duplicate-key
     * handler instead.
     */
    public static long insert(Realm realm, com.miririo.weixiaobao.me.bean.NoticeInfo object, Map<RealmModel,Long> cache) {
        // An object already managed in this file returns its current row index, and nothing is
        // written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        NoticeInfoColumnInfo columnInfo = (NoticeInfoColumnInfo) realm.schema.getColumnInfo(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long rowIndex;
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((NoticeInfoRealmProxyInterface) object).realmGet$noticeID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 from the search means the key is free. An empty row is added, and a key is written to
        // it only when it is non-null.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        } else {
            // An existing key goes to Table.throwDuplicatePrimaryKeyException before any other
            // column is written; insertOrUpdate reuses the row in this case instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached, so later links to this object in the same operation reuse this
        // row instead of inserting it again.
        cache.put(object, rowIndex);
        // Only non-null values are written. A null field leaves the column as the new row holds
        // it.
        String realmGet$noticeType = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeType();
        if (realmGet$noticeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeTypeIndex, rowIndex, realmGet$noticeType);
        }
        String realmGet$noticeTitle = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeTitle();
        if (realmGet$noticeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeTitleIndex, rowIndex, realmGet$noticeTitle);
        }
        String realmGet$noticeContent = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeContent();
        if (realmGet$noticeContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeContentIndex, rowIndex, realmGet$noticeContent);
        }
        String realmGet$sendUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$sendUserID();
        if (realmGet$sendUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
        }
        String realmGet$receiveUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$receiveUserID();
        if (realmGet$receiveUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiveUserIDIndex, rowIndex, realmGet$receiveUserID);
        }
        String realmGet$orderID = ((NoticeInfoRealmProxyInterface)object).realmGet$orderID();
        if (realmGet$orderID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIDIndex, rowIndex, realmGet$orderID);
        }
        String realmGet$pushStatus = ((NoticeInfoRealmProxyInterface)object).realmGet$pushStatus();
        if (realmGet$pushStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushStatusIndex, rowIndex, realmGet$pushStatus);
        }
        String realmGet$commentID = ((NoticeInfoRealmProxyInterface)object).realmGet$commentID();
        if (realmGet$commentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
        }
        String realmGet$beCommentID = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentID();
        if (realmGet$beCommentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beCommentIDIndex, rowIndex, realmGet$beCommentID);
        }
        String realmGet$unixTime = ((NoticeInfoRealmProxyInterface)object).realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
        }
        String realmGet$createTime = ((NoticeInfoRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
        }
        // A linked MessageCommentInfo is inserted on first sight, and its row index is reused
        // through the shared cache afterwards. A null link is not written at all.
        com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$commentInfo();
        if (commentInfoObj != null) {
            Long cachecommentInfo = cache.get(commentInfoObj);
            if (cachecommentInfo == null) {
                cachecommentInfo = MessageCommentInfoRealmProxy.insert(realm, commentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentInfoIndex, rowIndex, cachecommentInfo);
        }
        // Same insert-or-reuse rule for the beCommentInfo link, with the same cache, so a
        // MessageCommentInfo used by both links is inserted once.
        com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentInfo();
        if (beCommentInfoObj != null) {
            Long cachebeCommentInfo = cache.get(beCommentInfoObj);
            if (cachebeCommentInfo == null) {
                cachebeCommentInfo = MessageCommentInfoRealmProxy.insert(realm, beCommentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beCommentInfoIndex, rowIndex, cachebeCommentInfo);
        }
        String realmGet$isRead = ((NoticeInfoRealmProxyInterface)object).realmGet$isRead();
        if (realmGet$isRead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead);
        }
        String realmGet$isDelete = ((NoticeInfoRealmProxyInterface)object).realmGet$isDelete();
        if (realmGet$isDelete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, realmGet$isDelete);
        }
        // The row index of the new row, which a parent's insert can store as a link target.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer, column indices and primary-key column are looked up
     * once and reused for every object. Objects already in the cache are skipped, so an object
     * that appears twice, or was already inserted as a link target, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        NoticeInfoColumnInfo columnInfo = (NoticeInfoColumnInfo) realm.schema.getColumnInfo(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.miririo.weixiaobao.me.bean.NoticeInfo object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield NoticeInfo objects; any other type fails with
            // ClassCastException.
            object = (com.miririo.weixiaobao.me.bean.NoticeInfo) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this file is recorded with its existing row index and is not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((NoticeInfoRealmProxyInterface) object).realmGet$noticeID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                } else {
                    // Same duplicate-key handling as the single insert: an existing noticeID is
                    // not reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$noticeType = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeType();
                if (realmGet$noticeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeTypeIndex, rowIndex, realmGet$noticeType);
                }
                String realmGet$noticeTitle = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeTitle();
                if (realmGet$noticeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeTitleIndex, rowIndex, realmGet$noticeTitle);
                }
                String realmGet$noticeContent = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeContent();
                if (realmGet$noticeContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeContentIndex, rowIndex, realmGet$noticeContent);
                }
                String realmGet$sendUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$sendUserID();
                if (realmGet$sendUserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
                }
                String realmGet$receiveUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$receiveUserID();
                if (realmGet$receiveUserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiveUserIDIndex, rowIndex, realmGet$receiveUserID);
                }
                String realmGet$orderID = ((NoticeInfoRealmProxyInterface)object).realmGet$orderID();
                if (realmGet$orderID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIDIndex, rowIndex, realmGet$orderID);
                }
                String realmGet$pushStatus = ((NoticeInfoRealmProxyInterface)object).realmGet$pushStatus();
                if (realmGet$pushStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pushStatusIndex, rowIndex, realmGet$pushStatus);
                }
                String realmGet$commentID = ((NoticeInfoRealmProxyInterface)object).realmGet$commentID();
                if (realmGet$commentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
                }
                String realmGet$beCommentID = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentID();
                if (realmGet$beCommentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beCommentIDIndex, rowIndex, realmGet$beCommentID);
                }
                String realmGet$unixTime = ((NoticeInfoRealmProxyInterface)object).realmGet$unixTime();
                if (realmGet$unixTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
                }
                String realmGet$createTime = ((NoticeInfoRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
                }
                com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$commentInfo();
                if (commentInfoObj != null) {
                    Long cachecommentInfo = cache.get(commentInfoObj);
                    if (cachecommentInfo == null) {
                        cachecommentInfo = MessageCommentInfoRealmProxy.insert(realm, commentInfoObj, cache);
                    }
                    // In this batch form the link is written through table.setLink rather than the
                    // static native call. It receives the same column, row and target indices.
                    table.setLink(columnInfo.commentInfoIndex, rowIndex, cachecommentInfo);
                }
                com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentInfo();
                if (beCommentInfoObj != null) {
                    Long cachebeCommentInfo = cache.get(beCommentInfoObj);
                    if (cachebeCommentInfo == null) {
                        cachebeCommentInfo = MessageCommentInfoRealmProxy.insert(realm, beCommentInfoObj, cache);
                    }
                    table.setLink(columnInfo.beCommentInfoIndex, rowIndex, cachebeCommentInfo);
                }
                String realmGet$isRead = ((NoticeInfoRealmProxyInterface)object).realmGet$isRead();
                if (realmGet$isRead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead);
                }
                String realmGet$isDelete = ((NoticeInfoRealmProxyInterface)object).realmGet$isDelete();
                if (realmGet$isDelete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, realmGet$isDelete);
                }
            }
        }
    }

    /**
     * Writes one NoticeInfo into the native table, reusing the row with the same noticeID or
     * adding a row when there is none. Unlike insert, every column is written: a null field stores
     * null and a null link is cleared, so the row ends up holding exactly the object's values. For
     * example, if row n1 has pushStatus "sent" and the object's pushStatus is null, the column
     * becomes null.
     */
    public static long insertOrUpdate(Realm realm, com.miririo.weixiaobao.me.bean.NoticeInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        NoticeInfoColumnInfo columnInfo = (NoticeInfoColumnInfo) realm.schema.getColumnInfo(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long rowIndex;
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((NoticeInfoRealmProxyInterface) object).realmGet$noticeID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row. A found row is reused, and its key column is left as it
        // is.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
            }
        }
        // Cached before the links are written, so later lookups of this object in the same
        // operation reuse this row.
        cache.put(object, rowIndex);
        String realmGet$noticeType = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeType();
        if (realmGet$noticeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeTypeIndex, rowIndex, realmGet$noticeType);
        } else {
            // This else branch makes the write a full overwrite. Without it, a reused row would
            // keep its old value wherever the new object holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.noticeTypeIndex, rowIndex);
        }
        String realmGet$noticeTitle = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeTitle();
        if (realmGet$noticeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeTitleIndex, rowIndex, realmGet$noticeTitle);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noticeTitleIndex, rowIndex);
        }
        String realmGet$noticeContent = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeContent();
        if (realmGet$noticeContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noticeContentIndex, rowIndex, realmGet$noticeContent);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noticeContentIndex, rowIndex);
        }
        String realmGet$sendUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$sendUserID();
        if (realmGet$sendUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex);
        }
        String realmGet$receiveUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$receiveUserID();
        if (realmGet$receiveUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiveUserIDIndex, rowIndex, realmGet$receiveUserID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiveUserIDIndex, rowIndex);
        }
        String realmGet$orderID = ((NoticeInfoRealmProxyInterface)object).realmGet$orderID();
        if (realmGet$orderID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIDIndex, rowIndex, realmGet$orderID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIDIndex, rowIndex);
        }
        String realmGet$pushStatus = ((NoticeInfoRealmProxyInterface)object).realmGet$pushStatus();
        if (realmGet$pushStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushStatusIndex, rowIndex, realmGet$pushStatus);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushStatusIndex, rowIndex);
        }
        String realmGet$commentID = ((NoticeInfoRealmProxyInterface)object).realmGet$commentID();
        if (realmGet$commentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIDIndex, rowIndex);
        }
        String realmGet$beCommentID = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentID();
        if (realmGet$beCommentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beCommentIDIndex, rowIndex, realmGet$beCommentID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beCommentIDIndex, rowIndex);
        }
        String realmGet$unixTime = ((NoticeInfoRealmProxyInterface)object).realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeIndex, rowIndex);
        }
        String realmGet$createTime = ((NoticeInfoRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex);
        }
        // A nested object goes through MessageCommentInfoRealmProxy.insertOrUpdate, matching this
        // method's mode, and the returned row index becomes the link target.
        com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$commentInfo();
        if (commentInfoObj != null) {
            Long cachecommentInfo = cache.get(commentInfoObj);
            if (cachecommentInfo == null) {
                cachecommentInfo = MessageCommentInfoRealmProxy.insertOrUpdate(realm, commentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentInfoIndex, rowIndex, cachecommentInfo);
        } else {
            // A null link is cleared rather than left in place, so a link on a reused row does not
            // outlive a null in the new object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentInfoIndex, rowIndex);
        }
        com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentInfo();
        if (beCommentInfoObj != null) {
            Long cachebeCommentInfo = cache.get(beCommentInfoObj);
            if (cachebeCommentInfo == null) {
                cachebeCommentInfo = MessageCommentInfoRealmProxy.insertOrUpdate(realm, beCommentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beCommentInfoIndex, rowIndex, cachebeCommentInfo);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.beCommentInfoIndex, rowIndex);
        }
        String realmGet$isRead = ((NoticeInfoRealmProxyInterface)object).realmGet$isRead();
        if (realmGet$isRead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReadIndex, rowIndex);
        }
        String realmGet$isDelete = ((NoticeInfoRealmProxyInterface)object).realmGet$isDelete();
        if (realmGet$isDelete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, realmGet$isDelete);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeleteIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table pointer, column indices and primary-key column
     * looked up once before the loop. Objects already in the cache are skipped, so a repeated
     * object is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        NoticeInfoColumnInfo columnInfo = (NoticeInfoColumnInfo) realm.schema.getColumnInfo(com.miririo.weixiaobao.me.bean.NoticeInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.miririo.weixiaobao.me.bean.NoticeInfo object = null;
        while (objects.hasNext()) {
            object = (com.miririo.weixiaobao.me.bean.NoticeInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((NoticeInfoRealmProxyInterface) object).realmGet$noticeID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key reuses the row and overwrites it; in this mode there is no
                // duplicate-key error.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(tableNativePtr, pkColumnIndex, rowIndex, primaryKeyValue);
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$noticeType = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeType();
                if (realmGet$noticeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeTypeIndex, rowIndex, realmGet$noticeType);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noticeTypeIndex, rowIndex);
                }
                String realmGet$noticeTitle = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeTitle();
                if (realmGet$noticeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeTitleIndex, rowIndex, realmGet$noticeTitle);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noticeTitleIndex, rowIndex);
                }
                String realmGet$noticeContent = ((NoticeInfoRealmProxyInterface)object).realmGet$noticeContent();
                if (realmGet$noticeContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noticeContentIndex, rowIndex, realmGet$noticeContent);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noticeContentIndex, rowIndex);
                }
                String realmGet$sendUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$sendUserID();
                if (realmGet$sendUserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex);
                }
                String realmGet$receiveUserID = ((NoticeInfoRealmProxyInterface)object).realmGet$receiveUserID();
                if (realmGet$receiveUserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.receiveUserIDIndex, rowIndex, realmGet$receiveUserID);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.receiveUserIDIndex, rowIndex);
                }
                String realmGet$orderID = ((NoticeInfoRealmProxyInterface)object).realmGet$orderID();
                if (realmGet$orderID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIDIndex, rowIndex, realmGet$orderID);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIDIndex, rowIndex);
                }
                String realmGet$pushStatus = ((NoticeInfoRealmProxyInterface)object).realmGet$pushStatus();
                if (realmGet$pushStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pushStatusIndex, rowIndex, realmGet$pushStatus);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pushStatusIndex, rowIndex);
                }
                String realmGet$commentID = ((NoticeInfoRealmProxyInterface)object).realmGet$commentID();
                if (realmGet$commentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentIDIndex, rowIndex);
                }
                String realmGet$beCommentID = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentID();
                if (realmGet$beCommentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beCommentIDIndex, rowIndex, realmGet$beCommentID);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beCommentIDIndex, rowIndex);
                }
                String realmGet$unixTime = ((NoticeInfoRealmProxyInterface)object).realmGet$unixTime();
                if (realmGet$unixTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeIndex, rowIndex);
                }
                String realmGet$createTime = ((NoticeInfoRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex);
                }
                com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$commentInfo();
                if (commentInfoObj != null) {
                    Long cachecommentInfo = cache.get(commentInfoObj);
                    if (cachecommentInfo == null) {
                        cachecommentInfo = MessageCommentInfoRealmProxy.insertOrUpdate(realm, commentInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.commentInfoIndex, rowIndex, cachecommentInfo);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.commentInfoIndex, rowIndex);
                }
                // Same reuse-or-write rule for beCommentInfo. Because the cache is shared across
                // the batch, a MessageCommentInfo that several notices link to is written once and
                // then linked by row index.
                com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface)object).realmGet$beCommentInfo();
                if (beCommentInfoObj != null) {
                    Long cachebeCommentInfo = cache.get(beCommentInfoObj);
                    if (cachebeCommentInfo == null) {
                        cachebeCommentInfo = MessageCommentInfoRealmProxy.insertOrUpdate(realm, beCommentInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.beCommentInfoIndex, rowIndex, cachebeCommentInfo);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.beCommentInfoIndex, rowIndex);
                }
                String realmGet$isRead = ((NoticeInfoRealmProxyInterface)object).realmGet$isRead();
                if (realmGet$isRead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isReadIndex, rowIndex, realmGet$isRead);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isReadIndex, rowIndex);
                }
                String realmGet$isDelete = ((NoticeInfoRealmProxyInterface)object).realmGet$isDelete();
                if (realmGet$isDelete != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, realmGet$isDelete);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeleteIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged NoticeInfo holding the row's current values, following links down to
     * maxDepth. The cache records each copied object with the shallowest depth at which it was
     * reached, so an object shared by several parents becomes one copy. For example, with maxDepth
     * 1 the NoticeInfo at depth 0 gets copies of its two links at depth 1, and anything those
     * copies link to is requested at depth 2 and comes back null.
     */
    public static com.miririo.weixiaobao.me.bean.NoticeInfo createDetachedCopy(com.miririo.weixiaobao.me.bean.NoticeInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit and a null link both return null, which the parent's copy then
        // stores as its link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.miririo.weixiaobao.me.bean.NoticeInfo unmanagedObject;
        if (cachedObject != null) {
            // Already copied at this depth or a shallower one: that copy already reaches at least
            // as deep, so it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.miririo.weixiaobao.me.bean.NoticeInfo) cachedObject.object;
            }
            // Copied before, but from deeper down and so with fewer levels left; the same object
            // is refilled from this shallower depth. For example, with maxDepth 2, an object first
            // met at depth 2 has its links cut off at depth 3; met again at depth 1, its links are
            // now copied at depth 2.
            unmanagedObject = (com.miririo.weixiaobao.me.bean.NoticeInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a plain NoticeInfo is created and cached before its fields are filled,
            // so a later visit during this call finds it.
            unmanagedObject = new com.miririo.weixiaobao.me.bean.NoticeInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeType(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeType());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeTitle(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeTitle());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeContent(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeContent());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$sendUserID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$receiveUserID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$receiveUserID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$orderID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$orderID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$pushStatus(((NoticeInfoRealmProxyInterface) realmObject).realmGet$pushStatus());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$commentID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$commentID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$beCommentID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$beCommentID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$unixTime(((NoticeInfoRealmProxyInterface) realmObject).realmGet$unixTime());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$createTime(((NoticeInfoRealmProxyInterface) realmObject).realmGet$createTime());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$commentInfo(MessageCommentInfoRealmProxy.createDetachedCopy(((NoticeInfoRealmProxyInterface) realmObject).realmGet$commentInfo(), currentDepth + 1, maxDepth, cache));
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$beCommentInfo(MessageCommentInfoRealmProxy.createDetachedCopy(((NoticeInfoRealmProxyInterface) realmObject).realmGet$beCommentInfo(), currentDepth + 1, maxDepth, cache));
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$isRead(((NoticeInfoRealmProxyInterface) realmObject).realmGet$isRead());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$isDelete(((NoticeInfoRealmProxyInterface) realmObject).realmGet$isDelete());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row from newObject except noticeID, which
     * already matches because copyOrUpdate found the row by it. Null fields in newObject become
     * nulls in the row.
     */
    static com.miririo.weixiaobao.me.bean.NoticeInfo update(Realm realm, com.miririo.weixiaobao.me.bean.NoticeInfo realmObject, com.miririo.weixiaobao.me.bean.NoticeInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeType(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeType());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeTitle(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeTitle());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeContent(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeContent());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$sendUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$sendUserID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$receiveUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$receiveUserID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$orderID(((NoticeInfoRealmProxyInterface) newObject).realmGet$orderID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$pushStatus(((NoticeInfoRealmProxyInterface) newObject).realmGet$pushStatus());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$commentID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$unixTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$unixTime());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$createTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$createTime());
        // A cached MessageCommentInfo is linked as it is. An uncached one goes through
        // copyOrUpdate with update forced to true, and a null link in newObject clears the
        // existing link.
        com.miririo.weixiaobao.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$commentInfo();
        if (commentInfoObj != null) {
            com.miririo.weixiaobao.me.bean.MessageCommentInfo cachecommentInfo = (MessageCommentInfo) cache.get(commentInfoObj);
            if (cachecommentInfo != null) {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(cachecommentInfo);
            } else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, commentInfoObj, true, cache));
            }
        } else {
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(null);
        }
        // Same handling for beCommentInfo, again with update forced to true for an uncached
        // target.
        com.miririo.weixiaobao.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentInfo();
        if (beCommentInfoObj != null) {
            com.miririo.weixiaobao.me.bean.MessageCommentInfo cachebeCommentInfo = (MessageCommentInfo) cache.get(beCommentInfoObj);
            if (cachebeCommentInfo != null) {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(cachebeCommentInfo);
            } else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, beCommentInfoObj, true, cache));
            }
        } else {
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(null);
        }
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isRead(((NoticeInfoRealmProxyInterface) newObject).realmGet$isRead());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isDelete(((NoticeInfoRealmProxyInterface) newObject).realmGet$isDelete());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row was deleted or whose Realm is closed prints a fixed marker instead
        // of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form NoticeInfo = [{noticeID:n1},{noticeType:null},...,{isDelete:0}],
        // with the fields in FIELD_NAMES order and a null field shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("NoticeInfo = [");
        stringBuilder.append("{noticeID:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call reads the row again.
        stringBuilder.append(realmGet$noticeID() != null ? realmGet$noticeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noticeType:");
        stringBuilder.append(realmGet$noticeType() != null ? realmGet$noticeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noticeTitle:");
        stringBuilder.append(realmGet$noticeTitle() != null ? realmGet$noticeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noticeContent:");
        stringBuilder.append(realmGet$noticeContent() != null ? realmGet$noticeContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendUserID:");
        stringBuilder.append(realmGet$sendUserID() != null ? realmGet$sendUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveUserID:");
        stringBuilder.append(realmGet$receiveUserID() != null ? realmGet$receiveUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderID:");
        stringBuilder.append(realmGet$orderID() != null ? realmGet$orderID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushStatus:");
        stringBuilder.append(realmGet$pushStatus() != null ? realmGet$pushStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentID:");
        stringBuilder.append(realmGet$commentID() != null ? realmGet$commentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beCommentID:");
        stringBuilder.append(realmGet$beCommentID() != null ? realmGet$beCommentID() : "null");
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
        stringBuilder.append("{commentInfo:");
        // A link prints only the type name or null, so printing never reads the linked objects'
        // fields and cannot recurse through links.
        stringBuilder.append(realmGet$commentInfo() != null ? "MessageCommentInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beCommentInfo:");
        stringBuilder.append(realmGet$beCommentInfo() != null ? "MessageCommentInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead() != null ? realmGet$isRead() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelete:");
        stringBuilder.append(realmGet$isDelete() != null ? realmGet$isDelete() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's Realm and row, as
     * realmSet$commentInfo does when it checks a value's Realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash identifies the row, not the field values. It combines the Realm file path, the
     * table name and the row index, which are the same three things equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves. For example, index
        // 5 contributes 5, because its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in the same Realm file, even if they come from different Realm instances. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain NoticeInfo is never equal to a proxy, even when
        // their values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        NoticeInfoRealmProxy aNoticeInfo = (NoticeInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNoticeInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNoticeInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table name already match at this point, so the row index alone decides the
        // result.
        if (proxyState.getRow$realm().getIndex() != aNoticeInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
