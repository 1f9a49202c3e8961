package com.belvoro.education.bean.mine;

/**
 * Course comments of the user: the same answer (MyCenter/leaveComments) as CommentMessageBean,
 * which the comment tab reads them through.
 */
public class CommentDiscussBean extends CommentMessageBean {
}
