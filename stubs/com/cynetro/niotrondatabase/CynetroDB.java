// Stand-in for the maker's CynetroDB client library and its hosted realtime database, which cannot
// be had here: a small replacement that keeps each API key's database in this process's memory.
package com.cynetro.niotrondatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public class CynetroDB {
  public interface OnDataChangeListener {
    void onDataAdded(String tag, String value);

    void onDataRemoved(String tag);
  }

  public interface OnCreateRecordListener {
    void onRecordCreated(String tag, String value);

    void onError(String error);
  }

  public interface OnDeleteRecordListener {
    void onRecordDeleted(String tag);

    void onError(String error);
  }

  public interface OnGetAllRecordListener {
    void onGotAllRecords(String records);

    void onError(String error);
  }

  public interface OnGetValueByTagListener {
    void onGotValueByTag(String tag, String value);

    void onError(String error);
  }

  /** Per API key: its records, tag to value, and its listening clients. */
  private static final Map<String, Map<String, String>> RECORDS = new HashMap<>();
  private static final Map<String, Set<CynetroDB>> LISTENING = new HashMap<>();

  private final String apiKey;
  private OnDataChangeListener dataChangeListener;
  private OnCreateRecordListener createRecordListener;
  private OnDeleteRecordListener deleteRecordListener;
  private OnGetAllRecordListener getAllRecordListener;
  private OnGetValueByTagListener getValueByTagListener;

  public CynetroDB(String apiKey) {
    this.apiKey = apiKey;
  }

  public void setOnDataChangeListener(OnDataChangeListener listener) {
    dataChangeListener = listener;
  }

  public void setOnCreateRecordListener(OnCreateRecordListener listener) {
    createRecordListener = listener;
  }

  public void setOnDeleteRecordListener(OnDeleteRecordListener listener) {
    deleteRecordListener = listener;
  }

  public void setOnGetAllRecordListener(OnGetAllRecordListener listener) {
    getAllRecordListener = listener;
  }

  public void setOnGetValueByTagListener(OnGetValueByTagListener listener) {
    getValueByTagListener = listener;
  }

  public void startListeningToDataChange() {
    listening().add(this);
  }

  public void stopListeningToDataChange() {
    listening().remove(this);
  }

  public void createRecord(String tag, String value) {
    String error = check(tag, false);
    if (error != null) {
      createRecordListener.onError(error);
      return;
    }
    records().put(tag, value);
    createRecordListener.onRecordCreated(tag, value);
    for (CynetroDB client : new ArrayList<>(listening())) {
      client.dataChangeListener.onDataAdded(tag, value);
    }
  }

  public void deleteRecord(String tag) {
    String error = check(tag, true);
    if (error != null) {
      deleteRecordListener.onError(error);
      return;
    }
    records().remove(tag);
    deleteRecordListener.onRecordDeleted(tag);
    for (CynetroDB client : new ArrayList<>(listening())) {
      client.dataChangeListener.onDataRemoved(tag);
    }
  }

  public void getAllRecord() {
    if (apiKey.isEmpty()) {
      getAllRecordListener.onError("Empty API key");
    } else {
      // This org.json keeps the map it is given, and so the order of the records.
      getAllRecordListener.onGotAllRecords(new JSONObject(records()).toString());
    }
  }

  public void getValueByTag(String tag) {
    String error = check(tag, true);
    if (error != null) {
      getValueByTagListener.onError(error);
    } else {
      getValueByTagListener.onGotValueByTag(tag, records().get(tag));
    }
  }

  /** Why an operation on the tag fails, or null. */
  private String check(String tag, boolean mustBeHeld) {
    if (apiKey.isEmpty()) {
      return "Empty API key";
    }
    if (tag.isEmpty()) {
      return "Empty tag";
    }
    if (mustBeHeld && !records().containsKey(tag)) {
      return "No record tagged " + tag;
    }
    return null;
  }

  private Map<String, String> records() {
    return RECORDS.computeIfAbsent(apiKey, k -> new LinkedHashMap<>());
  }

  private Set<CynetroDB> listening() {
    return LISTENING.computeIfAbsent(apiKey, k -> new LinkedHashSet<>());
  }
}
