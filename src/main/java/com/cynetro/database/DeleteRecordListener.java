/*
 * Relays the outcome of a delete request to the owning component: success raises OnDeletedRecord
 * with the tag, and failure raises OnErrorDeletingRecord with the error text.
 */
package com.cynetro.database;

import com.cynetro.niotrondatabase.CynetroDB;

/**
 * Registered by CynetroDatabase.registerListeners, with a new instance for each client.
 */
class DeleteRecordListener implements CynetroDB.OnDeleteRecordListener {
    /**
     * Set once and never replaced.
     */
    private final CynetroDatabase component;

    public DeleteRecordListener(CynetroDatabase component) {
        this.component = component;
    }

    @Override
    public void onRecordDeleted(String tag) {
        component.OnDeletedRecord(tag);
    }

    @Override
    public void onError(String error) {
        component.OnErrorDeletingRecord(error);
    }
}
