package requests;

import app.core.MainComponent;
import app.socket.Handler2;
import request.Request2;
import url.payload.TempUrlListener;

/**
 * Asks the messaging server, on the brand's websocket, for a signed download address of a shared
 * file ("ms.GenerateURLForDownloadFile" with the file's relativePath). The answer's body
 * ({"relativePath":..,"queryParams":{"temp_url_sig":..,"temp_url_expires":..}}) goes to the
 * listener as a TempUrl; a failure code or a body that cannot be read goes to its onError.
 */
public final class FileUrlRequest extends Request2 {
    public final String brandId;
    public final String relativePath;
    public final TempUrlListener listener;

    public FileUrlRequest(MainComponent component, String brandId, String relativePath, TempUrlListener listener) {
        super(component.accounts.getConnectionUrl(brandId));
        this.brandId = brandId;
        this.relativePath = relativePath;
        this.listener = listener;
    }

    @Override
    public String getName() {
        return "ms.GenerateURLForDownloadFile";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> body.put("relativePath", relativePath));
    }

    @Override
    public Handler2 createHandler() {
        return tempUrlHandler(listener);
    }
}
