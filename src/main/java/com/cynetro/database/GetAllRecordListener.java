/*
 * Relays the outcome of a fetch-all request to the owning component, passing the records as a
 * single string to OnGotAllRecords or the error text to OnErrorGettingAllRecords.
 */
package com.cynetro.database;

import com.cynetro.niotrondatabase.CynetroDB;

/**
 * Registered by CynetroDatabase.registerListeners, with a new instance for each client.
 */
class GetAllRecordListener implements CynetroDB.OnGetAllRecordListener {
    private final CynetroDatabase component;

    public GetAllRecordListener(CynetroDatabase component) {
        this.component = component;
    }

    @Override
    public void onGotAllRecords(String records) {
        component.OnGotAllRecords(records);
    }

    @Override
    public void onError(String error) {
        component.OnErrorGettingAllRecords(error);
    }
}
