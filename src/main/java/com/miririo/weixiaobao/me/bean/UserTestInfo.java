package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/**
 * The user's test record inside UserTestInfoModel. Nothing reads its values.
 */
public class UserTestInfo implements Serializable {

    private static final long serialVersionUID = 1L;

}
