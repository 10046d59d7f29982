package chat.subscription;

import app.core.MainComponent;
import app.socket.Handler2;
import request.Request2;
import url.payload.TempUrlListener;

/**
 * Asks the messaging server, on the brand's websocket, for a signed upload address of a file the
 * consumer shares ("ms.GenerateURLForUploadFile" with the file's size and type). The answer's body
 * ({"relativePath":..,"queryParams":{"temp_url_sig":..,"temp_url_expires":..}}) goes to the
 * listener as a TempUrl; a failure code or a body that cannot be read goes to its onError.
 */
public final class GenerateUrlRequest extends Request2 {
    public final String fileName;
    public final int fileSize;
    public final String mimeType;
    public final TempUrlListener listener;

    public GenerateUrlRequest(MainComponent component, String fileName, int fileSize, String mimeType, TempUrlListener listener) {
        super(component.accounts.getConnectionUrl(component.brandId));
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.listener = listener;
    }

    /** The file's type as its extension in capitals ("JPG"), from the name or else the MIME type. */
    public String getFileType() {
        String source = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.') + 1)
                : mimeType != null && mimeType.lastIndexOf('/') >= 0 ? mimeType.substring(mimeType.lastIndexOf('/') + 1) : mimeType;
        return source == null ? "" : source.toUpperCase(java.util.Locale.ROOT);
    }

    @Override
    public String getName() {
        return "ms.GenerateURLForUploadFile";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> body.put("fileSize", fileSize).put("fileType", getFileType()));
    }

    @Override
    public Handler2 createHandler() {
        return tempUrlHandler(listener);
    }
}
