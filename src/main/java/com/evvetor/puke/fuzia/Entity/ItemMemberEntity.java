/*
 * Holds one page of users along with String totals and a userId. UserList is an inner class, so
 * each of its instances needs an enclosing ItemMemberEntity.
 */
package com.evvetor.puke.fuzia.Entity;

import java.util.List;

public class ItemMemberEntity {
    public String totalSize;
    public String totalPage;
    public String userId;
    public List<UserList> userList;

    public class UserList {
        public String id;
        public String name;
        public boolean ischeck;
    }
}
