/*
 * Loads the current user's comment notices from the local Realm database, ten at a time, for a
 * refreshable list. refresh reads page 1 and loadMore reads the page after the last one loaded.
 * Both go through loadHomeGroup, which queries notices with noticeType "4" for the logged-in
 * receiver with isDelete "0", sorted newest first by unixTime. It then slices out the requested
 * page and copies each row into new objects before closing the Realm. mPage and getCount record
 * the last page and its size, and hasMore reports more only when that page came back full.
 */
package com.miririo.weixiaobao.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataCacheLoader;
import com.shizhefei.mvc.IDataSource;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.me.bean.MessageCommentInfo;
import com.miririo.weixiaobao.me.bean.NoticeInfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class CommentDataSource implements IDataSource<List<NoticeInfo>>, IDataCacheLoader<List<NoticeInfo>> {
    /**
     * Last page number loaded, 0 before the first load; loadMore asks for mPage + 1, and each load
     * sets it even when the page is empty.
     */
    private int mPage = 0;
    /**
     * Page size, used both to slice the query results and as the threshold in hasMore.
     */
    private final int pageItemCount = 10;
    /**
     * Rows returned by the latest load; 0 after an empty result.
     */
    private int getCount = 0;
    private Realm realm;
    private Context mContext;
    private MyApplication myApplication;

    public CommentDataSource(Context context) {
        mContext = context;
        myApplication = (MyApplication) mContext.getApplicationContext();
    }

    @Override
    public List<NoticeInfo> loadCache(boolean isRefreshed) {
        // Returning null means no cached list is shown before refresh runs.
        return null;
    }


    @Override
    public List<NoticeInfo> refresh() throws Exception {
        return loadHomeGroup(1);
    }

    @Override
    public List<NoticeInfo> loadMore() throws Exception {
        return loadHomeGroup(mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // More is reported only when the last page was full: 10 rows gives true and 7 gives false.
        // With exactly 20 stored rows, page 2 still reports true and the next load returns an
        // empty page.
        return getCount >= pageItemCount;
    }

    private List<NoticeInfo> loadHomeGroup(final int page) throws Exception {
        // Each load blocks the calling thread for half a second before querying.
        Thread.sleep(500);
        realm = Realm.getDefaultInstance();
        List<NoticeInfo> list;
//        获取到本地数据库数据
        RealmResults<NoticeInfo> messagges = realm
                .where(NoticeInfo.class)
                .equalTo("noticeType", "4")
                .equalTo("receiveUserID",myApplication.getUserInfo().getUserId())
                .equalTo("isDelete","0")
                .findAll()
                .sort("unixTime", Sort.DESCENDING); // 根据time从高到低排序；

        if (messagges.size() > 0) {
            List<NoticeInfo> messageRealmList;
            // Example with 23 matching rows: page 2 has 23 >= 20, so it takes subList(10, 20);
            // page 3 has 23 < 30, so it takes subList(20, 23), three rows.
            if (messagges.size() >= page * pageItemCount) {
                messageRealmList = messagges.subList((page - 1) * pageItemCount, page * pageItemCount);
            } else {
                messageRealmList = messagges.subList((page - 1) * pageItemCount, messagges.size());
            }
//              创建一个临时数据
            list = new ArrayList<>();
            // Every field is copied into objects made with new, because the Realm is closed before
            // returning and objects read from a closed Realm can no longer be used.
            for (int i = 0;i<messageRealmList.size();i++){
                NoticeInfo newInfo = new NoticeInfo();
                MessageCommentInfo setInfo = new MessageCommentInfo();
                MessageCommentInfo beSetInfo = new MessageCommentInfo();
                // The comment is read without a null check, while the replied-to comment is copied
                // only when present; otherwise newInfo carries no beCommentInfo.
                MessageCommentInfo commentInfo = messageRealmList.get(i).getCommentInfo();
                MessageCommentInfo beCommentInfo = messageRealmList.get(i).getBeCommentInfo();

                setInfo.setCommentID(commentInfo.getCommentID());
                setInfo.setMessageID(commentInfo.getMessageID());
                setInfo.setCommentModel(commentInfo.getCommentModel());
                setInfo.setSendUserID(commentInfo.getSendUserID());
                setInfo.setContents(commentInfo.getContents());
                setInfo.setCommentType(commentInfo.getCommentType());
                setInfo.setUnixTime(commentInfo.getUnixTime());
                setInfo.setCreateTime(commentInfo.getCreateTime());
                setInfo.setSendUserID(commentInfo.getSendUserID());
                setInfo.setSendUserImage(commentInfo.getSendUserImage());
                setInfo.setSendUserName(commentInfo.getSendUserName());
                setInfo.setReceiveUserImage(commentInfo.getReceiveUserImage());
                setInfo.setReceiveUserName(commentInfo.getReceiveUserName());
                setInfo.setTitle(commentInfo.getTitle());
                setInfo.setLeadContent(commentInfo.getLeadContent());
                setInfo.setListShowImage(commentInfo.getListShowImage());
                setInfo.setPushID(commentInfo.getPushID());

                newInfo.setCommentInfo(setInfo);
                if(beCommentInfo!=null){
                    beSetInfo.setCommentID(beCommentInfo.getCommentID());
                    beSetInfo.setMessageID(beCommentInfo.getMessageID());
                    beSetInfo.setCommentModel(beCommentInfo.getCommentModel());
                    beSetInfo.setSendUserID(beCommentInfo.getSendUserID());
                    beSetInfo.setContents(beCommentInfo.getContents());
                    beSetInfo.setCommentType(beCommentInfo.getCommentType());
                    beSetInfo.setUnixTime(beCommentInfo.getUnixTime());
                    beSetInfo.setCreateTime(beCommentInfo.getCreateTime());
                    beSetInfo.setSendUserID(beCommentInfo.getSendUserID());
                    beSetInfo.setSendUserImage(beCommentInfo.getSendUserImage());
                    beSetInfo.setSendUserName(beCommentInfo.getSendUserName());
                    beSetInfo.setReceiveUserImage(beCommentInfo.getReceiveUserImage());
                    beSetInfo.setReceiveUserName(beCommentInfo.getReceiveUserName());
                    beSetInfo.setTitle(beCommentInfo.getTitle());
                    beSetInfo.setLeadContent(beCommentInfo.getLeadContent());
                    beSetInfo.setListShowImage(beCommentInfo.getListShowImage());
                    beSetInfo.setPushID(beCommentInfo.getPushID());

                    newInfo.setBeCommentInfo(beSetInfo);
                }
                
                newInfo.setNoticeID(messageRealmList.get(i).getNoticeID());
                newInfo.setPushStatus(messageRealmList.get(i).getPushStatus());
                newInfo.setUnixTime(messageRealmList.get(i).getUnixTime());
                newInfo.setCreateTime(messageRealmList.get(i).getCreateTime());
                newInfo.setReceiveUserID(messageRealmList.get(i).getReceiveUserID());
                newInfo.setIsRead(messageRealmList.get(i).getIsRead());
                newInfo.setIsDelete(messageRealmList.get(i).getIsDelete());
                list.add(newInfo);
            }
            // The Realm is closed only after all rows are copied, and page and count are recorded
            // so loadMore and hasMore follow this result.
            realm.close();
            mPage = page;
            getCount = list.size();
        } else {
            realm.close();
            // With no matching rows the page still advances and getCount becomes 0, so hasMore
            // turns false.
            mPage = page;
            getCount = 0;
            list = new ArrayList<>();
        }
        return list;
    }
}
