package com.talnedor.auto.model.object;

/**
 * Pairs a data key with its last modification time. The time is kept as an unparsed string, and no
 * format is checked here.
 */
public class ServerDataUpdateDate {

    @qa.a_2
    @qa.c_2("entity_type")
    ServerDataKey entityType;
    @qa.a_2
    @qa.c_2("last_modified_utc")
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
