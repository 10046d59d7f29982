/*
 * Reads the optional click block of a JSON element into a sorted list of typed actions plus raw
 * metadata, and reports which kind of control the element maps to. The constructor maps each type
 * string to LinkAction, NavigateAction, PublishTextAction (which also receives the metadata) or
 * PickerAction, and sorts with the shared comparator when more than one action exists. actions
 * stays null when the block or its array is missing, an entry is malformed or a type is unknown.
 * getButtonType then looks up the parsed actions by their type field.
 */
package app.clickaction;

import actions.ActionItem;
import actions.LinkAction;
import actions.NavigateAction;
import actions.PickerAction;
import actions.PublishTextAction;

import app.logging.Logger2;

import sorting.MatchComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ClickInfo extends TooltipAction {

    /**
     * Shared static comparator; it orders the actions of every instance parsed afterwards.
     */
    public static MatchComparator actionComparator = MatchComparator.INSTANCE;


    public ArrayList actions;


    /**
     * Set whenever a click block exists, and may itself be null.
     */
    public JSONArray metadata;


    public ClickInfo(JSONObject json) throws JSONException {

        super(json);

        JSONObject clickObject = json.optJSONObject("click");

        if (clickObject != null) {

            this.metadata = clickObject.optJSONArray("metadata");

            JSONArray actionsJson = clickObject.optJSONArray("actions");

            if (actionsJson != null) {

                JSONArray metadataJson = this.metadata;

                ArrayList list = null;

                try {

                    ArrayList parsed = new ArrayList();

                    for (int i = 0; i < actionsJson.length(); i++) {

                        JSONObject actionJson = actionsJson.getJSONObject(i);

                        String type = actionJson.getString("type");

                        // Stays -1 for any unlisted type, which reaches the default branch below.
                        int typeId = -1;

                        switch (type) {
                            case "link":
                                typeId = 0;
                                break;
                            case "navigate":
                                typeId = 1;
                                break;
                            case "publishText":
                                typeId = 2;
                                break;
                            case "datePicker":
                                typeId = 3;
                                break;
                            case "scheduleSlotList":
                                typeId = 4;
                                break;
                            default:
                                break;
                        }

                        ActionItem action;

                        switch (typeId) {

                            case 0:

                                action = new LinkAction(actionJson);
                                break;

                            case 1:

                                action = new NavigateAction(actionJson);
                                break;

                            case 2:

                                action = new PublishTextAction(actionJson, metadataJson);
                                break;

                            // Date pickers and schedule slot lists both become PickerAction.
                            case 3:
                            case 4:

                                action = new PickerAction(actionJson);
                                break;

                            default:
                                // an unknown action type leaves the actions unset
                                return;
                        }

                        parsed.add(action);
                    }

                    list = parsed;

                } catch (JSONException e) {

                    // A malformed entry logs a warning and leaves list null, dropping any actions
                    // already parsed.
                    Logger2 logger2 = Logger2.instance;

                    StringBuilder builder = new StringBuilder();

                    builder.append("parse: error parsing action. Return null ");
                    builder.append(e);

                    Logger2.logWarning("ActionParser", builder.toString());
                }

                this.actions = list;

                // Sorting is skipped for a single action.
                if (list != null && list.size() > 1) {

                    Collections.sort(this.actions, actionComparator);
                }
            }
        }
    }


    /**
     * Compares each action's type field exactly; actions must be non-null when this is called,
     * while getButtonType checks that first.
     */
    public final boolean hasActionType(String actionType) {

        for (int i = 0; i < this.actions.size(); i++) {

            if (((ActionItem) this.actions.get(i)).type.equals(actionType)) {

                return true;
            }
        }

        return false;
    }


    /**
     * Link or navigate wins over publishText: [link, publishText] gives link, [publishText] alone
     * gives button, and picker-only or empty lists give an empty string.
     */
    public final String getButtonType() {

        List list = this.actions;

        if (list != null && list.size() > 0) {

            boolean hasLink = hasActionType("link") || hasActionType("navigate");

            if (!hasLink) {

                boolean hasPublish = hasActionType("publishText");

                if (hasPublish) {

                    return "button";
                }

                return "";
            }

            return "link";
        }

        return "";
    }
}
