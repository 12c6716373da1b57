package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/**
 * One answer option of a test question, an element of TestQuestionInfo.testOptionList.
 */
public class TestOptionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String toContent;//选项内容

    public String getToContent() {
        return toContent;
    }
}
