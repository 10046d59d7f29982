/*
 * Holds a self-exclusion record in public nullable fields. Its getters apply no ValueUtils step,
 * so a missing value comes back as null.
 */
package com.evtario.sportpesa.data.models.settings.self_exclussion;

public class SelfExclussion {

    public Long dbId;
    public String expire;
    public String reason;
    public Long status;
    public String usr;

    public Long getDbId() {
        return dbId;
    }

    public String getExpire() {
        return expire;
    }

    public String getReason() {
        return reason;
    }

    public Long getStatus() {
        return status;
    }

    public String getUsr() {
        return usr;
    }
}
