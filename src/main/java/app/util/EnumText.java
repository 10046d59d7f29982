/*
 * Static helpers that turn small integer codes into wire or log names and back for content types,
 * channels, dialog types, HTTP methods and UI states. The name functions come in two styles: some
 * throw NullPointerException (throw null) on an unknown code, and others return the text "null".
 * It also has small StringBuilder, map-list and arithmetic helpers.
 */
package app.util;

import android.text.TextUtils;

import app.callbacks.Logger2;

import app.debug.DebugLog;

import types.CalendarTypeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public abstract class EnumText {

  /**
   * Compares the text, ignoring case, with contentTypeMime of each code that
   * CalendarTypeUtils.ordinals(7) yields. For example, "TEXT/PLAIN" gives 2. Null or unmatched
   * text throws IllegalArgumentException.
   */
  public static int parseChannelType(final String text) {
    if (text != null) {
      for (int t : CalendarTypeUtils.ordinals(7)) if (text.equalsIgnoreCase(contentTypeMime(t))) return t;
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }

  /**
   * Returns 1 for empty or unmatched text. There is no break, so the last match wins. For example,
   * "cobrowse" gives 2 if ordinals(2) yields 2.
   */
  public static int parseChannelTypeOrDefault(final String name) {
    int result = 1;
    if(!TextUtils.isEmpty(name)) {
      for (int t : CalendarTypeUtils.ordinals(2)) if (channelTypeName(t).equalsIgnoreCase(name)) result = t;
    }
    return result;
  }

  /**
   * Empty text gives 1. An exact name such as "AGENT" returns 3 through parseDialogTypeExact. A
   * wrongly cased name such as "post_survey" throws there, is logged, and then matches 2 in the
   * case-insensitive loop. Text that matches neither way returns 1.
   */
  public static int parseDialogType(final String name) {
    int result = 1;

    if (TextUtils.isEmpty(name)) return result;

    try {
      result = parseDialogTypeExact(name);
    } catch (Exception e) {
      Logger2.instance.error("DialogType", 97, "Failed to parse DialogType from string: " + name, e);
      for (int t : CalendarTypeUtils.ordinals(4)) if (dialogTypeName(t).equalsIgnoreCase(name)) return t;
    }

    return result;
  }

  /**
   * Returns the whole builder content, not just the appended part.
   */
  public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  // Stores the finished list under its key and starts a new list holding the first item
  public static ArrayList putAndStartList(int key, HashMap map, ArrayList list, int capacity, String first) {
    map.put(key, list);
    ArrayList next = new ArrayList<>(capacity);
    next.add(first);
    return next;
  }

  /**
   * Adds item to the current list and stores value, not list, under key. It then returns a new
   * empty list sized to capacity.
   */
  public static ArrayList addPutAndStartList(ArrayList list, String item, int key, HashMap map, ArrayList value, int capacity) {
    list.add(item);
    map.put(key, value);
    return new ArrayList<>(capacity);
  }

  /**
   * Logs the two parts joined with no separator.
   */
  public static void logConcat(String first, String second, String tag) {
    DebugLog.debug(tag, first + second);
  }

  public static void appendJoined(StringBuilder builder, String first, char separator, String second) {
    builder.append(first);
    builder.append(separator);
    builder.append(second);
  }

  public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    builder.append(fourth);
  }

  /**
   * Codes 1 to 7 map to MIME-like content type names. Any other code throws NullPointerException
   * through throw null.
   */
  public static String contentTypeMime(int type) {
    if (type == 1) {
      return "text/html";
    }
    if (type == 2) {
      return "text/plain";
    }
    if (type == 3) {
      return "text/structured-content";
    }
    if (type == 4) {
      return "hosted/file";
    }
    if (type == 5) {
      return "application/json";
    }
    if (type == 6) {
      return "forms/secure-invitation";
    }
    if (type != 7) {
      throw null;
    }
    return "forms/secure-submission";
  }

  public static float scaleAndOffset(float value, float origin, float scale, float offset) {
    // For example, value 5, origin 1, scale 2 and offset 3 give (5−1)·2+3 = 11.
    return (value - origin) * scale + offset;
  }

  public static void throwClassCast(Object o) {
    // Always throws, whatever the argument.
    throw new ClassCastException();
  }

  /**
   * Only codes 1 and 2 are valid, and any other code throws NullPointerException.
   */
  public static String channelTypeName(int type) {
    if (type == 1) {
      return "MESSAGING";
    }
    if (type != 2) {
      throw null;
    }
    return "COBROWSE";
  }

  /**
   * Unlike dialogTypeToString, an unknown code throws here instead of returning "null".
   */
  public static String dialogTypeName(int type) {
    if (type == 1) {
      return "MAIN";
    }
    if (type == 2) {
      return "POST_SURVEY";
    }
    if (type == 3) {
      return "AGENT";
    }
    if (type != 4) {
      throw null;
    }
    return "OTHER";
  }

  /**
   * Codes 1 and 2 select the start or end date key, and any other code throws.
   */
  public static String conversationDateField(int type) {
    if (type == 1) {
      return "startConversationDate";
    }
    if (type != 2) {
      throw null;
    }
    return "endConversationDate";
  }

  public static String shareActionName(int type) {
    if (type == 1) {
      return "SHARE";
    }
    if (type != 2) {
      throw null;
    }
    return "OPEN";
  }

  /**
   * Unknown codes return the text "null", not a null reference.
   */
  public static String participantTypeName(int type) {
    if (type == 1) {
      return "CONSUMER";
    }
    if (type == 2) {
      return "AGENT";
    }
    if (type == 3) {
      return "CONTROLLER";
    }
    return "null";
  }

  public static String selectionModeName(int type) {
    if (type == 1) {
      return "RANGE";
    }
    if (type == 2) {
      return "SINGLE";
    }
    return "null";
  }

  /**
   * Codes 1 to 10 map to HTTP method names, and anything else gives "null".
   */
  public static String httpMethodName(int type) {
    if (type == 1) {
      return "HTTP_METHOD_UNKNOWN";
    }
    if (type == 2) {
      return "GET";
    }
    if (type == 3) {
      return "PUT";
    }
    if (type == 4) {
      return "POST";
    }
    if (type == 5) {
      return "DELETE";
    }
    if (type == 6) {
      return "HEAD";
    }
    if (type == 7) {
      return "PATCH";
    }
    if (type == 8) {
      return "OPTIONS";
    }
    if (type == 9) {
      return "TRACE";
    }
    if (type == 10) {
      return "CONNECT";
    }
    return "null";
  }

  public static String dialogTypeToString(int type) {
    if (type == 1) {
      return "MAIN";
    }
    if (type == 2) {
      return "POST_SURVEY";
    }
    if (type == 3) {
      return "AGENT";
    }
    if (type == 4) {
      return "OTHER";
    }
    return "null";
  }

  /**
   * Codes 1 to 7 give day-cell state names, and other codes give "null".
   */
  public static String dayStateName(int type) {
    if (type == 1) {
      return "HIDDEN";
    }
    if (type == 2) {
      return "DISABLE";
    }
    if (type == 3) {
      return "SELECTABLE";
    }
    if (type == 4) {
      return "START";
    }
    if (type == 5) {
      return "END";
    }
    if (type == 6) {
      return "MIDDLE";
    }
    if (type == 7) {
      return "START_END_SAME";
    }
    return "null";
  }

  /**
   * Codes 1 to 8 give anchor names, and other codes give "null".
   */
  public static String anchorTypeName(int type) {
    if (type == 1) {
      return "UNKNOWN";
    }
    if (type == 2) {
      return "HORIZONTAL_DIMENSION";
    }
    if (type == 3) {
      return "VERTICAL_DIMENSION";
    }
    if (type == 4) {
      return "LEFT";
    }
    if (type == 5) {
      return "RIGHT";
    }
    if (type == 6) {
      return "TOP";
    }
    if (type == 7) {
      return "BOTTOM";
    }
    if (type == 8) {
      return "BASELINE";
    }
    return "null";
  }

  /**
   * Matching is exact and case-sensitive, so "main" throws IllegalArgumentException. Null throws
   * NullPointerException.
   */
  public static int parseDialogTypeExact(String name) {
    Objects.requireNonNull(name, "Name is null");
    if (name.equals("MAIN")) {
      return 1;
    }
    if (name.equals("POST_SURVEY")) {
      return 2;
    }
    if (name.equals("AGENT")) {
      return 3;
    }
    if (!name.equals("OTHER")) {
      throw new IllegalArgumentException("No enum constant com.evdedex.api.response.types.DialogType."
              .concat(name));
    }
    return 4;
  }

  /** The date picker type's name for logs: 1 range, 2 single date. */
  public static String pickerTypeName(int type) {
    return type == 1 ? "RANGE" : type == 2 ? "SINGLE" : "null";
  }

  /** The file chooser type's name for logs: 1 share, 2 open. */
  public static String chooserTypeName(int type) {
    return type == 1 ? "SHARE" : type == 2 ? "OPEN" : "null";
  }
}
