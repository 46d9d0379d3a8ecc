/*
 * Exposes a CynetroDB client to App Inventor blocks as a nonvisible component. Setting the ApiKey
 * property builds the client and registers five listener objects on it. Each block function
 * forwards a request to the client and returns nothing; results come back later through those
 * listeners, which call the event methods here to dispatch them to the blocks. The apiKey and
 * database fields are the shared state, and ApiKey must be set before any function is called,
 * since it is the only path that creates the client.
 */
package com.cynetro.database;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.cynetro.niotrondatabase.CynetroDB;

// The DesignerComponent annotation is used by the compiler. It specifies how the component appears in the designer,
// what its name is in the blocks editor, and so on.  Annotations for the fields and methods in your component provide
// further specification.
@DesignerComponent(version = 1,
        description = "Cynetro Realtime database. Lets you store your data in CynetroDB,",
        category = ComponentCategory.EXPERIMENTAL,
        nonVisible = true,
        iconName = "images/cynetro.png")
// The SimpleObject annotation is used by the compiler.
@SimpleObject
// Set libraries, permissions, broadcast receiver, service needed, by declaring annotations here
// Building with unused libraries can lead to excessive apk files
@UsesLibraries(libraries = "cynetro-db.jar, socket-io.jar, engine-io.jar, json-20090211.jar, okhttp.jar, okio-jvm.jar")
public final class CynetroDatabase extends AndroidNonvisibleComponent {
  /**
   * Only ApiKey assigns this, and initDatabase reads it once when building the client.
   */
  public String apiKey;
  /**
   * Null until ApiKey first runs, then replaced by a new client on each later assignment.
   */
  public CynetroDB database;

  /**
   * The client is not created here but when the ApiKey property supplies the key.
   */
  public CynetroDatabase(ComponentContainer container) {
    // must call super
    super(container.$form());
  }

  /**
   * The client must exist before registerListeners runs, because that method calls setters on the
   * database field.
   */
  public final void initDatabase() {
    database = new CynetroDB(apiKey);
    registerListeners();
  }

  /**
   * Each listener keeps a reference to this component and turns one group of client callbacks into
   * calls on the matching event methods below.
   */
  public final void registerListeners() {
    database.setOnDataChangeListener(new DataChangeListener(this));
    database.setOnGetAllRecordListener(new GetAllRecordListener(this));
    database.setOnGetValueByTagListener(new GetValueByTagListener(this));
    database.setOnCreateRecordListener(new CreateRecordListener(this));
    database.setOnDeleteRecordListener(new DeleteRecordListener(this));
  }

  @DesignerProperty
  @SimpleProperty(category = PropertyCategory.CREDENTIALS, userVisible = false)
  public void ApiKey(String apikey) {
    this.apiKey = apikey;
    // Now we can init our database
    initDatabase();
  }

  /**
   * Notifications then arrive through DataChangeListener as OnDataAdded and OnDataRemoved.
   */
  @SimpleFunction(description = "Starts Listenign to data change")
  public void StartListeningToDataChange() {
    database.startListeningToDataChange();
  }

  @SimpleFunction(description = "Stops listening to data change")
  public void StopListeningToDataChange() {
    database.stopListeningToDataChange();
  }

  /**
   * Returns at once; the outcome is raised later as OnCreatedRecord or OnErrorCreateingRecord.
   */
  @SimpleFunction(description = "Creates a record with provided tag and value")
  public void CreateRecord(String tag, String value) {
    database.createRecord(tag, value);
  }

  /**
   * The outcome is raised later as OnDeletedRecord or OnErrorDeletingRecord.
   */
  @SimpleFunction(description = "Deletes record with provided tag")
  public void DeleteRecord(String tag) {
    database.deleteRecord(tag);
  }

  /**
   * The outcome arrives as OnGotAllRecords, with the records as a single string, or as
   * OnErrorGettingAllRecords.
   */
  @SimpleFunction(description = "Fetches all records")
  public void GetAllRecord() {
    database.getAllRecord();
  }

  /**
   * The outcome arrives as OnGotValueByTag, which echoes the tag beside its value, or as
   * OnErrorGettingValueByTag.
   */
  @SimpleFunction(description = "Gets the value of the provided tag")
  public void GetValueByTag(String tag) {
    database.getValueByTag(tag);
  }

  /**
   * Called by DataChangeListener; as with every event method here, the name string given to
   * dispatchEvent matches the method name, which is how App Inventor routes the event to its
   * block.
   */
  @SimpleEvent(description = "Raises when some data added into the database")
  public void OnDataAdded(String tag, String value) {
    EventDispatcher.dispatchEvent(this, "OnDataAdded", tag, value);
  }

  @SimpleEvent(description = "Raises when some data removed from database")
  public void OnDataRemoved(String tag) {
    EventDispatcher.dispatchEvent(this, "OnDataRemoved", tag);
  }

  @SimpleEvent(description = "Raises when record created successfully")
  public void OnCreatedRecord(String tag, String value) {
    EventDispatcher.dispatchEvent(this, "OnCreatedRecord", tag, value);
  }

  @SimpleEvent(description = "Raises when error creating record")
  public void OnErrorCreateingRecord(String error) {
    EventDispatcher.dispatchEvent(this, "OnErrorCreateingRecord", error);
  }

  @SimpleEvent(description = "Raises when record deleted successfully")
  public void OnDeletedRecord(String tag) {
    EventDispatcher.dispatchEvent(this, "OnDeletedRecord", tag);
  }

  @SimpleEvent(description = "Raises when error deleting record")
  public void OnErrorDeletingRecord(String error) {
    EventDispatcher.dispatchEvent(this, "OnErrorDeletingRecord", error);
  }

  @SimpleEvent(description = "Raises when got all record")
  public void OnGotAllRecords(String records) {
    EventDispatcher.dispatchEvent(this, "OnGotAllRecords", records);
  }

  @SimpleEvent(description = "Raises when error getting all records")
  public void OnErrorGettingAllRecords(String error) {
    EventDispatcher.dispatchEvent(this, "OnErrorGettingAllRecords", error);
  }

  @SimpleEvent(description = "Raises when got value of a tag")
  public void OnGotValueByTag(String tag, String value) {
    EventDispatcher.dispatchEvent(this, "OnGotValueByTag", tag, value);
  }

  /**
   * Error events carry only the message, so a failed lookup does not report which tag was asked
   * for.
   */
  @SimpleEvent(description = "Raises when error getting value of a tag")
  public void OnErrorGettingValueByTag(String error) {
    EventDispatcher.dispatchEvent(this, "OnErrorGettingValueByTag", error);
  }
}
