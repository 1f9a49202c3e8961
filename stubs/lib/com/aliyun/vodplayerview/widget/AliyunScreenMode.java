// Stand-in for the Aliyun player view's AliyunScreenMode (com.aliyun.vodplayerview, not served by any
// registry).
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
