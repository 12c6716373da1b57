package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/**
 * One class's points, an element of UserJifenModel.learnedClassJifen and learningClassJifen.
 * Nothing reads its values.
 */
public class UserClassJifen implements Serializable {

    private static final long serialVersionUID = 1L;

}
