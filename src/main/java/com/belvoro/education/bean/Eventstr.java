/*
 * Wraps one string set in the constructor and read back through getStr.
 */
package com.belvoro.education.bean;

/**
 * 公共的传递bean
 */
public class Eventstr {
    String str;

    public Eventstr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
