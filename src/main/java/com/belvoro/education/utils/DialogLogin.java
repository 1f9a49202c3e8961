package com.belvoro.education.utils;

/**
 * Only declared as a field type (ClassRoomFragment); it has no members.
 */
public class DialogLogin {
}
