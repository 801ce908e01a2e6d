/*
 * Tracks, per kind of server data, the update time seen locally, the time the server reports and
 * whether the local copy is fresh, with fields named for Gson. Assigning new remote times compares
 * them against the local times and marks each differing key stale. onUpdated marks a key fresh and
 * copies its remote time into the local map, so the two match until the next remote change.
 */
package com.talnedor.auto.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class LastDataUpdatesMaps {

    @SerializedName("namespace")
    @Expose
    private String namespace = "";
    @SerializedName("data_update_time_local")
    @Expose
    private HashMap<ServerDataKey, String> dataUpdateTimeLocal = new HashMap<>();
    @SerializedName("data_update_time_remote")
    @Expose
    private HashMap<ServerDataKey, String> dataUpdateTimeRemote = new HashMap<>();
    @SerializedName("data_update_status")
    @Expose
    private HashMap<ServerDataKey, Boolean> dataUpdateStatus = new HashMap<>();

    public LastDataUpdatesMaps(){
    }

    public LastDataUpdatesMaps(String namespace){
        this.namespace = namespace;
    }

    public Map<ServerDataKey,Boolean> getDataUpdateStatus(){
        return dataUpdateStatus;
    }

    public Map<ServerDataKey,String> getDataUpdateTimeLocal(){
        return dataUpdateTimeLocal;
    }

    public Map<ServerDataKey,String> getDataUpdateTimeRemote(){
        return dataUpdateTimeRemote;
    }

    /**
     * A null namespace, such as one set by deserialization or setNamespace, is returned as an
     * empty string.
     */
    public String getNamespace() { return namespace == null ? "" : namespace; }

    /**
     * A key with no entry counts as stale, as does a null map.
     */
    public boolean isDataFresh(ServerDataKey serverDataKey) {
        return dataUpdateStatus != null && Boolean.TRUE.equals(dataUpdateStatus.get(serverDataKey));
    }

    private void resetStatusIfChanged(ServerDataKey serverDataKey, String newDate){
        // A missing remote entry gives null, which never equals newDate, so that key is marked
        // stale.
        if(!newDate.equals(dataUpdateTimeRemote.get(serverDataKey))){
            dataUpdateStatus.put(serverDataKey, false);
        }
    }

    public void onUpdated(ServerDataKey serverDataKey){
        dataUpdateStatus.put(serverDataKey, true);
        // If no remote time exists for the key, the local entry becomes null.
        dataUpdateTimeLocal.put(serverDataKey, dataUpdateTimeRemote.get(serverDataKey));
    }

    /**
     * Unlike setDataUpdateTimeRemote, this and setDataUpdateTimeLocal replace the map without
     * recomputing status.
     */
    public void setDataUpdateStatus(HashMap<ServerDataKey, Boolean> dataUpdateStatus) {
        this.dataUpdateStatus = dataUpdateStatus;
    }

    public void setDataUpdateTimeLocal(HashMap<ServerDataKey, String> dataUpdateTimeLocal) {
        this.dataUpdateTimeLocal = dataUpdateTimeLocal;
    }

    public void setDataUpdateTimeRemote(HashMap<ServerDataKey, String> dataUpdateTimeRemote) {
        this.dataUpdateTimeRemote = dataUpdateTimeRemote;
        // Must follow the assignment so the reset compares against the new remote times.
        resetDataUpdateStatus();
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    private void resetDataUpdateStatus() {
        // Only keys present in the local map are checked; with local MENU "A" and remote MENU "B",
        // MENU becomes false, while an equal time leaves its flag as it was.
        dataUpdateTimeLocal.forEach((serverDataKey, localDateString) -> {
            resetStatusIfChanged(serverDataKey, localDateString);
        });
    }

    /**
     * The body of the status reset for one key: marks it stale when its new date differs from the
     * remote one.
     */
    public static void resetDataUpdateStatusFor(LastDataUpdatesMaps maps, ServerDataKey serverDataKey, String newDate) {
        maps.resetStatusIfChanged(serverDataKey, newDate);
    }
}
