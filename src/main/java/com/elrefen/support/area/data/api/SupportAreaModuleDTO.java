package com.elrefen.support.area.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * A module of the support area screen as the service sends it; "type" picks its kind (see
 * SupportAreaModuleDTOTypeAdapter).
 */
public abstract class SupportAreaModuleDTO {
    @SerializedName("type")
    private final String type;

    // The second argument only marks the constructor the module kinds call.
    protected SupportAreaModuleDTO(String type, int marker) {
        this.type = type;
    }

    public enum ModuleType {
        SUPPORT_REQUEST,
        TICKETS,
        SEARCH,
        OPEN_TICKET,
        MAIN_TOPICS,
        CONTACT_AGENT,
        UNKNOWN
    }
}
