package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One test question with its answer options.
 */
public class TestQuestionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TestOptionInfo> testOptionList;//选项列表
    /**
     * "1" single choice, anything else multiple choice.
     */
    private String tqType;

    public List<TestOptionInfo> getTestOptionList() {
        return testOptionList;
    }

    public String getTqType() {
        return tqType;
    }
}
