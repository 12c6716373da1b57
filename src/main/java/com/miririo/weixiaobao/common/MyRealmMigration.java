/*
 * Upgrades the Realm schema one version at a time, starting from the stored version. Version 0
 * gains the SearchInfo class and version 1 gains the TransferUser class, each keyed by a String
 * searchId. Each step bumps oldVersion so that the next check runs within the same call: a
 * version-0 database passes through both steps in order.
 */
package com.miririo.weixiaobao.common;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Realm 更新数据库
 */
public class MyRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.e("Migration", "REALM_old_Verson:" + oldVersion);
        RealmSchema schema = realm.getSchema();

        // No step exists past version 1, so a higher oldVersion leaves the schema unchanged.
        if (oldVersion == 0) {
            schema.create("SearchInfo")
                    .addField("searchId",String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("searchName",String.class)
                    .addField("userId",String.class);
            oldVersion++;
        }

        if (oldVersion == 1) {

            schema.create("TransferUser")
                    .addField("searchId",String.class,FieldAttribute.PRIMARY_KEY)
                    .addField("userId",String.class)
                    .addField("yonghuId",String.class)
                    .addField("mobile",String.class)
                    .addField("userImage",String.class)
                    .addField("userName",String.class);
            oldVersion++;
        }
    }

}
