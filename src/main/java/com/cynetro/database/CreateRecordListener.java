/*
 * Forwards the database client's record-creation callbacks to the owning component, raising
 * OnCreatedRecord on success and OnErrorCreateingRecord with the error text on failure.
 */
package com.cynetro.database;

import com.cynetro.niotrondatabase.CynetroDB;

/**
 * Registered by CynetroDatabase.registerListeners, with a new instance for each client.
 */
class CreateRecordListener implements CynetroDB.OnCreateRecordListener {
    /**
     * Component that receives every forwarded call; set once at construction.
     */
    private final CynetroDatabase component;

    public CreateRecordListener(CynetroDatabase component) {
        this.component = component;
    }

    @Override
    public void onRecordCreated(String tag, String value) {
        component.OnCreatedRecord(tag, value);
    }

    @Override
    public void onError(String error) {
        component.OnErrorCreateingRecord(error);
    }
}
