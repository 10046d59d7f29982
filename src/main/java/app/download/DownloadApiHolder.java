/*
 * Holds the DownloadAPI passed at construction in a public field that can be reassigned.
 */
package app.download;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

public final class DownloadApiHolder {
    public DownloadAPI downloadApi;
    public DownloadApiHolder(DownloadAPI api){
        this.downloadApi = api;
    }
}
