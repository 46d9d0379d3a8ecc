package com.cynetro.database;

import com.cynetro.niotrondatabase.CynetroDB;

/**
 * Registered by CynetroDatabase.registerListeners, with a new instance for each client.
 */
class DeleteRecordListener implements CynetroDB.OnDeleteRecordListener {
    public DeleteRecordListener() {}
}
