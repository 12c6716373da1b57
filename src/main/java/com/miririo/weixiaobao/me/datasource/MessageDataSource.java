/*
 * Pages the current user's messages from the last 30 days out of the local Realm store for the
 * shizhefei MVC list framework, synchronously on the calling thread. refresh and loadMore both go
 * through loadHomeGroup, which reruns the whole query on every call, filters by date, then slices
 * out the ten items of the requested page in memory. mPage and getCount carry the last page number
 * and its size from one call to the next, so loadMore continues after the last page served and
 * hasMore reports whether that page was full.
 */
package com.miririo.weixiaobao.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataCacheLoader;
import com.shizhefei.mvc.IDataSource;
import com.miririo.weixiaobao.MyApplication;
import com.miririo.weixiaobao.me.bean.MessageInfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageDataSource implements IDataSource<List<MessageInfo>>,IDataCacheLoader<List<MessageInfo>> {
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private Context mContext;
    private Realm realm;
    private MyApplication myApplication;
    public MessageDataSource(Context mContext) {
        this.mContext = mContext;
        myApplication=(MyApplication)mContext.getApplicationContext();

    }

    @Override
    public List<MessageInfo> loadCache(boolean arg0) {
     // Returns null, so no cached list is supplied before a load.
     return  null;
    }

    @Override
    public List<MessageInfo> refresh() throws Exception {

        return loadHomeGroup(1);
    }

    @Override
    public List<MessageInfo> loadMore() throws Exception {
        return loadHomeGroup(mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last load returned a full page of 10. A total that is an exact
        // multiple of 10 therefore costs one more load that comes back empty.
        return getCount >= pageItemCount;
    }

    private List<MessageInfo> loadHomeGroup(int page) throws Exception {
        // Blocks the calling thread for half a second before every query.
        Thread.sleep(500);

        // A new Realm instance is opened on every load and closed in both branches below before
        // returning.
        realm=Realm.getDefaultInstance();
        Date date;
        Calendar theCa = Calendar.getInstance();
        theCa.setTime(new Date());
        theCa.add(Calendar.DATE, -30);//最后一个数字30可改，30天的意思
        date = theCa.getTime();
        // Formatting to seconds and parsing back drops the milliseconds, so the cutoff is the
        // moment 30 days ago truncated to the whole second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(date);
        Date date3 = sdf.parse(str);
        // createTime is a String. In this fixed-width yyyy-MM-dd HH:mm:ss form, descending string
        // order is newest first.
        RealmResults<MessageInfo> messagges= realm.where(MessageInfo.class).equalTo("receiveUserId",myApplication.getUserInfo().getUserId())
                .findAll().sort("createTime",Sort.DESCENDING);
        List<MessageInfo> messageInfoTimes=new ArrayList<>();
        messageInfoTimes.clear();
        for(int i=0; i < messagges.size(); i++){
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String s =messagges.get(i).getCreateTime();
            Date dt2 = sdf2.parse(s);
            // Messages at or after the cutoff are kept. A timestamp equal to the cutoff is not
            // before it, so it stays.
            boolean f = dt2.before(date3);
            if(!f){
                messageInfoTimes.add(messagges.get(i));
            }

        }
        List<MessageInfo> messageRealmList=new ArrayList<>();
        if(messageInfoTimes.size()>0){
            // For example, with 25 kept messages, page 2 takes subList(10, 20). Page 3 has 25 <
            // 30, so it takes subList(20, 25).
            if(messageInfoTimes.size()>=page*10){
                messageRealmList=messageInfoTimes.subList((page - 1)*10,page*10);
            }else{
                messageRealmList=messageInfoTimes.subList((page - 1)*10,messageInfoTimes.size());
            }
        }
        List<MessageInfo> messageInfos;
        if(messageRealmList.size()>0){
            messageInfos=new ArrayList<>();
            for(int i=0; i < messageRealmList.size(); i++){
                // Each result is copied into a new MessageInfo because objects read from a Realm
                // cannot be used once realm.close() below runs.
                MessageInfo messageInfo=new MessageInfo();
                messageInfo.setMessageId(messageRealmList.get(i).getMessageId());
                messageInfo.setMessageTitle(messageRealmList.get(i).getMessageTitle());
                messageInfo.setMessageType(messageRealmList.get(i).getMessageType());
                messageInfo.setMessageContent(messageRealmList.get(i).getMessageContent());
                messageInfo.setSendUserId(messageRealmList.get(i).getSendUserId());
                messageInfo.setReceiveUserId(messageRealmList.get(i).getReceiveUserId());
                messageInfo.setOrderId(messageRealmList.get(i).getOrderId());
                messageInfo.setMessageId(messageRealmList.get(i).getMessageId());
                messageInfo.setUnixTime(messageRealmList.get(i).getUnixTime());
                messageInfo.setCreateTime(messageRealmList.get(i).getCreateTime());
                messageInfo.setIsRead(messageRealmList.get(i).getIsRead());
                messageInfos.add(messageInfo);
            }
            realm.close();
            mPage = page;
            getCount=messageInfos.size();
        }else{
            realm.close();
            // mPage still advances on an empty page, and a getCount of 0 makes hasMore return
            // false.
            mPage = page;
            getCount=0;
            messageInfos=new ArrayList<>();
        }
        return messageInfos;

    }



}
