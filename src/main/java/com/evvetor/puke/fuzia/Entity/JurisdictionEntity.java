/*
 * Six public boolean flags, all set together by the constructor. Nothing links them, so a
 * combination such as modifyAll true with modify false is stored exactly as given.
 */
package com.evvetor.puke.fuzia.Entity;

public class JurisdictionEntity {
    public boolean modifyAll;
    public boolean query;
    public boolean delete;
    public boolean queryAll;
    public boolean modify;
    public boolean add;

    public JurisdictionEntity(boolean modifyAll, boolean query, boolean delete, boolean queryAll, boolean modify, boolean add) {
        this.modifyAll = modifyAll;
        this.query = query;
        this.delete = delete;
        this.queryAll = queryAll;
        this.modify = modify;
        this.add = add;
    }
}
