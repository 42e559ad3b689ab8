/*
 * Holds file listings in public fields: a top-level list, a group with its own totalSize, and the
 * per-file record listFile. These classes hold only data, and listFile's constructor is the only
 * method among them.
 */
package com.evvetor.puke.fuzia.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer class does not implement Serializable, while both nested classes do. Each nested class
 * is static, so it can be used and serialized without an outer instance.
 */
public class FileListEntity {


    public ArrayList<listFile> listFile;

    public static class GroupFileList implements Serializable {
        /**
         * totalSize is a String held apart from filelist, so nothing keeps it equal to
         * filelist.size().
         */
        public String totalSize;
        public ArrayList<listFile> filelist;
    }

    public static class listFile implements Serializable {
        public String id;//文件的id
        public String name;//文件的名称
        public String lastmodifydate;//上次修改的时间
        public String ownerid;//文件的拥有者id
        public String ownername;//文件的拥有者名称
        public String type;//文件的扩展名
        public List<String> button;//权限是什么
        public String filelength;//文件的大小
        /**
         * The default of false is always overwritten, because the constructor assigns isshangchuan
         * from its argument.
         */
        public boolean isshangchuan = false;
        public String file_content_id;//文件内容的id
        public String version;//文件内容的版本号
        public String filePath;//文件在本地中保存的路径

        /**
         * This is listFile's only constructor, so every instance must be given all 12 values in
         * this order. button keeps the list reference it was passed.
         */
        public listFile(String id, String name, String lastmodifydate, String ownerid, String ownername, String type, List<String> button, String filelength, boolean isshangchuan, String file_content_id, String version, String filePath) {
            this.id = id;
            this.name = name;
            this.lastmodifydate = lastmodifydate;
            this.ownerid = ownerid;
            this.ownername = ownername;
            this.type = type;
            this.button = button;
            this.filelength = filelength;
            this.isshangchuan = isshangchuan;
            this.file_content_id = file_content_id;
            this.version = version;
            this.filePath = filePath;
        }
    }

}
