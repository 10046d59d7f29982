/*
 * A dialog record limited to channel code 2. The DialogData constructor parses the shared fields
 * first, and then this subclass checks the channel and keeps the raw metaData object as a string.
 */
package app.conversation4;

import org.json.JSONObject;

import types.CalendarTypeUtils;

public final class CobrowseDialog extends DialogData {
  public final String metaData2;

  public CobrowseDialog(JSONObject dialog, String convId) {
    super(dialog, convId);
    if (!CalendarTypeUtils.matches(2, channelType)) {
      throw new IllegalArgumentException("Channel passed to CobrowseDialogData was not ChannelType.COBROWSE!");
    }

    // A missing or non-object metaData leaves metaData2 null.
    final JSONObject meta = dialog.optJSONObject("metaData");
    this.metaData2 = meta != null ? meta.toString() : null;
  }

}
