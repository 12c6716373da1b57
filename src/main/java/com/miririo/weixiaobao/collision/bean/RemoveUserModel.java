package com.miririo.weixiaobao.collision.bean;

import java.io.Serializable;

/**
 * One member that can be moved, an element of UserTouchInfo.removeUserList. Nothing reads its
 * values.
 */
public class RemoveUserModel implements Serializable {

    private static final long serialVersionUID = 1L;

}
