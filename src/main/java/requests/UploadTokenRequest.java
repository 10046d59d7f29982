package requests;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.MainComponent;
import app.socket.Handler2;
import otk.OtkResult;
import request.Request2;

/**
 * Asks the messaging server, on the brand's websocket, for the one-time keys of a secure form
 * ("ms.GenerateUploadToken" with the dialog and the form's invitation id). The answer's body
 * ({"formOtk":..,"otk":..}) goes to the command as an OtkResult; a failure code or a body that
 * cannot be read goes to its error.
 */
public final class UploadTokenRequest extends Request2 {
    public final String dialogId;
    public final String invitationId;
    public final app.infra.Listener listener;

    public UploadTokenRequest(MainComponent component, String brandId, String dialogId, String invitationId, app.infra.Listener listener) {
        super(component.accounts.getConnectionUrl(brandId));
        this.dialogId = dialogId;
        this.invitationId = invitationId;
        this.listener = listener;
    }

    @Override
    public String getName() {
        return "ms.GenerateUploadToken";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> body.put("dialogId", dialogId).put("invitationId", invitationId));
    }

    @Override
    public Handler2 createHandler() {
        return answerHandler(new Answer() {
            @Override
            public void onBody(JSONObject body) throws JSONException {
                listener.onSuccess(new OtkResult(body.getString("formOtk"), body.getString("otk")));
            }

            @Override
            public void onError(String error) {
                listener.onError(new Exception(error));
            }
        });
    }
}
