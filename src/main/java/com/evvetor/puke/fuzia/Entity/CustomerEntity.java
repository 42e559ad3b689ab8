/*
 * Holds one customer record as 34 String fields, each with a plain getter and setter and no checks
 * or conversions. The object can be built in one step through the long constructor, or created
 * empty and filled in through setters.
 */
package com.evvetor.puke.fuzia.Entity;

import java.io.Serializable;

/**
 * Implements Serializable without an explicit serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a field changes that value, and copies serialized earlier
 * then fail to read.
 */
public class CustomerEntity implements Serializable {
    private String sortLetters;
    private String name;
    /**
     * The date fields are kept as the Strings they were given, and nothing here parses or compares
     * them.
     */
    private String createdate;
    private String createbyid;
    private String lastmodifydate;
    private String lastmodifybyid;
    private String ownerid;
    private String fax;
    private String gsgpdm;
    private String fhdz;
    private String kddz;
    private String khdd;
    private String nsr;
    private String bzhyfldm;
    private String parent;
    private String dianhua;
    private String zys;
    private String wangzhi;
    private String beizhu;
    private String leixing;
    private String hangye;
    private String fenji;
    private String yb;
    private String zp;
    private String qy;
    private String khbm;
    private String khjl;
    /**
     * id is an ordinary field. Because the class defines no equals or hashCode, two instances with
     * the same id are still different keys in maps and sets.
     */
    private String id;
    /**
     * Each ccname field is stored apart from its matching id field. Setting ownerid, for example,
     * leaves owneridccname as it was.
     */
    private String owneridccname;
    private String lastmodifybyidccname;
    private String createbyidccname;
    private String parentccname;
    private String email;
    private String secfield;

    /**
     * Arguments are assigned strictly in this order of 34 values. Because every parameter is a
     * String, two swapped arguments still compile and end up in the wrong fields without warning.
     */
    public CustomerEntity(String sortLetters, String name, String createdate, String createbyid, String lastmodifydate,
                          String lastmodifybyid, String ownerid, String fax, String gsgpdm, String fhdz, String kddz,
                          String khdd, String nsr, String bzhyfldm, String parent, String dianhua, String zys,
                          String wangzhi, String beizhu, String leixing, String hangye, String fenji, String yb,
                          String zp, String qy, String khbm, String khjl, String id, String owneridccname,
                          String lastmodifybyidccname, String createbyidccname, String parentccname, String email,
                          String secfield) {
        this.sortLetters = sortLetters;
        this.name = name;
        this.createdate = createdate;
        this.createbyid = createbyid;
        this.lastmodifydate = lastmodifydate;
        this.lastmodifybyid = lastmodifybyid;
        this.ownerid = ownerid;
        this.fax = fax;
        this.gsgpdm = gsgpdm;
        this.fhdz = fhdz;
        this.kddz = kddz;
        this.khdd = khdd;
        this.nsr = nsr;
        this.bzhyfldm = bzhyfldm;
        this.parent = parent;
        this.dianhua = dianhua;
        this.zys = zys;
        this.wangzhi = wangzhi;
        this.beizhu = beizhu;
        this.leixing = leixing;
        this.hangye = hangye;
        this.fenji = fenji;
        this.yb = yb;
        this.zp = zp;
        this.qy = qy;
        this.khbm = khbm;
        this.khjl = khjl;
        this.id = id;
        this.owneridccname = owneridccname;
        this.lastmodifybyidccname = lastmodifybyidccname;
        this.createbyidccname = createbyidccname;
        this.parentccname = parentccname;
        this.email = email;
        this.secfield = secfield;
    }

    /**
     * Leaves all 34 fields null. Each field stays null until its setter runs, and getters return
     * that null as is.
     */
    public CustomerEntity() {
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Like every getter here, this returns the stored reference unchanged, which is null, empty or
     * any other String the caller supplied.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getCreatebyid() {
        return createbyid;
    }

    public void setCreatebyid(String createbyid) {
        this.createbyid = createbyid;
    }

    public String getLastmodifydate() {
        return lastmodifydate;
    }

    public void setLastmodifydate(String lastmodifydate) {
        this.lastmodifydate = lastmodifydate;
    }

    public String getLastmodifybyid() {
        return lastmodifybyid;
    }

    public void setLastmodifybyid(String lastmodifybyid) {
        this.lastmodifybyid = lastmodifybyid;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getGsgpdm() {
        return gsgpdm;
    }

    public void setGsgpdm(String gsgpdm) {
        this.gsgpdm = gsgpdm;
    }

    public String getFhdz() {
        return fhdz;
    }

    public void setFhdz(String fhdz) {
        this.fhdz = fhdz;
    }

    public String getKddz() {
        return kddz;
    }

    public void setKddz(String kddz) {
        this.kddz = kddz;
    }

    public String getKhdd() {
        return khdd;
    }

    public void setKhdd(String khdd) {
        this.khdd = khdd;
    }

    public String getNsr() {
        return nsr;
    }

    public void setNsr(String nsr) {
        this.nsr = nsr;
    }

    public String getBzhyfldm() {
        return bzhyfldm;
    }

    public void setBzhyfldm(String bzhyfldm) {
        this.bzhyfldm = bzhyfldm;
    }

    public String getParent() {
        return parent;
    }

    /**
     * parent and parentccname are set independently. Changing one never updates the other.
     */
    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getDianhua() {
        return dianhua;
    }

    public void setDianhua(String dianhua) {
        this.dianhua = dianhua;
    }

    public String getZys() {
        return zys;
    }

    public void setZys(String zys) {
        this.zys = zys;
    }

    public String getWangzhi() {
        return wangzhi;
    }

    public void setWangzhi(String wangzhi) {
        this.wangzhi = wangzhi;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getLeixing() {
        return leixing;
    }

    public void setLeixing(String leixing) {
        this.leixing = leixing;
    }

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public String getFenji() {
        return fenji;
    }

    public void setFenji(String fenji) {
        this.fenji = fenji;
    }

    public String getYb() {
        return yb;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public String getZp() {
        return zp;
    }

    public void setZp(String zp) {
        this.zp = zp;
    }

    public String getQy() {
        return qy;
    }

    public void setQy(String qy) {
        this.qy = qy;
    }

    public String getKhbm() {
        return khbm;
    }

    public void setKhbm(String khbm) {
        this.khbm = khbm;
    }

    public String getKhjl() {
        return khjl;
    }

    public void setKhjl(String khjl) {
        this.khjl = khjl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwneridccname() {
        return owneridccname;
    }

    public void setOwneridccname(String owneridccname) {
        this.owneridccname = owneridccname;
    }

    public String getLastmodifybyidccname() {
        return lastmodifybyidccname;
    }

    public void setLastmodifybyidccname(String lastmodifybyidccname) {
        this.lastmodifybyidccname = lastmodifybyidccname;
    }

    public String getCreatebyidccname() {
        return createbyidccname;
    }

    public void setCreatebyidccname(String createbyidccname) {
        this.createbyidccname = createbyidccname;
    }

    public String getParentccname() {
        return parentccname;
    }

    public void setParentccname(String parentccname) {
        this.parentccname = parentccname;
    }

    public String getEmail() {
        return email;
    }

    /**
     * No format check is made on the address. Any String, including null, is stored.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getSecfield() {
        return secfield;
    }

    /**
     * This is the last setter, and like the others it only assigns the field.
     */
    public void setSecfield(String secfield) {
        this.secfield = secfield;
    }
}
