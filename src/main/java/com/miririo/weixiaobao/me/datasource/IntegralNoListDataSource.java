/*
 * Serves a UserJifenInfo supplied at construction as a single, non-paging result. refresh returns
 * it unchanged, loadMore returns null and hasMore is always false, so no second page is ever
 * requested.
 */
package com.miririo.weixiaobao.me.datasource;

import com.shizhefei.mvc.IDataSource;
import com.miririo.weixiaobao.me.activity.IntegralActivity;
import com.miririo.weixiaobao.me.bean.UserJifenInfo;

public class IntegralNoListDataSource implements IDataSource<UserJifenInfo> {
    private UserJifenInfo userJifenInfo;
    private IntegralActivity integralActivity;

    public IntegralNoListDataSource(IntegralActivity integralActivity, UserJifenInfo userJifenInfo) {
        this.integralActivity = integralActivity;
        this.userJifenInfo = userJifenInfo;
    }

    @Override
    public UserJifenInfo refresh() throws Exception {
        return userJifenInfo;
    }

    @Override
    public UserJifenInfo loadMore() throws Exception {
        return null;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

}
