/*
 * Read-only bean with the license end date; it has no setter.
 */
package com.norsavan.model;

import java.util.Date;

/**
 * KDS 授权，enddate 之后不再传送
 */
public class KdsLicense {
    private Date enddate;

    public Date getEnddate() {
        return enddate;
    }
}
