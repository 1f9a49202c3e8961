package com.belvoro.education.adapter.mine;

/**
 * Only declared as a field type (MemberCenterActivity); it has no members.
 */
public class MemberCenterAdapter {
}
