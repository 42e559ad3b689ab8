/*
 * Stand-in for the XXPermissions library's callback, which no package registry here serves.
 * Written from its one caller, WebCameraHelper.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** granted: the permissions given; isAll: every asked one was given. */
    void hasPermission(List<String> granted, boolean isAll);

    /** denied: the permissions refused; quick: one of them may not be asked for again. */
    void noPermission(List<String> denied, boolean quick);
}
