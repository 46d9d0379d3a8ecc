/*
 * Unit tests for CynetroDatabase. Each event dispatched to the host screen is recorded as
 * "Name[args]" in one list, and the space-joined list is compared with the expected sequence. Each
 * test uses its own API key, so records created under other tests' keys do not appear in its
 * results.
 */
package com.cynetro.database;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Form;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CynetroDatabaseTest {
  /**
   * This list is shared by every component a test builds, so events from two components interleave
   * here in the order they were dispatched.
   */
  private final List<String> events = new ArrayList<>();

  /**
   * Sets the key, seeds record b=2 and then clears the list, so a test sees only the events of its
   * own calls. With an empty key the seeding fails, and its error event is cleared too.
   */
  private CynetroDatabase component(String apiKey) {
    CynetroDatabase component = new CynetroDatabase(new Form() {
      @Override
      public void dispatchEvent(AndroidNonvisibleComponent c, String eventName, Object... args) {
        events.add(eventName + Arrays.toString(args));
      }
    });
    component.ApiKey(apiKey);
    component.CreateRecord("b", "2");
    events.clear();
    return component;
  }

  private void assertEvents(String expected) {
    assertEquals(expected, String.join(" ", events));
  }

  @Test
  public void apiKey() {
    // Changing the key to key2 hides b, and changing it back to key1 finds b=2 again. This shows
    // the key is read on each call, not only at construction.
    CynetroDatabase db = component("key1");
    db.ApiKey("key2");
    db.DeleteRecord("b");
    db.ApiKey("key1");
    db.GetAllRecord();
    assertEvents("OnErrorDeletingRecord[No record tagged b] OnGotAllRecords[{\"b\":\"2\"}]");
  }

  @Test
  public void createRecord() {
    CynetroDatabase db = component("create");
    db.CreateRecord("b", "3 4");
    db.GetValueByTag("b");
    assertEvents("OnCreatedRecord[b, 3 4] OnGotValueByTag[b, 3 4]");
  }

  @Test
  public void getValueByTag() {
    CynetroDatabase db = component("get");
    db.CreateRecord("a", "1");
    db.GetValueByTag("b");
    assertEvents("OnCreatedRecord[a, 1] OnGotValueByTag[b, 2]");
  }

  @Test
  public void getAllRecord() {
    CynetroDatabase db = component("all");
    db.CreateRecord("a", "1");
    db.GetAllRecord();
    // The expected JSON lists b before a, which is the order the records were created.
    assertEvents("OnCreatedRecord[a, 1] OnGotAllRecords[{\"b\":\"2\",\"a\":\"1\"}]");
  }

  @Test
  public void deleteRecord() {
    CynetroDatabase db = component("delete");
    db.DeleteRecord("b");
    db.GetAllRecord();
    assertEvents("OnDeletedRecord[b] OnGotAllRecords[{}]");
  }

  @Test
  public void listening() {
    CynetroDatabase db = component("listen");
    // Both components share the key "listen"; building the second one seeds b again and clears the
    // list. Each data event from the listening component follows the event of the component that
    // made the change. After StopListeningToDataChange, deleting b yields only OnDeletedRecord.
    CynetroDatabase other = component("listen");
    other.StartListeningToDataChange();
    db.CreateRecord("a", "1");
    db.DeleteRecord("a");
    other.StopListeningToDataChange();
    db.DeleteRecord("b");
    assertEvents("OnCreatedRecord[a, 1] OnDataAdded[a, 1] OnDeletedRecord[a] OnDataRemoved[a] OnDeletedRecord[b]");
  }

  @Test
  public void errorsChangeNothing() {
    CynetroDatabase db = component("errors");
    CynetroDatabase noKey = component("");
    noKey.GetAllRecord();
    noKey.DeleteRecord("b");
    db.CreateRecord("", "1");
    db.DeleteRecord("x");
    db.GetValueByTag("x");
    // The final listing still shows only b=2, confirming that none of the failed calls above added
    // or removed a record.
    db.GetAllRecord();
    assertEvents("OnErrorGettingAllRecords[Empty API key] OnErrorDeletingRecord[Empty API key] "
        + "OnErrorCreateingRecord[Empty tag] OnErrorDeletingRecord[No record tagged x] "
        + "OnErrorGettingValueByTag[No record tagged x] OnGotAllRecords[{\"b\":\"2\"}]");
  }
}
