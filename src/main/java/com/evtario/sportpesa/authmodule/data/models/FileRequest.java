package com.evtario.sportpesa.authmodule.data.models;

/**
 * One identity document in an upload: the slot it fills, its bytes as base64, file name, size in
 * bytes, MIME type and the source code of the app that sends it.
 */
public class FileRequest {
    private int id;
    private String base64;
    private String name;
    private String fileSize;
    private String type;
    private String source;

    public FileRequest(int id, String base64, String name, String fileSize, String type, String source) {
        this.id = id;
        this.base64 = base64;
        this.name = name;
        this.fileSize = fileSize;
        this.type = type;
        this.source = source;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileSize() {
        return fileSize;
    }
}
