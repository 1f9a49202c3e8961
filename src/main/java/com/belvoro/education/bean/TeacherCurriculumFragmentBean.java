package com.belvoro.education.bean;

import com.belvoro.education.bean.mine.ClassroomBean;

/**
 * Response wrapper for one teacher's courses: the same answer (class/gradeAndClassList) as
 * ClassroomBean. Data is the list itself.
 */
public class TeacherCurriculumFragmentBean extends ClassroomBean {
}
