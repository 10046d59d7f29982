/*
 * Holds a user's profile. It is either built from names and a type, or parsed from JSON in which
 * most keys are required. Avatar and background URLs are normalised so that an empty value or the
 * text "null" becomes "".
 */
package app.conversation4;

import android.text.TextUtils;

import app.config2.DynamicHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
  public DynamicHolder privateData;
  public String userId;
  public String firstName;
  public String lastName;
  public String avatarUrl;
  public String role;
  public String backgroundImageUri;
  public String description;
  public int type;
  public long timestamp;

  /**
   * The userId stays null on this path, and privateData always gets a fresh holder.
   */
  public UserInfo(String firstName, String lastName, int type) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.type = type;
    privateData = new DynamicHolder("", "", 27);
  }

  public final String getFullName() {
    // Unset names print as the text "null", for example "Ann null".
    return firstName + " " + lastName;
  }

  public final void setAvatarUrl(String avatarUrl) {
    // An empty value or the text "null" in any case is stored as "".
    this.avatarUrl = TextUtils.isEmpty(avatarUrl) || avatarUrl.equalsIgnoreCase("null") ? "" : avatarUrl;
  }

  /**
   * getString throws JSONException for each missing key, so userId, both names, avatarUrl, role,
   * backgndImgUri and description are all required. The type and timestamp fields stay 0.
   */
  public UserInfo(JSONObject json) throws JSONException {
    userId = json.getString("userId");
    if (TextUtils.isEmpty(userId)) {
      throw new JSONException("no originator id");
    }
    firstName = json.getString("firstName");
    lastName = json.getString("lastName");
    setAvatarUrl(json.getString("avatarUrl"));
    role = json.getString("role");
    String backgroundImage = json.getString("backgndImgUri");
    backgroundImageUri = TextUtils.isEmpty(backgroundImage) || backgroundImage.equalsIgnoreCase("null") ? "" : backgroundImage;
    description = json.getString("description");
    // A missing or JSON-null privateData leaves the field null on this constructor path.
    if (!json.isNull("privateData")) {
      privateData = new DynamicHolder(json.getJSONObject("privateData"), 27);
    }
  }
}
