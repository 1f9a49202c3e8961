/*
 * Mutable record of a name, a phone number and an address split into province, city, district and
 * detail, plus an id for the detail. Its fields are public with no accessors, and its toString
 * labels the province as provice.
 */
package com.belvoro.education.bean;

public class Eventpass {
    public String name;
    public String phone;
    public String province;//省
    public String city;//市
    public String district;//区
    public String adressDetail;//详细地址

    public String adressDetailId;

    @Override
    public String toString() {
        return "Eventpass{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", provice='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", adressDetail='" + adressDetail + '\'' +
                ", adressDetailId='" + adressDetailId + '\'' +
                '}';
    }
}
