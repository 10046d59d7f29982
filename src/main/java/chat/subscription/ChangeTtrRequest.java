/*
 * Builds one cm.UpdateConversationField request that sets the TTR type of one conversation; the
 * connection URL comes from the brand's account, looked up through the app container's
 * MainComponent when the request is constructed.
 */
package chat.subscription;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.MainComponent;
import app.model.TtrType;
import messaging.support.AppContainer;
import request.Request2;

/**
 * Changes how soon the consumer asks to be answered in an open conversation
 * ("cm.UpdateConversationField" with a TTRField of the given TTR type).
 */
public final class ChangeTtrRequest extends Request2 {
    public final String brandId;
    public final String conversationId;
    public final TtrType ttrType;

    public ChangeTtrRequest(String brandId, String conversationId, TtrType ttrType) {
        // The app container's target must be the MainComponent or this cast throws; the URL is
        // fixed here and not looked up again.
        super(((MainComponent) AppContainer.getInstance().target).accounts.getConnectionUrl(brandId));
        this.brandId = brandId;
        this.conversationId = conversationId;
        this.ttrType = ttrType;
    }

    @Override
    public String getName() {
        return "cm.UpdateConversationField";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> {
            JSONObject field = new JSONObject();
            field.put("field", "TTRField");
            // The wire value is the enum constant's Java name, so renaming a TtrType constant
            // changes what the server receives.
            field.put("ttrType", ttrType.name());
            body.put("conversationId", conversationId);
            body.put("conversationField", new JSONArray().put(field));
        });
    }
}
