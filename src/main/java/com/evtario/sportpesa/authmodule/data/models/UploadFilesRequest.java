package com.evtario.sportpesa.authmodule.data.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the identity-document upload: the user, the session token and the files, at most one
 * per slot.
 */
public class UploadFilesRequest {
    private String userId;
    private String token;
    private List<FileRequest> files = new ArrayList<>();

    public List<FileRequest> getFiles() {
        return files;
    }

    public void addFile(FileRequest file) {
        files.add(file);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
