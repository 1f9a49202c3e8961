package com.belvoro.education.utils;

/**
 * EventBus事件：classId 专辑id，type 事件类型
 * ("2" 去课堂, "233" 课堂刷新, "4" 登录, "44" 退出, "5" 积分转赠, "6" 支付成功)
 */
public class EventBusUtils {
    private String classId;
    private String type;

    public EventBusUtils(String classId, String type) {
        this.classId = classId;
        this.type = type;
    }

    public String getClassId() {
        return classId;
    }

    public String getType() {
        return type;
    }
}
