/*
 * Maps the MessageCommentInfo model onto a storage table named "class_MessageCommentInfo" that has
 * 17 nullable string columns, and moves data into and out of it. A proxy instance wraps one table
 * row. Its accessors check the owning Realm through proxyState, then read or write the column
 * whose index columnInfo holds. The static methods create or validate the table, with
 * validateTable producing the column-index holder every instance needs. They also build rows from
 * JSON objects or streams, copy plain objects into a Realm, write rows directly through native
 * table calls, and turn managed rows back into plain objects. The copy and insert methods share
 * identity maps owned by the caller, so each source object is written only once per call chain.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.miririo.weixiaobao.me.bean.MessageCommentInfo;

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
 * Subclass of the model whose accessors go to a stored row instead of to the model's own fields.
 * Equality and hashing depend on where the row is stored, not on its field values.
 */
public class MessageCommentInfoRealmProxy extends MessageCommentInfo
    implements RealmObjectProxy, MessageCommentInfoRealmProxyInterface {

    /**
     * Holds the column index of each of the 17 fields for one opened table. Each index is resolved
     * once by name, so accessors and the native writers can address columns by number.
     * validateTable builds an instance and the proxy constructor receives it.
     */
    static final class MessageCommentInfoColumnInfo extends ColumnInfo {

        /**
         * Index of the commentID column. initTable adds this column first of the 17, but the index
         * is still resolved by name, because an existing file may hold its columns in a different
         * order.
         */
        public final long commentIDIndex;
        /**
         * Index of the messageID column, second of the 17 in a table created by initTable.
         */
        public final long messageIDIndex;
        /**
         * Index of the commentModel column, third in initTable's order.
         */
        public final long commentModelIndex;
        /**
         * Index of the sendUserID column, fourth in initTable's order.
         */
        public final long sendUserIDIndex;
        /**
         * Index of the reviceUserID column, fifth in initTable's order; the name is used exactly
         * as spelled in the table.
         */
        public final long reviceUserIDIndex;
        /**
         * Index of the contents column, sixth in initTable's order.
         */
        public final long contentsIndex;
        /**
         * Index of the commentType column, seventh in initTable's order; the column stores a
         * string, not a number.
         */
        public final long commentTypeIndex;
        /**
         * Index of the unixTime column, eighth in initTable's order; the time is held as a string
         * column, not a numeric one.
         */
        public final long unixTimeIndex;
        /**
         * Index of the createTime column, ninth in initTable's order; it is also a string column.
         */
        public final long createTimeIndex;
        /**
         * Index of the sendUserName column, tenth in initTable's order.
         */
        public final long sendUserNameIndex;
        /**
         * Index of the sendUserImage column, eleventh in initTable's order.
         */
        public final long sendUserImageIndex;
        /**
         * Index of the receiveUserName column, twelfth in initTable's order.
         */
        public final long receiveUserNameIndex;
        /**
         * Index of the receiveUserImage column, thirteenth in initTable's order.
         */
        public final long receiveUserImageIndex;
        /**
         * Index of the pushID column, fourteenth in initTable's order.
         */
        public final long pushIDIndex;
        /**
         * Index of the title column, fifteenth in initTable's order.
         */
        public final long titleIndex;
        /**
         * Index of the leadContent column, sixteenth in initTable's order.
         */
        public final long leadContentIndex;
        /**
         * Index of the listShowImage column, the seventeenth and last column in initTable's order.
         */
        public final long listShowImageIndex;

        /**
         * Resolves the index of every field in FIELD_NAMES order and also records each index under
         * its field name, so a lookup by name and a lookup by field reach the same number. Each
         * lookup receives the file path and the table's class name along with the field name.
         */
        MessageCommentInfoColumnInfo(String path, Table table) {
            // Sized for exactly the 17 entries put into it below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            // The first lookup. The same two steps follow for every field: resolve the index, then
            // record it in the map under the field's name.
            this.commentIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "commentID");
            indicesMap.put("commentID", this.commentIDIndex);

            this.messageIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "messageID");
            indicesMap.put("messageID", this.messageIDIndex);

            this.commentModelIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "commentModel");
            indicesMap.put("commentModel", this.commentModelIndex);

            this.sendUserIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "sendUserID");
            indicesMap.put("sendUserID", this.sendUserIDIndex);

            // Uses the field name exactly as spelled in the table, because the lookup is by exact
            // name.
            this.reviceUserIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "reviceUserID");
            indicesMap.put("reviceUserID", this.reviceUserIDIndex);

            this.contentsIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "contents");
            indicesMap.put("contents", this.contentsIndex);

            this.commentTypeIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "commentType");
            indicesMap.put("commentType", this.commentTypeIndex);

            this.unixTimeIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "unixTime");
            indicesMap.put("unixTime", this.unixTimeIndex);

            this.createTimeIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);

            this.sendUserNameIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "sendUserName");
            indicesMap.put("sendUserName", this.sendUserNameIndex);

            this.sendUserImageIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "sendUserImage");
            indicesMap.put("sendUserImage", this.sendUserImageIndex);

            this.receiveUserNameIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "receiveUserName");
            indicesMap.put("receiveUserName", this.receiveUserNameIndex);

            this.receiveUserImageIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "receiveUserImage");
            indicesMap.put("receiveUserImage", this.receiveUserImageIndex);

            this.pushIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "pushID");
            indicesMap.put("pushID", this.pushIDIndex);

            this.titleIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "title");
            indicesMap.put("title", this.titleIndex);

            this.leadContentIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "leadContent");
            indicesMap.put("leadContent", this.leadContentIndex);

            this.listShowImageIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "listShowImage");
            indicesMap.put("listShowImage", this.listShowImageIndex);

            // Hands the name-to-index map to the ColumnInfo base only after all 17 entries are in
            // it, so the base never receives a partly filled map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indexes for the table this row lives in. The constructor casts the argument from the
     * base type, so passing any other ColumnInfo subtype throws a ClassCastException there.
     */
    private final MessageCommentInfoColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. Every accessor goes through it, and equals and
     * hashCode read the Realm path, table name and row index from it.
     */
    private final ProxyState proxyState;
    /**
     * Field names in declaration order, which is the same order initTable adds the columns.
     * getFieldNames exposes the list read-only.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads. Because it is then wrapped as unmodifiable, any add or
        // remove by a caller throws UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("commentID");
        fieldNames.add("messageID");
        fieldNames.add("commentModel");
        fieldNames.add("sendUserID");
        fieldNames.add("reviceUserID");
        fieldNames.add("contents");
        fieldNames.add("commentType");
        fieldNames.add("unixTime");
        fieldNames.add("createTime");
        fieldNames.add("sendUserName");
        fieldNames.add("sendUserImage");
        fieldNames.add("receiveUserName");
        fieldNames.add("receiveUserImage");
        fieldNames.add("pushID");
        fieldNames.add("title");
        fieldNames.add("leadContent");
        fieldNames.add("listShowImage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be the MessageCommentInfoColumnInfo that validateTable returns. This
     * constructor attaches neither a Realm nor a row to proxyState, yet every accessor depends on
     * both being set before it runs.
     */
    MessageCommentInfoRealmProxy(ColumnInfo columnInfo) {
        // Keeps the typed column info so each accessor can read its index field without a lookup
        // by name.
        this.columnInfo = (MessageCommentInfoColumnInfo) columnInfo;
        // The state is created with the model class and this proxy, so the class is known before
        // the proxy is attached to a row.
        this.proxyState = new ProxyState<MessageCommentInfo>(MessageCommentInfo.class, this);
    }

    /**
     * Reads commentID from the wrapped row. A null cell comes back as null, because the column is
     * nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$commentID() {
        // Fails before the row is touched if the owning Realm cannot be used from this point.
        // Every getter and setter in this class begins with the same check.
        proxyState.getRealm$realm().checkIfValid();
        // The column index comes from columnInfo rather than a constant, so the read follows the
        // column wherever it sits in this particular file.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIDIndex);
    }

    /**
     * Writes commentID into the row. A null value is stored as a null cell through setNull, which
     * the column accepts because initTable creates it nullable and validateTable requires it to be
     * nullable.
     */
    public void realmSet$commentID(String value) {
        // The same validity check as in the getters runs before any write, so a write on an
        // unusable Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Null takes the setNull branch instead of setString, so an absent value is stored as an
        // explicit null cell. Every setter below follows this two-way split.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIDIndex);
        } else {
            // A non-null value replaces the cell's current string.
            proxyState.getRow$realm().setString(columnInfo.commentIDIndex, (String) value);
        }
    }

    /**
     * Reads messageID, the second column in a table created by initTable; a null cell returns
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$messageID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIDIndex);
    }

    /**
     * Writes messageID; null becomes a null cell.
     */
    public void realmSet$messageID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageIDIndex, (String) value);
        }
    }

    /**
     * Reads commentModel from its row cell. The value is kept as raw text and is not interpreted
     * here.
     */
    @SuppressWarnings("cast")
    public String realmGet$commentModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentModelIndex);
    }

    /**
     * Writes commentModel. Any string is accepted, and null clears the cell.
     */
    public void realmSet$commentModel(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentModelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentModelIndex, (String) value);
        }
    }

    /**
     * Reads sendUserID; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$sendUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserIDIndex);
    }

    /**
     * Writes sendUserID. Null is stored as a null cell, not as an empty string.
     */
    public void realmSet$sendUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sendUserIDIndex, (String) value);
        }
    }

    /**
     * Reads reviceUserID, using the column name as it is spelled in the table.
     */
    @SuppressWarnings("cast")
    public String realmGet$reviceUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reviceUserIDIndex);
    }

    /**
     * Writes reviceUserID. The column is found through its stored index, so it does not matter
     * that the name differs in spelling from receiveUserName.
     */
    public void realmSet$reviceUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviceUserIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reviceUserIDIndex, (String) value);
        }
    }

    /**
     * Reads contents from the sixth column of a table created by initTable; a null cell returns
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$contents() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentsIndex);
    }

    /**
     * Writes contents. Text of any length is passed to the row unchanged.
     */
    public void realmSet$contents(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentsIndex, (String) value);
        }
    }

    /**
     * Reads commentType. The column is a string, so any coded value comes back as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$commentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentTypeIndex);
    }

    /**
     * Writes commentType as text. Callers holding a numeric code must convert it to a string
     * first.
     */
    public void realmSet$commentType(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentTypeIndex, (String) value);
        }
    }

    /**
     * Reads unixTime as a string. No numeric parsing happens here, so callers must convert the
     * value themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$unixTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unixTimeIndex);
    }

    /**
     * Writes unixTime as a string. The JSON loaders store a numeric JSON value through this setter
     * in its string form, for example 1500 becomes "1500".
     */
    public void realmSet$unixTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unixTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unixTimeIndex, (String) value);
        }
    }

    /**
     * Reads createTime as stored text; no date handling is done.
     */
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * Writes createTime as text; null clears the cell.
     */
    public void realmSet$createTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createTimeIndex, (String) value);
        }
    }

    /**
     * Reads sendUserName; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$sendUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserNameIndex);
    }

    /**
     * Writes sendUserName; null becomes a null cell.
     */
    public void realmSet$sendUserName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sendUserNameIndex, (String) value);
        }
    }

    /**
     * Reads sendUserImage as plain text; no check of its format is made.
     */
    @SuppressWarnings("cast")
    public String realmGet$sendUserImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserImageIndex);
    }

    /**
     * Writes sendUserImage. The value is stored as given, without validation.
     */
    public void realmSet$sendUserImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sendUserImageIndex, (String) value);
        }
    }

    /**
     * Reads receiveUserName from the twelfth column in initTable's order.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiveUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiveUserNameIndex);
    }

    /**
     * Writes receiveUserName; null becomes a null cell.
     */
    public void realmSet$receiveUserName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveUserNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.receiveUserNameIndex, (String) value);
        }
    }

    /**
     * Reads receiveUserImage as plain text.
     */
    @SuppressWarnings("cast")
    public String realmGet$receiveUserImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiveUserImageIndex);
    }

    /**
     * Writes receiveUserImage as given; null clears the cell.
     */
    public void realmSet$receiveUserImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveUserImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.receiveUserImageIndex, (String) value);
        }
    }

    /**
     * Reads pushID. It is an ordinary nullable column here, with no uniqueness rule applied by
     * this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$pushID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pushIDIndex);
    }

    /**
     * Writes pushID. Nothing here rejects a value that another row already holds.
     */
    public void realmSet$pushID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pushIDIndex, (String) value);
        }
    }

    /**
     * Reads title; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Writes title; null becomes a null cell.
     */
    public void realmSet$title(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, (String) value);
        }
    }

    /**
     * Reads leadContent, the sixteenth column in initTable's order.
     */
    @SuppressWarnings("cast")
    public String realmGet$leadContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.leadContentIndex);
    }

    /**
     * Writes leadContent; null clears the cell.
     */
    public void realmSet$leadContent(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leadContentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.leadContentIndex, (String) value);
        }
    }

    /**
     * Reads listShowImage, the last of the 17 columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$listShowImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.listShowImageIndex);
    }

    /**
     * Writes listShowImage; null becomes a null cell.
     */
    public void realmSet$listShowImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.listShowImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.listShowImageIndex, (String) value);
        }
    }

    /**
     * Returns this model's table, and creates it with all 17 columns if the transaction does not
     * have it yet. An existing table is returned as it is, without checking its columns;
     * validateTable does that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // A new table is built only in this branch. Inside it, the table is obtained through
        // getTable and then given its columns.
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            Table table = transaction.getTable("class_MessageCommentInfo");
            // Each column is a nullable string, which is what the trailing true sets. The order of
            // these calls fixes the column order of a new table and matches FIELD_NAMES.
            table.addColumn(RealmFieldType.STRING, "commentID", true);
            table.addColumn(RealmFieldType.STRING, "messageID", true);
            table.addColumn(RealmFieldType.STRING, "commentModel", true);
            table.addColumn(RealmFieldType.STRING, "sendUserID", true);
            table.addColumn(RealmFieldType.STRING, "reviceUserID", true);
            table.addColumn(RealmFieldType.STRING, "contents", true);
            table.addColumn(RealmFieldType.STRING, "commentType", true);
            table.addColumn(RealmFieldType.STRING, "unixTime", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            table.addColumn(RealmFieldType.STRING, "sendUserName", true);
            table.addColumn(RealmFieldType.STRING, "sendUserImage", true);
            table.addColumn(RealmFieldType.STRING, "receiveUserName", true);
            table.addColumn(RealmFieldType.STRING, "receiveUserImage", true);
            table.addColumn(RealmFieldType.STRING, "pushID", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "leadContent", true);
            table.addColumn(RealmFieldType.STRING, "listShowImage", true);
            table.setPrimaryKey("");
            return table;
        }
        // The table already exists, so it is returned without adding or checking any columns.
        return transaction.getTable("class_MessageCommentInfo");
    }

    /**
     * Checks that an existing file's table matches the model: the table must be present, have
     * exactly 17 columns, and hold each field as a nullable string. Any mismatch throws
     * RealmMigrationNeededException with the file path. On success it returns the resolved column
     * indexes that proxies are built with.
     */
    public static MessageCommentInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            // There is no table for this model at all, so the file's schema is missing this class.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'MessageCommentInfo' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_MessageCommentInfo");
        // The count must match exactly, so 16 columns and 18 columns both fail here. For example,
        // a file with one extra column reports "expected 17 but was 18".
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        // Maps each column name to its type, so the per-field checks below can ask by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The count was checked to be exactly 17, so this loop records the name and type of every
        // column in the table.
        for (long i = 0; i < 17; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the per-field checks because the nullability tests below
        // need them.
        final MessageCommentInfoColumnInfo columnInfo = new MessageCommentInfoColumnInfo(transaction.getPath(), table);

        // Each field passes three checks in order: the column exists, it is a string column, and
        // it is nullable. Validation stops at the first failure, so each run reports only one
        // problem.
        if (!columnTypes.containsKey("commentID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Reached only after the key was found, so get returns the column's real type and not
        // null.
        if (columnTypes.get("commentID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentID' in existing Realm file.");
        }
        // A column that exists with the right type is still rejected when it is not nullable,
        // because initTable and the setters both treat every field as nullable.
        if (!table.isColumnNullable(columnInfo.commentIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentID' is required. Either set @Required to field 'commentID' or migrate using RealmObjectSchema.setNullable().");
        }
        // The same three checks start for messageID.
        if (!columnTypes.containsKey("messageID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'messageID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("messageID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'messageID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.messageIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'messageID' is required. Either set @Required to field 'messageID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentModel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentModel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentModelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentModel' is required. Either set @Required to field 'commentModel' or migrate using RealmObjectSchema.setNullable().");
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
        // reviceUserID is checked under its exact spelled name; a file that spells the column
        // differently fails the presence check.
        if (!columnTypes.containsKey("reviceUserID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reviceUserID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reviceUserID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reviceUserID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reviceUserIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reviceUserID' is required. Either set @Required to field 'reviceUserID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contents")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'contents' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contents") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'contents' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'contents' is required. Either set @Required to field 'contents' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentType' is required. Either set @Required to field 'commentType' or migrate using RealmObjectSchema.setNullable().");
        }
        // unixTime must be a string column here, so a file that stores it as an integer fails the
        // type check.
        if (!columnTypes.containsKey("unixTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unixTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unixTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'unixTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unixTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unixTime' is required. Either set @Required to field 'unixTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // createTime is likewise required to be a string column.
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sendUserName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendUserName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendUserName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sendUserName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sendUserNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendUserName' is required. Either set @Required to field 'sendUserName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sendUserImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendUserImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendUserImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sendUserImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sendUserImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendUserImage' is required. Either set @Required to field 'sendUserImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiveUserName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'receiveUserName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiveUserName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'receiveUserName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.receiveUserNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'receiveUserName' is required. Either set @Required to field 'receiveUserName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiveUserImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'receiveUserImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiveUserImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'receiveUserImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.receiveUserImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'receiveUserImage' is required. Either set @Required to field 'receiveUserImage' or migrate using RealmObjectSchema.setNullable().");
        }
        // pushID gets the same three checks as the other fields, and nothing more.
        if (!columnTypes.containsKey("pushID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushID' is required. Either set @Required to field 'pushID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("leadContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'leadContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("leadContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'leadContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.leadContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'leadContent' is required. Either set @Required to field 'leadContent' or migrate using RealmObjectSchema.setNullable().");
        }
        // listShowImage is the last field checked.
        if (!columnTypes.containsKey("listShowImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'listShowImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listShowImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'listShowImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.listShowImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'listShowImage' is required. Either set @Required to field 'listShowImage' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 17 fields pass. The returned indexes are used to build proxies and
        // to address native writes.
        return columnInfo;
    }

    /**
     * The same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_MessageCommentInfo";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and fills it from the JSONObject. Only keys present in the JSON
     * are written. A missing key leaves that field as the new row holds it, an explicit JSON null
     * stores null, and any other value is stored as its string form, so {"unixTime": 1500} stores
     * "1500". Unknown keys are ignored. It must run inside a write transaction, because it creates
     * an object.
     */
    @SuppressWarnings("cast")
    public static MessageCommentInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any key is read, so a JSONException thrown partway through leaves
        // a partly filled row in the transaction.
        MessageCommentInfo obj = realm.createObject(MessageCommentInfo.class);
        // has tells an absent key apart from a present one, and isNull then tells JSON null apart
        // from a real value. Every key below follows the same pattern.
        if (json.has("commentID")) {
            // An explicit null clears commentID; any other value is read with getString, which
            // turns non-strings into their text form.
            if (json.isNull("commentID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID((String) json.getString("commentID"));
            }
        }
        // A missing messageID key leaves the field untouched rather than setting it to null.
        if (json.has("messageID")) {
            if (json.isNull("messageID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID((String) json.getString("messageID"));
            }
        }
        if (json.has("commentModel")) {
            if (json.isNull("commentModel")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel((String) json.getString("commentModel"));
            }
        }
        if (json.has("sendUserID")) {
            if (json.isNull("sendUserID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID((String) json.getString("sendUserID"));
            }
        }
        // The JSON key must be spelled "reviceUserID" to reach this field; a key spelled otherwise
        // is ignored.
        if (json.has("reviceUserID")) {
            if (json.isNull("reviceUserID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID((String) json.getString("reviceUserID"));
            }
        }
        if (json.has("contents")) {
            if (json.isNull("contents")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents((String) json.getString("contents"));
            }
        }
        if (json.has("commentType")) {
            if (json.isNull("commentType")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType((String) json.getString("commentType"));
            }
        }
        // For unixTime a JSON number is stored as its text form, for example 1500 is stored as
        // "1500".
        if (json.has("unixTime")) {
            if (json.isNull("unixTime")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime((String) json.getString("unixTime"));
            }
        }
        // createTime is converted to text in the same way.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("sendUserName")) {
            if (json.isNull("sendUserName")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName((String) json.getString("sendUserName"));
            }
        }
        if (json.has("sendUserImage")) {
            if (json.isNull("sendUserImage")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage((String) json.getString("sendUserImage"));
            }
        }
        if (json.has("receiveUserName")) {
            if (json.isNull("receiveUserName")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName((String) json.getString("receiveUserName"));
            }
        }
        if (json.has("receiveUserImage")) {
            if (json.isNull("receiveUserImage")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage((String) json.getString("receiveUserImage"));
            }
        }
        // pushID is written the same way as every other key, with no check against existing rows.
        if (json.has("pushID")) {
            if (json.isNull("pushID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID((String) json.getString("pushID"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("leadContent")) {
            if (json.isNull("leadContent")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent((String) json.getString("leadContent"));
            }
        }
        // The last key checked. The order of these checks does not matter, because each one writes
        // a different field.
        if (json.has("listShowImage")) {
            if (json.isNull("listShowImage")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage((String) json.getString("listShowImage"));
            }
        }
        // Returns the managed object created at the start, with the keys present in the JSON
        // applied to it.
        return obj;
    }

    /**
     * Streams a single JSON object into a new managed object without building a tree. Keys can
     * come in any order and are matched case-sensitively. If a key appears twice, the later value
     * wins, because each occurrence calls the setter again. For example,
     * {"title":"a","x":[1,2],"title":null} ends with title null and the array skipped. It must run
     * inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static MessageCommentInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before the stream is read, so a malformed stream that throws an
        // IOException leaves this row behind in the transaction.
        MessageCommentInfo obj = realm.createObject(MessageCommentInfo.class);
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Loops until the object's closing brace, reading one name and then one value on each
        // pass.
        while (reader.hasNext()) {
            // Consumes the name, so the reader is now positioned at its value.
            String name = reader.nextName();
            // The names are compared with equals, so "CommentID" does not match and its value is
            // skipped.
            if (name.equals("commentID")) {
                // A null token must be consumed with skipValue, or the reader would still sit on
                // it and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null before the field is set to null.
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID((String) reader.nextString());
                }
            } else if (name.equals("messageID")) {
                // The same null handling applies to messageID.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID((String) reader.nextString());
                }
            } else if (name.equals("commentModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel((String) reader.nextString());
                }
            } else if (name.equals("sendUserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID((String) reader.nextString());
                }
            } else if (name.equals("reviceUserID")) {
                // The stream key must be spelled "reviceUserID" to reach this field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID((String) reader.nextString());
                }
            } else if (name.equals("contents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents((String) reader.nextString());
                }
            } else if (name.equals("commentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType((String) reader.nextString());
                }
            } else if (name.equals("unixTime")) {
                // nextString also accepts a number token and returns its text, so a numeric
                // unixTime is stored as a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                // createTime accepts a number token in the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("sendUserName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName((String) reader.nextString());
                }
            } else if (name.equals("sendUserImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage((String) reader.nextString());
                }
            } else if (name.equals("receiveUserName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName((String) reader.nextString());
                }
            } else if (name.equals("receiveUserImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage((String) reader.nextString());
                }
            } else if (name.equals("pushID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("leadContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent((String) reader.nextString());
                }
            } else if (name.equals("listShowImage")) {
                // The last known name; any other name falls through to the skip below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage((String) reader.nextString());
                }
            } else {
                // Skips an unknown value whole, including nested objects or arrays, so parsing
                // resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. Anything after this object is left in the reader for the
        // caller.
        reader.endObject();
        // Returns the managed object, which holds only the fields that appeared in the stream.
        return obj;
    }

    /**
     * Returns a managed object for the one given. The thread check comes first, so an object from
     * another thread's Realm is rejected even if it lives in the same file. An object already
     * managed in this Realm's file is returned unchanged. Otherwise the cache or a new copy
     * supplies the result.
     */
    public static MessageCommentInfo copyOrUpdate(Realm realm, MessageCommentInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies with an attached Realm are checked. A plain model object is not a
        // RealmObjectProxy, so it skips both this test and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object is already stored where it is needed, so no row is
        // created.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        } else {
            // Within one call chain the cache maps each source object to its copy, so copying the
            // same instance twice returns the first copy.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (MessageCommentInfo) cachedRealmObject;
            } else {
                // Neither shortcut applied, so a new row is made and filled.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Adds a new row and copies all 17 fields from newObject into it through the proxy interface.
     * Plain objects and proxies from other files are handled the same way, because both are read
     * through their getters.
     */
    public static MessageCommentInfo copy(Realm realm, MessageCommentInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cache check repeats the one in copyOrUpdate, for callers that call copy directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MessageCommentInfo) cachedRealmObject;
        } else {
            // Requires a write transaction. The new row starts empty and is filled by the setters
            // that follow.
            MessageCommentInfo realmObject = realm.createObject(MessageCommentInfo.class);
            // The copy is registered before its fields are filled, so any later encounter of the
            // same source in this cache reuses this row instead of adding another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$commentID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$commentID());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$messageID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$messageID());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$commentModel(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$commentModel());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$sendUserID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$sendUserID());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$reviceUserID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$reviceUserID());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$contents(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$contents());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$commentType(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$commentType());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$unixTime(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$unixTime());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$createTime(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$createTime());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$sendUserName(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$sendUserName());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$sendUserImage(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$sendUserImage());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$receiveUserName(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$receiveUserName());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$receiveUserImage(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$receiveUserImage());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$pushID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$pushID());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$title(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$title());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$leadContent(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$leadContent());
            ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$listShowImage(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$listShowImage());
            // Returns the new managed copy, which is now also in the cache.
            return realmObject;
        }
    }

    /**
     * Writes a single object as a new row through native calls, without going through the proxy
     * setters, and returns the row index. An object already managed in this Realm's file is not
     * written again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, MessageCommentInfo object, Map<RealmModel,Long> cache) {
        // Whether an object is already managed is decided by the file path of its Realm, the same
        // test copyOrUpdate uses.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing row is reused, so nothing is added and the cache is not updated on this
            // path.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column indexes are fetched once per call and
        // reused for all 17 writes.
        Table table = realm.getTable(MessageCommentInfo.class);
        // The native pointer lets the static Table methods below write cells directly.
        long tableNativePtr = table.getNativeTablePointer();
        // Uses the column indexes the schema already holds for this model, so they match the
        // opened file.
        MessageCommentInfoColumnInfo columnInfo = (MessageCommentInfoColumnInfo) realm.schema.getColumnInfo(MessageCommentInfo.class);
        // Adds exactly one empty row. Its index is what this method returns.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is recorded as soon as its row exists, so callers sharing this cache can find
        // that row.
        cache.put(object, rowIndex);
        // A null value is skipped rather than written, so that column keeps whatever the new empty
        // row holds. Every field below follows this pattern.
        String realmGet$commentID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentID();
        if (realmGet$commentID != null) {
            // Writes the string into the given column of the new row.
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
        }
        String realmGet$messageID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$messageID();
        if (realmGet$messageID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIDIndex, rowIndex, realmGet$messageID);
        }
        String realmGet$commentModel = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentModel();
        if (realmGet$commentModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentModelIndex, rowIndex, realmGet$commentModel);
        }
        String realmGet$sendUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserID();
        if (realmGet$sendUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
        }
        // reviceUserID is written to its own column index, looked up under the exact spelled name.
        String realmGet$reviceUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$reviceUserID();
        if (realmGet$reviceUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviceUserIDIndex, rowIndex, realmGet$reviceUserID);
        }
        String realmGet$contents = ((MessageCommentInfoRealmProxyInterface)object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents);
        }
        String realmGet$commentType = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentType();
        if (realmGet$commentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTypeIndex, rowIndex, realmGet$commentType);
        }
        String realmGet$unixTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
        }
        String realmGet$createTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
        }
        String realmGet$sendUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserName();
        if (realmGet$sendUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserNameIndex, rowIndex, realmGet$sendUserName);
        }
        String realmGet$sendUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserImage();
        if (realmGet$sendUserImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserImageIndex, rowIndex, realmGet$sendUserImage);
        }
        String realmGet$receiveUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserName();
        if (realmGet$receiveUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiveUserNameIndex, rowIndex, realmGet$receiveUserName);
        }
        String realmGet$receiveUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserImage();
        if (realmGet$receiveUserImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiveUserImageIndex, rowIndex, realmGet$receiveUserImage);
        }
        String realmGet$pushID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$pushID();
        if (realmGet$pushID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushIDIndex, rowIndex, realmGet$pushID);
        }
        String realmGet$title = ((MessageCommentInfoRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
        }
        String realmGet$leadContent = ((MessageCommentInfoRealmProxyInterface)object).realmGet$leadContent();
        if (realmGet$leadContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leadContentIndex, rowIndex, realmGet$leadContent);
        }
        // The last field. It is written only when it is non-null, like the others.
        String realmGet$listShowImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$listShowImage();
        if (realmGet$listShowImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.listShowImageIndex, rowIndex, realmGet$listShowImage);
        }
        // Returns the index of the row added for this call.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It looks up the table and column indexes once, then walks the iterator
     * and writes one new row per object. Objects already in the cache are skipped, so an instance
     * that appears twice gets one row. Managed objects already in this file are recorded with
     * their existing row index and are not rewritten. An empty iterator writes nothing. Each
     * element must be a MessageCommentInfo, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Looked up once for the whole iterator instead of once per object.
        Table table = realm.getTable(MessageCommentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        MessageCommentInfoColumnInfo columnInfo = (MessageCommentInfoColumnInfo) realm.schema.getColumnInfo(MessageCommentInfo.class);
        // Reassigned on each pass; it holds no state between elements.
        MessageCommentInfo object = null;
        while (objects.hasNext()) {
            // The cast fails for any other model type found in the iterator.
            object = (MessageCommentInfo) objects.next();
            // A cache hit, whether from earlier in this loop or from an earlier call, means a row
            // already exists for this object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index is recorded so later lookups find it, but no cells
                    // are written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // A new empty row for an object that is not yet stored in this file.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    // Recorded before the cells are written, as in the single-object insert.
                    cache.put(object, rowIndex);
                    // Null values are skipped for every field here as well, leaving the cells of
                    // the new row as they were created.
                    String realmGet$commentID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentID();
                    if (realmGet$commentID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
                    }
                    String realmGet$messageID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$messageID();
                    if (realmGet$messageID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.messageIDIndex, rowIndex, realmGet$messageID);
                    }
                    String realmGet$commentModel = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentModel();
                    if (realmGet$commentModel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.commentModelIndex, rowIndex, realmGet$commentModel);
                    }
                    String realmGet$sendUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserID();
                    if (realmGet$sendUserID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
                    }
                    String realmGet$reviceUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$reviceUserID();
                    if (realmGet$reviceUserID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reviceUserIDIndex, rowIndex, realmGet$reviceUserID);
                    }
                    String realmGet$contents = ((MessageCommentInfoRealmProxyInterface)object).realmGet$contents();
                    if (realmGet$contents != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents);
                    }
                    String realmGet$commentType = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentType();
                    if (realmGet$commentType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.commentTypeIndex, rowIndex, realmGet$commentType);
                    }
                    String realmGet$unixTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$unixTime();
                    if (realmGet$unixTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
                    }
                    String realmGet$createTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$createTime();
                    if (realmGet$createTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
                    }
                    String realmGet$sendUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserName();
                    if (realmGet$sendUserName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sendUserNameIndex, rowIndex, realmGet$sendUserName);
                    }
                    String realmGet$sendUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserImage();
                    if (realmGet$sendUserImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sendUserImageIndex, rowIndex, realmGet$sendUserImage);
                    }
                    String realmGet$receiveUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserName();
                    if (realmGet$receiveUserName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.receiveUserNameIndex, rowIndex, realmGet$receiveUserName);
                    }
                    String realmGet$receiveUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserImage();
                    if (realmGet$receiveUserImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.receiveUserImageIndex, rowIndex, realmGet$receiveUserImage);
                    }
                    String realmGet$pushID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$pushID();
                    if (realmGet$pushID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pushIDIndex, rowIndex, realmGet$pushID);
                    }
                    String realmGet$title = ((MessageCommentInfoRealmProxyInterface)object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
                    }
                    String realmGet$leadContent = ((MessageCommentInfoRealmProxyInterface)object).realmGet$leadContent();
                    if (realmGet$leadContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.leadContentIndex, rowIndex, realmGet$leadContent);
                    }
                    String realmGet$listShowImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$listShowImage();
                    if (realmGet$listShowImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.listShowImageIndex, rowIndex, realmGet$listShowImage);
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as the single-object insert, except that every null value is written
     * as an explicit null with nativeSetNull instead of being skipped, so all 17 cells of the new
     * row are set. An object that is not already managed in this file gets a new row on each call.
     */
    public static long insertOrUpdate(Realm realm, MessageCommentInfo object, Map<RealmModel,Long> cache) {
        // Managed objects in the same file return their existing row index unchanged, exactly as
        // in insert.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MessageCommentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        MessageCommentInfoColumnInfo columnInfo = (MessageCommentInfoColumnInfo) realm.schema.getColumnInfo(MessageCommentInfo.class);
        // One new empty row per call, even if an equal-looking row already exists.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row is recorded in the cache before its cells are written.
        cache.put(object, rowIndex);
        // Each field is either written as a string or explicitly set to null. This is the only
        // difference from insert.
        String realmGet$commentID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentID();
        if (realmGet$commentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
        } else {
            // Explicit null, where insert would leave the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIDIndex, rowIndex);
        }
        String realmGet$messageID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$messageID();
        if (realmGet$messageID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIDIndex, rowIndex, realmGet$messageID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIDIndex, rowIndex);
        }
        String realmGet$commentModel = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentModel();
        if (realmGet$commentModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentModelIndex, rowIndex, realmGet$commentModel);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentModelIndex, rowIndex);
        }
        String realmGet$sendUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserID();
        if (realmGet$sendUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex);
        }
        String realmGet$reviceUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$reviceUserID();
        if (realmGet$reviceUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviceUserIDIndex, rowIndex, realmGet$reviceUserID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviceUserIDIndex, rowIndex);
        }
        String realmGet$contents = ((MessageCommentInfoRealmProxyInterface)object).realmGet$contents();
        if (realmGet$contents != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex);
        }
        String realmGet$commentType = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentType();
        if (realmGet$commentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTypeIndex, rowIndex, realmGet$commentType);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTypeIndex, rowIndex);
        }
        String realmGet$unixTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeIndex, rowIndex);
        }
        String realmGet$createTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex);
        }
        String realmGet$sendUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserName();
        if (realmGet$sendUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserNameIndex, rowIndex, realmGet$sendUserName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendUserNameIndex, rowIndex);
        }
        String realmGet$sendUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserImage();
        if (realmGet$sendUserImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sendUserImageIndex, rowIndex, realmGet$sendUserImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sendUserImageIndex, rowIndex);
        }
        String realmGet$receiveUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserName();
        if (realmGet$receiveUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiveUserNameIndex, rowIndex, realmGet$receiveUserName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiveUserNameIndex, rowIndex);
        }
        String realmGet$receiveUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserImage();
        if (realmGet$receiveUserImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiveUserImageIndex, rowIndex, realmGet$receiveUserImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiveUserImageIndex, rowIndex);
        }
        String realmGet$pushID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$pushID();
        if (realmGet$pushID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushIDIndex, rowIndex, realmGet$pushID);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushIDIndex, rowIndex);
        }
        String realmGet$title = ((MessageCommentInfoRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex);
        }
        String realmGet$leadContent = ((MessageCommentInfoRealmProxyInterface)object).realmGet$leadContent();
        if (realmGet$leadContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leadContentIndex, rowIndex, realmGet$leadContent);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leadContentIndex, rowIndex);
        }
        String realmGet$listShowImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$listShowImage();
        if (realmGet$listShowImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.listShowImageIndex, rowIndex, realmGet$listShowImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.listShowImageIndex, rowIndex);
        }
        // Returns the index of the row just written.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects in the same way as the bulk insert does:
     * cached instances are skipped, and objects already managed in this file are only recorded.
     * Every cell of each new row is then written, with explicit nulls. An empty iterator writes
     * nothing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MessageCommentInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        MessageCommentInfoColumnInfo columnInfo = (MessageCommentInfoColumnInfo) realm.schema.getColumnInfo(MessageCommentInfo.class);
        MessageCommentInfo object = null;
        while (objects.hasNext()) {
            object = (MessageCommentInfo) objects.next();
            // Objects already in the cache are skipped, so an instance repeated in the iterator
            // produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row is recorded and not rewritten, even though its values might
                    // differ from the object.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // A new empty row, filled below with all 17 cells set.
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    cache.put(object, rowIndex);
                    String realmGet$commentID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentID();
                    if (realmGet$commentID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.commentIDIndex, rowIndex, realmGet$commentID);
                    } else {
                        // Explicit null, so no cell of the new row is left in its initial state.
                        Table.nativeSetNull(tableNativePtr, columnInfo.commentIDIndex, rowIndex);
                    }
                    String realmGet$messageID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$messageID();
                    if (realmGet$messageID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.messageIDIndex, rowIndex, realmGet$messageID);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.messageIDIndex, rowIndex);
                    }
                    String realmGet$commentModel = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentModel();
                    if (realmGet$commentModel != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.commentModelIndex, rowIndex, realmGet$commentModel);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.commentModelIndex, rowIndex);
                    }
                    String realmGet$sendUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserID();
                    if (realmGet$sendUserID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex, realmGet$sendUserID);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sendUserIDIndex, rowIndex);
                    }
                    String realmGet$reviceUserID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$reviceUserID();
                    if (realmGet$reviceUserID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.reviceUserIDIndex, rowIndex, realmGet$reviceUserID);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.reviceUserIDIndex, rowIndex);
                    }
                    String realmGet$contents = ((MessageCommentInfoRealmProxyInterface)object).realmGet$contents();
                    if (realmGet$contents != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.contentsIndex, rowIndex, realmGet$contents);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.contentsIndex, rowIndex);
                    }
                    String realmGet$commentType = ((MessageCommentInfoRealmProxyInterface)object).realmGet$commentType();
                    if (realmGet$commentType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.commentTypeIndex, rowIndex, realmGet$commentType);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.commentTypeIndex, rowIndex);
                    }
                    String realmGet$unixTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$unixTime();
                    if (realmGet$unixTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.unixTimeIndex, rowIndex, realmGet$unixTime);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeIndex, rowIndex);
                    }
                    String realmGet$createTime = ((MessageCommentInfoRealmProxyInterface)object).realmGet$createTime();
                    if (realmGet$createTime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex);
                    }
                    String realmGet$sendUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserName();
                    if (realmGet$sendUserName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sendUserNameIndex, rowIndex, realmGet$sendUserName);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sendUserNameIndex, rowIndex);
                    }
                    String realmGet$sendUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$sendUserImage();
                    if (realmGet$sendUserImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sendUserImageIndex, rowIndex, realmGet$sendUserImage);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sendUserImageIndex, rowIndex);
                    }
                    String realmGet$receiveUserName = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserName();
                    if (realmGet$receiveUserName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.receiveUserNameIndex, rowIndex, realmGet$receiveUserName);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.receiveUserNameIndex, rowIndex);
                    }
                    String realmGet$receiveUserImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$receiveUserImage();
                    if (realmGet$receiveUserImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.receiveUserImageIndex, rowIndex, realmGet$receiveUserImage);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.receiveUserImageIndex, rowIndex);
                    }
                    String realmGet$pushID = ((MessageCommentInfoRealmProxyInterface)object).realmGet$pushID();
                    if (realmGet$pushID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pushIDIndex, rowIndex, realmGet$pushID);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pushIDIndex, rowIndex);
                    }
                    String realmGet$title = ((MessageCommentInfoRealmProxyInterface)object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex);
                    }
                    String realmGet$leadContent = ((MessageCommentInfoRealmProxyInterface)object).realmGet$leadContent();
                    if (realmGet$leadContent != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.leadContentIndex, rowIndex, realmGet$leadContent);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.leadContentIndex, rowIndex);
                    }
                    String realmGet$listShowImage = ((MessageCommentInfoRealmProxyInterface)object).realmGet$listShowImage();
                    if (realmGet$listShowImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.listShowImageIndex, rowIndex, realmGet$listShowImage);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.listShowImageIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain MessageCommentInfo. The cache records the
     * shallowest depth at which each object was reached. Returns null when realmObject is null or
     * currentDepth is greater than maxDepth. For example, currentDepth 3 with maxDepth 2 gives
     * null, while equal depths still produce a copy.
     */
    public static MessageCommentInfo createDetachedCopy(MessageCommentInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depths equal to maxDepth are still copied; only greater depths stop.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        MessageCommentInfo unmanagedObject;
        // The cache is keyed by the managed object, so every path that reaches the same row shares
        // one plain copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and met again at depth 2 is returned
                // unchanged, with no fields re-read.
                return (MessageCommentInfo)cachedObject.object;
            }
            // The object is now reached at a shallower depth than before, for example minDepth 2
            // now reached at depth 0. The same plain object is reused, its minDepth is lowered,
            // and its fields are copied again below.
            unmanagedObject = (MessageCommentInfo)cachedObject.object;
            // Lowering minDepth makes later deeper visits return early through the branch above.
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain object. The cache entry stores the depth at which it was first reached.
            unmanagedObject = new MessageCommentInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$commentID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$commentID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$messageID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$messageID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$commentModel(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$commentModel());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$sendUserID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$reviceUserID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$reviceUserID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$contents(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$contents());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$commentType(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$commentType());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$unixTime(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$unixTime());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$createTime(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$createTime());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserName(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$sendUserName());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserImage(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$sendUserImage());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$receiveUserName(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$receiveUserName());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$receiveUserImage(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$receiveUserImage());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$pushID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$pushID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$title(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$title());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$leadContent(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$leadContent());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$listShowImage(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$listShowImage());
        // Returns the plain object, which also stays in the cache for reuse.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose object is no longer valid. Otherwise it builds
     * text like MessageCommentInfo = [{commentID:c1},{messageID:null},...] with the fields in
     * FIELD_NAMES order, and a null cell prints as the word null. Each non-null value is read
     * twice, once for the null test and once to append it.
     */
    @Override
    public String toString() {
        // Checked first so that no accessor runs on an object that is no longer valid, since its
        // validity check would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Opening text; each field that follows is appended as {name:value}.
        StringBuilder stringBuilder = new StringBuilder("MessageCommentInfo = [");
        stringBuilder.append("{commentID:");
        // The ternary only chooses what to print for a null cell. Appending null directly would
        // produce the same text.
        stringBuilder.append(realmGet$commentID() != null ? realmGet$commentID() : "null");
        stringBuilder.append("}");
        // A comma separates one field from the next; the last field gets none.
        stringBuilder.append(",");
        stringBuilder.append("{messageID:");
        stringBuilder.append(realmGet$messageID() != null ? realmGet$messageID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentModel:");
        stringBuilder.append(realmGet$commentModel() != null ? realmGet$commentModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendUserID:");
        stringBuilder.append(realmGet$sendUserID() != null ? realmGet$sendUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviceUserID:");
        // Uses the field name as spelled in the table.
        stringBuilder.append(realmGet$reviceUserID() != null ? realmGet$reviceUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contents:");
        stringBuilder.append(realmGet$contents() != null ? realmGet$contents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentType:");
        stringBuilder.append(realmGet$commentType() != null ? realmGet$commentType() : "null");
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
        stringBuilder.append("{sendUserName:");
        stringBuilder.append(realmGet$sendUserName() != null ? realmGet$sendUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendUserImage:");
        stringBuilder.append(realmGet$sendUserImage() != null ? realmGet$sendUserImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveUserName:");
        stringBuilder.append(realmGet$receiveUserName() != null ? realmGet$receiveUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveUserImage:");
        stringBuilder.append(realmGet$receiveUserImage() != null ? realmGet$receiveUserImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushID:");
        stringBuilder.append(realmGet$pushID() != null ? realmGet$pushID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leadContent:");
        stringBuilder.append(realmGet$leadContent() != null ? realmGet$leadContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listShowImage:");
        // The last field, closed without a trailing comma.
        stringBuilder.append(realmGet$listShowImage() != null ? realmGet$listShowImage() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers such as copyOrUpdate and insert access to this proxy's Realm and row,
     * so they can test where the object belongs.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the same three values that equals compares: Realm path, table name and
     * row index. Equal proxies therefore hash alike. Field values play no part, so changing a
     * field does not change the hash.
     */
    @Override
    public int hashCode() {
        // Unlike the accessors, this reads through proxyState without checking that the Realm is
        // usable.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 and multiplies by 31 before each term is added; a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For row 5 the term is 5. For a row index of
        // 2^32, the high and low halves XOR to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row index of a table with the same name in
     * the same Realm file. Field values are not compared, so two rows that hold identical data are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identical references are equal without any row lookup.
        if (this == o) return true;
        // Compares classes exactly, so a plain MessageCommentInfo never equals a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe because the class check above has already passed.
        MessageCommentInfoRealmProxy aMessageCommentInfo = (MessageCommentInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMessageCommentInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the paths: two null paths count as equal, and one null path does
        // not match a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageCommentInfo.proxyState.getRow$realm().getTable().getName();
        // Compares table names with the same null-safe rule used for the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Differing indexes in the same table mean different
        // objects.
        if (proxyState.getRow$realm().getIndex() != aMessageCommentInfo.proxyState.getRow$realm().getIndex()) return false;

        // Same file, same table and same row, so the two proxies are equal.
        return true;
    }

}
