package com.belvoro.education.utils;

public interface OnSelectListener {
    void onPosition(int position);
    void onPosition(String grade,String gradeId,String claseId,String clase);
}
