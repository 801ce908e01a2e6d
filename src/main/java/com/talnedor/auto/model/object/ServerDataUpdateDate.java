/*
 * Pairs a kind of server data with its last-modified time, both mapped by Gson to "entity_type"
 * and "last_modified_utc". The time is kept as a plain string, not parsed.
 */
package com.talnedor.auto.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerDataUpdateDate {

    @Expose
    @SerializedName("entity_type")
    ServerDataKey entityType;
    @Expose
    @SerializedName("last_modified_utc")
    String lastModifiedUtc;

    public ServerDataUpdateDate(ServerDataKey entityType, String lastModifiedUtc){
        this.entityType = entityType;
        this.lastModifiedUtc = lastModifiedUtc;
    }

    public ServerDataKey getEntityType() {
        return entityType;
    }

    public String getLastModifiedUtc() {
        return lastModifiedUtc;
    }

    public void setEntityType(ServerDataKey entityType) {
        this.entityType = entityType;
    }

    public void setLastModifiedUtc(String lastModifiedUtc) {
        this.lastModifiedUtc = lastModifiedUtc;
    }
}
