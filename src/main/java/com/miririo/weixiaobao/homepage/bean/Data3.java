/*
 * Holds four independently typed values in one mutable object, so a caller can pass or return them
 * together. Each slot is read and replaced through its own getter and setter, and nothing checks
 * or constrains the values.
 */
package com.miririo.weixiaobao.homepage.bean;

public class Data3<VALUE1, VALUE2, VALUE3, VALUE4> {
    /**
     * Leaves every slot null until a setter fills it.
     */
    public Data3() {

    }

    private VALUE1 value1;
    private VALUE2 value2;
    private VALUE3 value3;
    private VALUE4 value4;

    public Data3(VALUE1 value1, VALUE2 value2, VALUE3 value3, VALUE4 value4) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    public VALUE4 getValue4() {
        return value4;
    }

    public void setValue4(VALUE4 value4) {
        this.value4 = value4;
    }

    public VALUE3 getValue3() {
        return value3;
    }

    public void setValue3(VALUE3 value3) {
        this.value3 = value3;
    }

    public VALUE2 getValue2() {
        return value2;
    }

    public void setValue2(VALUE2 value2) {
        this.value2 = value2;
    }

    public VALUE1 getValue1() {
        return value1;
    }

    public void setValue1(VALUE1 value1) {
        this.value1 = value1;
    }
}
